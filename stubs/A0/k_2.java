// Stand-in for a Compose UI node under its R8 name that converts a layout value to pixels (b0).
package A0;

import s1.y_2;

public interface k_2 {
    float b0(y_2 value);
}
