/*
 * Two-argument callback bound to a works fragment; type chooses the action. Type 0 opens a work
 * page for an IndexingInfo, type 1 records a viewed work id, and any other type updates the cart
 * count for a work and a response type. Each branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.works.WorksFragment;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

import server.ResponseType;

public final class WorksFragmentCallbacks implements Function2 {
    public final int type;
    public final WorksFragment fragment;

    public WorksFragmentCallbacks(WorksFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        WorksFragment worksFragment = this.fragment;
        switch (this.type) {
            case 0:
                IndexingInfo indexingInfo = (IndexingInfo) p0;
                WorksFragment.Companion companion = WorksFragment.Companion;
                // Items with up-list options also send an analytics event before the page opens.
                if (indexingInfo.getUpListOptions() != null) {
                    AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                    appMetricaEvent.setEvent(AppmetricaEventType.VIEW_WORK_WITH_UPLIST.getId());
                    AppMetricaReporter.reportEvent(appMetricaEvent);
                }
                WorkActionHandler workActionHandler = worksFragment.workActionHandler;
                if (workActionHandler != null) {
                    // Origin values come from the fragment arguments. The screen defaults to
                    // catalogue_screen, and the block defaults to context_ads for ad items and
                    // endless otherwise. requireArguments throws if the fragment has no arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString("from_screen",
                            worksFragment.requireArguments().getString("from_screen", "catalogue_screen"));
                    bundle.putString("from_block",
                            worksFragment.requireArguments().getString("from_block", indexingInfo.isAds() ? "context_ads" : "endless"));
                    // The completion callback passed here does nothing.
                    workActionHandler.openWorkPageAfterAdultCheck(indexingInfo, () -> Unit.INSTANCE, bundle);
                }
                return Unit.INSTANCE;
            case 1:
                // Only p1 is used, as a Long work id; p0 is ignored, and a null p1 fails on
                // unboxing.
                long longValue = (Long) p1;
                WorksFragment.Companion companion2 = WorksFragment.Companion;
                worksFragment.getWorkViewsStatisticHandler().addWorkId(longValue);
                return Unit.INSTANCE;
            default:
                EntityNew work = (EntityNew) p0;
                ResponseType type = (ResponseType) p1;
                WorksFragment.Companion companion3 = WorksFragment.Companion;
                // Skipped when the fragment is not added, so no cart or posting work runs then.
                if (worksFragment.isAdded()) {
                    CartHandler cartHandler = worksFragment.cartHandler;
                    if (cartHandler != null) {
                        // The count is incremented first, then updated for the work and the
                        // response type; either step is skipped if the cart handler is null.
                        cartHandler.incrementCartCount();
                    }
                    CartHandler cartHandler2 = worksFragment.cartHandler;
                    if (cartHandler2 != null) {
                        cartHandler2.updateCartCount(work, type);
                    }
                    // The follow-up runnable with selector 1 is posted to the main looper, so it
                    // runs later on the main thread rather than inside this call.
                    new Handler(Looper.getMainLooper()).post(new WorksFragmentRunnable(worksFragment, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
