/*
 * A single Comparator class whose kind picks one of four ways to compare, with the comparator
 * field holding whatever that way needs. Kind 0 holds an array of selector functions and compares
 * by them in turn. Kind 1 hands ComponentName pairs to IPCClientBaseProvider.a. Kind 2 compares
 * two PeekingIterators by their peeked elements using a wrapped Comparator. Any other kind calls a
 * Function2 and uses its numeric result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.ComponentName;

import com.vk.id.internal.ipc.IPCClientBaseProvider;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SwitchingComparator implements Comparator {
    public final Object comparator;
    public final int kind;

    /**
     * The object passed must match kind, since compare casts it; a mismatch throws
     * ClassCastException on the first compare, not here.
     */
    public SwitchingComparator(Object arrayComparator, int i) {
        this.kind = i;
        this.comparator = arrayComparator;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        switch (this.kind) {
            case 0: {
                // Compares by each selector in turn until one of them tells the values apart.
                ValueFunction[] selectors = (ValueFunction[]) this.comparator;
                int result = 0;
                for (ValueFunction selector : selectors) {
                    // Kotlin's compareValues orders null before non-null, so selectors may return
                    // null; e.g. selectors for last name and then first name order equal last
                    // names by first name.
                    int selectorResult = ComparisonsKt.compareValues((Comparable) selector.invoke(t1), (Comparable) selector.invoke(t2));
                    if (selectorResult != 0) {
                        result = selectorResult;
                        break;
                    }
                }
                // If every selector ties, or the array is empty, the result is 0.
                return result;
            }
            case 1:
                return IPCClientBaseProvider.a((IPCClientBaseProvider) this.comparator, (ComponentName) t1, (ComponentName) t2);
            case 2:
                Comparator comparator2 = (Comparator) this.comparator;
                PeekingIterator peekingIterator1 = (PeekingIterator) t1;
                PeekingIterator peekingIterator2 = (PeekingIterator) t2;
                return comparator2.compare(peekingIterator1.peek(), peekingIterator2.peek());
            default:
                return ((Number) ((Function2) this.comparator).invoke(t1, t2)).intValue();
        }
    }
}
