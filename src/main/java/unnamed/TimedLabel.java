/*
 * Holds a label and a timestamp that the constructor sets and the two getters only read.
 */
package unnamed;

public class TimedLabel {
    private long timestamp;
    private String label;

    public TimedLabel(String str, long ts) {
        this.label = str;
        this.timestamp = ts;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }
}
