/*
 * Binds a city-entry view tree that is already inflated, rather than inflating one. bind looks up
 * each required child under rootView by id, wraps the included progress panel in its own
 * ProgressPanelLayoutBinding, and hands everything to the private constructor, which keeps the
 * views callers use. A missing child stops the lookups and is reported by resource name, using the
 * same labelled-block pattern as the layouts that are inflated here.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vk.id.onetap.xml.OneTap;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.design_system.textField.LmAutocompleteTextEdit;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentEnterCityBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final LmAutocompleteTextEdit cityEdit;

    public final MaterialButton actionButton;

    public final ProgressPanelLayoutBinding progressPanel;

    public final MaterialButton secondaryButton;

    public final OneTap oneTap;

    /**
     * Receives the root twice, as rootView and as frameLayout. It also receives contentLayout and
     * scrollView, which bind verifies but this constructor does not store.
     */
    private FragmentEnterCityBinding(FrameLayout rootView, LinearLayout contentLayout,
            LmAutocompleteTextEdit cityEdit, FrameLayout frameLayout, ScrollView scrollView,
            MaterialButton actionButton, ProgressPanelLayoutBinding progressPanel,
            MaterialButton secondaryButton, OneTap oneTap) {
        this.rootLayout = rootView;
        this.cityEdit = cityEdit;
        this.actionButton = actionButton;
        this.progressPanel = progressPanel;
        this.secondaryButton = secondaryButton;
        this.oneTap = oneTap;
    }

    /**
     * rootView must be a FrameLayout, because it is cast before the scroll view lookup. A root of
     * a different type throws ClassCastException at that cast, even when all the children exist.
     */
    public static FragmentEnterCityBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131361991;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362370;
            LmAutocompleteTextEdit cityEdit = (LmAutocompleteTextEdit) ViewBindings.findChildViewById(rootView, id);
            if (cityEdit == null) {
                break missingId;
            }

            // This is the root itself, not a child, so it needs no null check and id is left
            // unchanged.
            FrameLayout frameLayout = (FrameLayout) rootView;

            id = 2131362642;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131363466;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131363715;
            // The panel is an included layout, so it is found as a plain View and then wrapped.
            // Only the include's root id is checked here; its inner views are resolved by
            // ProgressPanelLayoutBinding.bind.
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            ProgressPanelLayoutBinding progressPanel = ProgressPanelLayoutBinding.bind(progressView);

            id = 2131363841;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = 2131364597;
            OneTap oneTap = (OneTap) ViewBindings.findChildViewById(rootView, id);
            if (oneTap == null) {
                break missingId;
            }

            return new FragmentEnterCityBinding(frameLayout, contentLayout, cityEdit, frameLayout,
                    scrollView, actionButton, progressPanel, secondaryButton, oneTap);
        }
        // id names the first missing view in lookup order, and the message gives its resource
        // name.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
