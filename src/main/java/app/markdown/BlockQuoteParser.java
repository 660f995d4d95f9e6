/*
 * Block-quote parser that owns one BlockQuote node and, on each line, looks for a '>' marker at
 * the first non-space position to decide whether the quote continues.
 */
package app.markdown;

import markdown.ast.Block;
import markdown.ast.BlockQuote;
import markdown.parser.BaseBlockParser;

public final class BlockQuoteParser extends BaseBlockParser {

  public final BlockQuote block = new BlockQuote();

  public static boolean isBlockQuoteStart(ParserState state, int index) {
    // Four or more columns of indent rule out a marker, and the length check keeps charAt in
    // range.
    return state.indent < 4 && state.line.length() > index && state.line.charAt(index) == '>';
  }

  @Override
  public final Block block() {
    return block;
  }

  @Override
  public final BlockContinue tryContinue(ParserState state) {
    int index = state.nextNonSpace;
    if (isBlockQuoteStart(state, index)) {
      // Column just past the marker; one space or tab after it is also taken, e.g. column 0,
      // indent 1, "> x" moves the offset from 2 to 3.
      int offset = state.column + state.indent + 1;
      if (state.line.length() > ++index) {
        char c = state.line.charAt(index);
        if (c == '\t' || c == ' ') {
          offset = state.column + state.indent + 2;
        }
      }
      // Index -1 means no new index; offset goes into the indent slot.
      return new BlockContinue(-1, offset, false);
    }
    return null;
  }
}
