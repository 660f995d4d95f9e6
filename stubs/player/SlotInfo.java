// Stand-in for a media3 renderer's info as the player reads it: its track type.
package player;

public class SlotInfo {
    public final int id;

    public SlotInfo(int id) {
        this.id = id;
    }
}
