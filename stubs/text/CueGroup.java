// Stand-in for media3's CueGroup: the cues shown at one time.
package text;

public class CueGroup {
}
