// Stand-in for a Material3 component's colors (a type only).
package style;

public class ChatStyle {
}
