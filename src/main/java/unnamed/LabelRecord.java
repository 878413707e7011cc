package unnamed;

/** One step of a path through an object: the class it was in, the field that led there and the kind of step. */
public class LabelRecord {
    public final String className;
    public final String author;
    public final int level;

    public LabelRecord(String className, String author, int level) {
        this.className = className;
        this.author = author;
        this.level = level;
    }

    @Override
    public String toString() {
        return className + "." + author + " (" + level + ")";
    }
}
