/*
 * Block parser whose behavior depends on kind: kind 0 builds a Paragraph that is a container,
 * accepts any child block and continues on every line, passing its lines to consume; kind 1 builds
 * a ListBlock and defers containment to the base parser.
 */
package app.markdown;

import markdown.ast.Block;
import markdown.ast.ListBlock;
import markdown.ast.Paragraph;
import markdown.parser.BaseBlockParser;

public final class SwitchBlockParser extends BaseBlockParser {

  public final int kind;
  public final Block block;

  public SwitchBlockParser(int kind) {
    this.kind = kind;
    // Only kind 1 gets a ListBlock; every other kind, including 0, gets a Paragraph.
    this.block = switch (kind) {
      case 1 -> new ListBlock();
      default -> new Paragraph();
    };
  }

  @Override
  public boolean canContain(Block block) {
    return switch (kind) {
      case 0 -> true;
      default -> super.canContain(block);
    };
  }

  @Override
  public boolean isContainer() {
    return switch (kind) {
      case 0 -> true;
      default -> super.isContainer();
    };
  }

  @Override
  public final BlockContinue tryContinue(ParserState state) {
    return switch (kind) {
      // Only kind 0 continues its block, at the current index.
      case 0 -> BlockContinue.atIndex(state.index);
      // Any other kind returns null, so its block does not continue onto later lines.
      default -> null;
    };
  }

  @Override
  public void addLine(CharSequence line) {
    switch (kind) {
      case 0 -> consume(line);
      default -> {}
    }
  }

  @Override
  public final Block block() {
    return switch (kind) {
      case 0 -> (Paragraph) block;
      default -> (ListBlock) block;
    };
  }

  private void consume(CharSequence line) {}
}
