/*
 * Returns the fragment it was built with on every invoke, giving PurchasePaymentWebViewFragment
 * its view model store owner.
 */
package ru.zentevia.features.basket.ui.webView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
