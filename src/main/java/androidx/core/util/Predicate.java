/*
 * Defines a single-argument boolean test with static factories for equality and negation, plus
 * default combinators that wrap test in new lambdas, so a combined predicate runs its parts again
 * on every call.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint("UnknownNullness")
public interface Predicate<T> {
    @SuppressLint("MissingNullability")
    static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object o) {
        // A null o matches only null inputs; otherwise o.equals decides, with the tested value as
        // the argument, so a null input then yields false.
        return o == null ? (o1 -> {
            return Objects.isNull(o1);
        } ) : (o1 -> o.equals(o1));
    }

    @SuppressLint({"MissingNullability"})
    static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return (Predicate<T>) predicate.negate();
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> and(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // The && short-circuits, so the given predicate runs only when this one passes; or below
        // likewise skips it once this one passes.
        return o1 -> test(o1) && predicate.test(o1);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> negate() {
        return (o) -> !test(o);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> or(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return o1 -> test(o1) || predicate.test(o1);
    }

    boolean test(T t);
}
