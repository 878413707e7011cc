/*
 * Plain mutable holder of parser state with only public fields and no methods, so every field
 * keeps its default of null or zero until callers set it.
 */
package unnamed;

public final class ParseContext {
    public Scope owner;
    public int count;
    public Label[] elements;
    public Label[] nodes;
    public Label[] children;
    public AttributeNode[] handlers;
    public Object[] stack;
    public int size;

    public char[] buffer;
    public String text;
    public String name;

    public Object[] values;
    public int lineNumber;
    public int columnNumber;
    public int offset;
    public int depth;

    public int[] indices;
    public int flags;
    public int mode;
}
