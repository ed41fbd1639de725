/*
 * View holder for the extra card row of the templates list; it looks up its title and card views
 * once, so bind only sets the title text.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public final class DeliveryByAgreementAdditionalViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final CardView cardView;

    public DeliveryByAgreementAdditionalViewHolder(@NonNull View itemView) {
        super(itemView);
        // The casts throw ClassCastException if the layout's titleView is not a TextView or its
        // cardView is not a CardView.
        View findViewById = itemView.findViewById(R.id.titleView);
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.cardView);
        this.cardView = (CardView) findViewById2;
    }

    public final void bind(String text) {
        titleView.setText(text);
    }
}
