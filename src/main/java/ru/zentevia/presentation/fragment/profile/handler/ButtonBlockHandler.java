/*
 * Drives the button block under a profile, which holds a circle button and a message button. bind
 * decides from the profile whether the block shows, builds the message bundle, and sets button
 * text and listeners. The shared click listener then checks login and mail confirmation before
 * handing the profile id or the message bundle to the StateCallback. updateContactId patches the
 * bundle built by bind. The block starts hidden until bind shows it.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.common.model.profileEntity.EntityProfile;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.core.utils.nullSafety.NullSafetyView;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;

import unnamed.StateCallback;

public class ButtonBlockHandler {
    public final StateCallback actions;
    /**
     * Copied from the profile in bind and read when the circle button is clicked; it stays 0 until
     * bind reaches a profile whose buttons are shown.
     */
    public long profileUserId;
    public final View blockView;
    public final Button circleButton;
    public final Button messageButton;
    public final Context context;
    /**
     * Null until bind sees a profile that allows messages; it then holds the keys user_id,
     * contact_id and person_name.
     */
    public Bundle messageBundle;

    public ButtonBlockHandler(Context context, View rootView, StateCallback actions) {
        this.context = context;
        this.actions = actions;
        this.blockView = NullSafetyView.findViewByIdSafe(R.id.detailLayout, rootView);
        this.circleButton = (Button) NullSafetyView.findViewByIdSafe(R.id.btnMoreServices, rootView);
        this.messageButton = (Button) NullSafetyView.findViewByIdSafe(R.id.btnMessage, rootView);
        this.blockView.setVisibility(View.GONE);
    }

    /**
     * One listener serves both buttons and tells them apart by view id; a view with any other id
     * does nothing.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (view.getId() == R.id.btnMoreServices) {
                Context context = ButtonBlockHandler.this.context;
                // The checks run in order, and only a logged-in user with confirmed mail reaches
                // onItemSelected with profileUserId. For a logged-out user, the navigation gets an
                // empty argument bundle.
                if (!UserPersisted.isUserLoggedIn()) {
                    // Not logged in: open the authorization screen
                    Bundle bundle = new Bundle();
                    Fragment fragment = new SelectAuthVariantFragment();
                    fragment.setArguments(bundle);
                    NavigationEvent.navigate(fragment);
                    return;
                } else if (!UserPersisted.isMailConfirmed()) {
                    DialogUtils.showSimpleDialog(context.getString(R.string.confirm_your_email), context, null, null);
                    return;
                } else {
                    ButtonBlockHandler.this.actions.onItemSelected(ButtonBlockHandler.this.profileUserId);
                    return;
                }
            }
            if (view.getId() == R.id.btnMessage) {
                // Passes the bundle built by bind, carrying the contact id as last changed by
                // updateContactId.
                ButtonBlockHandler.this.actions.onStateRestored(ButtonBlockHandler.this.messageBundle);
            }
        }
    };

    /**
     * No-op until bind has built the message bundle.
     */
    public final void updateContactId(long contactId) {
        if (messageBundle != null) {
            messageBundle.putLong("contact_id", contactId);
        }
    }

    public final void bind(EntityProfile entityProfile) {
        // The buttons are hidden on the user's own profile and on the service profile
        boolean hideButtons = entityProfile.getUserId() == UserPersisted.getUserId();
        // The comparison is with the user id read from the integer resource master_dirty_hack_id.
        if (entityProfile.getUserId() == this.context.getResources().getInteger(R.integer.master_dirty_hack_id)) {
            hideButtons = true;
        }
        if (hideButtons) {
            this.blockView.setVisibility(View.GONE);
        } else {
            this.blockView.setVisibility(View.VISIBLE);
            // The message button is shown only when the profile allows messages; otherwise it is
            // hidden and this call gives it no listener.
            if (entityProfile.isMessagesAllowed()) {
                this.messageButton.setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", entityProfile.getUserId());
                bundle.putLong("contact_id", entityProfile.getcId());
                bundle.putString("person_name", entityProfile.getName());
                this.messageBundle = bundle;
                this.messageButton.setOnClickListener(this.clickListener);
                this.blockView.setVisibility(View.VISIBLE);
            } else {
                this.messageButton.setVisibility(View.GONE);
            }
            this.profileUserId = entityProfile.getUserId();
            Button button = this.circleButton;
            if (button != null) {
                // The label follows circle membership: in_circle when the profile is already in
                // the circle, add_to_the_circle otherwise.
                button.setText(entityProfile.inCircle() ? this.context.getString(R.string.in_circle) : this.context.getString(R.string.add_to_the_circle));
                this.circleButton.setOnClickListener(this.clickListener);
            }
            this.blockView.setVisibility(View.VISIBLE);
        }
        // Padding is cleared on every bind, whether the block ends up shown or hidden.
        this.blockView.setPadding(0, 0, 0, 0);
    }
}
