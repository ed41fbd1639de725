/*
 * Click listener for an ItemRecyclerView: kind 0 runs the view's work-remove callback, and any
 * other kind runs its work-click callback. Both callbacks are fetched at click time, so replacing
 * them on the view takes effect on the next click.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.ItemRecyclerView;

public final class ItemRecyclerViewClickListener implements View.OnClickListener {

    public final int kind;

    public final ItemRecyclerView view;

    public ItemRecyclerViewClickListener(ItemRecyclerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ItemRecyclerView itemView = view;
        switch (this.kind) {
            case 0:

                itemView.getOnWorkRemoveClick().invoke();
                return;
            default:

                itemView.getOnWorkClick().invoke();
        }
    }
}
