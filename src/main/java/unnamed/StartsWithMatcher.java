package unnamed;

import org.hamcrest.Factory;

public class StartsWithMatcher extends SubstringMatcherBase {

  public StartsWithMatcher(String expectedSubstring) {
    super(expectedSubstring);
  }

  @Factory
  public static Matcher2<String> startingWith(String substring) {
    return new StartsWithMatcher(substring);
  }

  /**
   * Case-sensitive prefix test; a null input throws NullPointerException instead of returning
   * false.
   */
  @Override
  public boolean matches(String s) {
    return s.startsWith(substring);
  }

  @Override
  public String relationship() {
    return "starting with";
  }

}
