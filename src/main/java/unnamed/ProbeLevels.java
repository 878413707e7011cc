/*
 * Twelve implicitly static final int constants, each equal to the number in its name, ranging from
 * 1 to 17 with gaps.
 */
package unnamed;

public interface ProbeLevels {
    int LEVEL_10 = 10;
    int LEVEL_14 = 14;
    int LEVEL_6 = 6;
    int LEVEL_9 = 9;
    int LEVEL_1 = 1;
    int LEVEL_17 = 17;
    int LEVEL_8 = 8;
    int LEVEL_5 = 5;
    int LEVEL_2 = 2;
    int LEVEL_7 = 7;
    int LEVEL_3 = 3;
    int LEVEL_4 = 4;
}
