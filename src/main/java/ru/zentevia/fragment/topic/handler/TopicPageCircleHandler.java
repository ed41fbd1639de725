/*
 * Shows a one-item popup for adding the topic's author to the user's circle or removing them from
 * it, and turns a tap on that item into a request. init stores the author id and the current
 * membership. buildMenu shows the menu only for a positive id while no request is pending. A tap
 * checks login and email confirmation through User and calls the matching abstract hook if either
 * fails. Otherwise it locks the menu and calls onChangeCircleStateRequest, after which the
 * subclass must call updateInCircle or onChangeCircleStateFailed to unlock it.
 */
package ru.zentevia.fragment.topic.handler;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.User;

public abstract class TopicPageCircleHandler implements PopupMenu.OnMenuItemClickListener, TopicPageCircleHandlerCallback {

    private final MainActivity mOwner;

    /**
     * Zero until init runs, which keeps buildMenu from showing anything.
     */
    private long mUserId = 0L;
    private boolean mInCircle;

    /**
     * False while a circle change waits for its answer.
     */
    private boolean mAllowShowMenu = true;

    protected TopicPageCircleHandler(MainActivity mainActivity) {
        mOwner = mainActivity;
    }

    @Override
    public void init(long userId, boolean inCircle) {
        mUserId = userId;
        mInCircle = inCircle;
    }

    @Override
    public void buildMenu(View anchorView) {
        if (mUserId > 0 && mAllowShowMenu) {
            // выпадающее меню
            ContextThemeWrapper wrapper = new ContextThemeWrapper(mOwner, R.style.PopupMenu);// create ContextThemeWrapper from the original Activity Context with the custom theme
            PopupMenu popupMenu = new PopupMenu(wrapper, anchorView);
            popupMenu.setOnMenuItemClickListener(this);
            // The single item's title comes from getItemTitleId; the clicked item is never
            // inspected, since the menu has only one.
            popupMenu.getMenu().add(mOwner.getString(getItemTitleId()));
            popupMenu.show();
        }
    }

    @Override
    public void updateInCircle(boolean inCircle) {
        mInCircle = inCircle;
        // A completed change both records the new membership and reopens the menu.
        mAllowShowMenu = true;
    }

    /**
     * A failed circle change leaves the membership as it was and allows the menu again.
     */
    public void onChangeCircleStateFailed() {
        mAllowShowMenu = true;
    }

    private int getItemTitleId() {
        // Members get the remove title, others the add title.
        return mInCircle ? R.string.work_page_remove_circle_item_title : R.string.work_page_add_circle_item_title;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        proceedMenuItemClick();
        // Returns false, so the click is reported as not consumed.
        return false;
    }

    private void proceedMenuItemClick() {
        if (!User.hasUserId()) {
            onUnauthorizedUserClick();
            return;
        }

        if (!User.isEmailConfirmed()) {
            onEmailUnconfirmed();
            return;
        }

        // Blocks further menus until updateInCircle or onChangeCircleStateFailed is called, so the
        // same request isn't sent again from the menu.
        mAllowShowMenu = false;
        onChangeCircleStateRequest(mUserId);
    }

    public abstract void onUnauthorizedUserClick();
    public abstract void onEmailUnconfirmed();
    public abstract void onChangeCircleStateRequest(long userId);
}
