// Moved out of LazySingletonSupplier.java unchanged: cases 7, 8, 12, 13, 14, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 and the default branch of its switch (VK ID, OkHttp network client and app members that no longer exist), that only library internals build (or nothing builds); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in LazySingletonSupplier.invoke.
package unnamed;

import kotlin.jvm.functions.Function0;
import coil3.network.okhttp.internal.CallFactoryNetworkClient;
import com.vk.id.multibranding.internal.MultibrandingAnalyticsContextKt;
import com.vk.id.onetap.compose.onetap.OneTapAnalytics;
import com.vk.id.onetap.compose.onetap.OneTapKt;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt;
import com.vk.id.onetap.xml.OneTap;
import com.vk.id.onetap.xml.OneTapBottomSheet;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import ru.zentevia.presentation.fragment.looks.soldwork.view.MasterWorkViewHolder;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileEmailNotConfirmedView;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileLoyaltyCard;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileNotifyCard;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileTariffCard;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnboardingBottomRecyclerViewAdapter;
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView;
import ru.zentevia.presentation.fragment.serviceChat.view.MultiTextViewWithTitle;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.OnePhotoView;

final class LazySingletonSupplierLibInternals {
}
/*
    // case 7
             case 7:
                staticValue = MultiTextViewWithTitle.DEFAULT_FLAGS;
                result = Unit.INSTANCE;
                break;

    // case 8
             case 8:
                // Case 8 returns the call's result instead of Unit.
                result = MultibrandingAnalyticsContextKt.a();
                break;

    // case 12
             case 12:
                staticValue = MyProfileTariffCard.defaultValue;
                result = Unit.INSTANCE;
                break;

    // case 13
             case 13:
                result = DefaultHolder.value;
                break;

    // case 14
             case 14:
                // A new OkHttpClient is created on every call, so clients are not shared between
                // calls.
                result = CallFactoryNetworkClient.a(new OkHttpClient());
                break;

    // case 18
             case 18:
                result = OneTap.B();
                break;

    // case 19
             case 19:
                result = OneTapAnalytics.q();
                break;

    // case 20
             case 20:
                result = OneTapBottomSheet.x();
                break;

    // case 21
             case 21:
                result = OneTapBottomSheetAnalytics.u();
                break;

    // case 22
             case 22:
                result = OneTapBottomSheetAnalytics.t();
                break;

    // case 23
             case 23:
                result = OneTapBottomSheetAnalytics.p();
                break;

    // case 24
             case 24:
                result = OneTapBottomSheetAnalytics.l();
                break;

    // case 25
             case 25:
                result = OneTapBottomSheetAnalytics.s();
                break;

    // case 26
             case 26:
                result = OneTapBottomSheetKt.o();
                break;

    // case 27
             case 27:
                result = OneTapBottomSheetKt.i();
                break;

    // case 28
             case 28:
                result = OneTapBottomSheetKt.k();
                break;
    // default
         // Any action above 28 or below 0 falls through to this branch.
         default:
            result = OneTapKt.b();
*/
