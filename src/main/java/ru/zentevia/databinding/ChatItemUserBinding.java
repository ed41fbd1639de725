/*
 * Binding for a chat item layout with bubble, header and reply views, storing only the
 * RelativeLayout root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.TouchableTextView;

import androidx.viewbinding.ViewBinding;

public final class ChatItemUserBinding implements ViewBinding {

    public final RelativeLayout rootView;

    /**
     * Thirteen child views are received and none are stored, including the bubble arrow, border
     * image, timestamp and date texts and touchable body.
     */
    private ChatItemUserBinding(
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
