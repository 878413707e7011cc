/*
 * A mutable holder for two strings with a getter and a setter for each. Every accessor times
 * itself and prints the duration only past a fixed threshold, which never changes the value.
 */
package unnamed;

public class StringPair {
    /**
     * These "" defaults are always replaced by the constructor, so a null argument stays null.
     */
    private String first = "";
    private String second = "";

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        long startTime = System.currentTimeMillis();
        String result = second;
        long elapsed = System.currentTimeMillis() - startTime;
        // The print fires only when the elapsed time exceeds this fixed threshold.
        if (elapsed > 1765195835909L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setSecond(String second) {
        long startTime = System.currentTimeMillis();
        this.second = second;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835909L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getFirst() {
        long startTime = System.currentTimeMillis();
        String result = first;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835909L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setFirst(String first) {
        long startTime = System.currentTimeMillis();
        this.first = first;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835909L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
