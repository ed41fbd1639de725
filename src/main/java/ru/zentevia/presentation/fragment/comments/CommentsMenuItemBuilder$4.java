/*
 * Click handler for the profile menu entry. It closes the menu and opens ProfileFragment for the
 * user id captured at construction, passed under the "user_id" argument key.
 */
package ru.zentevia.presentation.fragment.comments;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.presentation.fragment.profile.ProfileFragment;

class CommentsMenuItemBuilder$4 implements View.OnClickListener {
    public final CommentsMenuItemBuilder builder;
    public final long userId;

    public CommentsMenuItemBuilder$4(CommentsMenuItemBuilder builder, long userId) {
        this.builder = builder;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        CommentsMenuHandler handler =
                ((CommentsMenuHandler$1) builder.handler)
                        .handler;
        handler.dialog.dismiss();
        Bundle data = new Bundle();
        data.putLong("user_id", this.userId);
        // The new fragment is shown through the activity's addFragment.
        handler.activity.addFragment(ProfileFragment.newInstance(data));
    }
}
