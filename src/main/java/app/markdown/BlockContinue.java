/*
 * Immutable result telling the block parser where a matched block continues: a line index, an
 * indent and a tightness flag.
 */
package app.markdown;

public final class BlockContinue {

  public final int index;
  public final boolean tight;
  public final int indent;

  public BlockContinue(int index, int indent, boolean tight) {
    this.index = index;
    this.indent = indent;
    this.tight = tight;
  }

  public BlockContinue(int index, boolean tight, int indent) {
    this.index = index;
    this.tight = tight;
    this.indent = indent;
  }

  /**
   * Goes through the (index, indent, tight) constructor, so -1 lands in indent and tight is false.
   */
  public static BlockContinue atIndex(int index) {
    return new BlockContinue(index, -1, false);
  }
}
