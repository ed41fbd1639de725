/*
 * Stores a kind code plus two objects and an int, then on invoke with a Composer calls the
 * composable function that the kind selects and passes the stored values back in. invoke casts
 * content and arg to the types its branch expects, so a kind that does not match the constructor
 * arguments fails only at call time, with ClassCastException. Branches that end in break return
 * Unit.INSTANCE, while kinds 5, 9, 10, 11, 15 and 16 return whatever their callee returns.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.vk.id.OAuth;
import com.vk.id.group.subscription.compose.analytics.GroupSubscriptionAnalytics;
import com.vk.id.multibranding.OAuthListWidgetKt;
import com.vk.id.multibranding.common.style.OAuthListWidgetStyle;
import com.vk.id.onetap.common.alternate.style.InternalVKIDAlternateAccountButtonStyle;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentAuthFailedKt;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentMainKt;
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle;
import com.vk.id.onetap.xml.OneTapBottomSheet;
import com.vk.id.onetap.xml.OneTapBottomSheetAttributeSettings;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.relatedProducts.model.BadgeUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel;
import ru.zentevia.features.basket.ui.firstStep.components.OrderWorkInfoBlockKt;
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;

public final class ComposeContentLambda2 implements Function2 {
   /**
    * Selects the branch in invoke: 0 to 18 each have a case, and any other value, negatives
    * included, falls to the Transition branch.
    */
   public final int kind;
   public final Object content;
   public final Object arg;
   /**
    * Most branches use this as the changed mask after OR-ing in 1, but kinds 7 and 13 pass it on
    * as an ordinary argument instead.
    */
   public final int intArg;

   /**
    * Fixes kind to 13 for the pager item call; the last parameter i is not stored.
    */
   public ComposeContentLambda2(PagerLazyLayoutItemProvider content, int intArg, Object arg, int i) {
      this.kind = 13;
      this.content = content;
      this.intArg = intArg;
      this.arg = arg;
   }

   /**
    * The caller supplies the kind here, so content and arg must have the types that the chosen
    * branch casts them to.
    */
   public ComposeContentLambda2(int intArg, int kind, Object content, Object arg) {
      this.kind = kind;
      this.content = content;
      this.arg = arg;
      this.intArg = intArg;
   }

   /**
    * Fixes kind to 7 for the Badge call; i is not stored, and intArg becomes Badge's trailing
    * argument.
    */
   public ComposeContentLambda2(BadgeUIModel content, Modifier arg, int i, int intArg) {
      this.kind = 7;
      this.content = content;
      this.arg = arg;
      this.intArg = intArg;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      result = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         // Bit 0 is set before updateChangedFlags runs, so intArg 6 reaches it as 6 | 1 = 7; most
         // branches below follow the same pattern.
         androidx.compose.foundation.text.e.a((AnnotatedString)this.content, (List)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
         break;
      case 1:
         ((ComposableLambdaImpl)this.content).d(this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg) | 1);
         break;
      case 2:
         androidx.compose.runtime.c.a((ProvidedValue)this.content, (Function2)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
         break;
      case 3:
         androidx.compose.runtime.c.b((ProvidedValue[])this.content, (Function2)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
         break;
      case 4:
         androidx.compose.foundation.text.m.c((TextFieldSelectionManager)this.content, (ComposableLambdaImpl)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
         break;
      case 5:
         // Passes intArg and the raw changed object through unchanged and returns the callee's
         // result, so any flag handling is left to the callee.
         return GroupSubscriptionAnalytics.b((GroupSubscriptionAnalytics)this.content, (Function0)this.arg, this.intArg, (Composer)composer, (Integer)changed);
      case 6:
         SubscriptionCard.SubscriptionCard((SubscriptionUiModel)this.content, (ValueFunction)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
         break;
      case 7:
         // The flags come from the constant 1 rather than from intArg, which goes in separately as
         // the last argument.
         BadgeKt.Badge((BadgeUIModel)this.content, (Modifier)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1), this.intArg);
         break;
      case 8:
         ListScrollFadeKt.LazyListFadingEdges((LazyListState)this.content, (Modifier)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
         break;
      case 9:
         return OAuthListWidgetKt.f((OAuth)this.content, (OAuthListWidgetStyle)this.arg, this.intArg, (Composer)composer, (Integer)changed);
      case 10:
         return OneTapBottomSheet.a((OneTapBottomSheet)this.content, (OneTapBottomSheetAttributeSettings)this.arg, this.intArg, (Composer)composer, (Integer)changed);
      case 11:
         return OneTapBottomSheetAnalytics.h((OneTapBottomSheetAnalytics)this.content, (Function0)this.arg, this.intArg, (Composer)composer, (Integer)changed);
      case 12:
         OrderWorkInfoBlockKt.InfoBlock((BasketItemModel)this.content, (ValueFunction)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
         break;
      case 13:
         ((PagerLazyLayoutItemProvider)this.content).e(this.intArg, this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 14:
         ShopUnpaidOrderViews.ShopUnpaidOrderSection((ShopUnpaidOrderUIModel)this.content, (ValueFunction)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
         break;
      case 15:
         return SheetContentAuthFailedKt.b((InternalVKIDAlternateAccountButtonStyle)this.content, (Function0)this.arg, this.intArg, (Composer)composer, (Integer)changed);
      case 16:
         return SheetContentMainKt.d((Modifier)this.content, (OneTapBottomSheetStyle)this.arg, this.intArg, (Composer)composer, (Integer)changed);
      case 17:
         androidx.compose.material.g1.a((TextStyle)this.content, (Function2)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
         break;
      case 18:
         SubscriptionsScreenKt.SubscriptionsScreen((SubscriptionsScreenUIState)this.content, (ValueFunction)this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
         break;
      default:
         ((Transition)this.content).a(this.arg, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
      }

      return result;
   }
}
