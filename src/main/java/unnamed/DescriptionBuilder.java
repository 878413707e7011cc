/*
 * Formats values, labels and nested descriptions into text one character at a time, leaving the
 * destination to subclasses through appendChar(). Every path, whether a raw string, a quoted
 * string or a delimited list, ends in appendChar(), and nested items write themselves back into
 * the same builder through describeTo().
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public abstract class DescriptionBuilder implements AttributeBuilder {
   /**
    * If the value's toString() throws, the text falls back to the class name and hex hash, as in
    * "java.lang.Object@1b6d3586".
    */
   private String safeToString(Object value) {
      try {
         return String.valueOf(value);
      } catch (Exception exception) {
         return value.getClass().getName() + "@" + Integer.toHexString(value.hashCode());
      }
   }

   /**
    * Wraps the string in double quotes and escapes each character on the way out.
    */
   private void appendQuoted(String str) {
      this.appendChar('"');

      for(int i = 0; i < str.length(); ++i) {
         this.appendEscapedChar(str.charAt(i));
      }

      this.appendChar('"');
   }

   /**
    * Tab, newline, carriage return and double quote become two-character escapes; every other
    * character is copied unchanged.
    */
   private void appendEscapedChar(char ch) {
      switch(ch) {
      case '\t':
         this.appendRaw("\\t");
         break;
      case '\n':
         this.appendRaw("\\n");
         break;
      case '\r':
         this.appendRaw("\\r");
         break;
      case '"':
         this.appendRaw("\\\"");
         break;
      default:
         this.appendChar(ch);
      }

   }

   /**
    * Wraps plain items in a MatcherIterator so each one becomes an Attribute2 that addTag() can
    * write.
    */
   private <T> AttributeBuilder appendIteratorWithDelimiters(String start, String separator, String end, Iterator<T> iterator) {
      return this.appendDelimitedIterator(start, separator, end, new MatcherIterator<>(iterator));
   }

   /**
    * The separator goes only between items: three items with "[", ", ", "]" give "[a, b, c]", and
    * no items give "[]".
    */
   private AttributeBuilder appendDelimitedIterator(String start, String separator, String end, Iterator<? extends Attribute2> se) {
      this.appendRaw(start);
      boolean appended = false;

      while(se.hasNext()) {
         if (appended) {
            this.appendRaw(separator);
         }

         this.addTag(se.next());
         appended = true;
      }

      this.appendRaw(end);
      return this;
   }

   @Override
   public AttributeBuilder addLabels(String start, String separator, String end, Iterable<? extends Attribute2> iterable) {
      return this.appendDelimitedIterator(start, separator, end, iterable.iterator());
   }

   @Override
   public AttributeBuilder addTag(Attribute2 se) {
      se.describeTo(this);
      return this;
   }

   @Override
   public AttributeBuilder addValue(Object value) {
      if (value == null) {
         this.appendRaw("null");
      } else if (value instanceof String) {
         this.appendQuoted((String)value);
      } else {
         String toStringWithSuffix;
         if (value instanceof Character) {
            this.appendChar('"');
            this.appendEscapedChar((Character)value);
            this.appendChar('"');
         } else if (value instanceof Short) {
            toStringWithSuffix = "s";
            this.appendChar('<');
            this.appendRaw(this.safeToString(value));
            this.appendRaw(toStringWithSuffix + ">");
         } else if (value instanceof Long) {
            toStringWithSuffix = "L";
            this.appendChar('<');
            this.appendRaw(this.safeToString(value));
            this.appendRaw(toStringWithSuffix + ">");
         } else if (value instanceof Float) {
            toStringWithSuffix = "F";
            this.appendChar('<');
            this.appendRaw(this.safeToString(value));
            this.appendRaw(toStringWithSuffix + ">");
         } else if (value.getClass().isArray()) {
            this.appendIteratorWithDelimiters("[", ", ", "]", new ArrayIterator(value));
         } else {
            this.appendChar('<');
            this.appendRaw(this.safeToString(value));
            this.appendChar('>');
         }
      }

      return this;
   }

   @Override
   public AttributeBuilder addName(String name) {
      this.appendRaw(name);
      return this;
   }

   @Override
   public <T> AttributeBuilder appendArray(String start, String separator, String end, T... arr) {
      return this.addItems(start, separator, end, Arrays.asList(arr));
   }

   @Override
   public <T> AttributeBuilder addItems(String start, String separator, String end, Iterable<T> iterable) {
      return this.appendIteratorWithDelimiters(start, separator, end, iterable.iterator());
   }

   /**
    * Lets subclasses implement only appendChar() while every other write goes through it.
    */
   public void appendRaw(String text) {
      for(int i = 0; i < text.length(); ++i) {
         this.appendChar(text.charAt(i));
      }

   }

   public abstract void appendChar(char ch);
}
