/*
 * Implements ViewBinding for a view tree rooted at a FrameLayout, so that code holding the binding
 * can reach the top of that tree. The private constructor takes the root followed by a long run of
 * MaterialButton, ConstraintLayout, FrameLayout, LinearLayout and TextView children, and keeps
 * just the root. getRoot reads that one final field, so the public field and getRoot always yield
 * the same object.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsButtonsBinding implements ViewBinding {

    /**
     * Final and set once by the constructor; callers that need FrameLayout behaviour can read it
     * here without the cast that getRoot's View return type would require.
     */
    public final FrameLayout root;


    private FragmentDsButtonsBinding(
            @NonNull FrameLayout root,
            @NonNull MaterialButton buttonBasePrimaryPressedSml,
            @NonNull MaterialButton buttonBasePrimaryDisabledSml,
            @NonNull MaterialButton buttonBasePrimaryPressedMed,
            @NonNull MaterialButton buttonBasePrimaryDisabledMed,
            @NonNull MaterialButton buttonBasePrimaryPressedLrg,
            @NonNull MaterialButton buttonBasePrimaryDisabledLrg,
            @NonNull MaterialButton buttonBaseSecondaryPressedSml,
            @NonNull MaterialButton buttonBaseSecondaryDisabledSml,
            @NonNull MaterialButton buttonBaseSecondaryPressedMed,
            @NonNull MaterialButton buttonBaseSecondaryDisabledMed,
            @NonNull MaterialButton buttonBaseSecondaryPressedLrg,
            @NonNull MaterialButton buttonBaseSecondaryDisabledLrg,
            @NonNull ConstraintLayout layoutButtonPrimaryDefault,
            @NonNull FrameLayout framePrimaryLrg,
            @NonNull LinearLayout horizontalContainerSml,
            @NonNull LinearLayout horizontalContainerLrg,
            @NonNull TextView textViewPrimaryLrg,
            @NonNull TextView textViewPrimarySml,
            @NonNull TextView textViewPrimaryMed,
            @NonNull TextView textViewSecondaryMed,
            @NonNull TextView textViewLink,
            @NonNull TextView textViewPrimaryLrgDis,
            @NonNull TextView textViewPrimaryLrgPress,
            @NonNull TextView textViewSecondaryMedPress,
            @NonNull TextView textViewLinkPress,
            @NonNull TextView textViewPrimarySmlDis,
            @NonNull TextView textViewPrimarySmlPress,
            @NonNull TextView textViewPrimaryMedDis,
            @NonNull TextView textViewPrimaryMedPress,
            @NonNull TextView textViewSecondarySmlPress,
            @NonNull TextView textViewSecondaryMedDis,
            @NonNull TextView textViewSecondaryLrgPress,
            @NonNull TextView textViewSecondaryLrgDis,
            @NonNull TextView textViewLinkDis,
            @NonNull TextView textViewSecondarySml,
            @NonNull TextView textViewSecondaryLrg,
            @NonNull TextView textViewSecondarySmlDis,
            @NonNull TextView textViewLinkSml,
            @NonNull TextView textViewLinkMed,
            @NonNull TextView textViewLinkLrg,
            @NonNull TextView textViewTitle,
            @NonNull TextView textViewDescription
    ) {
        // Storing root here is what makes getRoot meaningful; the binding holds no other state.
        this.root = root;
    }

    /**
     * Fulfils the ViewBinding interface by returning the stored root typed as View; whatever value
     * the constructor received, null included, comes straight back, because no check happens on
     * the way in or out.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
