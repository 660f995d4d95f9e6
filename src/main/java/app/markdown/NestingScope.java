/*
 * Linked record of one open nesting level, pointing to its parent scope, its source literal and
 * delimiter run, with a strictness flag.
 */
package app.markdown;

import markdown.ast.Literal;

public final class NestingScope {
  public final Literal source;
  public final NestingScope parent;
  public final DelimiterRun delimiter;
  public final int index;
  public final boolean strict;

  /**
   * New scopes start active and unmatched; these two flags are the only mutable state.
   */
  public boolean active = true;
  public boolean matched = false;

  public NestingScope(Literal source, int index, NestingScope parent, DelimiterRun delimiter, boolean strict) {
    this.source = source;
    this.index = index;
    this.strict = strict;
    this.parent = parent;
    this.delimiter = delimiter;
  }
}
