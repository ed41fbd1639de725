/*
 * A no-argument callback tied to an adapter and an item position; when invoked, it passes that
 * position to the adapter's onPhotoRemoved and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.trades.addreview.view.ItemPurchaseCardAdapter;

public final class PurchaseCardClickAction implements NoArgFunction {
    public final int kind;
    public final ItemPurchaseCardAdapter adapter;
    public final int position;

    /**
     * The arguments come in the order adapter, position, kind. Both branches of invoke make the
     * same call, so kind does not change the result.
     */
    public PurchaseCardClickAction(ItemPurchaseCardAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int position = this.position;
        ItemPurchaseCardAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                adapter.onPhotoRemoved.invoke(position);
                return Unit.INSTANCE;
            default:
                adapter.onPhotoRemoved.invoke(position);
                return Unit.INSTANCE;
        }
    }
}
