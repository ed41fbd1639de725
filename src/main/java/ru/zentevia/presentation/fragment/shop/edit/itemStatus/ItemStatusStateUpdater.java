/*
 * Applies one of two UI states to the item-status edit screen when it is invoked as a Kotlin
 * no-argument function, and the type given at construction picks the state. Type 0 applies a theme
 * color to the input, the hint and the status adapter, and disables the spinner and the input. Any
 * other type restores editing, but only while neither the discount percent nor the big-sale
 * progress is above zero. Every access goes through the fragment's binding, which may be null, so
 * each view is touched only when both the binding and that view are present.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.Unit;

import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.DiscountSettingsView;
import ru.zentevia.core.utils.DiscountTunerBigSale;
import ru.zentevia.databinding.FragmentEditItemStatusBinding;

import kotlin.jvm.functions.Function0;

public final class ItemStatusStateUpdater implements Function0 {
    /**
     * Selects the branch in invoke: 0 for the locked state, any other value for the restore check.
     */
    public final int type;
    public final ItemStatusEditFragment fragment;

    public ItemStatusStateUpdater(ItemStatusEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Spinner spinner2;
        TextView inputEdit2;
        TextView hintText;
        View inputEdit3;
        TextView inputEdit4;
        Integer num = null;
        DiscountSettingsView discountSettings;
        Integer valueOf;
        DiscountTunerBigSale bigSaleTuner;
        TextView hintText2;
        Spinner spinner22;
        View inputEdit7;

        switch (type) {
            case 0:
                ItemStatusEditFragment itemStatusEditFragment = fragment;
                ItemStatusEditFragment.Companion companion = ItemStatusEditFragment.Companion;
                Context context = itemStatusEditFragment.getContext();
                // Without a context the color falls back to -1 instead of being read from the
                // resource.
                int themedColor = context != null ? context.getColor(2131099867) : -1;
                FragmentEditItemStatusBinding binding = fragment.binding;
                if (!(binding == null || (inputEdit4 = binding.inputEdit) == null)) {
                    inputEdit4.setTextColor(themedColor);
                }
                FragmentEditItemStatusBinding binding2 = fragment.binding;
                if (!(binding2 == null || (hintText = binding2.hintText) == null)) {
                    hintText.setTextColor(themedColor);
                }
                // The adapter keeps its own text color, so the color must be set here and the list
                // redrawn for the rows to match the input.
                ItemStatusAdapter itemStatusAdapter = fragment.statusAdapter;
                if (itemStatusAdapter != null) {
                    itemStatusAdapter.textColor = themedColor;
                    itemStatusAdapter.notifyDataSetChanged();
                }
                FragmentEditItemStatusBinding binding3 = fragment.binding;
                if (!(binding3 == null || (spinner2 = binding3.spinner2) == null)) {
                    spinner2.setEnabled(false);
                }
                FragmentEditItemStatusBinding binding4 = fragment.binding;
                if (!(binding4 == null || (inputEdit3 = binding4.inputEdit) == null)) {
                    inputEdit3.setEnabled(false);
                }
                return Unit.INSTANCE;
            default:
                FragmentEditItemStatusBinding binding5 = fragment.binding;
                if (!(binding5 == null || (discountSettings = binding5.discountSettings) == null)) {
                    num = Integer.valueOf(discountSettings.getPercent());
                }
                // Missing discount settings count as a percent of 0, and a missing big-sale tuner
                // counts as progress 0.
                int i = 0;
                if (num != null) {
                    valueOf = Integer.valueOf(num.intValue());
                } else {
                    valueOf = Integer.valueOf(0);
                }
                FragmentEditItemStatusBinding binding6 = fragment.binding;
                if (!(binding6 == null || (bigSaleTuner = binding6.bigSaleTuner) == null)) {
                    i = bigSaleTuner.getProgress();
                }
                // Any active discount keeps the current state. For example, percent 0 with
                // progress 15, or percent 10 with progress 0, returns here without changing colors
                // or enabled flags; only 0 and 0 continue to the reset.
                if (i > 0 || valueOf.intValue() > 0) {
                    return Unit.INSTANCE;
                }

                FragmentEditItemStatusBinding binding7 = fragment.binding;
                if (!(binding7 == null || (inputEdit2 = binding7.inputEdit) == null)) {
                    inputEdit2.setTextColor(-16777216);
                }
                FragmentEditItemStatusBinding binding8 = fragment.binding;
                if (!(binding8 == null || (hintText2 = binding8.hintText) == null)) {
                    hintText2.setTextColor(-16777216);
                }
                ItemStatusAdapter itemStatusAdapter2 = fragment.statusAdapter;
                if (itemStatusAdapter2 != null) {
                    itemStatusAdapter2.textColor = -16777216;
                    itemStatusAdapter2.notifyDataSetChanged();
                }
                FragmentEditItemStatusBinding binding9 = fragment.binding;
                if (!(binding9 == null || (inputEdit7 = binding9.inputEdit) == null)) {
                    inputEdit7.setEnabled(true);
                }
                // The input is re-enabled for every user, but the spinner only when the stored
                // master type is not legal; for legal types the spinner keeps whatever state it
                // had.
                if (!MasterType.isLegal(UserPersisted.getMasterType())) {
                    FragmentEditItemStatusBinding binding10 = fragment.binding;
                    if (!(binding10 == null || (spinner22 = binding10.spinner2) == null)) {
                        spinner22.setEnabled(true);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
