/*
 * Shows the content menu anchored at a review row's menu button when the button is tapped. The
 * menu gets a MultiActionLambda2 built over the row's review model and a FeedbackActionCallback in
 * its confirm-first mode. The adapter shows this button only for reviews written by other users.
 */
package ru.zentevia.presentation.fragment.feedback.list.adapter;

import android.view.View;
import android.widget.ImageButton;

import ru.zentevia.core.utils.blockContent.BlockContentMenu;
import ru.zentevia.presentation.fragment.feedback.list.model.ReviewItemUIModel;

import unnamed.CallbackDispatcher2;
import unnamed.MultiActionLambda2;

public final class ReviewMenuClickListener implements View.OnClickListener {

    private final ViewHolderFeedbackItem holder;
    private final ReviewItemUIModel model;
    private final CallbackDispatcher2 callback;

    public ReviewMenuClickListener(
            ViewHolderFeedbackItem holder,
            ReviewItemUIModel model,
            CallbackDispatcher2 callback
    ) {
        this.holder = holder;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        ImageButton menuButton = holder.menuButton;
        BlockContentMenu.showContentMenu(
                menuButton,
                new MultiActionLambda2(
                        model,
                        19
                ),
                new FeedbackActionCallback(holder, callback)
        );
    }
}
