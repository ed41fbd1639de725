/*
 * When invoked, sends the typed text with any attached images. First it ends message selection and
 * disables the send button. It then moves images from the attach panel into the fragment's list,
 * empties and hides the panel, and hides the open-graph popup. Finally it marks the chat handler
 * as sending and calls sendMessage. Each fragment part is null-checked and skipped when absent,
 * and the send happens only when both the input appender and the chat handler exist.
 */
package ru.zentevia.presentation.fragment.chat;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.chat.adapter.ChatAdapter;
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemActionMode;
import ru.zentevia.presentation.view.ImageViewWithIndicator;
import ru.zentevia.presentation.view.PopupOpenGraphView;
import ru.zentevia.presentation.view.attachImagesPanel.AttachImagesPanel;

import unnamed.ChatFragmentCallback;
import kotlin.jvm.functions.Function0;
import unnamed.PanelListenerHolder;

public final class ClearChatAction implements Function0 {
    public final ChatFragment fragment;

    public ClearChatAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ChatFragment chatFragment = this.fragment;
        Chat chat = chatFragment.chat;
        if (chat != null) {
            ChatAdapter adapter = chat.getAdapter();
            ChatItemActionMode actionMode = adapter.actionMode;
            actionMode.getSelectedMessages().clear();
            // An emptied selection ends the action mode, as ChatItemActionMode.toggleSelection does.
            actionMode.getSelectionListener().onActionModeFinished();
            adapter.notifyDataSetChanged();
        }
        ChatInputButton chatInputButton = chatFragment.inputButton;
        if (chatInputButton != null) {
            // The input watcher does not re-enable the button while isSending is true, so it stays
            // off during the send.
            chatInputButton.button.setEnabled(false);
        }
        AttachedChatPhotoManager attachedPhotoManager = chatFragment.attachedPhotoManager;
        if (attachedPhotoManager != null) {
            AttachImagesPanel imagesPanel = attachedPhotoManager.imagesPanel;
            ImageViewWithIndicator photoView = attachedPhotoManager.photoView;
            // When the attach button is visible, the images are copied from the panel before its
            // adapter items are cleared below. When it is hidden, the list is emptied and the
            // message goes without images.
            if (photoView.getVisibility() == View.VISIBLE) {
                // Grey out the attach button and keep the attached images for sending
                ColorMatrix colorMatrix = new ColorMatrix();
                // Saturation 0 renders the icon in greyscale, and an alpha of 128 out of 255 shows
                // it at about half opacity.
                colorMatrix.setSaturation(0.0f);
                photoView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                photoView.setImageAlpha(128);
                photoView.setEnabled(false);
                photoView.setNumber(0);
                // A fresh list replaces the old one, so images from an earlier send are dropped
                // before the panel items are added.
                chatFragment.setAttachedImages(new ArrayList<>());
                chatFragment.getAttachedImages().addAll(imagesPanel.getItems());
            } else {
                chatFragment.getAttachedImages().clear();
            }
            imagesPanel.adapter.items.clear();
            imagesPanel.adapter.notifyDataSetChanged();
            // translationYBy is relative, so after the running animation is cancelled, the panel
            // moves down by its own height from wherever it stopped, over 250 ms. The listener is
            // then told the panel is hidden.
            if (imagesPanel.shown) {
                ViewPropertyAnimator animate = imagesPanel.animate();
                if (animate != null) {
                    animate.cancel();
                }
                imagesPanel.animate().setDuration(250L).translationYBy(imagesPanel.getHeight());
                imagesPanel.shown = false;
                PanelListenerHolder panelListenerHolder = imagesPanel.onShownStateChangedListener;
                if (panelListenerHolder != null) {
                    ((ChatFragmentCallback) panelListenerHolder).updatePanelVisibility(false);
                }
            }
        }
        PopupOpenGraphView popupOpenGraphView = chatFragment.openGraphPopup;
        if (popupOpenGraphView != null) {
            popupOpenGraphView.hide();
        }
        ChatInputAppender chatInputAppender = chatFragment.inputAppender;
        if (chatInputAppender != null) {
            ChatHandler chatHandler = chatFragment.getChatHandler();
            if (chatHandler != null) {
                String obj = chatInputAppender.input.getText().toString();
                ArrayList images = chatFragment.getAttachedImages();
                // isSending is set before sendMessage so that text changes during the send leave
                // the button disabled.
                chatHandler.isSending = true;
                chatHandler.sendMessage(images, obj);
            }
        }
        return Unit.INSTANCE;
    }
}
