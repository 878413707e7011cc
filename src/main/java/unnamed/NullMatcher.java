/*
 * Hamcrest matchers that accept only null, with factories for the negated form built through
 * NotMatcher.not. The Class arguments serve only generic type inference and play no part in
 * matching.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

import org.hamcrest.Factory;

public class NullMatcher<T> extends BaseMatcher<T> {
   @Factory
   public static Matcher<Object> nullValue() {
      return new NullMatcher<>();
   }

   @Factory
   public static <T> Matcher<T> nullValue(Class<T> type) {
      return new NullMatcher<>();
   }

   /**
    * The same null check wrapped in NotMatcher.not.
    */
   @Factory
   public static Matcher<Object> nullValueWrapped() {
      return NotMatcher.not(nullValue());
   }

   @Factory
   public static <T> Matcher<T> nullValueWrapped(Class<T> type) {
      return NotMatcher.not(nullValue(type));
   }

   @Override
   public void describeTo(Description description) {
      description.appendText("null");
   }

   @Override
   public boolean matches(Object value) {
      return value == null;
   }
}
