// Stand-in for Compose's null input connection owner under R8's name: a is its view.
package K1;

import android.view.View;

public class A_2 {
    public View a;
}
