/*
 * Row holder for the search dialog that caches the row's label TextView, found by R.id.label, so
 * binding can set its text.
 */
package ru.zentevia.core.utils.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchInListHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public SearchInListHolder(View view) {
        super(view);
        View found = view.findViewById(ru.zentevia.R.id.label);
        this.label = (TextView)found;
    }
}
