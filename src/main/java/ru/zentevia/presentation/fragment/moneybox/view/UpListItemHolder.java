/*
 * Plain RecyclerView holder that keeps its row view in a field so UpListCompilationAdapter can
 * bind it.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class UpListItemHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final View view;

    public UpListItemHolder(@NonNull View view) {
        super(view);
        this.view = view;
    }
}
