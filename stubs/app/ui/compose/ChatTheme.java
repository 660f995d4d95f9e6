// Stand-in for a Material3 sheet's colors, which no registry serves under this name (a type only).
package app.ui.compose;

public class ChatTheme {
}
