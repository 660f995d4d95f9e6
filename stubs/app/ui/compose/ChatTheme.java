// Stand-in for a Material3 sheet's colors (a type only).
package app.ui.compose;

public class ChatTheme {
}
