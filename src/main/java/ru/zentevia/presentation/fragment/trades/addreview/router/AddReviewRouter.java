package ru.zentevia.presentation.fragment.trades.addreview.router;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.addphoto.AddPhotoManager;

import unnamed.ReviewRouterProvider;
import unnamed.RetrofitServiceProvider;
import kotlin.jvm.functions.Function2;

/**
 * Carries out the add-review screen's navigation through the fragment's host activity. Back steps
 * call MainActivity.onBackPressed, and only when the fragment is currently attached to a
 * MainActivity; otherwise they do nothing. Picking photos is handed to the injected
 * AddPhotoManager's source dialog. resultCallback starts with a default value but is public and
 * mutable, so the owner can replace it after construction.
 */
public final class AddReviewRouter implements ReviewRouterProvider {

    @NotNull
    public final AddPhotoManager addPhotoManager;
    public final Fragment fragment;
    @NotNull
    public Function2 resultCallback;

    public AddReviewRouter(Fragment fragment,
                           @NotNull AddPhotoManager addPhotoManager) {
        this.fragment = fragment;
        this.addPhotoManager = addPhotoManager;
        // The default callback is a RetrofitServiceProvider built with 1. The field is not final,
        // so it can be swapped later.
        resultCallback = new RetrofitServiceProvider(1);
    }

    @Override
    public void goBack() {
        MainActivity mainActivity = null;
        // getActivity returns null once the fragment is detached, and instanceof is false for
        // null, so the back press is then skipped.
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity)activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.onBackPressed();
        }
    }

    @Override
    public void goBackTwice() {
        MainActivity mainActivity = null;
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity)activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.onBackPressed();
        }
        // The host is read again after the first press, so the second press sees the activity as
        // it is at that point. If the fragment is no longer attached to a MainActivity, the second
        // press is skipped.
        FragmentActivity activity2 = fragment.getActivity();
        if (activity2 instanceof MainActivity) {
            mainActivity = (MainActivity)activity2;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.onBackPressed();
        }
    }

    @Override
    public void pickPhotos() {
        addPhotoManager.showSourceDialog();
    }
}
