// Stand-in for ExoPlayerImpl's component listener under this obfuscated name: a is the player.
package q3;

public class w_2 {
    public final ExoPlayerImpl a;

    public w_2(ExoPlayerImpl player) {
        this.a = player;
    }
}
