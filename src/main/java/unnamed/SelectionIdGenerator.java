/*
 * Hands out ids from the shared AtomicLong of a SelectionRegistrarImpl and skips zero. Both kinds
 * run the same loop: take the counter's value while incrementing it, and repeat while the value
 * taken is 0. A counter starting at 0, or wrapping round to 0, therefore still yields a nonzero
 * id. getAndIncrement gives each caller a distinct value, even across threads sharing the counter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import java.util.concurrent.atomic.AtomicLong;

public final class SelectionIdGenerator implements Function0 {
    public final int kind;
    public final ItemIdSource registrar;

    public SelectionIdGenerator(ItemIdSource selectionRegistrarImpl, int i) {
        this.kind = i;
        this.registrar = selectionRegistrarImpl;
    }

    @Override
    public final Object invoke() {
        long and;
        switch (this.kind) {
            case 0:
                ItemIdSource selectionRegistrarImpl = this.registrar;
                // The registrar must be a SelectionRegistrarImpl; any other ItemIdSource makes
                // this cast throw.
                AtomicLong counter = ((SelectionRegistrarImpl) selectionRegistrarImpl).c_2;
                // Example: a counter at 0 first yields 0, which the loop discards, then returns 1
                // and leaves the counter at 2.
                long and2 = counter.getAndIncrement();
                // 0 is never handed out as an id
                while (true) {
                    and = and2;
                    if (and != 0) {
                        break;
                    }
                    and2 = counter.getAndIncrement();
                }
                return Long.valueOf(and);
            default:
                ItemIdSource selectionRegistrarImpl2 = this.registrar;
                AtomicLong counter2 = ((SelectionRegistrarImpl) selectionRegistrarImpl2).c_2;
                long and3 = counter2.getAndIncrement();
                while (true) {
                    and = and3;
                    if (and != 0) {
                        break;
                    }
                    and3 = counter2.getAndIncrement();
                }
                return Long.valueOf(and);
        }
    }
}
