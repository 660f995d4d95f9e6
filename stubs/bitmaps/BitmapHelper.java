// Stand-in for the Glide helper that textinput.Dispatcher kind 21 keeps beside its map.
package bitmaps;

public class BitmapHelper {
}
