/*
 * Hamcrest string matcher that accepts strings beginning with the expected text and describes
 * itself as starting with that text.
 */
package unnamed;

import org.hamcrest.Factory;
import org.hamcrest.Matcher;
import org.hamcrest.core.SubstringMatcher;

public class StartsWithMatcher extends SubstringMatcher {

  public StartsWithMatcher(String expectedSubstring) {
    super(expectedSubstring);
  }

  @Factory
  public static Matcher<String> startingWith(String substring) {
    return new StartsWithMatcher(substring);
  }

  @Override
  public boolean evalSubstringOf(String s) {
    // An empty expected prefix matches every string.
    return s.startsWith(substring);
  }

  @Override
  public String relationship() {
    return "starting with";
  }

}
