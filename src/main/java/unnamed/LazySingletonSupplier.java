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

/**
 * The action value selects which branch invoke runs; each call computes its result anew.
 */
public final class LazySingletonSupplier implements Function0 {
   public final int action;

   public LazySingletonSupplier(int action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Cases 0 to 7, 9 to 12, 16 and 17 return Unit; the others return a built or looked-up
      // object.
      switch (this.action) {
         case 0:
            result = Unit.INSTANCE;
            break;
         case 1:
            result = Unit.INSTANCE;
            break;
         case 2:
            int staticValue = MainScreenView.defaultValue;
            result = Unit.INSTANCE;
            break;
         case 3:
            staticValue = MainScreenView.defaultValue;
            result = Unit.INSTANCE;
            break;
         case 4:
            staticValue = MainScreenView.defaultValue;
            result = Unit.INSTANCE;
            break;
         case 5:
            staticValue = MainScreenView.defaultValue;
            result = Unit.INSTANCE;
            break;
         case 6:
            staticValue = MasterWorkViewHolder.NO_POSITION;
            result = Unit.INSTANCE;
            break;
         case 7:
            staticValue = MultiTextViewWithTitle.DEFAULT_FLAGS;
            result = Unit.INSTANCE;
            break;
         case 8:
            // Case 8 returns the call's result instead of Unit.
            result = MultibrandingAnalyticsContextKt.a();
            break;
         case 9:
            staticValue = MyProfileEmailNotConfirmedView.defaultFlag;
            result = Unit.INSTANCE;
            break;
         case 10:
            staticValue = MyProfileLoyaltyCard.INITIAL_STATE;
            result = Unit.INSTANCE;
            break;
         case 11:
            staticValue = MyProfileNotifyCard.zero;
            result = Unit.INSTANCE;
            break;
         case 12:
            staticValue = MyProfileTariffCard.defaultValue;
            result = Unit.INSTANCE;
            break;
         case 13:
            result = DefaultHolder.value;
            break;
         case 14:
            // A new OkHttpClient is created on every call, so clients are not shared between
            // calls.
            result = CallFactoryNetworkClient.a(new OkHttpClient());
            break;
         case 15:
            OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.Companion;
            // A new adapter is created on every call.
            result = new OnboardingBottomRecyclerViewAdapter();
            break;
         case 16:
            staticValue = OnePhotoView.DEFAULT_VALUE;
            result = Unit.INSTANCE;
            break;
         case 17:
            result = Unit.INSTANCE;
            break;
         case 18:
            result = OneTap.B();
            break;
         case 19:
            result = OneTapAnalytics.q();
            break;
         case 20:
            result = OneTapBottomSheet.x();
            break;
         case 21:
            result = OneTapBottomSheetAnalytics.u();
            break;
         case 22:
            result = OneTapBottomSheetAnalytics.t();
            break;
         case 23:
            result = OneTapBottomSheetAnalytics.p();
            break;
         case 24:
            result = OneTapBottomSheetAnalytics.l();
            break;
         case 25:
            result = OneTapBottomSheetAnalytics.s();
            break;
         case 26:
            result = OneTapBottomSheetKt.o();
            break;
         case 27:
            result = OneTapBottomSheetKt.i();
            break;
         case 28:
            result = OneTapBottomSheetKt.k();
            break;
         // Any action above 28 or below 0 falls through to this branch.
         default:
            result = OneTapKt.b();
      }

      return result;
   }
}
