// Stand-in for emoji2's span factory.
package spanning;

public class EmojiSpanFactory {
}
