/*
 * Maps null to the empty string and returns any other value unchanged, printing the elapsed time
 * only above a fixed threshold.
 */
package unnamed;

public class StringDefaults
{
  public static String orEmpty(String paramString)
  {
    long l1 = System.currentTimeMillis();
    String str = paramString;
    if (paramString == null) {
      str = "";
    }
    long l2 = System.currentTimeMillis();
    long l3 = l2 - l1;
    if (l3 > 1765195856156L)
    {
      System.out.println(l3 + "ms)");
    }
    return str;
  }
}
