/*
 * Caches the views of a list row that shows a changed item. Besides the title, date, price,
 * status, author, image and quantity, it holds an old price, a change text and a change date. All
 * views are found once by id in the constructor, and clicks on the whole row go to the given
 * ItemClickCallback through a ViewHolderClickListener built with this holder.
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

public final class ViewHolderWorkChanged extends RecyclerView.ViewHolder {
    public final static int VIEW_TYPE = 0;
    public final ImageView image;
    public final TextView title;
    public final TextView date;
    public final TextView price;
    public final TextView status;
    public final TextView author;
    public final TextView quantity;
    public final TextView oldPrice;
    public final TextView changeText;
    public final TextView changeDate;

    public ViewHolderWorkChanged(@NonNull View itemView, ItemClickCallback clickListener) {
        super(itemView);

        this.image = itemView.findViewById(R.id.PurchaseWorkImg);
        this.title = itemView.findViewById(R.id.PurchaseWorkTitle);
        this.date = itemView.findViewById(R.id.PurchaseWorkDate);
        this.price = itemView.findViewById(R.id.PurchaseWorkPrice);
        this.status = itemView.findViewById(R.id.PurchaseWorkStatus);
        this.author = itemView.findViewById(R.id.PurchaseWorkAuthorName);
        this.quantity = itemView.findViewById(R.id.PurchaseWorkCount);
        // These three lookups give null if the inflated layout lacks those ids, and binding code
        // then sees null fields.
        this.oldPrice = itemView.findViewById(R.id.PurchaseWorkOldPrice);
        this.changeText = itemView.findViewById(R.id.PurchaseWorkChangeText);
        this.changeDate = itemView.findViewById(R.id.PurchaseWorkChangeDate);

        // Attached once at construction, so the listener stays on the row through recycling and
        // rebinding of this holder.
        itemView.setOnClickListener(new ViewHolderClickListener(0, this, clickListener));

    }

}
