/*
 * Fills a Compose LazyListScope with one row per element of an immutable list, in one of two
 * layouts chosen by kind: kind 0 for saved addresses and any other kind for pick-up points. Both
 * branches follow the same steps. Each builds a key lambda and a default content type, wraps them
 * with the list into key and content-type lookups, and wraps the row content in a
 * ComposableLambdaImpl. It then passes all four, with the list size, to LazyListScope.items. The
 * stored itemContent callback is handed to every row.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.features.basket.ui.pickUpPoint.components.PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$1;
import ru.zentevia.features.basket.ui.pickUpPoint.components.PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$2;
import ru.zentevia.features.basket.ui.pickUpPoint.components.PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$3;
import ru.zentevia.features.basket.ui.pickUpPoint.components.PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$4;
import ru.zentevia.features.basket.ui.secondStep.components.SavedAddressItemKey;
import ru.zentevia.features.basket.ui.secondStep.components.SavedAddressKeyLookup;
import ru.zentevia.features.basket.ui.secondStep.components.SavedAddressTypeLookup;
import ru.zentevia.features.basket.ui.secondStep.components.SavedAddressItemContentKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class LazyItemsBuilder implements ValueFunction {
    public final int kind;
    public final ImmutableList items;
    /**
     * Passed unchanged into the rows; in kind 0 it is cast to Function1, so it must implement that
     * interface.
     */
    public final ValueFunction itemContent;

    public LazyItemsBuilder(ImmutableList immutableList2, ValueFunction valueFunction, int i) {
        this.kind = i;
        this.items = immutableList2;
        this.itemContent = valueFunction;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ValueFunction itemContent = this.itemContent;
        // The field is typed ImmutableList but read as a List. Keys, content types and rows all
        // read this same list.
        List items = this.items;
        // The argument must be a LazyListScope or the cast throws.
        LazyListScope content = (LazyListScope) value;
        switch (kind) {
            case 0:
                {
                    // Throws NullPointerException for a null scope, since the cast above lets null
                    // through; this happens before any lookups are built.
                    content.getClass();
                    SwitchLambda5 keyLambda = new SwitchLambda5(17);
                    SavedAddressItemKey defaultContentType = SavedAddressItemKey.INSTANCE;
                    // The count is taken once per invoke; a list of 3 elements yields indices 0, 1
                    // and 2 for keys, types and rows alike.
                    int size = items.size();
                    SavedAddressKeyLookup keys = new SavedAddressKeyLookup(keyLambda,
                            items);
                    SavedAddressTypeLookup contentTypes = new SavedAddressTypeLookup(defaultContentType,
                            items);
                    // The row: the saved address at index, drawn by SavedAddressItemContent.
                    Function4 itemLambda = (scope, index, composer, changed) -> {
                        // Receives the whole list and the index rather than a single element, and
                        // 0 as its changed flags.
                        SavedAddressItemContentKt.SavedAddressItemContent((LazyItemScope) scope, (kotlin.jvm.functions.Function1) itemContent,
                                ((Number) index).intValue(), items, (Composer) composer, 0);
                        return Unit.INSTANCE;
                    };
                    // Both branches register their rows under the same ComposableLambdaImpl key
                    // with tracking turned on.
                    content.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, itemLambda));
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, such as 1, builds the pick-up point list with
            // SwitchLambda4(2) as the key source.
            default:
                {
                    content.getClass();
                    SwitchLambda4 keyLambda = new SwitchLambda4(2);
                    PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$1 defaultContentType = PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$1.INSTANCE;
                    int size = items.size();
                    PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$2 keys = new PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$2(keyLambda,
                            items);
                    PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$3 contentTypes = new PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$3(defaultContentType,
                            items);
                    // Unlike kind 0, the row content is a prebuilt class that holds the list and
                    // itemContent itself.
                    PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$4 itemLambda = new PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$4(items,
                            itemContent);
                    content.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, itemLambda));
                    return Unit.INSTANCE;
                }
        }
    }
}
