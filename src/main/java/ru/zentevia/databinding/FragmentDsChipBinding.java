/*
 * Implements ViewBinding for a view tree topped by a FrameLayout. The private constructor takes
 * the root plus thirteen Chip views, two ChipGroup containers, a FrameLayout and five TextView
 * labels, and stores just the root; getRoot returns that stored object.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsChipBinding implements ViewBinding {

    /**
     * Final and set once, so it stays the same view for the life of the binding and can be read
     * with its FrameLayout type.
     */
    public final FrameLayout root;


    /**
     * Private, so instances come only from inside this class; the thirteen Chip arguments in a row
     * share one type, so a misordered pair would still compile.
     */
    private FragmentDsChipBinding(
            @NonNull FrameLayout root,
            @NonNull Chip filterChipLoading,
            @NonNull Chip chipRemove,
            @NonNull Chip chipRemoveMedium,
            @NonNull Chip filterChipMedium,
            @NonNull Chip filterChipSmall,
            @NonNull Chip chipAdd,
            @NonNull Chip chipAddMedium,
            @NonNull Chip mediumSet,
            @NonNull Chip wrappedSet,
            @NonNull Chip mediumSetLoading,
            @NonNull Chip wrappedSetLoading,
            @NonNull Chip mediumSetDisabled,
            @NonNull Chip wrappedSetDisabled,
            @NonNull ChipGroup chipSetRemove,
            @NonNull ChipGroup chipSetAdd,
            @NonNull FrameLayout frameRemovable,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5
    ) {
        this.root = root;
    }

    /**
     * Returns the stored root typed as View, as ViewBinding requires; no null check happens.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
