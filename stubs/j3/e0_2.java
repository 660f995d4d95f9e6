// Stand-in for media3's VideoSize under this obfuscated name: the width and height of a video.
package j3;

public final class e0_2 {
    public final int a;
    public final int b;

    public e0_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
