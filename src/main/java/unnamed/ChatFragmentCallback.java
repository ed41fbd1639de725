/*
 * Connects a chat fragment to its photo attachment and open graph views. onActivityResult takes
 * either a gallery pick (kind 0, a list of Uris) or a camera result (any other kind) and hands the
 * images to the fragment's attachedPhotoManager. updatePanelVisibility reacts to a panel's shown
 * state by resizing placeholderView, enabling or disabling the input button and updating the photo
 * counter. Kind 2 follows the open graph popup and any other kind follows the image panel.
 * Collaborators are read from the fragment at call time, and most are skipped when null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import ru.zentevia.core.utils.AnimationUtils;
import ru.zentevia.presentation.fragment.chat.AttachedChatPhotoManager;
import ru.zentevia.presentation.fragment.chat.ChatFragment;
import ru.zentevia.presentation.fragment.chat.ChatInputAppender;
import ru.zentevia.presentation.fragment.chat.ChatInputButton;
import ru.zentevia.presentation.view.PopupOpenGraphView;
import ru.zentevia.presentation.view.attachImagesPanel.AttachImagesPanel;

public final class ChatFragmentCallback implements ActivityResultCallback, OnShownStateChangedListener, PanelListenerHolder {
    /**
     * Selects behavior in both methods: 0 versus other values in onActivityResult, 2 versus other
     * values in updatePanelVisibility.
     */
    public final int kind;
    public final ChatFragment chatFragment;

    public ChatFragmentCallback(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.chatFragment = chatFragment;
    }

    public void updatePanelVisibility(boolean z) {
        switch (this.kind) {
            case 2:
                AttachedChatPhotoManager attachedChatPhotoManager = this.chatFragment.attachedPhotoManager;
                // The image panel takes priority: while it is shown, a popup change leaves the
                // placeholder alone, so it keeps the panel's height.
                if (attachedChatPhotoManager == null || !attachedChatPhotoManager.imagesPanel.shown) {
                    View view = this.chatFragment.placeholderView;
                    // Shown sets the placeholder to the popup's current height; hidden collapses
                    // it to 0.
                    if (z) {
                        PopupOpenGraphView popupOpenGraphView = this.chatFragment.openGraphPopup;
                        AnimationUtils.resizeHeight(view, popupOpenGraphView.getHeight());
                    } else {
                        AnimationUtils.resizeHeight(view, 0);
                    }
                }
                return;
            default:
                if (z) {
                    AttachedChatPhotoManager attachedChatPhotoManager2 = this.chatFragment.attachedPhotoManager;
                    if (attachedChatPhotoManager2 != null) {
                        AttachImagesPanel attachImagesPanel = attachedChatPhotoManager2.imagesPanel;
                        View view2 = this.chatFragment.placeholderView;
                        // Opening the image panel sizes the placeholder to the panel, enables the
                        // input button even when no text is typed, and sets the counter to the
                        // panel's item count.
                        AnimationUtils.resizeHeight(view2, attachImagesPanel.getHeight());
                        ChatInputButton chatInputButton = this.chatFragment.inputButton;
                        if (chatInputButton != null) {
                            chatInputButton.button.setEnabled(true);
                        }
                        int imagesCount = attachImagesPanel.getItems().size();
                        attachedChatPhotoManager2.photoView.setNumber(imagesCount);
                    }
                } else {
                    PopupOpenGraphView popupOpenGraphView2 = this.chatFragment.openGraphPopup;
                    if (popupOpenGraphView2 != null) {
                        View view3 = this.chatFragment.placeholderView;
                        // On close the placeholder falls back to the popup's height if that popup
                        // is still shown, and to 0 otherwise.
                        AnimationUtils.resizeHeight(view3, popupOpenGraphView2.shown ? popupOpenGraphView2.getHeight() : 0);
                    }
                    ChatInputAppender chatInputAppender = this.chatFragment.inputAppender;
                    // The button is disabled only when the typed text is empty; a missing appender
                    // counts as empty because TextUtils.isEmpty treats null as empty.
                    if (TextUtils.isEmpty(chatInputAppender != null ? chatInputAppender.input.getText().toString() : null)) {
                        ChatInputButton chatInputButton2 = this.chatFragment.inputButton;
                        if (chatInputButton2 != null) {
                            chatInputButton2.button.setEnabled(false);
                        }
                    }
                    AttachedChatPhotoManager attachedChatPhotoManager3 = this.chatFragment.attachedPhotoManager;
                    if (attachedChatPhotoManager3 != null) {
                        // The counter goes back to 0 on close, whatever items the panel still
                        // holds.
                        attachedChatPhotoManager3.photoView.setNumber(0);
                    }
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                List<Uri> list = (List) obj;
                // An empty list does nothing; otherwise the Uris go to the manager as an array
                // with the flag false, while the camera path passes true.
                if (!list.isEmpty()) {
                    AttachedChatPhotoManager attachedChatPhotoManager = this.chatFragment.attachedPhotoManager;
                    if (attachedChatPhotoManager != null) {
                        attachedChatPhotoManager.onPhotoSelected(false, list.toArray(new Uri[0]));
                    }
                }
                return;
            default:
                ActivityResult it = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other code leaves lastCameraShotUri as it was.
                if (it.getResultCode() == -1) {
                    Uri uri = this.chatFragment.lastCameraShotUri;
                    if (uri != null) {
                        // Uri.EMPTY is treated like no shot, and in that case the field is not
                        // cleared.
                        if (uri.equals(Uri.EMPTY)) {
                            uri = null;
                        }
                        if (uri != null) {
                            AttachedChatPhotoManager attachedChatPhotoManager2 = this.chatFragment.attachedPhotoManager;
                            if (attachedChatPhotoManager2 != null) {
                                attachedChatPhotoManager2.onPhotoSelected(true, new Uri[]{uri});
                            }
                            // Cleared after delivery even when the manager is null, so a second
                            // result with no new shot delivers nothing.
                            this.chatFragment.lastCameraShotUri = null;
                        }
                    }
                }
                return;
        }
    }
}
