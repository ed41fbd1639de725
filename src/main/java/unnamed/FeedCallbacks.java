/*
 * Feed screen callback whose kind routes one event to the fragment's handlers. Kinds 0 to 9
 * forward favorite, comment, basket and like events for a Long id to feedHandler, or reload the
 * feed (kind 2, which ignores its argument). Any other kind shows a message dialog. Every kind
 * from 0 to 9 first checks feedHandler, so events arriving while it is null are dropped. Kinds 5
 * and 6 make the same calls as kinds 0 and 1.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.feed.FeedFragment;
import ru.zentevia.presentation.fragment.feed.FeedHandler;
import ru.zentevia.presentation.fragment.feed.FeedRequestHandler;

public final class FeedCallbacks implements ValueFunction {
    public final int kind;
    public final FeedFragment fragment;

    public FeedCallbacks(FeedFragment feedFragment, int i) {
        this.kind = i;
        this.fragment = feedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    // getClass makes a null id throw here and in kinds 1, 5, 6, 8 and 9; kinds 3,
                    // 4 and 7 pass the id on without that check.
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
                // A reload needs both handlers: feedHandler gates it even though only
                // feedRequestHandler is called, and getFeed receives 0L and true.
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    FeedRequestHandler requestHandler = this.fragment.feedRequestHandler;
                    if (requestHandler != null) {
                        requestHandler.getFeed(0L, true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    handler.onCommentAppended(id);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    handler.onCommentRemoved(id);
                }
                return Unit.INSTANCE;
            }
            // Same call as kind 0, just as kind 6 repeats kind 1.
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
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    handler.onWorkAddedToBasket(id);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    id.getClass();
                    handler.onLikeAdded(id);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Long id = (Long) obj;
                FeedHandler handler = this.fragment.feedHandler;
                if (handler != null) {
                    id.getClass();
                    handler.onLikeRemoved(id);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A null message throws at length(); any non-empty message is shown as given.
                String message = (String) obj;
                // Fall back to a default text when no message was given
                if (message.length() == 0) {
                    // Reads a string resource through requireContext, which throws
                    // IllegalStateException when the fragment is not attached to a context.
                    message = this.fragment.requireContext().getString(2131952429);
                    message.getClass();
                }
                Context context = this.fragment.requireContext();
                context.getClass();
                DialogUtils.INSTANCE.showMessage(message, context);
                return Unit.INSTANCE;
            }
        }
    }
}
