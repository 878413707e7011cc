package unnamed;

import org.hamcrest.Factory;

public class NullMatcher<T> extends AbstractMatcher<T> {
   @Factory
   public static Matcher2<Object> nullValue() {
      return new NullMatcher<>();
   }

   @Factory
   public static <T> Matcher2<T> nullValue(Class<T> type) {
      return new NullMatcher<>();
   }

   @Factory
   public static Matcher2<Object> nullValueWrapped() {
      return NotMatcher.not(nullValue());
   }

   @Factory
   public static <T> Matcher2<T> nullValueWrapped(Class<T> type) {
      return NotMatcher.not(nullValue(type));
   }

   @Override
   public void describeTo(AttributeBuilder description) {
      description.addName("null");
   }

   @Override
   public boolean matches(Object value) {
      return value == null;
   }
}
