/*
 * Assembles the profile screen from four block handlers and passes profile data and events out to
 * them. buildProfile hands the same EntityProfile to each block in turn. Photo results go to the
 * master block, and a successful upload there also refreshes the avatar in the conversions block.
 * Circle and chat taps reach the Listener only when a user id is stored; otherwise the Listener is
 * asked to show authorization.
 */
package ru.zentevia.fragment.profile.handler;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.zentevia.R;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.profile.EntityProfileData;
import ru.zentevia.utils.nullsafety.NullSafety;

public class ProfileUiHandler implements ProfileUiHandlerCallback {
    private final MasterBlockHandler masterBlockHandler;
    public final ButtonBlockHandler buttonBlockHandler;
    private final ConversionsBlockHandler conversionsBlockHandler;
    private final CommonProfileInformationHandler commonProfileInformationHandler;
    private final View progressPanel;

    public ProfileUiHandler(ProfileFragment fragment, View owner, Listener listener) {
        FragmentActivity activity = fragment.getActivity();
        // Anonymous subclass that forwards the master block's URI and image-file hooks to this
        // class's own hooks, so subclasses of ProfileUiHandler can supply them;
        // listener::onAvatarClick serves as its Listener.
        masterBlockHandler = new MasterBlockHandler(fragment, owner, listener::onAvatarClick) {

            @Override
            public Uri getUri() {
                return ProfileUiHandler.this.getUri();
            }

            @Override
            public void onImageFileCreated(Uri imageUri) {
                super.onImageFileCreated(imageUri);
                ProfileUiHandler.this.onImageFileCreated(imageUri);
            }
        };

        buttonBlockHandler = new ButtonBlockHandler(activity, owner, new ButtonBlockHandler.Listener() {
            @Override
            public void onCircleButtonClick(long userId) {
                // Users with no stored id are sent to authorization instead of the circle action.
                if (User.hasUserId()) {
                    listener.onCircleButtonClick(userId);
                } else {
                    listener.onNeedShowAuthorizeWindows();
                }
            }

            @Override
            public void onChatButtonClick(Bundle data) {
                if (User.hasUserId()) {
                    listener.onChatButtonClick(data);
                } else {
                    listener.onNeedShowAuthorizeWindows();
                }
            }
        });

        // Each conversions event is forwarded unchanged to the Listener.
        this.conversionsBlockHandler = new ConversionsBlockHandler(fragment, owner, new ConversionsBlockHandler.Listener() {
            @Override
            public void onMasterShopClick(Bundle data) {
                listener.onMasterShopClick(data);
            }

            @Override
            public void onFeedbackClick(Bundle data) {
                listener.onFeedbackClick(data);
            }

            @Override
            public void onBlogClick(Bundle data) {
                listener.onBlogClick(data);
            }

            @Override
            public void onShopRulesClick(Bundle data) {
                listener.onShopRulesClick(data);
            }
        });
        this.commonProfileInformationHandler = new CommonProfileInformationHandler(fragment, owner);
        progressPanel = owner.findViewById(R.id.progress_panel_profile);
    }

    /**
     * Default hook that gives no URI, so photo results without data are dropped unless a subclass
     * overrides it.
     */
    public Uri getUri() {
        return null;
    }

    /**
     * Default hook that does nothing.
     */
    public void onImageFileCreated(Uri uri) {

    }

    /**
     * Passes updateConversionsBlockAvatar as the avatar-changed callback, so an uploaded avatar
     * also appears in the conversions block.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (masterBlockHandler != null) {
            masterBlockHandler.onActivityResult(requestCode, resultCode, data, this::updateConversionsBlockAvatar);
        }
    }

    public void updateConversionsBlockAvatar(String avatar) {
        if (conversionsBlockHandler != null) {
            conversionsBlockHandler.updateAvatar(avatar);
        }
    }

    public ConversionsBlockHandler getConversionsBlockHandler() {
        return conversionsBlockHandler;
    }

    /**
     * Blocks are built in a fixed order from the same profile; only the conversions block uses
     * userId.
     */
    @Override
    public void buildProfile(EntityProfileData entityProfileData, long userId) {
        masterBlockHandler.build(entityProfileData.getEntityProfile());
        buttonBlockHandler.build(entityProfileData.getEntityProfile());
        conversionsBlockHandler.build(entityProfileData.getEntityProfile(), userId);
        commonProfileInformationHandler.build(entityProfileData.getEntityProfile());
    }

    @Override
    public void proceedCircleStateChanged(boolean userInCircle) {
        buttonBlockHandler.proceedCircleStateChanged(userInCircle);
    }

    public void hideProgressBar() {
        // Posted to the panel's message queue, so the change runs on the UI thread after pending
        // work and the method can be called from any thread.
        progressPanel.post(() -> progressPanel.setVisibility(View.GONE));
    }

    public void showProgressBar() {
        progressPanel.post(() -> progressPanel.setVisibility(View.VISIBLE));
    }

    @Override
    public void notifyNeedOpenMasterShop() {
        conversionsBlockHandler.proceedMasterShopClick();
    }

    @Override
    public void hideProgressOnError() {
        progressPanel.findViewById(R.id.progress_profile);
    }

    @Override
    public void updateContactId(long contactId) {
        NullSafety.notNull(buttonBlockHandler, handler -> handler.updateContactId(contactId));
    }

    /**
     * Notified with the new avatar URL after an upload succeeds.
     */
    interface OnAvatarChangedListener {
        void onChanged(String newAvatarUrl);
    }

    public interface Listener {
        void onCircleButtonClick(long userId);
        void onChatButtonClick(Bundle data);

        void onNeedShowAuthorizeWindows();

        void onMasterShopClick(Bundle data);
        void onFeedbackClick(Bundle data);
        void onBlogClick(Bundle data);
        void onShopRulesClick(Bundle data);

        void onAvatarClick(String avatarBig);
    }
}
