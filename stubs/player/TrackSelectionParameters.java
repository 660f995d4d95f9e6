// Stand-in for media3's TrackSelectionParameters: the constraints for picking tracks.
package player;

public class TrackSelectionParameters {
}
