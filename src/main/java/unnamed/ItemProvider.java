/*
 * Supplies an AuthFlow on demand through its single no-argument method.
 */
package unnamed;

public interface ItemProvider {
    AuthFlow provide();
}
