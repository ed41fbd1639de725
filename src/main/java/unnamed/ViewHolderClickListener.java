package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers, the deal page's ViewHolderWorkChanged (kind 0) and ViewHolderWorkOrder
 * (kind 1): a tap on the row reports the holder's adapter position to the click callback.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final ItemClickCallback callback;

    public ViewHolderClickListener(int kind, RecyclerView.ViewHolder holder, ItemClickCallback callback) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onItemClick(holder.getAdapterPosition());
        }
    }
}
