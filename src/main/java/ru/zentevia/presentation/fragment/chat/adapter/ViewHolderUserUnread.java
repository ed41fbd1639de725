/*
 * Looks up the views of an unread message row from another user, adding them to the link preview
 * views its base class finds. The required ids carry the unread_ prefix, so they match the
 * list_item_chat_unread layout the adapter inflates for this holder. Each required view is
 * null-checked with getClass(), so a missing one throws NullPointerException during creation,
 * while photo and images may be null.
 */
package ru.zentevia.presentation.fragment.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.presentation.view.PicassoImageView;
import ru.zentevia.presentation.view.TouchableTextView;
import ru.zentevia.presentation.view.mosaic.MosaicImagesView;

public final class ViewHolderUserUnread extends ChatAdapter.LinkViewHolder {

    public final PicassoImageView photoView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView nameView;
    public final TouchableTextView messageText;
    public final ImageView avatar;
    public final ImageView purchaseIcon;
    public final LinearLayout contentLayout;
    public final MosaicImagesView imagesView;

    public ViewHolderUserUnread(View view) {
        super(view);
        view.getClass();
        // photo and images come from the images include, which inflateItem adds only when the
        // image bit is set; otherwise both can stay null.
        View photoView_ = view.findViewById(R.id.photo);
        photoView = photoView_ == null ? null : (PicassoImageView) photoView_;

        View dateView_ = view.findViewById(R.id.unread_date);
        dateView_.getClass();
        dateView = (TextView) dateView_;

        View statusView_ = view.findViewById(R.id.unread_status);
        statusView_.getClass();
        statusView = (TextView) statusView_;

        // The adapter passes statusView to bindImageCount and nameView to bindPurchase.
        View nameView_ = view.findViewById(R.id.unread_name);
        nameView_.getClass();
        nameView = (TextView) nameView_;

        View messageText_ = view.findViewById(R.id.unread_message_text);
        messageText_.getClass();
        messageText = (TouchableTextView) messageText_;

        View avatar_ = view.findViewById(R.id.unread_avatar);
        avatar_.getClass();
        avatar = (ImageView) avatar_;

        View purchaseIcon_ = view.findViewById(R.id.unread_purchase_icon);
        purchaseIcon_.getClass();
        purchaseIcon = (ImageView) purchaseIcon_;

        View content_ = view.findViewById(R.id.content);
        content_.getClass();
        contentLayout = (LinearLayout) content_;

        View imagesView_ = view.findViewById(R.id.images);
        imagesView = imagesView_ == null ? null : (MosaicImagesView) imagesView_;
    }
}
