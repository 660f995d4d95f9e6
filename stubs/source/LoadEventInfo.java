// Stand-in for media3's LoadEventInfo: what a load was.
package source;

public final class LoadEventInfo {
}
