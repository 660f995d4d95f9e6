// Stand-in for Compose foundation's PagerLayoutIntervalContent (a type only).
package app.scroll;

public class LayoutContent {
}
