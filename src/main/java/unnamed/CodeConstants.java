/*
 * Three int constants, each named after its own value; interface fields are implicitly public
 * static final.
 */
package unnamed;

public interface CodeConstants {
    int CODE_10102 = 10102;
    int CODE_10129 = 10129;
    int CODE_10103 = 10103;
}
