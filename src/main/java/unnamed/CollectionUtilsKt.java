/*
 * Small list helpers. One copies the non-null elements, one joins elements into a string with
 * optional brackets, and two throw fixed exception types carrying a given message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtilsKt {
    /**
     * Keeps the original order and drops only null entries. The result's initial capacity is the
     * input size, which the copied elements can never exceed. Example: [a, null, b] gives [a, b].
     */
    public static final ArrayList filterNotNull(List list) {
        ArrayList result = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /* Bits of flags select the default separator (1), an empty prefix (2), an empty postfix (4) and no transform (0x20). */
    public static String joinToString(List list, String separator, ValueFunction transform, int flags) {
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        // Without flag bits 2 and 4 the output is wrapped as a bracketed block. For example, ["a",
        // "b"] with flags 1 gives "[\n\ta, b\n]", and with flags 7 gives "a, b".
        String prefix = (flags & 2) != 0 ? "" : "[\n\t";
        if ((flags & 4) == 0) {
            postfix = "\n]";
        }
        if ((flags & 0x20) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            boolean isText = true;
            // The separator goes before every element except the first, so an empty list yields
            // only the prefix and postfix.
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(item));
            } else {
                // With no transform, a null element counts as text and StringBuilder appends it as
                // "null". Characters are appended as single chars, and other objects through
                // toString.
                if (item != null) {
                    isText = item instanceof CharSequence;
                }
                if (isText) {
                    builder.append((CharSequence) item);
                } else if (item instanceof Character) {
                    builder.append(((Character) item).charValue());
                } else {
                    builder.append((CharSequence) item.toString());
                }
            }
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
