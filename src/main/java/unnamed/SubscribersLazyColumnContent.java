/*
 * Fills a LazyListIntervalContent with one tab of a subscriptions screen, chosen by kind: kind 0
 * reads subscriptionsState.secondTab.items, and every other kind reads firstTab.items. For that
 * list it calls d with the list size and three lambdas built around the list. It then passes a
 * ComposableLambdaImpl over SubscriptionsItemContent to androidx.compose.foundation.lazy.a.b.
 * innerContent goes with the items into each branch's $4 lambda, and the screen state goes to
 * SubscriptionsItemContent.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;
import ru.zentevia.features.profile.ui.subscriptions.SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$1;
import ru.zentevia.features.profile.ui.subscriptions.SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$2;
import ru.zentevia.features.profile.ui.subscriptions.SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$3;
import ru.zentevia.features.profile.ui.subscriptions.SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$4;
import ru.zentevia.features.profile.ui.subscriptions.SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$1;
import ru.zentevia.features.profile.ui.subscriptions.SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$2;
import ru.zentevia.features.profile.ui.subscriptions.SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$3;
import ru.zentevia.features.profile.ui.subscriptions.SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$4;

public final class SubscribersLazyColumnContent implements ValueFunction {

    /**
     * 0 picks the second tab with ActionDispatcher2(16) and SubscriptionsItemContent flag 1; any
     * other value picks the first tab with ActionDispatcher2(15) and flag 0.
     */
    public final int kind;

    /**
     * Never called here; each branch hands it, with the items, to its $4 lambda, which the item
     * ComposableLambdaImpl wraps.
     */
    public final ValueFunction innerContent;
    public final SubscriptionsScreenUIState subscriptionsState;

    public SubscribersLazyColumnContent(final SubscriptionsScreenUIState state, final ValueFunction innerContent, final int kind) {
        this.kind = kind;
        this.subscriptionsState = state;
        this.innerContent = innerContent;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                // The argument must be a LazyListIntervalContent; any other type fails with
                // ClassCastException before d is called.
                final LazyListIntervalContent lazyListIntervalContent = (LazyListIntervalContent)o;
                final List items = subscriptionsState.secondTab.items;
                final ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(16);
                final SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$2 subscribersLazyColumnKtSubscribersLazyColumnLambda002 = new SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$2(actionDispatcher2, (List)items);
                // The count passed to d is read once here. An empty list passes 0, and the later b
                // call still runs.
                int i = items.size();
                // $1 is taken as its shared a instance rather than a new object, then wrapped by
                // $3 together with the items.
                final SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$1 subscribersLazyColumnKtSubscribersLazyColumnLambda003 = SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$1.a;
                final SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$3 subscribersLazyColumnKtSubscribersLazyColumnLambda004 = new SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$3(subscribersLazyColumnKtSubscribersLazyColumnLambda003, items);
                final SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$4 subscribersLazyColumnKtSubscribersLazyColumnLambda005 = new SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$0$0$$inlined$items$default$4(items, innerContent);
                // The item lambda is wrapped with key 802480018 and tracking on; the other branch
                // uses the same key for its own item lambda.
                lazyListIntervalContent.d(i, subscribersLazyColumnKtSubscribersLazyColumnLambda002, subscribersLazyColumnKtSubscribersLazyColumnLambda004, new ComposableLambdaImpl(802480018, true, subscribersLazyColumnKtSubscribersLazyColumnLambda005));
                // d runs before b, so the SubscriptionsItemContent lambda is passed after the
                // list's lambdas.
                final SubscriptionsItemContent itemContent = new SubscriptionsItemContent(subscriptionsState, 1);
                final ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-1942170938, true, itemContent);
                androidx.compose.foundation.lazy.a.b(lazyListIntervalContent, composableLambdaImpl);
                return Unit.a;
            }
            default: {
                final LazyListIntervalContent lazyListIntervalContent2 = (LazyListIntervalContent)o;
                // Mirrors kind 0 step for step. Only the tab, the lambda classes, the dispatcher
                // argument, the SubscriptionsItemContent flag and the trailing key differ.
                final List items2 = subscriptionsState.firstTab.items;
                final ActionDispatcher2 actionDispatcher22 = new ActionDispatcher2(15);
                final SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$2 subscribersLazyColumnKtSubscribersLazyColumnLambda0022 = new SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$2(actionDispatcher22, (List)items2);
                int j = items2.size();
                final SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$1 subscribersLazyColumnKtSubscribersLazyColumnLambda0023 = SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$1.a;
                final SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$3 subscribersLazyColumnKtSubscribersLazyColumnLambda0024 = new SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$3(subscribersLazyColumnKtSubscribersLazyColumnLambda0023, items2);
                final SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$4 subscribersLazyColumnKtSubscribersLazyColumnLambda0025 = new SubscribersLazyColumnKt$SubscribersLazyColumn$lambda$1$0$$inlined$items$default$4(items2, innerContent);
                lazyListIntervalContent2.d(j, subscribersLazyColumnKtSubscribersLazyColumnLambda0022, subscribersLazyColumnKtSubscribersLazyColumnLambda0024, new ComposableLambdaImpl(802480018, true, subscribersLazyColumnKtSubscribersLazyColumnLambda0025));
                final SubscriptionsItemContent itemContent2 = new SubscriptionsItemContent(subscriptionsState, 0);
                // Each branch wraps its SubscriptionsItemContent under its own key: 1975658493
                // here, against -1942170938 for kind 0.
                final ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(1975658493, true, itemContent2);
                androidx.compose.foundation.lazy.a.b(lazyListIntervalContent2, composableLambdaImpl2);
                return Unit.a;
            }
        }
    }
}
