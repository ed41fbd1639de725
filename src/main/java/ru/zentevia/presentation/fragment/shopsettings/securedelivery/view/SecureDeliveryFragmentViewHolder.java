/*
 * Base holder for every row in the secure delivery list; subclasses implement bind to copy one
 * item's data into the view they hold.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

public abstract class SecureDeliveryFragmentViewHolder extends RecyclerView.ViewHolder {
    public SecureDeliveryFragmentViewHolder(View view) {
        super(view);
    }

    public abstract void bind(SecureDeliveryFragmentContract.View.ViewData item);
}
