package unnamed;

// Node of a doubly linked list of tokens.
public final class TextToken {
  public TextBuffer value;
  public int start;
  public int end;
  public boolean isBreak;
  public char symbol;
  /**
   * Neighbour links; keep prev and next consistent when splicing tokens.
   */
  public TextToken prev;
  public TextToken next;
  public boolean hasSpace;

}
