// Stand-in for CameraX's AudioSettings builder, which R8 merged into this obfuscated class: b is the
// audio source, c the sample rate, d the channel count, e the audio format; a() builds the settings
// and refuses unset ones.
package com.google.firebase.messaging;

public class v_2 {
    public final int kind;
    public final boolean flag;
    public int b;
    public int c;
    public int d;
    public int e;

    public v_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Settings a() {
        if (b == -1 || c == -1 || d == -1 || e == -1) {
            throw new IllegalStateException("Missing required properties");
        }
        return new Settings(b, c, d, e);
    }

    public static final class Settings {
        public final int audioSource;
        public final int sampleRate;
        public final int channelCount;
        public final int audioFormat;

        Settings(int audioSource, int sampleRate, int channelCount, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.audioFormat = audioFormat;
        }
    }
}
