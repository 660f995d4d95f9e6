// Stand-in for a Material3 component's colors, which no registry serves under this name (a type only).
package style;

public class ChatStyle {
}
