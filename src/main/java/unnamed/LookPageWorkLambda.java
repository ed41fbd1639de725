/*
 * Routes a works-adapter action on a look page to the page's action handler: code 0 calls
 * onFavoriteClick, any other code calls onBuyButtonClick with an empty Bundle. The adapter is
 * passed along wrapped in FavoriteToggleListener, and Unit is returned.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookPageView;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class LookPageWorkLambda implements Function3 {
    public final int value;
    public final LookPageView lookPageView;

    public LookPageWorkLambda(LookPageView lookPageView, int value) {
        this.value = value;
        this.lookPageView = lookPageView;
    }

    @Override
    public final Object invoke(Object adapterValue, Object infoValue, Object positionValue) {
        int action = this.value;
        LookPageView lookPageView = this.lookPageView;
        WorksAdapter worksAdapter = (WorksAdapter) adapterValue;
        IndexingInfo indexingInfo = (IndexingInfo) infoValue;
        ((Integer) positionValue).getClass();
        int stable = LookPageView.$stable;
        switch (action) {
            case 0:
                worksAdapter.getClass();
                indexingInfo.getClass();
                lookPageView.actionHandler.onFavoriteClick(indexingInfo, new FavoriteToggleListener(worksAdapter, 1));
                break;
            default:
                worksAdapter.getClass();
                indexingInfo.getClass();
                // The buy call gets two callbacks: FavoriteToggleListener code 0 around the
                // adapter and LookPageActionLambda code 2 around the view.
                lookPageView.actionHandler.onBuyButtonClick(indexingInfo, new Bundle(), new FavoriteToggleListener(worksAdapter, 0), new LookPageActionLambda(lookPageView, 2));
                break;
        }
        return Unit.INSTANCE;
    }
}
