/*
 * Maps a double value to an int through one convert call.
 */
package unnamed;

/**
 * 属性转换器
 */
public interface ValueConverter {

    int convert(double intrinsic);
}
