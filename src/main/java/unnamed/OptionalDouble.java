package unnamed;

import com.annimon.stream.DoubleStream;
import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.OptionalInt;
import com.annimon.stream.OptionalLong;
import com.annimon.stream.function.DoubleConsumer;
import com.annimon.stream.function.DoubleFunction;
import com.annimon.stream.function.DoublePredicate;
import com.annimon.stream.function.DoubleSupplier;
import com.annimon.stream.function.DoubleToIntFunction;
import com.annimon.stream.function.DoubleToLongFunction;
import com.annimon.stream.function.DoubleUnaryOperator;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

import java.util.NoSuchElementException;

public final class OptionalDouble {
   /**
    * Common instance for {@code empty()}.
    */
   private static final OptionalDouble EMPTY = new OptionalDouble();
   
   /**
    * If true then the value is present, otherwise indicates no value is present
    */
   private final boolean present;
   private final double value;
   
   /**
    * Construct an empty instance.
    *
    */
   private OptionalDouble() {
      present = false;
      value = 0.0;
   }
   
   /**
    * Returns an {@code OptionalDouble} with the specified present value.
    *
    * @param value the value to be present
    * @return an {@code OptionalDouble} with the value present
    */
   public static OptionalDouble of(double value) {
      return new OptionalDouble(value);
   }
   
   /**
    * Returns an {@code OptionalDouble} describing the given value, if
    * non-{@code null}, otherwise returns an empty {@code
    * OptionalDouble}.
    *
    * @param value the possibly-{@code null} value to describe
    * @return an {@code OptionalDouble} with a present value if the
    * specified value is non-{@code null}, otherwise an empty
    * {@code OptionalDouble}
    */
   public static OptionalDouble ofNullable(Double value) {
      return value == null ? EMPTY : new OptionalDouble(value);
   }
   
   /**
    * Return an empty {@code OptionalDouble}.
    *
    * @return an empty {@code OptionalDouble}
    */
   public static OptionalDouble empty() {
      return EMPTY;
   }
   
   /**
    * Applies the given function to this {@code OptionalDouble} and returns its result.
    *
    * @param f the function to apply
    * @return the result of the function
    * @throws NullPointerException if the function is {@code null}
    */
   public <R> R transform(Function<OptionalDouble, R> f) {
      Objects.requireNonNull(f);
      return f.apply(this);
   }
   
   /**
    * Return {@code true} if there is a value present, otherwise {@code false}.
    *
    * @return {@code true} if there is a value present, otherwise {@code false}
    */
   public boolean isPresent() {
      return present;
   }
   
   /**
    * If a value is present, returns this {@code OptionalDouble}, otherwise
    * returns the result produced by the supplying function.
    *
    * @param supplier the supplying function that produces an
    * {@code OptionalDouble} to be returned
    * @return returns this {@code OptionalDouble} if a value is present, otherwise
    * returns the result produced by the supplying function.
    * @throws NullPointerException if the supplying function is
    * {@code null} or produces a {@code null} result
    */
   public OptionalDouble or(Supplier<OptionalDouble> supplier) {
      if (isPresent()) {
         return this;
      } else {
         Objects.requireNonNull(supplier);
         return Objects.requireNonNull(supplier.get());
      }
   }
   
   /**
    * Keeps the value only if it does not match the given predicate.
    *
    * @param predicate a non-interfering, stateless predicate to apply to the value,
    * if present
    * @return an {@code OptionalDouble} describing the value of this
    * {@code OptionalDouble}, if a value is present and the value does not match the
    * given predicate, otherwise an empty {@code OptionalDouble}
    */
   public OptionalDouble filterNot(DoublePredicate predicate) {
      return filter(DoublePredicate.Util.negate(predicate));
   }
   
   /**
    * Converts this {@code OptionalDouble} to a {@code DoubleSeq}.
    *
    * @return a {@code DoubleSeq} holding the value if this
    * {@code OptionalDouble} has a value, otherwise an empty {@code DoubleSeq}
    */
   public DoubleStream toSeq() {
      return isPresent()
            ? DoubleStream.of(value)
            : DoubleStream.empty();
   }
   
   /**
    * If a value is present, applies the {@code LongOption} mapping
    * function to it, returning that result. Otherwise returns an empty
    * {@code LongOption}.
    *
    * @param mapper a mapping function to apply to the value, if present
    * @return a {@code LongOption} describing the result of applying a mapping
    * function to the value of this {@code OptionalDouble}, if a value is
    * present, otherwise an empty {@code LongOption}
    * @throws NullPointerException if a value is present and the mapping function is {@code null}
    */
   public OptionalLong mapToLong(DoubleToLongFunction mapper) {
      if (!isPresent()) {
         return OptionalLong.empty();
      }
      Objects.requireNonNull(mapper);
      return OptionalLong.of(mapper.applyAsLong(value));
   }
   
   /**
    * If a value is present, applies the {@code IntOption} mapping
    * function to it, returning that result. Otherwise returns an empty
    * {@code IntOption}.
    *
    * @param mapper a mapping function to apply to the value, if present
    * @return an {@code IntOption} describing the result of applying a mapping
    * function to the value of this {@code OptionalDouble}, if a value is
    * present, otherwise an empty {@code IntOption}
    * @throws NullPointerException if a value is present and the mapping function is {@code null}
    */
   public OptionalInt mapToInt(DoubleToIntFunction mapper) {
      if (!isPresent()) {
         return OptionalInt.empty();
      }
      Objects.requireNonNull(mapper);
      return OptionalInt.of(mapper.applyAsInt(value));
   }
   
   /**
    * Indicates whether some other object is "equal to" this Optional.
    * The other object is considered equal if:
    * <ul>
    * <li>it is also an {@code OptionalDouble} and;
    * <li>both instances have no value present or;
    * <li>the present values are "equal to" each other via {@code Double.compare}.
    * </ul>
    *
    * @param o an object to be tested for equality
    * @return {code true} if the other object is "equal to" this object
    * otherwise {@code false}
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      
      if (!(o instanceof OptionalDouble)) {
         return false;
      }
      
      OptionalDouble other = (OptionalDouble) o;
      return present && other.present
            ? Double.compare(value, other.value) == 0
            : present == other.present;
   }
   
   /**
    * Returns the hash code of the value, if present, otherwise {@code 0}.
    *
    * @return hash code value of the present value or {@code 0} if no value is present
    */
   @Override
   public int hashCode() {
      return present ? Objects.hash(value) : 0;
   }
   
   /**
    * If a value is present, applies the mapping function to it and returns
    * an {@code ObjectOption} describing the result.
    *
    * @param mapper a mapping function to apply to the value, if present
    * @return an {@code ObjectOption} describing the result of applying a mapping
    * function to the value of this {@code OptionalDouble}, if a value is
    * present, otherwise an empty {@code ObjectOption}
    * @throws NullPointerException if a value is present and the mapping function is {@code null}
    */
   public <U> Optional<U> map(DoubleFunction<U> mapper) {
      if (!isPresent()) {
         return Optional.empty();
      }
      Objects.requireNonNull(mapper);
      return Optional.ofNullable(mapper.apply(value));
   }
   
   /**
    * If a value is present in this {@code OptionalDouble}, returns the value,
    * otherwise throws {@code NoSuchElementException}.
    *
    * @return the value described by this {@code OptionalDouble}
    * @throws NoSuchElementException if no value is present
    * @see #isPresent()
    */
   public double getAsDouble() {
      if (!present) {
         throw new NoSuchElementException("No value present");
      }
      return value;
   }
   
   /**
    * If a value is present, and the value matches the given predicate,
    * returns an {@code OptionalDouble} describing the value, otherwise returns an
    * empty {@code OptionalDouble}.
    *
    * @param predicate a non-interfering, stateless predicate to apply to the value,
    * if present
    * @return an {@code OptionalDouble} describing the value of this
    * {@code OptionalDouble}, if a value is present and the value matches the
    * given predicate, otherwise an empty {@code OptionalDouble}
    */
   public OptionalDouble filter(DoublePredicate predicate) {
      if (!isPresent()) {
         return this;
      }
      return predicate.test(value) ? this : empty();
   }
   
   /**
    * Applies the {@code mapper} function on its value and returns the result.
    *
    * @param mapper the mapping function to apply on its value.
    * @return the result of applying the {@code mapper} function on its value,
    * or an empty {@code OptionalDouble} if no value is present.
    */
   public OptionalDouble mapValue(DoubleUnaryOperator mapper) {
      if (!isPresent()) {
         return empty();
      } else {
         Objects.requireNonNull(mapper);
         return of(mapper.applyAsDouble(value));
      }
   }
   
   /**
    * If a value is present, performs the given action with the value,
    * otherwise does nothing.
    *
    * @param action the action to be performed, if a value is present
    * @throws NullPointerException if value is present and the given action is
    * {@code null}
    */
   public void ifPresent(DoubleConsumer action) {
      if (present) {
         action.accept(value);
      }
   }
   
   /**
    * If a value is present, returns the value, otherwise throws
    * {@code exceptionSupplier.get()}.
    *
    * @param <X> Type of the exception to be thrown
    * @param exceptionSupplier The supplying function that produces an
    * exception to be thrown
    * @return the value, if present, otherwise throw {@code exceptionSupplier}
    * @throws X if no value is present
    * @throws NullPointerException if no value is present and
    * the exception supplying function is {@code null}
    */
   public <X extends Throwable> double orElseThrow(Supplier<X> exceptionSupplier) throws X {
      if (!present) {
         throw exceptionSupplier.get();
      } else {
         return value;
      }
   }
   
   @Override
   public String toString() {
      return present
            ? String.format("OptionalDouble[%s]", value)
            : "OptionalDouble.empty";
   }
   
   /**
    * Return {@code true} if there is no value present, otherwise
    * {@code false}.
    *
    * @return {@code true} if there is no value present, otherwise
    * {@code false}
    */
   public boolean isEmpty() {
      return !present;
   }
   
   /**
    * If a value is present in this {@code OptionalDouble}, returns the value,
    * otherwise returns {@code other}.
    *
    * @param other the value to be returned, if no value is present
    * @return the value, if present, otherwise {@code other}
    */
   public double orElse(double other) {
      return present ? value : other;
   }
   
   /**
    * Runs the given action if no value is present.
    *
    * @param action the action to run when no value is present
    * @return this {@code OptionalDouble}
    */
   public OptionalDouble runIfAbsent(Runnable action) {
      if (!isPresent()) {
         action.run();
      }
      return this;
   }
   
   /**
    * Returns the value if present, otherwise throws {@code NoSuchElementException}.
    *
    * @return the value described by this {@code OptionalDouble}
    * @throws NoSuchElementException if no value is present
    */
   public double orElseThrow() {
      return getAsDouble();
   }
   
   /**
    * Performs the given action with the value if present.
    *
    * @param action the action to be performed, if a value is present
    * @return this {@code OptionalDouble}
    */
   public OptionalDouble runIfPresent(DoubleConsumer action) {
      ifPresent(action);
      return this;
   }
   
   /**
    * If a value is present, returns the value, otherwise returns the result
    * produced by the supplying function.
    *
    * @param supplier the supplying function that produces a value to be returned
    * @return the value, if present, otherwise the result produced by the supplying
    * function
    */
   public double orElseGet(DoubleSupplier supplier) {
      return present ? value : supplier.getAsDouble();
   }
   
   /**
    * If a value is present, performs the given action with the value,
    * otherwise performs the given empty-based action.
    *
    * @param action the action to be performed, if a value is present
    * @param emptyAction the empty-based action to be performed, if no value is
    * present
    */
   public void ifPresentOrElse(DoubleConsumer action, Runnable emptyAction) {
      if (present) {
         action.accept(value);
      } else {
         emptyAction.run();
      }
   }
   
   private OptionalDouble(double value) {
      present = true;
      this.value = value;
   }
}
