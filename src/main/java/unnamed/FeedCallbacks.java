package unnamed;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.feed.FeedFragment;
import ru.zentevia.presentation.fragment.feed.FeedFragment$initFeedUI$1;
import ru.zentevia.presentation.fragment.feed.FeedHandler;
import ru.zentevia.presentation.fragment.feed.FeedRequestHandler;

public final class FeedCallbacks implements Function1 {
    public final int kind;
    public final FeedFragment fragment;

    public FeedCallbacks(FeedFragment feedFragment, int i) {
        this.kind = i;
        this.fragment = feedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch except the default does nothing when feedHandler is null. The default
        // always shows a dialog.
        switch (this.kind) {
            case 0: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    // A null id throws only when a handler exists. Without a handler it is
                    // ignored.
                    id.getClass();
                    handler.onFavoriteAdded(id);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    id.getClass();
                    handler.onFavoriteRemoved(id);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // This kind ignores its argument and reloads from 0 with the flag true.
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    // The listener is cast to FeedFragment$initFeedUI$1. Any other listener type
                    // throws ClassCastException here.
                    FeedRequestHandler requestHandler = ((FeedFragment$initFeedUI$1) handler.listener).owner.requestHandler;
                    if (requestHandler != null) {
                        requestHandler.load(0L, true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                // The action is created before the handler check, so it is built even when nothing
                // receives it. The id is passed as is, without the null check used elsewhere.
                FeedItemAction action = new FeedItemAction(id, 0);
                if (handler != null) {
                    action.applyTo(handler);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                FeedItemAction action = new FeedItemAction(id, 1);
                if (handler != null) {
                    action.applyTo(handler);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    id.getClass();
                    handler.onFavoriteAdded(id);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    id.getClass();
                    handler.onFavoriteRemoved(id);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Long id = (Long) obj;
                FeedFragment.Companion companion = FeedFragment.INSTANCE;
                FeedHandler handler = this.fragment.feedHandler;
                // Kinds 3, 4 and 7 differ only in the code 0, 1 or 2 given to FeedItemAction.
                FeedItemAction action = new FeedItemAction(id, 2);
                if (handler != null) {
                    action.applyTo(handler);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    id.getClass();
                    handler.onAuthorOpened(id);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    id.getClass();
                    handler.onItemOpened(id);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The message must be non-null, since length() is called on it.
                String message = (String) obj;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                // Fall back to a default text when no message was given
                if (message.length() == 0) {
                    message = this.fragment.requireContext().getString(2131952429);
                    message.getClass();
                }
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch assumes an attached fragment.
                Context context = this.fragment.requireContext();
                context.getClass();
                DialogUtils.showMessage$default(dialogUtils, message, context, null, 12);
                return Unit.INSTANCE;
            }
        }
    }
}
