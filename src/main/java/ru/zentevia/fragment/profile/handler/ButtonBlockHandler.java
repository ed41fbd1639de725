/*
 * Controls the profile screen's button panel, which holds a chat button and a button to add or
 * remove the user from the circle. build decides from the profile whether the panel shows at all,
 * stores the chat bundle and user id, and wires one shared click listener; clicks only reach the
 * Listener after that. An unconfirmed email blocks the circle action with a message. When the host
 * reports a circle change through proceedCircleStateChanged, the handler relabels the button,
 * shows a toast and adjusts the stored circle count and the feed-presentation flag.
 */
package ru.zentevia.fragment.profile.handler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ru.zentevia.R;
import ru.zentevia.fragment.chat.ChatFragment;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.profile.EntityProfile;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.utils.nullsafety.NullSafety;
import ru.zentevia.utils.nullsafety.NullSafetyView;

public class ButtonBlockHandler implements ButtonBlockHandlerCallback {

    private final Context owner;
    private final Listener listener;
    private final View buttonPanel;
    private final Button buttonToCircle;
    private final Button chatButton;

    /**
     * Chat arguments, null until a profile with messages allowed has been built; updateContactId
     * does nothing while it is null.
     */
    private Bundle savedChatData;
    /**
     * User id of the last profile that showed the panel, sent to the Listener on circle clicks.
     */
    private long userId;

    public ButtonBlockHandler(Context owner, View root, Listener listener) {
        this.owner = owner;
        this.listener = listener;

        buttonPanel =  NullSafetyView.findViewById(root, R.id.button_panel);
        buttonToCircle = (Button) NullSafetyView.findViewById(root, R.id.button_to_circle);
        chatButton = (Button) NullSafetyView.findViewById(root, R.id.button_message);

        // Hidden until build finds a profile that should show the panel.
        buttonPanel.setVisibility(View.GONE);
    }

    @Override
    public void build(EntityProfile profile) {
        // Your own profile, or the admin id configured in resources, hides the whole panel.
        // Another user with messages off shows the panel without the chat button.
        if (isButtonPanelActive(profile)) {
            buttonPanel.setVisibility(View.VISIBLE);
            if (profile.isMessagesAllowed()) {
                chatButton.setVisibility(View.VISIBLE);
                buildChatButton(profile);
            } else {
                chatButton.setVisibility(View.GONE);
            }
            buildCircleButton(profile);
        } else {
            buttonPanel.setVisibility(View.GONE);
        }
        buttonPanel.setPadding(0, 0, 0, 0);
    }

    private void buildChatButton(EntityProfile profile) {
        savedChatData = createSavedChatData(profile);
        chatButton.setOnClickListener(clickListener);
        buttonPanel.setVisibility(View.VISIBLE);
    }

    private Bundle createSavedChatData(EntityProfile profile) {
        Bundle savedData = new Bundle();
        savedData.putLong(ChatFragment.Companion.getUSER_ID(), profile.getUserId());
        // This is the profile's initial contact id; updateContactId overwrites it in this same
        // bundle.
        savedData.putLong(ChatFragment.Companion.getCONTACT_ID(), profile.getcId());
        savedData.putString(ChatFragment.Companion.getPERSON_NAME(), profile.getName());
        return savedData;
    }

    private void buildCircleButton(EntityProfile profile) {
        userId = profile.getUserId();
        // The label follows the current state: a user already in the circle gets the remove text,
        // otherwise the add text.
        NullSafety.notNull(buttonToCircle, button -> {
            buttonToCircle.setText(profile.inCircle() ?
                    owner.getString(R.string.out_from_circle) :
                    owner.getString(R.string.add_to_circle));
            buttonToCircle.setOnClickListener(clickListener);
        });
        buttonPanel.setVisibility(View.VISIBLE);
    }

    private boolean isButtonPanelActive(EntityProfile profile) {
        boolean thisIsCurrentUser = profile.getUserId() == User.getUserId();
        // The admin id is read from an integer resource and compared with the profile's user id.
        boolean thisIsAdmin = profile.getUserId() == owner.getResources().getInteger(R.integer.admin_user_id);
        return !thisIsCurrentUser && !thisIsAdmin;
    }

    /**
     * One listener serves both buttons and tells them apart by view id.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.button_to_circle) {
                proceedCircleButtonClick();
            } else if (v.getId() == R.id.button_message) {
                listener.onChatButtonClick(savedChatData);
            }
        }
    };

    private void proceedCircleButtonClick() {
        // Without a confirmed email the circle action stops at a message and the Listener is never
        // called.
        if (!User.isEmailConfirmed()) {
            final String message = owner.getString(R.string.not_confirmed_email_alert_text);
            DialogUtils.INSTANCE.showMessage(message, owner);
            return;
        }
        listener.onCircleButtonClick(userId);
    }

    @Override
    public void proceedCircleStateChanged(boolean isInCircle) {
        if (isInCircle) {
            userAddedCircle();
        } else {
            userExcludedCircle();
        }
    }

    /**
     * Relabels the circle button only, with no toast, count change or bus event.
     */
    public void updateUi(boolean inCircle) {
        if (inCircle) {
            updateUiAsAddedInCircle();
        } else {
            updateUiAsExcludedFromCircle();
        }
    }

    @Override
    public void updateContactId(long contactId) {
        if (savedChatData != null) {
            savedChatData.putLong(ChatFragment.Companion.getCONTACT_ID(), contactId);
        }
    }

    private void updateUiAsAddedInCircle() {
        NullSafety.notNull(buttonToCircle, button -> button.setText(owner.getString(R.string.out_from_circle)));
    }

    private void updateUiAsExcludedFromCircle() {
        NullSafety.notNull(buttonToCircle, button -> button.setText(owner.getString(R.string.add_to_circle)));
    }

    private void userAddedCircle() {
        updateUiAsAddedInCircle();
        ContextExtKt.toastLong(owner, R.string.user_added_to_circle);
        // The stored count goes up by one, and the counter text built from the new value is then
        // published on the bus under circle_counter_changed.
        int circlesCount = User.getCirclesCount();
        User.saveCirclesCount(++circlesCount);
        updateFeedPresentationStatus();
        RxBus.INSTANCE.publish("circle_counter_changed", String.format(owner.getResources().getString(R.string.my_circle_with_count), User.getCirclesCount()));
    }

    private void userExcludedCircle() {
        updateUiAsExcludedFromCircle();
        ContextExtKt.toastLong(owner, R.string.user_excluded_from_circle);
        int circlesCount = User.getCirclesCount();
        // The count goes down by one, but unlike the add path no counter text is published on the
        // bus.
        User.saveCirclesCount(--circlesCount);
        // Если после исключения пользователя из круга больше не осталось подписок ни на кого,
        // нужно при следующем походе в ленту показа фрагмент с предложением вступить в круги,
        // поэтому сбрасываем данную опцию.
        updateFeedPresentationStatus();
    }

    /**
     * Clears the flag only when User reports that no circles remain; otherwise it is left as is.
     */
    private void updateFeedPresentationStatus() {
        if (User.circlesIsEmpty()) {
            User.feedPresentationHasNotShown();
        }
    }

    /**
     * Host callbacks that receive the chat bundle on a message click and the profile user id on a
     * circle click.
     */
    public interface Listener {

        void onChatButtonClick(Bundle savedData);

        void onCircleButtonClick(long user);
    }
}
