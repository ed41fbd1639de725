/*
 * Binding for a chat item layout that exposes only its RelativeLayout root through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ru.zentevia.presentation.view.TouchableTextView;

import androidx.viewbinding.ViewBinding;

public final class ChatItemMeBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Thirteen child views are passed in and discarded, among them the message containers,
     * timestamp and date texts, status icon, reply wrappers and touchable body text. rootView is
     * the only field left.
     */
    private ChatItemMeBinding(
            RelativeLayout rootView,
            LinearLayout contentLayout,
            LinearLayout mainLayout,
            LinearLayout mainMsgContainer,
            LinearLayout messageContainer,
            ImageView selfAccountImg,
            LinearLayout selfAddPhotosContainer,
            TextView timestampTextView,
            TextView dateTextView,
            AppCompatImageView viewStatus,
            LinearLayout wrapperSelfText,
            LinearLayout wrapperSelfTextReply,
            TextView replyTextViewAuthor,
            TouchableTextView selfContentBody
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
    return this.rootView;
    }
}
