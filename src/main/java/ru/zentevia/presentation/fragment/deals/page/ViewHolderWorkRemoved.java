/*
 * Holds only the image, title and date views for a row, each found once by id. Unlike the other
 * work holders, it takes no callback and sets no click listener, so its rows do not react to taps.
 */
package ru.zentevia.presentation.fragment.deals.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public final class ViewHolderWorkRemoved extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final TextView title;
    public final TextView date;

    public ViewHolderWorkRemoved(@NonNull View itemView) {
        super(itemView);

        this.image = itemView.findViewById(R.id.PurchaseWorkImg);
        this.title = itemView.findViewById(R.id.PurchaseWorkTitle);
        this.date = itemView.findViewById(R.id.PurchaseWorkDate);
    }

}
