/*
 * Handles a bundle result for the profile fragment. It hides the bottom sheet, makes the scroll
 * view visible again, and writes the bundle's "open_bottom_sheet_value" flag into the view model's
 * openBottomSheet state. It then launches a follow-up coroutine in the fragment's lifecycle scope.
 */
package ru.zentevia.presentation.fragment.myprofile.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.zentevia.databinding.FragmentMyProfileBinding;
import ru.zentevia.presentation.fragment.myprofile.view.viewmodel.MyProfileViewModel;

import unnamed.BundleConsumer;
import unnamed.MutableValueState;

public final class BottomSheetResultListener implements BundleConsumer {
    public final MyProfileFragment fragment;
    public BottomSheetResultListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBundleResult(Bundle bundle, String string) {
        // These getClass calls throw NullPointerException on a null key or bundle before any state
        // changes.
        string.getClass();
        bundle.getClass();
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) fragment.bottomSheetBehavior.getValue();
        // 5 is BottomSheetBehavior.STATE_HIDDEN.
        bottomSheetBehavior.setState(5);
        FragmentMyProfileBinding binding = fragment.binding;
        if (binding != null) {
            View view = binding.scrollView;
            if (view != null) {
                // Without a binding, this step is skipped.
                view.setVisibility(View.VISIBLE);
            }
        }
        MyProfileViewModel viewModel = fragment.getViewModel();
        // A bundle without this key yields false.
        boolean openBottomSheet = bundle.getBoolean("open_bottom_sheet_value", false);
        MutableValueState state = viewModel.openBottomSheet;
        // Replace the state value atomically, retrying if it changed concurrently
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, openBottomSheet));
        // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled with that
        // lifecycle.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MyProfileFragment$listeners$10$1$1(fragment, null));
    }
}
