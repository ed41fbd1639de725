/*
 * Manages the add-to-circle and write-message buttons shown on a work page for the work's author.
 * init decides whether the button row appears at all. Each click passes an authorisation check
 * and, for the circle button, an email check. It then either toggles circle membership on the
 * server or opens a chat with the author. Subclasses supply the current entity and receive
 * callbacks for unauthorised clicks, unconfirmed email, counter updates and the result message of
 * a circle change.
 */
package ru.zentevia.fragment.workpage.handler;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.configuration.workpage.WorkPageConfiguration;
import ru.zentevia.fragment.chat.ChatFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.Settings;
import ru.zentevia.persisted.User;
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.circles.append.EntityAppendFollowerData;
import ru.zentevia.server.entities.item.EntityItem;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.utils.nullsafety.NullSafetyView;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public abstract class WorkPageMasterMenuHandler implements View.OnClickListener {

    private Fragment fragment;
    private MainActivity owner;
    private boolean allowShowMenu = true;
    /**
     * Read once from resources; init hides the buttons for this user id, just as it does for the
     * viewer's own profile.
     */
    private final int adminUserId;
    private Button circleButton;
    private Button writeMessageButton;
    private View profileButtons;
    private boolean inCircle;
    private long userId;

    protected WorkPageMasterMenuHandler(Fragment fragment, View view){
        this.fragment = fragment;
        this.owner = (MainActivity) fragment.getActivity();
        this.adminUserId = fragment.getResources().getInteger(R.integer.admin_user_id);
        this.circleButton = (Button) NullSafetyView.findViewById(view, R.id.add_to_circle_button);
        this.writeMessageButton = (Button) NullSafetyView.findViewById(view, R.id.write_message);
        this.profileButtons = NullSafetyView.findViewById(view, R.id.profile_buttons);

    }

    /**
     * Only records the state. The circle button text is refreshed only by enableCircleButton or by
     * a circle response.
     */
    public void changeInCircleState(boolean inCircle) {
        this.inCircle = inCircle;

    }

    public boolean isInCircle() {
        return inCircle;
    }

    public void init(long userId, boolean isInCircle, boolean showWriteMessageButton) {

        // When the configuration disables the circle menu, the row is hidden and userId and
        // inCircle are left unchanged.
        if (!WorkPageConfiguration.hasProfileCircleMenu()) {
            NullSafetyView.setVisibility(profileButtons, View.GONE);
            return;
        }

        this.userId = userId;
        this.inCircle = isInCircle;


        boolean isOwnProfile = userId == User.getUserId();
        boolean isAdminProfile = userId == adminUserId;

        // Message-button visibility is applied before the decision below, which may still hide the
        // whole row.
        writeMessageButtonVisibility(showWriteMessageButton);

        // Buttons are wired only for another ordinary user. Own and admin profiles hide the row
        // and get no click listeners.
        if (!isOwnProfile && !isAdminProfile) {
            enableCircleButton();
        }else {
            NullSafetyView.setVisibility(profileButtons, View.GONE);
        }
    }

    private void enableCircleButton() {
        NullSafetyView.setVisibility(profileButtons, View.VISIBLE);
        NullSafetyView.setOnClickListener(circleButton, this);
        NullSafetyView.setOnClickListener(writeMessageButton, this);
        NullSafetyView.setText(circleButton, getItemTitleId());
        NullSafetyView.setText(writeMessageButton, getWriteMessageTitleId());
    }

    public void writeMessageButtonVisibility(boolean visible) {
        if (writeMessageButton != null)
            writeMessageButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private int getItemTitleId() {
        // The label shows the action a tap will perform: add when not in the circle, remove when
        // in it.
        return !inCircle ? R.string.work_page_add_circle_item_title : R.string.work_page_remove_circle_item_title;
    }


    @Override
    public void onClick(View v) {
        proceedMenuItemClick(v.getId());
    }

    private void proceedMenuItemClick(int id) {
        // Every click first requires a user id, and unauthorised clicks are handed to the
        // subclass.
        if (!User.hasUserId()) {
            onUnauthorizedUserClick();
            return;
        }

        // Only the circle button needs a confirmed email; any other id, in practice the message
        // button, opens the chat.
        if (id == R.id.add_to_circle_button) {
            if (!User.isEmailConfirmed()) {
                onEmailUnconfirmed();
                return;
            }
            changeCircleState();
        } else {
            openChat();
        }
    }

    private void openChat() {
        // Does nothing while the subclass has no entity. The entity supplies the contact id,
        // author id and name for the chat arguments.
        if (getEntityItem() == null)
            return;

        final EntityItem entity = getEntityItem();

        Bundle fragmentData = new Bundle();
        fragmentData.putLong(ChatFragment.Companion.getCONTACT_ID(), entity.getCid());
        fragmentData.putLong(ChatFragment.Companion.getUSER_ID(), entity.getUserId());
        fragmentData.putString(ChatFragment.Companion.getPERSON_NAME(), entity.getUserName());

        final ChatFragment chatFragment = ChatFragment.Companion.newInstance(fragmentData);
        owner.openFragmentForce(chatFragment);
    }


    public abstract EntityItem getEntityItem();

    public abstract void onEmailUnconfirmed();

    public abstract void onUnauthorizedUserClick();

    public abstract void onNeedUpdateCounters(EntityNew entityNew, ResponseType fromCache);

    public abstract void onUserCircleStateChanged(String message);

    private void changeCircleState() {
        // Cleared while the request is in flight and restored only in onResponse.
        this.allowShowMenu = false;

        Bundle data = new Bundle();
        // Only the target user id is sent, and the reply decides the new state, so the same
        // request serves both adding and removing.
        data.putLong("user_id", userId);

        ServerApi.request(data, new OnServerApiResponseListener<EntityAppendFollowerData>(fragment) {

            @Override
            public void onResponse(EntityAppendFollowerData entityAppendFollowerData, ResponseType fromCache) {

                // A circle change sets a settings flag for clearing cached feed news.
                Settings.setClearFeedNewsCash(true);

                // Membership comes from the server reply: 1 means the user is now in the circle,
                // and any other value means excluded.
                inCircle = entityAppendFollowerData.getEntityAppendFollower().getResponse() == 1;
                onNeedUpdateCounters(entityAppendFollowerData.getEntityNew(), fromCache);
                int stringId = inCircle ? R.string.user_added_to_circle : R.string.user_excluded_from_circle;
                allowShowMenu = true;

                if (inCircle) {
                    AnalyticsActions.sendAddedToCircles(fragment != null ? fragment.getContext() : null);
                }

               onUserCircleStateChanged(owner.getString(stringId));

                // The label is refreshed after the callback, from the new inCircle value.
                circleButton.setText(getItemTitleId());
            }


            // Errors change neither inCircle nor the button label.
            @Override
            public void onError(ServerApiException exception, String query) {

            }
        });
    }

    private int getWriteMessageTitleId() {
        return R.string.write_message;
    }
}
