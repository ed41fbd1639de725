/*
 * Two-argument callback for PersonalRecommendationView, with behaviour chosen by mode. Mode 0
 * opens a recommended work's page with extras that mark the recommendation as the source. It then
 * reports an AppMetrica transition event naming the block and the item. Every other mode records a
 * work id with the view's statistic handler.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;
import ru.zentevia.presentation.view.PersonalRecommendationView;

public final class PersonalRecommendationAction implements Function2 {
    public final int mode;
    public final PersonalRecommendationView view;

    @Override
    public final Object invoke(Object first, Object second) {
        Unit result;
        int itemsLimit;
        PersonalRecommendationView recommendationView;
        Bundle extras;
        WorksAdapter adapter;
        AppMetricaEvent event;
        switch (this.mode) {
            case 0:
                recommendationView = this.view;
                IndexingInfo info = (IndexingInfo) first;
                ((Integer) second).intValue();
                itemsLimit = PersonalRecommendationView.ITEMS_LIMIT;

                // The extras are copied into a new Bundle, so the keys added next leave the view's
                // own extras unchanged.
                extras = new Bundle();
                extras.putAll(recommendationView.extras);
                extras.putString("called_from", "personal_recommendation");

                PersonalRecommendationData data = recommendationView.getPersonalRecommendationData();
                String method = null;
                String params;
                // When there is no recommendation data, the params key is still written, with a
                // null value.
                if (data != null) {
                    params = data.getParams();
                } else {
                    params = null;
                }

                extras.putString("recommendations_params", params);
                // The page opens through openWorkPageAfterAdultCheck with a callback that does
                // nothing.
                recommendationView.workActionHandler.openWorkPageAfterAdultCheck(info, () -> Unit.INSTANCE, extras);

                event = new AppMetricaEvent();
                event.setEvent(AppmetricaEventType.TRANSITION_TO_ITEM_FROM_RECOMMENDATION_BLOCK.getEventName());

                // The data is read again for the event; if it is absent, method stays null.
                data = recommendationView.getPersonalRecommendationData();
                if (data != null) {
                    method = data.getMethod();
                }

                // The literal pieces lay the params out as a JSON object of the form
                // {"block":"<method>","item_id":"<id>"}, filled with the block method and the item
                // id.
                event.setParams(BundleFactory.concatToBuilder("{\"block\":\"", method, "\",\"item_id\":\"", info.getItemId()).append("\"}").toString());
                AppMetricaReporter.reportEvent(event);
                result = Unit.INSTANCE;
                break;
            default:
                // In the default branch, first must be a WorksAdapter and fails on null, and
                // second must be a Long item id.
                adapter = (WorksAdapter) first;
                long itemId = ((Long) second).longValue();
                itemsLimit = PersonalRecommendationView.ITEMS_LIMIT;
                adapter.getClass();

                recommendationView = this.view;
                recommendationView.statisticHandler.addWorkId(itemId);
                result = Unit.INSTANCE;
        }

        return result;
    }

    public PersonalRecommendationAction(PersonalRecommendationView view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
