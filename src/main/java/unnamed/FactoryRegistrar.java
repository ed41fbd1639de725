/*
 * Static helpers for Compose modifiers, template parameters, Koin factories and string building.
 * combine skips the empty Modifier.Companion. createFactory registers each new factory with its
 * module before returning it. Most other helpers append values in a fixed order. Methods named
 * build* return the StringBuilder so the caller can keep appending, while the concat* and
 * append*AndString/Char helpers return the finished String.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.Map;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

public abstract class FactoryRegistrar {

    /**
     * modifier stays on the outside of the CombinedModifier and other on the inside.
     */
    public static Modifier combine(Modifier modifier, Modifier other) {
        // This is an identity check against the empty companion, so chaining it adds no wrapper.
        if (other == Modifier.Companion) {
            return modifier;
        }
        return new CombinedModifier(modifier, other);
    }

    public static String getTemplateParam(MainBrandFragmentContract.Model.TemplateItem mainBrandFragmentContract$Model$TemplateItem, String str) {
        // A key that is missing from a standard Map gives null here, and that null is passed on to
        // ConvertUtils.toStringSafe.
        return ConvertUtils.toStringSafe(mainBrandFragmentContract$Model$TemplateItem.getParams().get(str));
    }

    public static FactoryInstanceFactory createFactory(BeanDefinition beanDefinition, org.koin.core.module.Module module) {
        FactoryInstanceFactory factory = new FactoryInstanceFactory<>(beanDefinition);
        // The factory is indexed in the module by its primary type, so the caller gets back the
        // same instance the module holds.
        module.indexPrimaryType(factory);
        return factory;
    }

    public static StringBuilder buildString(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb;
    }

    /**
     * length is appended as a decimal number and map as its toString() text, between the given
     * prefix, middle and suffix.
     */
    public static StringBuilder buildStringWithMap(String prefix, int length, String middle, Map map, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(length);
        sb.append(middle);
        sb.append(map);
        sb.append(suffix);
        return sb;
    }

    /**
     * This writes into the caller's builder and returns nothing. No suffix is written after
     * second.
     */
    public static void appendIntPair(int first, int second, String prefix, String middle, StringBuilder sb) {
        sb.append(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
    }

    public static void appendLongPair(long first, String prefix, String suffix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(first);
        sb.append(suffix);
    }

    public static StringBuilder buildStringWithInt(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder buildStringWithInts(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /**
     * Integer division truncates before the multiply. For example, index 7, scale 3, divisor 4 and
     * offset 1 gives 7/3=2, then 2*4=8, then 8+1=9. A scale of 0 throws ArithmeticException.
     */
    public static int computeScaledIndex(int index, int scale, int divisor, int offset) {
        return (index / scale) * divisor + offset;
    }

    /**
     * XOR folds the high 32 bits into the low 32 bits. For example, 0x100000001 becomes
     * 0x100000000, which casts to int 0.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    /**
     * The iterator moves forward by one element. An empty iterator throws NoSuchElementException,
     * and a null element throws NullPointerException from getClass(). The exception is returned,
     * not thrown, so the caller must throw it.
     */
    public static ClassCastException throwClassCast(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    public static String concatStringsWithInts(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix).append(first).append(middle);
        builder.append(second).append(suffix);
        return builder.toString();
    }

    /**
     * The builder starts with end and then appends start. For example, start 5 and end "id=" gives
     * "id=5".
     */
    public static String concatIntString(int start, String end) {
        StringBuilder builder = new StringBuilder(end).append(start);
        return builder.toString();
    }

    /**
     * The order is end, then start, then a.
     */
    public static String concatIntStrings(int start, String end, String a) {
        StringBuilder builder = new StringBuilder(end).append(start).append(a);
        return builder.toString();
    }

    /**
     * This mutates a and returns all of its content, including anything written to it earlier.
     */
    public static String appendLongAndString(long start, String end, StringBuilder a) {
        a.append(start).append(end);
        return a.toString();
    }

    public static String concatThreeStrings(String start, String end, String a) {
        StringBuilder builder = new StringBuilder(start).append(end).append(a);
        return builder.toString();
    }

    public static String concatFiveStrings(String start, String end, String a, String b, String c) {
        StringBuilder builder = new StringBuilder(start).append(end).append(a).append(b).append(c);
        return builder.toString();
    }

    /**
     * end is appended through String.valueOf, so null becomes "null". The char is added as one
     * character.
     */
    public static String appendObjectAndChar(StringBuilder start, Object end, char a) {
        start.append(end).append(a);
        return start.toString();
    }

    public static String appendStringAndChar(StringBuilder start, String end, char a) {
        start.append(end).append(a);
        return start.toString();
    }

}
