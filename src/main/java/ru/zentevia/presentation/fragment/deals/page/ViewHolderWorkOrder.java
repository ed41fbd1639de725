/*
 * Holds the image, title, date and price views for a short list row, found once by id. Clicks on
 * the row go to the given ItemClickCallback through a ViewHolderClickListener created with 1 and
 * this holder.
 */
package ru.zentevia.presentation.fragment.deals.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

import unnamed.ItemClickCallback;
import unnamed.ViewHolderClickListener;

public final class ViewHolderWorkOrder extends RecyclerView.ViewHolder {
    public final static int VIEW_TYPE = 0;

    public final ImageView image;
    public final TextView title;
    public final TextView date;
    public final TextView price;

    public ViewHolderWorkOrder(@NonNull View itemView, ItemClickCallback clickListener) {
        super(itemView);

        this.image = itemView.findViewById(R.id.PurchaseWorkImg);
        this.title = itemView.findViewById(R.id.PurchaseWorkTitle);
        this.date = itemView.findViewById(R.id.PurchaseWorkDate);
        this.price = itemView.findViewById(R.id.PurchaseWorkPrice);

        // The listener is created here rather than on bind, so one instance serves the holder for
        // its whole life.
        itemView.setOnClickListener(new ViewHolderClickListener(1, this, clickListener));

    }

}
