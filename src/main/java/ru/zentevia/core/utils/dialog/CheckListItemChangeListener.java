/*
 * Writes a row checkbox's new state into the adapter's matching SelectableWrapper, so the
 * selection is kept in the list rather than in recycled views and can be read on confirm.
 */
package ru.zentevia.core.utils.dialog;

import android.widget.CompoundButton;

import java.util.ArrayList;

public final class CheckListItemChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckListItemHolder holder;
    public final CheckListDialogAdapter adapter;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean newState) {
        ArrayList items = this.adapter.items;
        int pos = holder.getBindingAdapterPosition();
        // The bounds check skips the write when the holder has no valid position, such as -1
        // (NO_POSITION) while a row is being removed.
        if (pos >= 0 && pos < items.size()) {
            ((SelectableWrapper) items.get(pos)).checked = newState;
        }
    }

    public CheckListItemChangeListener(CheckListItemHolder holder, CheckListDialogAdapter adapter) {
        super();
        this.holder = holder;
        this.adapter = adapter;
    }
}
