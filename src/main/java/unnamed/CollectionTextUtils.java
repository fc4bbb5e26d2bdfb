/*
 * Joins a list into one string, with bits of a mask choosing the separator, prefix, postfix and
 * element transform, and supplies two helpers that only throw (NoSuchElementException and
 * UnsupportedOperationException).
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionTextUtils {
    // Bits of mask select defaults: 1 separator, 2 prefix, 4 postfix, 0x20 transform
    public static String joinToString(List list, String separator, ArgMapper transform, int mask) {
        // With mask 0 and separator ";" the list [a, b] becomes "[\n\ta;b\n]"; with mask 7 the
        // passed separator is replaced by ", " and the brackets are dropped, giving "a, b".
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        if ((mask & 4) == 0) {
            postfix = "\n]";
        }
        if ((mask & 0x20) != 0) {
            transform = null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            // count always equals index + 1, so the separator goes before every element except the
            // first.
            if (++count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append(element.toString());
            }
        }
        builder.append(postfix);
        return builder.toString();
    }

    /**
     * The Void return type only lets callers use it in expression position; the method never
     * returns normally.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
