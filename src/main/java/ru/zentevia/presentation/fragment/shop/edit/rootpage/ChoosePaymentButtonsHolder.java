/*
 * RecyclerView holder that looks up the row's two button views by id once; either is null if the
 * layout lacks that id.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public final class ChoosePaymentButtonsHolder extends RecyclerView.ViewHolder {
    public final View primaryButton;
    public final View secondaryButton;

    public ChoosePaymentButtonsHolder(View view) {
        super(view);
        this.primaryButton = view.findViewById(R.id.okButton);
        this.secondaryButton = view.findViewById(R.id.cancelButton);
    }
}
