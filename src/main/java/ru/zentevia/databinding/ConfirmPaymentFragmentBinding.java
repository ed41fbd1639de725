/*
 * Wraps the FrameLayout root of a layout and exposes it through ViewBinding.getRoot. The
 * constructor's signature uses app-specific view types such as DropdownView and
 * LicenseAgreementView, so this class needs those packages to compile.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView;
import ru.zentevia.presentation.view.LicenseAgreementView;

import androidx.viewbinding.ViewBinding;

public final class ConfirmPaymentFragmentBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout rootView;

    private ConfirmPaymentFragmentBinding(FrameLayout rootView, Button button, TextView textView1,
            CardView cardView, TextView textView2, DropdownView dropdownView, LinearLayout linearLayout,
            LicenseAgreementView licenseAgreementView, CheckBox checkBox1, CheckBox checkBox2,
            TextView textView3)
    {
        // The root stays fixed after this assignment, since the field is final.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
