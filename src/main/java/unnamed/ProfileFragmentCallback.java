/*
 * Routes activity results and profile events back into a ProfileFragment, with kind choosing what
 * each call does. onResult uploads either a picked Uri or, after a successful activity result, the
 * fragment's stored uri. invoke(Object) sets the subscribe button label or binds an EntityProfile,
 * and invoke() requests the profile again. Each path reads fragment fields such as uiHandler, uri,
 * profileData or requestController directly.
 */
package unnamed;

import android.net.Uri;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import ru.zentevia.common.model.profileEntity.EntityProfile;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.profile.handler.ButtonBlockHandler;
import ru.zentevia.presentation.fragment.profile.handler.ProfileRequestController;
import ru.zentevia.presentation.fragment.profile.handler.ProfileUiHandler;

public final class ProfileFragmentCallback implements ResultCallback6, CommandListener, VoidAction {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileFragmentCallback(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // Kind 0 expects a Uri or null, and any other kind expects an ActivityResult, so a
        // mismatched kind fails with ClassCastException.
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) result;
                String entityProfileKey = ProfileFragment.ENTITY_PROFILE_KEY;
                // A null Uri uploads nothing. This path passes false as the second uploadAvatar
                // argument, while the other branch passes true.
                if (uri != null) {
                    ProfileFragment fragment = this.fragment;
                    fragment.uiHandler.uploadAvatar(uri, false);
                    break;
                }
                break;
            default:
                ActivityResult activityResult = (ActivityResult) result;
                String entityProfileKey2 = ProfileFragment.ENTITY_PROFILE_KEY;
                // -1 is Activity.RESULT_OK. Any other result code, or a null fragment.uri, uploads
                // nothing.
                if (activityResult.getResultCode() == -1) {
                    ProfileFragment fragment = this.fragment;
                    Uri uri2 = fragment.uri;
                    if (uri2 != null) {
                        fragment.uiHandler.uploadAvatar(uri2, true);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void invoke(Object data) {
        // Kind 2 takes a Boolean, and every other kind casts data to EntityProfile.
        switch (this.kind) {
            case 2:
                boolean followExternalState = ((Boolean) data).booleanValue();
                String entityProfileKey = ProfileFragment.ENTITY_PROFILE_KEY;
                ProfileFragment fragment = this.fragment;
                ProfileUiHandler uiHandler = fragment.uiHandler;
                // A null uiHandler or a null circleButton leaves the label unchanged.
                if (uiHandler != null) {
                    ButtonBlockHandler buttonBlockHandler = uiHandler.buttonBlock;
                    // true sets the profile_button_unsubscribe string and false sets the subscribe
                    // string, both resolved through the button block's context.
                    if (followExternalState) {
                        TextView textView = buttonBlockHandler.circleButton;
                        if (textView != null) {
                            textView.setText(buttonBlockHandler.context.getString(R.string.profile_button_unsubscribe));
                            break;
                        }
                    } else {
                        TextView subscribeButton = buttonBlockHandler.circleButton;
                        if (subscribeButton != null) {
                            subscribeButton.setText(buttonBlockHandler.context.getString(R.string.subscribe));
                            break;
                        }
                    }
                }
                break;
            default:
                EntityProfile entityProfile = (EntityProfile) data;
                String entityProfileKey2 = ProfileFragment.ENTITY_PROFILE_KEY;
                ProfileFragment profileFragment = this.fragment;
                ProfileUiHandler handler = profileFragment.uiHandler;
                // With no uiHandler, the profile is dropped and not kept for later binding.
                if (handler != null) {
                    handler.conversionsBlock.bindProfile(entityProfile);
                    break;
                }
                break;
        }
    }

    /**
     * Reloads the profile only while the fragment is added and has a requestController; otherwise
     * the call does nothing.
     */
    @Override
    public void invoke() {
        String entityProfileKey = ProfileFragment.ENTITY_PROFILE_KEY;
        ProfileFragment fragment = this.fragment;
        if (fragment.isAdded() && fragment.requestController != null) {
            ProfileUiHandler profileUiHandler = fragment.uiHandler;
            if (profileUiHandler != null) {
                // post queues the visibility change on the view's message queue, so it runs after
                // this method returns rather than immediately.
                profileUiHandler.blockView.post(new VisibilityToggleRunnable(profileUiHandler, 1));
            }

            // profileData is cleared before the new request, so the old data is not held while
            // requestProfile runs with the controller's own stored arguments.
            fragment.profileData = null;
            ProfileRequestController profileRequestController = fragment.requestController;

            profileRequestController.requestProfile(profileRequestController.arguments);
        }
    }
}
