/*
 * Fixes the ResultListener result type to Result2 and adds no members.
 */
package unnamed;

public interface ResultListener3 extends ResultListener<Result2> {
}
