/*
 * Implements the androidx ViewBinding contract for a view tree whose top is a FrameLayout, giving
 * code that holds the binding a single entry point into that tree. The private constructor
 * receives the root plus many child views (LmAvatar widgets, LinearLayout and ConstraintLayout
 * containers, and TextView labels) and stores only root, in the one field. getRoot hands back that
 * same stored object, so the public field and getRoot always refer to the same view for the whole
 * life of an instance.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.core.design_system.view.avatar.LmAvatar;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsAvatarBinding implements ViewBinding {

    /**
     * Assigned once in the constructor and final afterwards, so it cannot be swapped for another
     * view later; read directly, it keeps the concrete FrameLayout type, while getRoot widens it
     * to View.
     */
    public final FrameLayout root;


    private FragmentDsAvatarBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout base,
            @NonNull LinearLayout smallLayout,
            @NonNull LinearLayout mediumLayout,
            @NonNull LinearLayout standardLayout,
            @NonNull LinearLayout largeLayout,
            @NonNull LinearLayout shopLayout,
            @NonNull LinearLayout extraLargeLayout,
            @NonNull FrameLayout offlineLarge,
            @NonNull FrameLayout offlineXLarge,
            @NonNull LmAvatar authorDefaultSmall,
            @NonNull LmAvatar authorPicSmall,
            @NonNull LmAvatar authorDefaultMedium,
            @NonNull LmAvatar authorPicMedium,
            @NonNull LmAvatar shopDefaultMedium,
            @NonNull LmAvatar shopPicMedium,
            @NonNull LmAvatar authorDefaultStandard,
            @NonNull LmAvatar authorPicStandard,
            @NonNull LmAvatar shopDefaultStandard,
            @NonNull LmAvatar shopPicStandard,
            @NonNull LmAvatar authorDefaultLarge,
            @NonNull ConstraintLayout authorPicLarge,
            @NonNull ConstraintLayout shopDefaultLarge,
            @NonNull ConstraintLayout shopPicLarge,
            @NonNull ConstraintLayout authorDefaultXLarge,
            @NonNull ConstraintLayout authorPicXLarge,
            @NonNull ConstraintLayout shopDefaultXLarge,
            @NonNull ConstraintLayout shopPicXLarge,
            @NonNull FrameLayout onlineLarge,
            @NonNull LinearLayout rootSmall,
            @NonNull LinearLayout rootMedium,
            @NonNull LinearLayout rootLarge,
            @NonNull LinearLayout rootXLarge,
            @NonNull TextView titleSmall,
            @NonNull TextView titleStdMedium,
            @NonNull TextView titleStdLrg,
            @NonNull TextView titleShopMedium,
            @NonNull TextView titleShopStd,
            @NonNull TextView titleStdExLarge,
            @NonNull TextView offlineTitleLarge,
            @NonNull TextView offlineTitleExLarge,
            @NonNull TextView onlineTitleLarge,
            @NonNull TextView titleShopLrg,
            @NonNull TextView subtitleSmall,
            @NonNull TextView subtitleStdMedium,
            @NonNull TextView subtitleStdLrg,
            @NonNull TextView subtitleShopMedium,
            @NonNull TextView subtitleShopStd,
            @NonNull TextView subtitleStdExLarge,
            @NonNull TextView offlineSubTitleLarge,
            @NonNull TextView offlineSubTitleExLarge,
            @NonNull TextView onlineSubTitleLarge,
            @NonNull TextView subtitleShopLrg,
            @NonNull TextView offlineTitleSmall,
            @NonNull TextView offlineSubTitleSmall,
            @NonNull TextView onlineTitleSmall,
            @NonNull TextView onlineSubTitleSmall,
            @NonNull TextView offlineTitleMedium,
            @NonNull TextView offlineSubTitleMedium,
            @NonNull TextView onlineTitleMedium,
            @NonNull TextView onlineSubTitleMedium,
            @NonNull TextView sectionTitle
    ) {
        // This assignment is the only state the binding holds, and getRoot depends on it being
        // made here.
        this.root = root;
    }

    /**
     * Meets ViewBinding.getRoot by returning the stored root as a View, so callers that go through
     * the interface must cast to use FrameLayout methods; it returns whatever was passed as root,
     * null included, since nothing here checks it.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
