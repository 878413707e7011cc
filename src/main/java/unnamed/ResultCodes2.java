/*
 * Groups eight int constants; interface fields are implicitly public, static and final.
 */
package unnamed;

public interface ResultCodes2 {
    int CODE_SEVEN = 7;
    int CODE_78008 = 78008;
    int CODE_TEN = 10;
    int CODE_SIX = 6;
    int CODE_FIVE = 5;
    int CODE_10030 = 10030;
    int CODE_11614 = 11614;
    int CODE_10029 = 10029;
}
