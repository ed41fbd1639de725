/*
 * Implements ViewBinding for a layout whose top view is a FrameLayout, exposing that root to code
 * holding the binding. The private constructor receives the root along with MaterialButton,
 * MaterialCheckBox, MaterialRadioButton and SwitchMaterial controls, LinearLayout and FrameLayout
 * containers, and many TextView labels, and keeps only the root in a field. getRoot returns that
 * same field, so reading the field or calling getRoot always gives one and the same object.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsCheckboxBinding implements ViewBinding {

    /**
     * Final and assigned exactly once, in the constructor, so it stays fixed for the life of the
     * binding; reading it directly keeps the FrameLayout type rather than the View that getRoot
     * returns.
     */
    public final FrameLayout root;


    private FragmentDsCheckboxBinding(
            @NonNull FrameLayout root,
            @NonNull MaterialButton buttonBasePrimaryDefaultLrg,
            @NonNull MaterialCheckBox checkbox32Default,
            @NonNull MaterialRadioButton radiobutton32Default,
            @NonNull MaterialRadioButton radiobutton24Default,
            @NonNull MaterialCheckBox checkbox24Default,
            @NonNull SwitchMaterial switch24Default,
            @NonNull MaterialCheckBox checkbox32Disable,
            @NonNull MaterialRadioButton radiobutton32Disable,
            @NonNull SwitchMaterial switch32Disable,
            @NonNull MaterialCheckBox checkbox24Disable,
            @NonNull MaterialRadioButton radiobutton24Disable,
            @NonNull SwitchMaterial switch24Disable,
            @NonNull MaterialCheckBox checkbox24Error,
            @NonNull MaterialRadioButton radioButton24Error,
            @NonNull SwitchMaterial switch24Error,
            @NonNull FrameLayout frameTitleSub,
            @NonNull LinearLayout horizontalCheckbox,
            @NonNull LinearLayout horizontalToggleSwitch,
            @NonNull LinearLayout verticalWrappedRadio,
            @NonNull LinearLayout horizontalWrappedRadio,
            @NonNull LinearLayout horizontalCheckbox24,
            @NonNull LinearLayout verticalWrappedRadio24,
            @NonNull LinearLayout horizontalToggleSwitch24,
            @NonNull LinearLayout horizontalCheckbox24Dis,
            @NonNull LinearLayout verticalWrappedRadio24Dis,
            @NonNull LinearLayout horizontalToggleSwitch24Dis,
            @NonNull LinearLayout horizontalCheckbox24Error,
            @NonNull LinearLayout verticalWrappedRadio24Error,
            @NonNull LinearLayout horizontalToggleSwitch24Error,
            @NonNull TextView textErrorLrgDis,
            @NonNull TextView textErrorSmlDis,
            @NonNull TextView textDisableLrgDis1,
            @NonNull TextView textErrorLrg,
            @NonNull TextView textErrorSml,
            @NonNull TextView textDisableLrgDis2,
            @NonNull TextView textDisableSmlDis,
            @NonNull TextView textDisableLrgDis3,
            @NonNull TextView textDisableLrgDis4,
            @NonNull TextView textDescriptionError,
            @NonNull TextView textDisableSmlDis2,
            @NonNull TextView textViewSuccess,
            @NonNull TextView textDisableSmlDis3,
            @NonNull TextView textDescriptionDefault,
            @NonNull TextView textDisableSmlDis4,
            @NonNull TextView textDescriptionDis,
            @NonNull TextView textTitleSmlDis,
            @NonNull TextView textTitleSmlDis2,
            @NonNull TextView textTitleSmlDis3,
            @NonNull TextView textTitleSmlDis4,
            @NonNull TextView textTitleSmlDis5,
            @NonNull TextView textTitleLrg,
            @NonNull TextView textTitleSml,
            @NonNull TextView textTitleLrgDis
    ) {
        // The only assignment the constructor makes; getRoot and direct readers of the field both
        // rely on it.
        this.root = root;
    }

    /**
     * Satisfies ViewBinding.getRoot by returning the stored FrameLayout widened to View; any code
     * that reaches the binding only through the interface must cast to use FrameLayout methods. If
     * null had been passed as root, null is what comes back, since nothing checks it.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
