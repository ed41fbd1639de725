/*
 * Row holder that caches the row's checkbox, found by R.id.checkbox, for binding and listener
 * setup.
 */
package ru.zentevia.core.utils.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

public final class CheckListItemHolder extends RecyclerView.ViewHolder {

    public final AppCompatCheckBox checkBox;

    public CheckListItemHolder(View view) {
        super(view);
        View found = view.findViewById(ru.zentevia.R.id.checkbox);
        // The cast throws if the checkbox view in the row layout is not an AppCompatCheckBox.
        this.checkBox = (AppCompatCheckBox)found;
    }
}
