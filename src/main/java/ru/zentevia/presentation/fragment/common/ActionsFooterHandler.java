/*
 * Handles taps on a content item's footer action. toggleAction and performAction first check that
 * the user is logged in, and performAction also checks for a confirmed mail. If a check fails, the
 * activity from the presenter's provider shows the auth screen or a message instead. If the checks
 * pass, one of two listeners is notified, picked by which constructor was used. The request then
 * goes to the EventDispatcher.
 */
package ru.zentevia.presentation.fragment.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.core.utils.viewModel.AbstractViewModel;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;

import unnamed.ActionCallback2;
import unnamed.ActionsFooterCallback;
import unnamed.ConstantSupplier;
import unnamed.EntityResponseCallbacks;
import unnamed.EventDispatcher;
import unnamed.ResponseCallback;

public final class ActionsFooterHandler extends AbstractViewModel<ActionsFooterPresenter, EventDispatcher> {

    /**
     * Set only by the constructor that takes EntityResponseCallbacks, and stays null with the
     * other constructor.
     */
    public EntityResponseCallbacks actionListener;

    /**
     * Set only by the constructor that takes ResponseCallback; it is the listener used when
     * isPrimary is false.
     */
    @Nullable
    public ResponseCallback secondaryListener;

    public ActionsFooterHandler(
            @NonNull ActionsFooterPresenter presenter,
            @NonNull EventDispatcher action,
            @NonNull EntityResponseCallbacks actionListener
    ) {
        super(presenter, action);
        this.actionListener = actionListener;
        // Fixed at construction, this flag picks which of the two listeners the action methods
        // notify.
        this.isPrimary = true;
    }

    public ActionsFooterHandler(
            @NonNull ActionsFooterPresenter presenter,
            @NonNull EventDispatcher action,
            @NonNull ResponseCallback secondaryListener
    ) {
        super(presenter, action);
        this.secondaryListener = secondaryListener;
        this.isPrimary = false;
    }

    public final boolean isPrimary;

    /**
     * A logged-out user is sent to the auth screen, and nothing is notified or dispatched.
     * Otherwise the new state is the negation of isAdded: with isAdded true, the primary listener
     * gets onItemToggled(id, false) and the dispatcher gets false.
     */
    public final void toggleAction(long idEntity, boolean isAdded) {
        if (!UserPersisted.isUserLoggedIn()) {
            MainActivity activity = (MainActivity) first.activityProvider.invoke();
            if (activity != null) {
                activity.addFragment(SelectAuthVariantFragment.Companion.newInstance());
            }
            return;
        }

        if (isPrimary) {
            if (actionListener != null) {
                actionListener.onItemToggled(idEntity, !isAdded);
            }
        } else {
            if (secondaryListener != null) {
                secondaryListener.onLoadingChanged(!isAdded);
            }
        }

        // Runs only after the listener has been told the new state.
        second.dispatchEvent(idEntity, !isAdded, new ActionsFooterCallback(this, 1), new ConstantSupplier(3));
    }

    /**
     * Acts only when isAdded is false; a call with isAdded true returns without doing anything.
     */
    public final void performAction(long mIdEntity, boolean isAdded) {
        if (!isAdded) {
            if (!UserPersisted.isUserLoggedIn()) {
                MainActivity activity = (MainActivity) first.activityProvider.invoke();
                if (activity != null) {
                    activity.addFragment(SelectAuthVariantFragment.Companion.newInstance());
                }
                return;
            }

            // Login is checked before mail confirmation, so a logged-out user always gets the auth
            // screen rather than the mail message.
            if (!UserPersisted.isMailConfirmed()) {
                MainActivity activity = (MainActivity) first.activityProvider.invoke();
                if (activity != null) {
                    DialogUtils.INSTANCE.showMessage(activity.getString(R.string.save_blur), activity);
                }
                return;
            }

            // Unlike toggleAction, the dispatch here runs before the listener is notified.
            second.dispatchBatch(mIdEntity, new ActionsFooterCallback(this, 0), new ActionCallback2(this, mIdEntity, 0));

            if (isPrimary) {
                if (actionListener != null) {
                    actionListener.onItemDeleted(mIdEntity);
                }
            } else {
                if (secondaryListener != null) {
                    secondaryListener.onError();
                }
            }
        }
    }
}
