// Stand-in for Compose's PlatformSpanStyle under R8's name; no span option is read.
package F1;

public class y_2 {
}
