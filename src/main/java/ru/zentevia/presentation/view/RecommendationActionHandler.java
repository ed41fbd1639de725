/*
 * Reacts to two user actions in a personal recommendation block, and the constructor that is used
 * picks which one. The favorite mode updates the adapter row, passes the change to the view and
 * reports an analytics event when an item is added to favorites. The cart mode updates the cart
 * counter, shows a toast, marks the item as bought, publishes the item id on RxBus and reports an
 * event. Both events carry the same small JSON payload: the block's method and the item id.
 */
package ru.zentevia.presentation.view;

import android.content.Context;

import kotlin.Unit;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;

import server.ResponseType;

import unnamed.AppMetricaReporter;
import unnamed.AppUiUtils;
import kotlin.jvm.functions.Function2;
import unnamed.CoroutineScopeFactory;

public final class RecommendationActionHandler implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke takes every value other than 0 down the
     * cart path.
     */
    public final int actionType;
    /**
     * Holds a WorksAdapter when actionType is 0 and an IndexingInfo when it is 1; the casts in
     * invoke depend on this pairing.
     */
    public final Object target;
    public final PersonalRecommendationView view;

    public RecommendationActionHandler(WorksAdapter worksAdapter, PersonalRecommendationView personalRecommendationView) {
        this.actionType = 0;
        this.target = worksAdapter;
        this.view = personalRecommendationView;
    }

    public RecommendationActionHandler(PersonalRecommendationView personalRecommendationView, IndexingInfo indexingInfo) {
        this.actionType = 1;
        this.view = personalRecommendationView;
        this.target = indexingInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionType) {
            // Favorite flag toggled on a recommended item.
            case 0:
                // In favorite mode the arguments must be a Long item id and a Boolean flag; any
                // other type throws ClassCastException, and a null throws NullPointerException
                // when it is unboxed.
                long longValue = ((Long) obj).longValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((WorksAdapter) this.target).updateFavoriteFlag(longValue, booleanValue);
                // The adapter row is updated first, and then the same id and flag are passed on to
                // the view.
                this.view.launchUpdateFavoriteStatus(longValue, booleanValue);
                // Only adding to favorites is reported; removing returns without an event.
                if (booleanValue) {
                    PersonalRecommendationView personalRecommendationView = this.view;
                    AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                    appMetricaEvent.setEvent(AppmetricaEventType.ADD_ITEM_TO_FAVORITE_FROM_RECOMMENDATION_BLOCK.getEventName());
                    PersonalRecommendationData recommendationData = personalRecommendationView.getPersonalRecommendationData();
                    // String.valueOf turns a missing recommendation data object or method into
                    // "null", so the block field then reads "null".
                    String valueOf = String.valueOf(recommendationData != null ? recommendationData.getMethod() : null);
                    String valueOf2 = String.valueOf(longValue);
                    // For example, method m and id 42 give {"block":"m","item_id":"42"}.
                    appMetricaEvent.setParams(new StringBuilder().append("{\"block\":\"").append(valueOf).append("\",\"item_id\":\"").append(valueOf2).append("\"}").toString());
                    AppMetricaReporter.reportEvent(appMetricaEvent);
                }
                // Kotlin's Function2 must return a value, so Unit.INSTANCE stands for "no result".
                return Unit.INSTANCE;
            // Recommended item added to the cart.
            default:
                // In cart mode the arguments must be the added EntityNew and the server's
                // ResponseType.
                EntityNew entityNew = (EntityNew) obj;
                ResponseType responseType = (ResponseType) obj2;
                PersonalRecommendationView personalRecommendationView2 = this.view;
                CartHandler cartHandler = personalRecommendationView2.cartHandler;
                // The counter is incremented before updateCartCount gets the entity and the
                // response.
                cartHandler.incrementCartCount();
                cartHandler.updateCartCount(entityNew, responseType);
                Context context = personalRecommendationView2.getContext();
                // The view's context is cast to MainActivity, so a view hosted in any other
                // context throws ClassCastException here.
                AppUiUtils.showShortToastRes((MainActivity) context, R.string.commodity_successfully_added);
                this.view.launchUpdateBuyStatus((IndexingInfo) this.target);
                // Other subscribers to this topic get the added item's id.
                RxBus.publish("PR_ADD_ITEM_TO_CART", ((IndexingInfo) this.target).getItemId());
                PersonalRecommendationView personalRecommendationView3 = this.view;
                AppMetricaEvent appMetricaEvent2 = new AppMetricaEvent();
                appMetricaEvent2.setEvent(AppmetricaEventType.ADD_ITEM_TO_CARD_FROM_RECOMMENDATION_BLOCK.getEventName());
                // Builds the same JSON shape as the favorite event; StringBuilder appends a null
                // method as "null".
                StringBuilder sb = new StringBuilder("{\"block\":\"");
                PersonalRecommendationData personalRecommendationData = personalRecommendationView3.getPersonalRecommendationData();
                sb.append(personalRecommendationData != null ? personalRecommendationData.getMethod() : null);
                sb.append("\",\"item_id\":\"");
                sb.append(((IndexingInfo) this.target).getItemId());
                sb.append("\"}");
                appMetricaEvent2.setParams(sb.toString());
                AppMetricaReporter.reportEvent(appMetricaEvent2);
                return Unit.INSTANCE;
        }
    }
}
