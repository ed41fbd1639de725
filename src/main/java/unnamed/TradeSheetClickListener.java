/*
 * Click listener for an AbstractTradeFragment's trade bottom sheet, where index chooses the
 * action. Indexes 0 to 2 set the fragment's bottom sheet to state 5, and 1 and 2 first report an
 * analytics event. Index 2 also continues the flow that matches the fragment's bottomSheetContext.
 * Index 3 opens the profile screen, and any other index shows the review-cancel dialog for the
 * current purchase. All state is read from the fragment at click time, not when the listener is
 * built.
 */
package unnamed;

import android.view.View;

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.trades.trade.AbstractTradeFragment;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.OnReviewWasLeft;

public final class TradeSheetClickListener implements View.OnClickListener {

    public final int index;
    public final AbstractTradeFragment fragment;

    public TradeSheetClickListener(AbstractTradeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.bottomSheet.setState(5);
                break;
            case 1: {
                // The analytics value is fetched and null-checked before the static report call.
                YandexAnalytics yandexAnalytics = (YandexAnalytics) fragment.analytics.getValue();
                yandexAnalytics.getClass();
                YandexAnalytics.reportTypedEvent(AppmetricaEventType.RETURN_FROM_BOTTOM_SHEET_AFTER_DECLINE);
                fragment.bottomSheet.setState(5);
                break;
            }
            case 2: {
                YandexAnalytics yandexAnalytics = (YandexAnalytics) fragment.analytics.getValue();
                yandexAnalytics.getClass();
                YandexAnalytics.reportTypedEvent(AppmetricaEventType.DECLINE_DEAL_ANYWAY_CLICK);
                fragment.bottomSheet.setState(5);
                // Only five contexts lead to a follow-up; any other value, including null, just
                // leaves the sheet in state 5.
                AbstractTradeFragment.BottomSheetContext bottomSheetContext = fragment.bottomSheetContext;
                if (bottomSheetContext ==
                        AbstractTradeFragment.BottomSheetContext.DECLINE_DEAL_WITH_REASON) {
                    fragment.onPurchaseDataReady();
                } else if (bottomSheetContext ==
                        AbstractTradeFragment.BottomSheetContext.RETURN_PAYMENT) {
                    fragment.onContentReady();
                } else if (bottomSheetContext ==
                        AbstractTradeFragment.BottomSheetContext.RETURN_BOXBERRY_PAYMENT) {
                    fragment.onBeforeLoad();
                } else if (bottomSheetContext ==
                        AbstractTradeFragment.BottomSheetContext.RETURN_RUSSIAN_POST_PAYMENT) {
                    fragment.onActionsReady();
                } else if (bottomSheetContext ==
                        AbstractTradeFragment.BottomSheetContext.RETURN_PAYPAL_PAYMENT) {
                    fragment.onPrepareContent();
                }
                break;
            }
            case 3:
                // Builds the profile screen from the fragment's own bundle and shows it through
                // mainActivity.
                fragment.mainActivity.showFragment(ProfileFragment.newInstance(fragment.createProfileBundle()));
                break;
            default:
                // The last argument is true when the trimmed track number is empty; a null track
                // number would throw NullPointerException here.
                OnReviewWasLeft onReviewWasLeft = new OnReviewWasLeft(fragment.mainActivity, fragment.cartHandler,
                        fragment.binding, fragment.purchase.getPurchase().getTrackNumber().trim().isEmpty());
                onReviewWasLeft.showCancelDialog(fragment.purchase.getPurchase().getPurchaseId());
                break;
        }
    }
}
