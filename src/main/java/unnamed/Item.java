/*
 * A mutable holder for an int code and a String label, with a no-argument constructor and a full
 * one. Every accessor, setter and toString reads currentTimeMillis before and after its one step.
 * It prints the difference only when that difference exceeds a fixed threshold.
 */
package unnamed;

public class Item {
    private int code;
    private String label;

    /**
     * Leaves code at 0 and label null until the setters are called.
     */
    public Item() {
    }

    public int getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        int result = this.code;

        // The timed span covers only a single field read, so the measured duration is normally 0.
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1765195835834L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Joins the decoded prefixes with code and label and closes with "'}". A null label
        // appears as the text null.
        String result = StringDecoder.decode("") + this.code
                + StringDecoder.decode("") + this.label + "'}";
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1765195835834L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public void setCode(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.code = i;
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1765195835834L) {
            System.out.println(duration + "");
        }
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = this.label;

        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1765195835834L) {
            System.out.println(duration + "");
        }

        return result;
    }

    public void setLabel(String string) {
        long currentTimeMillis = System.currentTimeMillis();
        this.label = string;
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1765195835834L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Assigns both fields directly, without the timing that the setters perform.
     */
    public Item(int i, String string) {
        this.code = i;
        this.label = string;
    }
}
