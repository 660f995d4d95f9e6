// Stand-in for Compose UI's Modifier.Element under R8's name.
package V0;

import modifier.ChatContent;

public interface p_2 extends ChatContent {
}
