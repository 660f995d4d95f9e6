// Stand-in for the content holder that an outside composable (M7.f_2.F) shows; only its type is
// used here.
package app.compose.lambda;

public class HostContent {
}
