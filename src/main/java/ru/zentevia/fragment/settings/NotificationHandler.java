/*
 * Binds a block of push-notification switches in a settings screen to a host Listener. When the
 * device has a push token, each switch is found inside its own row, given a title and a fresh view
 * id. Otherwise the whole push block is hidden and the host is told notifications are unavailable.
 * Authorized users get their switches filled from server settings through
 * updateNotificationSwitches, and each later flip sends a snapshot of all switches to the host.
 * For unauthorized users listeners are attached at once and any flip is forced back to off; the
 * sales row is bound only for master accounts.
 */
package ru.zentevia.fragment.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ru.zentevia.R;
import ru.zentevia.push.FcmPushUtils;
import ru.zentevia.server.entities.push.EntityPushSettings;
import ru.zentevia.utils.nullsafety.NullSafety;
import ru.zentevia.utils.nullsafety.NullSafetyView;

class NotificationHandler implements CompoundButton.OnCheckedChangeListener {

    /**
     * Host callbacks: a full snapshot after an authorized change, a notice after an unauthorized
     * user touched a switch, and a notice when the device has no push token.
     */
    interface Listener {
        void onNotificationsByAnonChanged();

        void onNotificationsChanged(EntityPushSettings pushSettings);

        void onNotificationUnavailable();
    }

    /**
     * Integer encoding written into EntityPushSettings for each switch: 0 for off, 1 for on.
     */
    private static final int DISABLE = 0;
    private static final int ENABLE = 1;
    private View parent;
    private final boolean authorized;
    private final boolean master;
    private final Listener listener;

    /**
     * These stay null when there is no device token, and salesSwitch also stays null for
     * non-master accounts; the code reads and writes them through NullSafetyView helpers rather
     * than calling them directly.
     */
    private Switch messagesSwitch;
    private Switch purchasesSwitch;
    private Switch reviewsSwitch;
    private Switch commentsToTopicSwitch;
    private Switch retaliatoryCommentsSwitch;
    private Switch circleSwitch;
    private Switch discountsCartSwitch;
    private Switch announcementsSwitch;
    private Switch salesSwitch;

    protected NotificationHandler(@NonNull View parent, boolean authorized, boolean master, @NonNull Listener listener) {
        this.parent = parent;
        this.authorized = authorized;
        this.master = master;
        this.listener = listener;

        init();
    }

    private void init() {
        // Without a push token no switch field is set and no listener is attached.
        if (FcmPushUtils.hasDeviceToken()) {
            messagesSwitch = initNotificationItem(R.id.messages_block, R.string.label_messages_settings);
            purchasesSwitch = initNotificationItem(R.id.purchases_block, R.string.purchases);
            reviewsSwitch = initNotificationItem(R.id.reviews_block, R.string.reviews);
            commentsToTopicSwitch = initNotificationItem(R.id.comments_to_topics_block, R.string.comments_to_topics);
            retaliatoryCommentsSwitch = initNotificationItem(R.id.retaliatory_comments_block, R.string.retaliatory_comments);
            circleSwitch = initNotificationItem(R.id.circle_block, R.string.circle);
            discountsCartSwitch = initNotificationItem(R.id.discounts_cart_block, R.string.discounts_cart);
            announcementsSwitch = initNotificationItem(R.id.announcements_cart_block, R.string.announcements_cart);
            initSalesBlock();

            // For authorized users listeners wait until updateNotificationSwitches has applied the
            // server state.
            initListenersForUnauthorizedUsers();
        } else {
            hideNotificationBlock();
            listener.onNotificationUnavailable();
        }
    }

    private void initSalesBlock() {
        if (!master) {
            NullSafetyView.setVisibility(NullSafetyView.findViewById(parent, R.id.sales_block), View.GONE);
            return;
        }
        salesSwitch = initNotificationItem(R.id.sales_block, R.string.sales);
    }

    private void initListenersForUnauthorizedUsers() {
        if (authorized) return;
        //неавторизованному пользователю листенер нужен сразу,
        //чтобы вернуть переключатель в выключенное состояние
        initListeners();
    }

    @NonNull
    private Switch initNotificationItem(@IdRes int itemId, @StringRes int title) {
        View item = NullSafetyView.findViewById(parent, itemId);
        Switch switcher = (Switch) NullSafetyView.findViewById(item, R.id.notification_switch);
        TextView switcherLabel = (TextView) NullSafetyView.findViewById(item, R.id.notification_title);
        // Every row uses the same switch and title ids, so the switch gets a generated unique id;
        // onCheckedChanged reports that id as switchId, and restoreSwitchStateOnError looks it up
        // under parent.
        NullSafety.notNull(switcher, view -> view.setId(View.generateViewId()));
        NullSafetyView.setText(switcherLabel, title);

        return switcher;
    }

    private void hideNotificationBlock() {
        NullSafetyView.setVisibility(NullSafetyView.findViewById(parent, R.id.push_block), View.GONE);
    }

    /**
     * States are applied before listeners are attached, so filling the switches from the server
     * does not itself fire onCheckedChanged and echo the values back to the host.
     */
    protected void updateNotificationSwitches(EntityPushSettings pushSettings) {
        enableSwitches();
        showSwitchesState(pushSettings);
        initListeners();
    }

    private void enableSwitches() {
        NullSafetyView.setEnabled(true, messagesSwitch, purchasesSwitch, reviewsSwitch, commentsToTopicSwitch,
                retaliatoryCommentsSwitch, circleSwitch, discountsCartSwitch, announcementsSwitch);
        // salesSwitch is bound only for master accounts, so it is enabled, filled and listened to
        // only under the same check.
        if (master) {
            NullSafetyView.setEnabled(salesSwitch, true);
        }
    }

    private void showSwitchesState(EntityPushSettings pushSettings) {
        NullSafetyView.setChecked(messagesSwitch, pushSettings.isMessagesEnabled());
        NullSafetyView.setChecked(purchasesSwitch, pushSettings.isPurchasesEnabled());
        NullSafetyView.setChecked(reviewsSwitch, pushSettings.isFeedbacksEnabled());
        NullSafetyView.setChecked(commentsToTopicSwitch, pushSettings.isCommentTopicsEnabled());
        NullSafetyView.setChecked(retaliatoryCommentsSwitch, pushSettings.isCommentRevertEnabled());
        NullSafetyView.setChecked(circleSwitch, pushSettings.isCirclesEnabled());
        NullSafetyView.setChecked(discountsCartSwitch, pushSettings.isDiscountsCartEnabled());
        NullSafetyView.setChecked(announcementsSwitch, pushSettings.isAnnouncementsEnabled());
        if (master) {
            NullSafetyView.setChecked(salesSwitch, pushSettings.isSalesEnabled());
        }
    }

    private void setListenerToSwitches(Switch... switches) {
        if (NullSafety.isNull((Object[]) switches)) return;
        for (Switch switcher : switches) {
            NullSafetyView.setOnCheckedChangeListener(switcher, this);
        }
    }

    private void initListeners() {
        setListenerToSwitches(messagesSwitch, purchasesSwitch, reviewsSwitch, commentsToTopicSwitch,
                retaliatoryCommentsSwitch, circleSwitch, discountsCartSwitch, announcementsSwitch);
        if (master) {
            NullSafetyView.setOnCheckedChangeListener(salesSwitch, this);
        }
    }

    /**
     * Reverts one switch, identified by the switchId from a snapshot; the listener is detached
     * while toggling so the revert does not run onCheckedChanged and send another snapshot.
     */
    public void restoreSwitchStateOnError(@IdRes int switchId) {
        NullSafety.notNull((Switch) NullSafetyView.findViewById(parent, switchId), compoundButton -> {
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.toggle();
            compoundButton.setOnCheckedChangeListener(this);
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Example for an authorized non-master user who turns purchases on while only messages was
        // on: messages 1, purchases 1, sales 0 whatever its switch shows, all others 0, and
        // switchId is the generated id of the purchases switch.
        if (authorized) {
            EntityPushSettings pushSettings = new EntityPushSettings();
            pushSettings.setMessages(NullSafetyView.isChecked(messagesSwitch) ? ENABLE : DISABLE);
            pushSettings.setPurchases(NullSafetyView.isChecked(purchasesSwitch) ? ENABLE : DISABLE);
            pushSettings.setSales(master && NullSafetyView.isChecked(salesSwitch) ? ENABLE : DISABLE);
            pushSettings.setFeedbacks(NullSafetyView.isChecked(reviewsSwitch) ? ENABLE : DISABLE);
            pushSettings.setCommentTopics(NullSafetyView.isChecked(commentsToTopicSwitch) ? ENABLE : DISABLE);
            pushSettings.setCommentTopicsReplies(NullSafetyView.isChecked(retaliatoryCommentsSwitch) ? ENABLE : DISABLE);
            pushSettings.setCircles(NullSafetyView.isChecked(circleSwitch) ? ENABLE : DISABLE);
            pushSettings.setAnnouncements(NullSafetyView.isChecked(announcementsSwitch) ? ENABLE : DISABLE);
            pushSettings.setDiscountsCart(NullSafetyView.isChecked(discountsCartSwitch) ? ENABLE : DISABLE);
            // Lets the host hand the changed switch back to restoreSwitchStateOnError.
            pushSettings.setSwitchId(compoundButton.getId());

            listener.onNotificationsChanged(pushSettings);
        } else {
            // Detaching the listener keeps the forced reset from re-entering this method;
            // re-attaching it keeps later flips guarded.
            compoundButton.setOnCheckedChangeListener(null);
            NullSafetyView.setChecked(compoundButton, false); //если пользователь не авторизован, то ему можно поменять значение только на "отключить"
            compoundButton.setOnCheckedChangeListener(this);
            listener.onNotificationsByAnonChanged();
        }
    }

}
