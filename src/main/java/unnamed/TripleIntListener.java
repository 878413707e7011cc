/*
 * Single-method callback receiving three int values; usable as a lambda.
 */
package unnamed;

public interface TripleIntListener {
    void onTriple(int x, int y, int z);
}
