/*
 * Assembles the profile screen's handlers for the master block, buttons, conversion items and
 * common information, and routes their events to one AnalyticsEventSink. Button callbacks first
 * check that the user is logged in; conversion callbacks forward without that check. The class
 * also owns avatar upload. uploadAvatar picks the uri, falls back to currentAvatarUri for an empty
 * one, and reuses one uploader stored on the master block. currentAvatarUri and onAvatarSelected
 * are empty hooks that a subclass can override.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.fragment.app.FragmentActivity;

import ru.zentevia.R;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.profile.UploadProfileAvatar;

import unnamed.AnalyticsEventSink;
import unnamed.ClickDispatcher;
import unnamed.ConversionsCallback;
import unnamed.MultiplexedCallback2;
import unnamed.StateCallback;

public class ProfileUiHandler {
    /**
     * The detailGroup view; the block listeners and ScrollToTopRunnable post their visibility
     * toggles on it.
     */
    public final View blockView;
    public final ConversionsBlockHandler conversionsBlock;
    public final CommonProfileInformationHandler profileInfoBlock;
    public final TextView titleView;

    public final ButtonBlockHandler buttonBlock;

    public final TextView linkView;

    public final MasterBlockHandler masterBlock;

    public ProfileUiHandler(ProfileFragment profileFragment, View root, ActivityResultLauncher<Intent> activityResultLauncher, ActivityResultLauncher<PickVisualMediaRequest> activityResultLauncher2, final AnalyticsEventSink analytics) {
        final FragmentActivity activity = profileFragment.getActivity();
        // The anonymous subclass routes the master block's avatar choice to this handler's
        // onAvatarSelected, so a subclass override of that hook receives it.
        this.masterBlock = new MasterBlockHandler(profileFragment, root, activityResultLauncher, activityResultLauncher2, new MultiplexedCallback2(analytics, 13)) {
            @Override // ru.zentevia.presentation.fragment.profile.handler.MasterBlockHandler
            public final void onAvatarUriSelected(Uri uri) {
                ProfileUiHandler.this.onAvatarSelected(uri);
            }
        };
        StateCallback stateCallback = new StateCallback() {
            @Override // unnamed.StateCallback
            public final void onItemSelected(long j) {
                // In both methods of this callback, a logged-out user triggers the sink's
                // clearSession instead of the forwarding call.
                if (UserPersisted.isUserLoggedIn()) {
                    analytics.setSessionTimeout(j);
                } else {
                    analytics.clearSession();
                }
            }

            @Override // unnamed.StateCallback
            public final void onStateRestored(Bundle bundle) {
                if (UserPersisted.isUserLoggedIn()) {
                    analytics.trackScreen(bundle);
                } else {
                    analytics.clearSession();
                }
            }
        };
        // The host activity serves as the button block's Context for its strings, resources and
        // dialogs.
        this.buttonBlock = new ButtonBlockHandler(activity, root, stateCallback);
        this.conversionsBlock = new ConversionsBlockHandler(profileFragment, root, new ConversionsCallback() {
            @Override // unnamed.ConversionsCallback
            public void onBundlePrepared(Bundle bundle) {
                analytics.trackEvent(bundle);
            }

            // The followers item shows the review count and the rating item the post count, so they
            // open the reviews and the blog; the sellers-only reviews item opens the shop rules.
            @Override // unnamed.ConversionsCallback
            public void onFollowersClicked(Bundle bundle) {
                analytics.trackRegistration(bundle);
            }

            @Override // unnamed.ConversionsCallback
            public void onRatingClicked(Bundle bundle) {
                analytics.trackSearch(bundle);
            }

            @Override // unnamed.ConversionsCallback
            public void onReviewsClicked(Bundle bundle) {
                analytics.trackPurchase(bundle);
            }
        });
        this.profileInfoBlock = new CommonProfileInformationHandler(profileFragment, root);
        // Only the link view is null-checked before use among these lookups.
        this.blockView = root.findViewById(R.id.detailGroup);
        this.titleView = (TextView) root.findViewById(R.id.tvTitle);
        TextView textView = (TextView) root.findViewById(R.id.btnLink);
        this.linkView = textView;
        if (textView != null) {
            textView.setOnClickListener(new ClickDispatcher(analytics, 7));
        }
    }

    public Uri currentAvatarUri() {
        // Base hook with no current avatar; with it, an empty uri passed to uploadAvatar ends with
        // nothing uploaded.
        return null;
    }

    public void onAvatarSelected(Uri uri) {
    }

    /**
     * Puts a contact id received after the chat was opened into the message button's bundle.
     */
    public final void updateContactId(long contactId) {
        if (buttonBlock != null) {
            buttonBlock.updateContactId(contactId);
        }
    }

    public final void uploadAvatar(Uri uri, boolean fromCamera) {
        MasterBlockHandler masterBlockHandler = this.masterBlock;
        if (masterBlockHandler != null) {
            // A new callback is made on every call, but it reaches an uploader only when one is
            // first created; a reused uploader keeps the callback it was built with.
            MultiplexedCallback2 multiplexedCallback2 = new MultiplexedCallback2(this, 14);
            // Uri.EMPTY is compared by reference, so only that constant counts as empty. In that
            // case the master block is told the selection is null, which goes through the override
            // above to onAvatarSelected(null).
            if (uri == null || uri == Uri.EMPTY) {
                uri = currentAvatarUri();
                masterBlockHandler.onAvatarUriSelected(null);
            }
            if (uri != null) {
                // The uploader is created lazily and then reused
                UploadProfileAvatar avatarUploader = masterBlockHandler.avatarUploader;
                if (avatarUploader == null) {
                    ProfileFragment fragment = masterBlockHandler.fragment;
                    avatarUploader = masterBlockHandler.avatarUploader = new MasterBlockHandler.PhotoSelectedUpload(masterBlockHandler, multiplexedCallback2, fragment);
                }
                // Only a non-null uri reaches upload, and fromCamera is passed through unchanged.
                avatarUploader.upload(uri, fromCamera);
            }
        }
    }
}
