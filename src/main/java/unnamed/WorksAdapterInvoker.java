/*
 * Three-argument callback that receives a WorksAdapter and an item's IndexingInfo and ignores its
 * third argument. Kind 0 forwards a favorite click to the main screen's workActionHandler with a
 * FavoriteToggleListener of kind 2 on the adapter. Any other kind forwards a buy click through the
 * static WorkActionHandler.onBuyClick, with a kind 3 listener on the adapter and a
 * MainScreenActionHandler of kind 2 for the main screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class WorksAdapterInvoker implements Function3 {
    public final int kind;
    public final MainScreenView mainScreenView;

    public WorksAdapterInvoker(MainScreenView view, int i) {
        this.kind = i;
        this.mainScreenView = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WorksAdapter adapter = (WorksAdapter) obj;
        IndexingInfo indexingInfo = (IndexingInfo) obj2;
        switch (this.kind) {
            case 0:
                FavoriteToggleListener listener = new FavoriteToggleListener(adapter, 2);
                MainScreenView view = this.mainScreenView;
                view.workActionHandler.onFavoriteClick(indexingInfo, listener);
                return Unit.INSTANCE;
            default:
                FavoriteToggleListener updateBasketCount = new FavoriteToggleListener(adapter, 3);
                MainScreenActionHandler mainScreenActionHandler = new MainScreenActionHandler(this.mainScreenView, 2);
                WorkActionHandler.onBuyClick(this.mainScreenView.workActionHandler, indexingInfo, updateBasketCount, mainScreenActionHandler);
                return Unit.INSTANCE;
        }
    }
}
