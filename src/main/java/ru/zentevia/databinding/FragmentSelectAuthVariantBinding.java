/*
 * Binds an already inflated FrameLayout-rooted sign-in screen, checking six child views in order
 * and wrapping one included progress panel in its own binding. The root is cast to FrameLayout
 * once, right after the first lookup succeeds, and that same object fills both the root slot and
 * the container slot of the constructor. Only the first null lookup is reported; the later ones
 * never run.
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
import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentSelectAuthVariantBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final LmTextEdit login;

    public final MaterialButton loginButton;

    /**
     * Filled from the view under the progress id, which ProgressPanelLayoutBinding.bind converts
     * before the remaining two lookups run.
     */
    public final ProgressPanelLayoutBinding progressPanel;

    public final MaterialButton registerButton;

    /**
     * OneTap widget from the imported com.vk.id.onetap.xml package; it is looked up last, so any
     * missing earlier view is reported ahead of it.
     */
    public final OneTap vkAuthButton;

    private FragmentSelectAuthVariantBinding(FrameLayout rootView,
            LinearLayout contentLayout, FrameLayout fragmentContainer,
            ScrollView scrollView, LmTextEdit login,
            MaterialButton loginButton,
            ProgressPanelLayoutBinding progressPanel,
            MaterialButton registerButton, OneTap vkAuthButton) {
        this.rootView = rootView;
        this.login = login;
        this.loginButton = loginButton;
        this.progressPanel = progressPanel;
        this.registerButton = registerButton;
        this.vkAuthButton = vkAuthButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is the top-level view of the inflated layout and is a FrameLayout;
     * otherwise the cast after the first lookup throws ClassCastException.
     */
    public static FragmentSelectAuthVariantBinding bind(View rootView) {
        int id;
        id = 2131361991;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131361991);
        if (contentLayout != null) {
            // The root itself serves as the container, so no lookup is made for it; the cast
            // happens here, before the remaining lookups, so a wrongly typed root fails early.
            FrameLayout fragmentContainer = (FrameLayout) rootView;
            id = 2131362642;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, 2131362642);
            if (scrollView != null) {
                id = 2131362760;
                LmTextEdit login = (LmTextEdit) ViewBindings.findChildViewById(rootView, 2131362760);
                if (login != null) {
                    id = 2131363466;
                    MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131363466);
                    if (loginButton != null) {
                        id = 2131363715;
                        View viewProgress = ViewBindings.findChildViewById(rootView, 2131363715);
                        if (viewProgress != null) {
                            ProgressPanelLayoutBinding binding_viewProgress = ProgressPanelLayoutBinding.bind(viewProgress);
                            id = 2131363841;
                            MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131363841);
                            if (registerButton != null) {
                                id = 2131364597;
                                OneTap vkAuthButton = (OneTap) ViewBindings.findChildViewById(rootView, 2131364597);
                                if (vkAuthButton != null) {
                                    // fragmentContainer is passed twice because the root and the
                                    // container are the same object.
                                    return new FragmentSelectAuthVariantBinding(fragmentContainer, contentLayout, fragmentContainer, scrollView, login, loginButton, binding_viewProgress, registerButton, vkAuthButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the value of the lookup that returned null; for example, a missing scroll view
        // leaves id at the value assigned just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
