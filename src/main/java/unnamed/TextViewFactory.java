package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * Stands in for the shared helper the callers name TextViewFactory: the TextView maker the custom
 * views use, plus the toString/hashCode pieces of the model classes. Every append helper appends
 * its arguments in the order given; every hash helper adds the value's hash to the running value
 * and then multiplies by the factor, as a data class hashCode does.
 */
public final class TextViewFactory {

    private TextViewFactory() {
    }

    /** A plain TextView with the given view id, for views laid out in code. */
    public static TextView createTextView(Context context, int id) {
        TextView textView = new TextView(context);
        textView.setId(id);
        return textView;
    }

    /** The prefix followed by the value, e.g. concat(5, "0") is "05". */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /** The class name followed by the suffix, e.g. an argument key. */
    public static String buildKey(Class<?> cls, StringBuilder builder, String suffix) {
        builder.append(cls.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static int accumulateHash(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int accumulateObjectHash(int acc, int factor, Object value) {
        return accumulateHash(acc, factor, value);
    }

    public static int combineHash(int acc, int factor, Object value) {
        return accumulateHash(acc, factor, value);
    }

    public static int combineFloatHash(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int acc, int factor) {
        return combineFloatHash(value, acc, factor);
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder builder = new StringBuilder();
        appendStrings(builder, a, b, c, d);
        builder.append(e);
        return builder;
    }

    public static StringBuilder startWithStrings(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder stringBuilderOf(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder appendLabeled(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static void appendStrings(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        appendStrings(builder, a, b, c, d);
    }

    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        appendStrings(builder, a, b, c, d);
    }

    /** Appends the first flag, the second label and the second flag. */
    public static void appendFlags(String firstEnd, String secondLabel, StringBuilder builder, boolean first, boolean second) {
        builder.append(first);
        builder.append(firstEnd);
        builder.append(second);
        builder.append(secondLabel);
    }

    public static String appendStringsAndBuild(StringBuilder builder, Object a, Object b, Object c, Object d) {
        appendStrings(builder, a, b, c, d);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String end) {
        return appendAndFinish(builder, value, end);
    }

    public static String wrapValue(String start, Object value, String end) {
        return start + value + end;
    }
}
