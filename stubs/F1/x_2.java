// Stand-in for Compose's PlatformParagraphStyle under R8's name; no paragraph option is read.
package F1;

public class x_2 {
}
