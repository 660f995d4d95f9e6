// Stand-in for media3's AudioBecomingNoisyManager, which no registry serves under this name: it
// holds whether its receiver is registered.
package player;

public final class NoisyAudioManager {
    public boolean registered;
}
