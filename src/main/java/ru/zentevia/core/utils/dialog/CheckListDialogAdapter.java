/*
 * RecyclerView adapter for a multiple-choice dialog: each input item is wrapped in a
 * SelectableWrapper whose checked flag starts from the pre-checked list and then follows the row's
 * checkbox. Each CheckListItemHolder's checkbox gets a CheckListItemChangeListener that writes
 * toggles back into the public items list. ConfirmSelectionClickListener later reads that list to
 * collect the chosen values. That list is the shared state, and its order defines the adapter
 * positions.
 */
package ru.zentevia.core.utils.dialog;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class CheckListDialogAdapter<T> extends RecyclerView.Adapter<CheckListItemHolder> {

    public final ArrayList<SelectableWrapper<T>> items;

    public CheckListDialogAdapter(List<? extends T> items, List<? extends T> preChecked) {
        super();
        // The initial capacity is the input size when items is a Collection, else 10.
        final ArrayList<SelectableWrapper<T>> wrappers = new ArrayList<SelectableWrapper<T>>(CollectionsKt.collectionSizeOrDefault(items, 10));
        final Iterator<? extends T> itemIterator = items.iterator();

        while(itemIterator.hasNext()) {
            wrappers.add(new SelectableWrapper<T>(itemIterator.next()));
        }
        final Iterator<SelectableWrapper<T>> wrapperIterator = wrappers.iterator();

        while(wrapperIterator.hasNext()) {
            SelectableWrapper<T> wrapper = wrapperIterator.next();
            // contains compares with equals, so an item equal to a pre-checked value is checked
            // even if it is another instance; pre-checked values not among the items are ignored.
            wrapper.checked = preChecked.contains(wrapper.value);
        }

        this.items = wrappers;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(CheckListItemHolder holder, int position) {
        SelectableWrapper selectable = (SelectableWrapper)this.items.get(position);
        // The checkbox label is String.valueOf of the value, so a null item shows "null".
        holder.checkBox.setChecked(selectable.checked);
        ((CompoundButton)holder.checkBox).setText((CharSequence)String.valueOf(selectable.value));
    }

    @Override
    public final CheckListItemHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131558775, parent, false);
        final View inflatedView = Objects.requireNonNull(itemView);
        final CheckListItemHolder holder = new CheckListItemHolder(inflatedView);
        // unchecked state first, checked state second
        int[][] states = new int[][]{{-16842912}, {16842912}};
        // Colors pair by index with the state sets above, the first for unchecked and the second
        // for checked.
        int[] stateColors = new int[]{holder.itemView.getContext().getColor(2131099867), holder.itemView.getContext().getColor(2131100594)};
        ColorStateList colors = new ColorStateList(states, stateColors);
        AppCompatCheckBox checkbox = holder.checkBox;
        checkbox.setButtonTintList(colors);
        // The listener is attached once per holder, not on every bind, so it finds its row through
        // the holder's current position rather than a captured one.
        checkbox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (new CheckListItemChangeListener(holder, this)));
        return holder;
    }
}
