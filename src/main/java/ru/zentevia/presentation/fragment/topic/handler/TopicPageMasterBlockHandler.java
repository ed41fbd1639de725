/*
 * Handles taps in a topic's master block. The profile button opens that master's profile, and the
 * menu icon shows a one-item popup whose selection goes to the fragment's circle handler. The
 * constructor only looks up views and attaches this listener to none of them, and masterId must be
 * set before a tap.
 */
package ru.zentevia.presentation.fragment.topic.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.topic.TopicPageFragment;

import unnamed.TopicPageMasterListener;

public class TopicPageMasterBlockHandler implements View.OnClickListener {

    public final TopicPageMasterListener listener;
    public final Activity activity;

    public final ImageView avatarView;
    public final TextView nameText;
    public final TextView ratingText;
    public final ImageView menuIcon;

    public final View profileButton;

    /**
     * Sent as user_id when opening the profile; it is separate from the circle handler's masterId,
     * which gates the menu.
     */
    public long masterId;

    public TopicPageMasterBlockHandler(Activity activity, View root,
                                       TopicPageMasterListener listener) {
        this.listener = listener;
        this.activity = activity;

        avatarView = root.findViewById(R.id.personal_data_block_avatar);
        nameText = root.findViewById(R.id.personal_data_block_name);
        ratingText = root.findViewById(R.id.personal_data_block_rating);
        menuIcon = root.findViewById(R.id.photo_panel_menu_more);

        profileButton = root.findViewById(R.id.personal_data_block_all_products);

    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.personal_data_block_all_products) {
            TopicPageFragment fragment = listener.fragment;
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", masterId);
            MainActivity mainActivity = fragment.mainActivity;
            // With no main activity attached, the tap does nothing.
            if (mainActivity != null) {
                mainActivity.showFragment(ProfileFragment.newInstance(bundle));
            }
        } else if (viewId == R.id.photo_panel_menu_more) {
            TopicPageCircleHandler circleHandler = listener.fragment.circleHandler;
            // A fragment without a circle handler ignores menu taps.
            if (circleHandler != null) {
                Context context = circleHandler.activity;
                // The subscription menu is offered only for a known master while subscribing is allowed
                if (circleHandler.masterId > 0L && circleHandler.canSubscribe) {
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(context, 2132017548);
                    PopupMenu popupMenu = new PopupMenu(wrapper, view);
                    popupMenu.setOnMenuItemClickListener(circleHandler);
                    // The title is chosen from the subscribed flag at the moment the popup opens.
                    String title = context.getString(!circleHandler.subscribed ? 2131953913 : 2131953916);
                    // Group, id and order are all 0; onMenuItemClick ignores the item, so choosing
                    // it runs the login checks and then subscribe.
                    popupMenu.getMenu().add(0, 0, 0, title);
                    popupMenu.show();
                }
            }
        }
    }

}
