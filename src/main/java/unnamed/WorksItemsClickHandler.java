/*
 * Handles three item actions from a brand-story items adapter by passing each item to the view's
 * WorkActionHandler, with the action code fixed at construction choosing which. Each invoke
 * receives the adapter, a position and an IndexingInfo item. Code 0 opens the work page after an
 * adult check, attaching a Bundle that names the source screen and block; 1 calls onFavoriteClick;
 * any other code calls onBuyClick.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.brand.adapter.BrandStoryItemsAdapter;
import ru.zentevia.presentation.fragment.brand.view.WorksItemsView;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class WorksItemsClickHandler implements Function3 {
    public final int action;
    public final WorksItemsView worksItemsView;

    public WorksItemsClickHandler(WorksItemsView worksItemsView, int action) {
        this.action = action;
        this.worksItemsView = worksItemsView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.action) {
            case 0:
                BrandStoryItemsAdapter instance = (BrandStoryItemsAdapter) obj;
                int position = ((Integer) obj2).intValue();
                IndexingInfo item = (IndexingInfo) obj3;
                int initMarker = WorksItemsView.$r8$clinit;
                instance.getClass();
                item.getClass();
                // Only this case looks at the position; a negative one returns before anything is
                // opened.
                if (position < 0) {
                    return Unit.INSTANCE;
                }
                WorksItemsView worksItemsView = this.worksItemsView;
                WorkActionHandler workActionHandler = worksItemsView.worksActionHandler;
                Bundle bundle = new Bundle();
                // These two extras record where the open came from: screen shop_screen, block
                // endless.
                bundle.putString("from_screen", "shop_screen");
                bundle.putString("from_block", "endless");
                workActionHandler.openWorkPageAfterAdultCheck(item, new ActionDispatcher3(worksItemsView, 18), bundle);
                return Unit.INSTANCE;
            case 1:
                BrandStoryItemsAdapter instance2 = (BrandStoryItemsAdapter) obj;
                ((Integer) obj2).getClass();
                IndexingInfo item2 = (IndexingInfo) obj3;
                int initMarker2 = WorksItemsView.$r8$clinit;
                instance2.getClass();
                item2.getClass();
                WorksItemsView worksItemsView2 = this.worksItemsView;
                // The callback holds the adapter together with index 3, which ties the handler's
                // result back to that adapter.
                worksItemsView2.worksActionHandler.onFavoriteClick(item2, new BrandStoryItemsCallbacks(instance2, 3));
                return Unit.INSTANCE;
            default:
                BrandStoryItemsAdapter instance3 = (BrandStoryItemsAdapter) obj;
                ((Integer) obj2).getClass();
                IndexingInfo item3 = (IndexingInfo) obj3;
                int initMarker3 = WorksItemsView.$r8$clinit;
                instance3.getClass();
                item3.getClass();
                WorkActionHandler workActionHandler2 = this.worksItemsView.worksActionHandler;
                BrandStoryItemsCallbacks brandStoryItemsCallbacks = new BrandStoryItemsCallbacks(instance3, 2);
                WorksItemsView worksItemsView3 = this.worksItemsView;
                // onBuyClick is called statically with the handler as its first argument, then the
                // item, an adapter callback with index 2 and a WorksItemsCallback on the view with
                // index 0.
                WorkActionHandler.onBuyClick(workActionHandler2, item3, brandStoryItemsCallbacks, new WorksItemsCallback(worksItemsView3, 0));
                return Unit.INSTANCE;
        }
    }
}
