/*
 * Caches the single text view of a delivery title row.
 */
package ru.zentevia.presentation.fragment.workpage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public final class DeliveryHolderTitle extends RecyclerView.ViewHolder {
    public final TextView title;

    public DeliveryHolderTitle(View view) {
        super(view);
        // The title field is bound to the view with id subtitle.
        this.title = (TextView) view.findViewById(R.id.subtitle);
    }
}
