/*
 * Holds a ScrollView as the root of a ViewBinding, and getRoot returns that ScrollView as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.LicenseAgreementView;

import androidx.viewbinding.ViewBinding;

public final class LayoutAddPhoneCreateShopBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    /**
     * The ScrollView comes first and becomes root; the other arguments include a nested
     * ProgressPanelLayoutBinding and a LicenseAgreementView along with the plain widgets.
     */
    private LayoutAddPhoneCreateShopBinding(@NonNull ScrollView scrollView, @NonNull Button button, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull EditText editText, @NonNull ProgressPanelLayoutBinding progressPanelLayoutBinding, @NonNull LicenseAgreementView licenseAgreementView) {
        this.root = scrollView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
