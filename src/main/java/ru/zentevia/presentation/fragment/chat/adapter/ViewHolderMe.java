/*
 * Looks up the views of a row for the current user's own message, on top of the link preview views
 * its base class finds. Each required view is null-checked with getClass(), so a layout missing
 * one throws NullPointerException while the holder is created, and a view of the wrong class
 * throws ClassCastException. The adapter fills these fields when it binds the row.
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

public final class ViewHolderMe extends ChatAdapter.LinkViewHolder {

    public final TextView dateView;
    public final TextView titleView2;
    public final TextView statusView;
    public final TouchableTextView messageText;
    public final ImageView readStatusIcon;
    public final ImageView purchaseIcon;
    public final LinearLayout contentLayout;
    public final MosaicImagesView imagesView;
    public final PicassoImageView photoView;

    public ViewHolderMe(View view) {
        super(view);
        view.getClass();
        // One local is reused for every lookup; its name matches only the first id.
        View date;
        date = view.findViewById(R.id.date);
        date.getClass();
        dateView = (TextView) date;
        date = view.findViewById(R.id.title2);
        date.getClass();
        titleView2 = (TextView) date;
        date = view.findViewById(R.id.status);
        date.getClass();
        statusView = (TextView) date;
        date = view.findViewById(R.id.message_text);
        date.getClass();
        messageText = (TouchableTextView) date;
        date = view.findViewById(R.id.read_status_icon);
        date.getClass();
        readStatusIcon = (ImageView) date;
        date = view.findViewById(R.id.me_purchase_icon);
        date.getClass();
        purchaseIcon = (ImageView) date;
        date = view.findViewById(R.id.content);
        date.getClass();
        contentLayout = (LinearLayout) date;
        // images and photo are found in the images include, which inflateItem appends only when
        // the image bit is set. Without it they can be null, and the adapter passes them on
        // unchecked.
        date = view.findViewById(R.id.images);
        imagesView = date == null ? null : (MosaicImagesView) date;
        date = view.findViewById(R.id.photo);
        photoView = date == null ? null : (PicassoImageView) date;
    }
}
