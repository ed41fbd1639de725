/*
 * Routes results for the profile screen's photo and shop flows back into its fragment.
 * onPhotoResult handles two sources by mode. Mode 0 takes a picked Uri, and any other mode takes
 * an ActivityResult and uploads the fragment's pending Uri. onBundleResult marks the fragment's
 * arguments for a view refresh when a shop was created.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import ru.zentevia.presentation.fragment.myprofile.presenter.MyProfilePresenter;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment;

public final class PhotoPickerCallback implements ResultCallback6, BundleConsumer {
    public final int mode;
    public final MyProfileFragment fragment;

    public PhotoPickerCallback(MyProfileFragment myProfileFragment, int i) {
        this.mode = i;
        this.fragment = myProfileFragment;
    }

    @Override
    public void onPhotoResult(Object obj) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri means nothing was picked, so nothing is uploaded; a missing presenter
                // also drops the Uri.
                if (uri != null) {
                    MyProfilePresenter myProfilePresenter = this.fragment.presenter;
                    if (myProfilePresenter != null) {
                        myProfilePresenter.uploadProfilePhoto(uri, false);
                        return;
                    }
                    return;
                }
                int marker = MyProfileFragment.stableFlag;
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = MyProfileFragment.stableFlag;
                activityResult.getClass();
                // Only the result code -1, the platform's RESULT_OK, proceeds; any other code
                // leaves pendingPhotoUri untouched.
                if (activityResult.a == -1) {
                    Uri uri2 = this.fragment.pendingPhotoUri;
                    if (uri2 != null) {
                        Uri uri3 = Uri.EMPTY;
                        // Uri.EMPTY is treated like no pending photo.
                        if (uri2.equals(uri3)) {
                            uri2 = null;
                        }
                        if (uri2 != null) {
                            MyProfilePresenter myProfilePresenter2 = this.fragment.presenter;
                            if (myProfilePresenter2 != null) {
                                myProfilePresenter2.uploadProfilePhoto(uri2, true);
                            }
                            // The pending Uri is cleared after handling, even when no presenter
                            // exists, so a later result cannot upload the same Uri twice.
                            this.fragment.pendingPhotoUri = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onBundleResult(Bundle bundle, String str) {
        int i = MyProfileFragment.stableFlag;
        str.getClass();
        bundle.getClass();
        if (bundle.getBoolean("shop_created", false)) {
            MyProfileFragment myProfileFragment = this.fragment;
            // Arguments are created on demand so the refresh flag always has a bundle to go into.
            if (myProfileFragment.getArguments() == null) {
                myProfileFragment.setArguments(new Bundle());
            }
            Bundle arguments = myProfileFragment.getArguments();
            if (arguments != null) {
                arguments.putBoolean("need_update_view", true);
            }
        }
    }
}
