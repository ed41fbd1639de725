/*
 * Caches the views of one list row so that binding code can fill the title, date, price, status,
 * author, image, quantity, discount and action area without repeated lookups. The constructor
 * finds every view once by id in the row layout. It routes clicks on the whole row to the supplied
 * ItemClickCallback through a DispatchingClickListener that is also given this holder.
 */
package ru.zentevia.presentation.fragment.deals.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.core.utils.DiscountView;

import unnamed.DispatchingClickListener;
import unnamed.ItemClickCallback;

public final class ViewHolderWork extends RecyclerView.ViewHolder {

    public final static int VIEW_TYPE = 0;

    public final TextView title;
    public final TextView date;
    public final TextView price;
    public final TextView status;
    public final TextView author;
    public final ImageView image;
    public final TextView quantity;
    public final DiscountView discount;
    public final LinearLayout actionContainer;
    public final TextView actionText;

    public ViewHolderWork(@NonNull View itemView, ItemClickCallback clickListener) {
        super(itemView);

        // findViewById returns null when the inflated layout has no view with that id, so any of
        // these fields can be null if a different layout is used.
        this.image = itemView.findViewById(R.id.PurchaseWorkImg);
        this.title = itemView.findViewById(R.id.PurchaseWorkTitle);
        this.date = itemView.findViewById(R.id.PurchaseWorkDate);
        this.price = itemView.findViewById(R.id.PurchaseWorkPrice);
        this.status = itemView.findViewById(R.id.PurchaseWorkStatus);
        this.author = itemView.findViewById(R.id.PurchaseWorkAuthorName);
        this.quantity = itemView.findViewById(R.id.PurchaseWorkCount);
        this.discount = itemView.findViewById(R.id.PurchaseWorkDiscount);
        this.actionContainer = itemView.findViewById(R.id.PurchaseWorkActionContainer);
        this.actionText = itemView.findViewById(R.id.PurchaseWorkActionText);

        // The listener is set once per holder here, not on each bind, so a recycled holder keeps
        // the same listener and callback.
        itemView.setOnClickListener(new DispatchingClickListener(29, this, clickListener));
    }

}
