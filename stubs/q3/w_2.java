// Stand-in for ExoPlayerImpl's component listener under this obfuscated name: a is the player.
package q3;

public class w_2 {
    public final player.PlayerImpl a;

    public w_2(player.PlayerImpl player) {
        this.a = player;
    }
}
