/*
 * Holds one mutable measurement record: a weight, a timestamp, three text fields and four strategy
 * fields, each read and written through getters and setters. equals, hashCode and toString work
 * only from weight, timestamp, title, label and category, reading them through the getters, so the
 * strategy fields never affect equality or hashing. Every method above the strategy fields
 * brackets its work with two System.currentTimeMillis reads and prints the difference only if it
 * exceeds a fixed constant; the returned or stored value is the same either way.
 */
package unnamed;

public class Measurement
{
   /**
    * Any double is accepted, NaN included; equals and hashCode both go through its bit pattern, so
    * a NaN weight still equals another NaN weight.
    */
   private double weight;
   private long timestamp;
   private String title;
   private String label;
   private String category;

   /**
    * Returns false for null and for non-Measurement objects. equals calls it on the other object,
    * so a subclass that overrides it to reject plain Measurements keeps equality symmetric in both
    * directions.
    */
   public boolean canEqual(final Object other) {
      long start = System.currentTimeMillis();
      boolean r = other instanceof Measurement;
      long end = System.currentTimeMillis();
      // The elapsed milliseconds are only printed, never returned; the same pattern repeats in
      // each timed method, and the result is unaffected.
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
      return (boolean) r;
   } 

   /**
    * Stores the value as given with no range check, so negative or zero timestamps are kept.
    */
   public void setTimestamp(long timestamp) {
      long start = System.currentTimeMillis();
      this.timestamp = timestamp;
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
   }

   public long getTimestamp() {
      long start = System.currentTimeMillis();
      long r = this.timestamp;
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
      return (long) r;
   }

   @Override
   public boolean equals(final Object o) {
      long start = System.currentTimeMillis();
      // The same reference is equal at once, before any field is read.
      if (o == this) {
         long end = System.currentTimeMillis();
         if ((end - start) > 1765195835835L) {
            System.out.println((end - start) + "");
         };
         return (boolean) true;
      } 
      // Also covers null, since null is not an instance of any type.
      if (!(o instanceof Measurement)) {
         long end = System.currentTimeMillis();
         if ((end - start) > 1765195835835L) {
            System.out.println((end - start) + "");
         };
         return (boolean) false;
      } 
      final Measurement other = (Measurement) o;
      if (!other.canEqual((Object) this)) {
         long end = System.currentTimeMillis();
         if ((end - start) > 1765195835835L) {
            System.out.println((end - start) + "");
         };
         return (boolean) false;
      } 
      // Double.compare instead of == makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
      // the doubleToLongBits hash, so equal objects hash the same.
      if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
         long end = System.currentTimeMillis();
         if ((end - start) > 1765195835835L) {
            System.out.println((end - start) + "");
         };
         return (boolean) false;
      } 
      if (this.getTimestamp() != other.getTimestamp()) {
         long end = System.currentTimeMillis();
         if ((end - start) > 1765195835835L) {
            System.out.println((end - start) + "");
         };
         return (boolean) false;
      } 
      final Object this$title = this.getTitle();
      final Object other$title = other.getTitle();
      // Null-safe: two nulls match, and null against non-null does not; otherwise String.equals
      // decides. Label and category use the same rule.
      if (this$title == null ? other$title != null : !((String) this$title).equals(other$title)) {
         long end = System.currentTimeMillis();
         if ((end - start) > 1765195835835L) {
            System.out.println((end - start) + "");
         };
         return (boolean) false;
      } 
      final Object this$label = this.getLabel();
      final Object other$label = other.getLabel();
      if (this$label == null ? other$label != null : !((String) this$label).equals(other$label)) {
         long end = System.currentTimeMillis();
         if ((end - start) > 1765195835835L) {
            System.out.println((end - start) + "");
         };
         return (boolean) false;
      } 
      final Object this$category = this.getCategory();
      final Object other$category = other.getCategory();
      if (this$category == null ? other$category != null : !((String) this$category).equals(other$category)) {
         long end = System.currentTimeMillis();
         if ((end - start) > 1765195835835L) {
            System.out.println((end - start) + "");
         };
         return (boolean) false;
      } 
      // All five fields matched; objects that differ only in their strategy fields land here and
      // are equal.
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
      return (boolean) true;
   }

   @Override
   public int hashCode() {
      long start = System.currentTimeMillis();
      // Starts at 1, and for each field computes result = result * 59 + fieldHash, letting int
      // overflow wrap. With weight 0.0, timestamp 0 and all three strings null, the steps give 1,
      // 59, 3481, 205422, 12119941, 715076562.
      int PRIME = 59;
      int result = 1;
      final long $weight = Double.doubleToLongBits(this.getWeight());
      // Folds the 64 bits into 32 by XOR of the high and low halves before the int cast.
      result = result * PRIME + (int) ($weight >>> 32 ^ $weight);
      final long $timestamp = this.getTimestamp();
      result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
      final Object $title = this.getTitle();
      // A null field adds the fixed 43 instead of calling hashCode, which would throw on null.
      result = result * PRIME + ($title == null ? 43 : ((Object) $title).hashCode());
      final Object $label = this.getLabel();
      result = result * PRIME + ($label == null ? 43 : ((Object) $label).hashCode());
      final Object $category = this.getCategory();
      result = result * PRIME + ($category == null ? 43 : ((Object) $category).hashCode());
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
      return (int) result;
   }

   @Override
   public String toString() {
      long start = System.currentTimeMillis();
      // Joins title, label, weight, category and timestamp in that order, with separators from
      // StringDecoder.decode between them; a null field appears as the text null.
      String r = StringDecoder.decode("") + this.getTitle() + StringDecoder.decode("") + this.getLabel() + StringDecoder.decode("") + this.getWeight() + StringDecoder.decode("") + this.getCategory() + StringDecoder.decode("") + this.getTimestamp() + StringDecoder.decode("");
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
      return (String) r;
   }

   /**
    * Setters store the argument unchecked; null labels, titles and categories are allowed and are
    * handled by the null-safe branches of equals and hashCode.
    */
   public void setLabel(String label) {
      long start = System.currentTimeMillis();
      this.label = label;
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
   }

   public String getTitle() {
      long start = System.currentTimeMillis();
      String r = this.title;
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
      return (String) r;
   }

   public double getWeight() {
      long start = System.currentTimeMillis();
      double r = this.weight;
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
      return (double) r;
   }

   public void setWeight(double weight) {
      long start = System.currentTimeMillis();
      this.weight = weight;
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
   }

   public String getCategory() {
      long start = System.currentTimeMillis();
      String r = this.category;
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
      return (String) r;
   }

   public String getLabel() {
      long start = System.currentTimeMillis();
      String r = this.label;
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
      return (String) r;
   }

   public void setTitle(String title) {
      long start = System.currentTimeMillis();
      this.title = title;
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
   }

   public void setCategory(String category) {
      long start = System.currentTimeMillis();
      this.category = category;
      long end = System.currentTimeMillis();
      if ((end - start) > 1765195835835L) {
         System.out.println((end - start) + "");
      };
   }

   /* Strategy of the request the measured loader won (AdRequestManager reports it for the high-eCPM request). */
   private String strategyId;
   /**
    * Unlike the fields above, the strategy fields have untimed accessors and are not part of
    * equals, hashCode or toString.
    */
   private String strategyName;
   private int strategyType;
   private String strategyVersion;

   public String getStrategyId() {
      return strategyId;
   }

   public void setStrategyId(String strategyId) {
      this.strategyId = strategyId;
   }

   public String getStrategyName() {
      return strategyName;
   }

   public void setStrategyName(String strategyName) {
      this.strategyName = strategyName;
   }

   public int getStrategyType() {
      return strategyType;
   }

   public void setStrategyType(int strategyType) {
      this.strategyType = strategyType;
   }

   public String getStrategyVersion() {
      return strategyVersion;
   }

   public void setStrategyVersion(String strategyVersion) {
      this.strategyVersion = strategyVersion;
   }
}
