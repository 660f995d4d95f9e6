// Stand-in for Navigation's NavigatorProvider under its R8 name: the composable destination
// builder only hands it on.
package z4;

public class x_2 {
}
