/*
 * Three-argument callback that forwards a work's indexing info from a personal recommendation view
 * to the view's action handler. The Integer argument is only checked for null and is otherwise
 * unused. The favorite path gets a handler built from the adapter and the view. The cart path gets
 * a Bundle and two callbacks, one built from the adapter and one from the view and the indexing
 * info.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;
import ru.zentevia.presentation.view.PersonalRecommendationView;
import ru.zentevia.presentation.view.RecommendationActionHandler;

/**
 * Takes an adapter, indexing info and an Integer. Action 0 toggles the favorite, and any other
 * action adds the work to the cart.
 */
public final class RecommendationsInvoker implements Function3 {
    public final int action;
    public final PersonalRecommendationView view;

    public RecommendationsInvoker(PersonalRecommendationView personalRecommendationView, int i) {
        this.action = i;
        this.view = personalRecommendationView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int action = this.action;
        PersonalRecommendationView personalRecommendationView = this.view;
        WorksAdapter worksAdapter = (WorksAdapter) obj;
        IndexingInfo indexingInfo = (IndexingInfo) obj2;
        ((Integer) obj3).getClass();
        switch (action) {
            case 0:
                // Both branches null-check the adapter and the info before the handler is called.
                worksAdapter.getClass();
                indexingInfo.getClass();
                personalRecommendationView.workActionHandler.onFavoriteClick(indexingInfo, new RecommendationActionHandler(worksAdapter, personalRecommendationView));
                break;
            default:
                worksAdapter.getClass();
                indexingInfo.getClass();
                Bundle bundle = new Bundle();
                // Tags the cart request with its caller and the recommendation params.
                bundle.putString("called_from", "personal_recommendation");
                PersonalRecommendationData personalRecommendationData = personalRecommendationView.getPersonalRecommendationData();
                // When the view has no recommendation data, the params entry is stored as null
                // rather than left out.
                bundle.putString("recommendations_params", personalRecommendationData != null ? personalRecommendationData.getParams() : null);
                // FavoriteToggleListener is built around the adapter with code 4, and the second
                // callback carries the view and the indexing info.
                personalRecommendationView.workActionHandler.onBuyButtonClick(indexingInfo, bundle, new FavoriteToggleListener(worksAdapter, 4), new RecommendationActionHandler(personalRecommendationView, indexingInfo));
                break;
        }
        return Unit.INSTANCE;
    }
}
