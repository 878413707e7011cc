/*
 * Holds an ad's index, name and type; the index defaults to Integer.MIN_VALUE.
 */
package unnamed;

public class AdInfo5 {
    public int adIndex = Integer.MIN_VALUE;
    public String adName;
    public String adType;
}
