// Stand-in for the owner that a helper refers to weakly, under the name the files use.
package widget;

public class WidgetOwner {
}
