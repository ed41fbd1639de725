/*
 * RecyclerView holder that caches the row's checkbox. A missing id throws NullPointerException,
 * and a view that isn't a CheckBox throws ClassCastException.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public final class ChoosePaymentItemHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;

    public ChoosePaymentItemHolder(View view) {
        super(view);
        View checkBoxView = view.findViewById(R.id.paymentVariantCheckbox);
        checkBoxView.getClass();
        this.checkBox = (CheckBox) checkBoxView;
    }
}
