/*
 * Node in a doubly linked list of emphasis delimiter runs, recording the text node, its character
 * and whether the run may open or close.
 */
package app.markdown;

import markdown.ast.Literal;

public final class DelimiterRun {

  public final Literal node;

  public final char character;
  public final boolean canOpen;
  public final boolean canClose;

  public DelimiterRun previous;

  public DelimiterRun next;

  /**
   * Both counts start at 1 and stay mutable; next is left null by the constructor.
   */
  public int length = 1;
  public int originalLength = 1;

  public DelimiterRun(Literal node, char character, boolean canOpen, boolean canClose, DelimiterRun previous) {
    this.node = node;
    this.character = character;
    this.canOpen = canOpen;
    this.canClose = canClose;
    this.previous = previous;
  }
}
