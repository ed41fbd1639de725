/*
 * Binding for the unread variant of the chat item layout, with the same constructor parameters as
 * ChatItemUserBinding. Only the RelativeLayout root is kept.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.TouchableTextView;

import androidx.viewbinding.ViewBinding;

public final class ChatItemUserUnreadBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * All thirteen child views are dropped, so the body text or timestamp has to be found from
     * getRoot().
     */
    private ChatItemUserUnreadBinding(
            RelativeLayout rootView,

            LinearLayout bubbleLayout,
            ImageView bubbleArrow,
            LinearLayout contentLayout,
            LinearLayout conversationInfoContainer,
            LinearLayout headerLayout,
            LinearLayout mainMsgContainer,
            ImageView profileYellowBorderView,
            LinearLayout replyLayout,
            TextView timestampTextView,
            TextView dateTextView,
            LinearLayout addPhotosContainer,
            TextView textView,
            TouchableTextView contentBody
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
