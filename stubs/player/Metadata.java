// Stand-in for media3's Metadata: timed metadata entries from the stream.
package player;

public class Metadata {
}
