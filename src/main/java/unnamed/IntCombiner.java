/*
 * Single-method contract that merges two int values into one int result.
 */
package unnamed;

/**
 * 将两个int值合并为一个int值的函数接口。
 */
public interface IntCombiner {
    int combine(int t, int u);
}
