/*
 * Static helpers that build an exception message and throw it, so each is declared void yet never
 * returns normally. Messages are plain concatenations with no separators added, so callers pass
 * their own spacing. The class also acts as an Easing and a DoubleUnaryOp through two small pure
 * methods and keeps its constructor argument in caseIndex.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

public final class ThrowHelper implements DoubleUnaryOp, Easing {
    public final int caseIndex;

    public static final void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static final void throwUnknownField(int i) {
        throw new UnknownFieldException(i);
    }

    /**
     * For example, maximum 3 and minimum 5 give "Cannot coerce value to an empty range: maximum 3
     * is less than minimum 5."
     */
    public static final void throwEmptyRange(int maximum, int minimum) {
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
    }

    public static final void throwIllegalStateWithIndex(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static final void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static final void throwIllegalArgumentWithPrefix(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static final void throwUnsupported(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    /**
     * str, obj and obj2 are joined in that order with nothing between them, so ("Key ", "a", "
     * missing") gives "Key a missing".
     */
    public static final void throwNoSuchElementWithValues(String str, Object obj, Object obj2) {
        throw new NoSuchElementException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static final void throwIllegalArgumentWithInt(String str, Object key, Object name, int i) {
        throw new IllegalArgumentException(new StringBuilder(str).append(key).append(name).append(i).toString().toString());
    }

    public static final void throwIllegalArgumentWithValues(String prefix, Object key, Object name, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(key).append(name).append(value).toString());
    }

    public static final void throwRuntimeWithCause(String message, Object uri, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(uri).toString(), cause);
    }

    @Override
    public float transform(float x) {
        // Returns sin(x times pi over 2), a curve that rises quickly and then flattens: 0 maps to
        // 0, 0.5 to about 0.7071 and 1 to 1. The product is worked out in double, narrowed to
        // float, then widened again for Math.sin.
        return (float) Math.sin((float) ((x * 3.141592653589793d) / 2.0d));
    }

    @Override
    public double apply(double rank) {
        // Returns its input unchanged, so 2.5 maps to 2.5.
        return rank;
    }

    public ThrowHelper(int i) {
        this.caseIndex = i;
    }

    /**
     * The caller's builder already holds the message prefix; it is changed in place by the append
     * before the throw.
     */
    public static final void throwIndexOutOfBounds(StringBuilder sb, int i) {
        String str;
        sb.append(i);
        str = sb.toString();
        throw new IndexOutOfBoundsException(str);
    }

    /**
     * Adds the tail of a range message to the caller's builder, so a prefix of "maximum 3" with
     * key 5 yields "maximum 3 is less than minimum 5.".
     */
    public static final void throwLessThanMinimum(StringBuilder sb, Object key) {
        String str;
        sb.append((CharSequence) " is less than minimum ");
        sb.append(key);
        sb.append('.');
        str = sb.toString();
        throw new IllegalArgumentException(str);
    }

    /**
     * key and name are added in that order to whatever prefix the builder already holds.
     */
    public static final void throwIllegalArgumentFromBuilder(StringBuilder sb, Object key, Object name) {
        String str;
        sb.append(key);
        sb.append(name);
        str = sb.toString();
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalStateWithPrefix(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static final void throwNoSuchElementMessage(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwIllegalStateWithValues(String prefix, Object key, Object name) {
        throw new IllegalStateException(new StringBuilder(prefix).append(key).append(name).toString().toString());
    }

    public static final void throwIllegalArgumentPrefixed(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Like throwIllegalArgumentPrefixed but ends the message with a period.
     */
    public static final void throwIllegalArgumentWithDot(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append('.').toString());
    }

    public static final void throwIllegalStatePrefixed(Object obj, String str) {
        String str2;
        str2 = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(str2);
    }
}
