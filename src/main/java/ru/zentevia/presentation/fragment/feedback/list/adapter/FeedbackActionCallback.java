/*
 * Runs the action behind a review row's content menu, in one of two modes chosen by which
 * constructor built it. In mode 0 it shows a confirmation dialog and gives that dialog a new
 * mode-1 instance as its confirm action. In mode 1 it finds the row's review in the adapter and
 * shows progress on the fragment. It then asks the fragment's request controller to hide that
 * review, passing success and failure callbacks that both capture the fragment. The owner's target
 * must be the FeedbackAdapter, as in the dispatcher the adapter builds while binding.
 */
package ru.zentevia.presentation.fragment.feedback.list.adapter;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment;
import ru.zentevia.presentation.fragment.feedback.list.handler.FeedbackRequestController;
import ru.zentevia.presentation.fragment.feedback.list.handler.FeedbackUiHandler;

import unnamed.CallbackDispatcher2;
import unnamed.FeedbackListListener;
import unnamed.MultiActionLambda2;
import unnamed.MultiActionThunk;
import kotlin.jvm.functions.Function0;

public final class FeedbackActionCallback implements Function0 {
    private final CallbackDispatcher2 owner;
    private final ViewHolderFeedbackItem holder;
    // 0: ask for confirmation first, otherwise: perform the request
    private final int mode;

    /**
     * Argument order alone selects the mode: (holder, owner) gives the confirm-first mode 0.
     */
    public FeedbackActionCallback(ViewHolderFeedbackItem holder, CallbackDispatcher2 owner) {
        mode = 0;
        this.holder = holder;
        this.owner = owner;
    }

    /**
     * (owner, holder) gives mode 1, which sends the request at once; the confirmation dialog uses
     * this form.
     */
    public FeedbackActionCallback(CallbackDispatcher2 owner, ViewHolderFeedbackItem holder) {
        mode = 1;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch(mode) {
            case 0:{
                Context context = holder.menuButton.getContext();
                // The dialog gets a mode-1 copy sharing the same holder and owner, so the request
                // is sent only once the user confirms.
                DialogUtils.showConfirmDialog(
                        context,
                        new FeedbackActionCallback(owner, holder)
                );
                return Unit.INSTANCE;
            }
            default: {
                // The position is read when the user confirms, not when the menu opened, so it
                // points at the row's current index in the adapter.
                int position = holder.getAdapterPosition();
                FeedbackAdapter adapter = (FeedbackAdapter) owner.target;
                FeedbackListListener listener = adapter.listener;
                // The purchase id of the review at that position identifies which review the hide
                // request targets.
                long purchaseId = adapter.items.get(position).getPurchaseId();
                FeedbackFragment fragment = listener.getFragment();
                FeedbackUiHandler uiHandler = fragment.uiHandler;
                // The UI handler and request controller are null-checked, so a missing one is
                // skipped rather than throwing.
                if (uiHandler != null) {
                    uiHandler.setProgressVisible(true);
                }
                FeedbackRequestController requestController = fragment.requestController;
                if (requestController != null) {
                    // The success thunk also gets the row position, so it can act on that row; the
                    // failure lambda gets only the fragment.
                    requestController.performHideReviewRequest(purchaseId, (kotlin.jvm.functions.Function0) new MultiActionThunk(fragment, position, 0), new MultiActionLambda2(fragment, 20));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
