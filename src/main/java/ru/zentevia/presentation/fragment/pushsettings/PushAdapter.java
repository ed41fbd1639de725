/*
 * Shows push settings rows in a RecyclerView, with one MegaRowHolder per PushSettingsUI drawn from
 * a list the adapter holds and mutates in place. updateItems swaps the contents and redraws every
 * row. Binding fills each row's title and switch, then attaches a SwitchCheckListener built from
 * the adapter and the row position. The toggle and save callbacks are stored as public fields.
 */
package ru.zentevia.presentation.fragment.pushsettings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

import unnamed.SwitchCheckListener;
import unnamed.ValueFunction;

public final class PushAdapter extends RecyclerView.Adapter<MegaRowHolder> {
    public final List items;
    public final ValueFunction onItemToggled;
    public final ValueFunction onSaveRequested;

    /**
     * items is kept as given rather than copied, and it must be mutable because updateItems clears
     * and refills it; all three arguments are null-checked.
     */
    public PushAdapter(List<PushSettingsUI> items, ValueFunction onItemToggled, ValueFunction onSaveRequested) {
        items.getClass();
        onItemToggled.getClass();
        onSaveRequested.getClass();
        this.items = items;
        this.onItemToggled = onItemToggled;
        this.onSaveRequested = onSaveRequested;
    }

    /**
     * Replaces the held items with the given ones and redraws the list.
     */
    public final void updateItems(List<PushSettingsUI> newItems) {
        // Passing the held list itself as newItems would empty it, since clear runs before addAll
        // copies anything.
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(MegaRowHolder megaRowHolder, int i) {
        megaRowHolder.titleView.setText(((PushSettingsUI) this.items.get(i)).name);
        SwitchMaterial switchMaterial = megaRowHolder.switchView;
        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not fire a toggle for the row it showed before.
        switchMaterial.setOnCheckedChangeListener(null);
        switchMaterial.setChecked(((PushSettingsUI) this.items.get(i)).enabled);
        switchMaterial.setOnCheckedChangeListener(new SwitchCheckListener(this, i, 1));
    }

    @Override
    public final MegaRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // Inflating with no parent discards the root's layout params, so full width and wrapped
        // height are set by hand.
        View inflate = View.inflate(viewGroup.getContext(), 2131558811, null);
        inflate.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return new MegaRowHolder(inflate);
    }
}
