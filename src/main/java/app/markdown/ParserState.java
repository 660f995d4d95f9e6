package app.markdown;

/**
 * Where the parser stands on the current line: the line, the index and column reached, the index
 * of the next non-space character and the indent in columns up to it.
 */
public final class ParserState {

  public CharSequence line;
  public int index;
  /**
   * nextNonSpace is an index into line, while indent counts columns.
   */
  public int nextNonSpace;
  public int column;
  public int indent;
}
