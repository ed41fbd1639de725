/*
 * Contract for a list component: no-argument listeners are added and removed, items, adapter,
 * builder and flags are set, and getCount reports a count.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public interface ListController {
    void addListener(Function0 noArgAction2);

    int getCount();

    void removeListener(Function0 noArgAction2);

    void setAdapter(PaymentCallback paymentCallback);

    void setBuilder(ArrayList arrayList);

    void setManager(boolean enabled);
    void setItems(ArrayList items);
    void setEnabled(boolean enabled);
}
