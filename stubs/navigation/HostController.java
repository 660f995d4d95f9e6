// Stand-in for Navigation's NavHostController, which no registry serves under this name (z4.y_2 is
// the same class): the controller that destination callbacks receive.
package navigation;

public class HostController {
}
