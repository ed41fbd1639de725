/*
 * Holds the FrameLayout root of a phone dialog layout and exposes it through ViewBinding.getRoot.
 * The binding carries no other state.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.presentation.view.LicenseAgreementView;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogPhoneBindingBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * Being private, the constructor keeps construction inside this class. root is final and is
     * set only here.
     */
    private FragmentDialogPhoneBindingBinding(FrameLayout root, Button closeButton, ImageView dividerImageView, LicenseAgreementView agreementView, ImageView bindingAttachmentsImageView, TextView bindingPhoneDescription, EditText phoneNumberEditText, LmProgressViewLayout progressViewLayout, LmProgressView progressView, TextView titlePhone) {
        this.root = root;
    }

    /**
     * Returns the stored FrameLayout as View; no lookup happens on this call.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
