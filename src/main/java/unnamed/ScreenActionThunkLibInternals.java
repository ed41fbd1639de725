// Moved out of ScreenActionThunk.java unchanged: cases 1, 10, 11, 12 of its switch, that only library internals build (or nothing builds); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in ScreenActionThunk.invoke.
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.OverscrollConfiguration;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog;
import ru.zentevia.presentation.fragment.clubcard.list.PaidClubCardsViewModel;
import ru.zentevia.presentation.fragment.newmain.view.PersonalRecommendationsItemView;
import ru.zentevia.presentation.fragment.newmain.view.PersonalRecommendationsView;
import ru.zentevia.presentation.fragment.route.view.PopularRubricItemView;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.view.PersonalRecommendationView;

final class ScreenActionThunkLibInternals {
}
/*
    // case 1
                case 1:
                    // Case 1 builds a new OverscrollConfiguration on every call instead of sharing
                    // one.
                    return new OverscrollConfiguration(0L, null, 3, null);

    // case 10
                case 10:
                    // reading the field makes sure the class is initialized
                    int recommendationViewInit = PersonalRecommendationView.$r8$clinit;
                    return Unit.INSTANCE;

    // case 11
                case 11:
                    int recommendationsItemViewInit = PersonalRecommendationsItemView.$r8$clinit;
                    return Unit.INSTANCE;

    // case 12
                case 12:
                    int recommendationsViewInit = PersonalRecommendationsView.$r8$clinit;
                    return Unit.INSTANCE;
*/
