package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.SharedPreferences;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.di.persistence.qualifier.PersistenceQualifier;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.data.catalog.mappers.CatalogMapper;
import ru.zentevia.data.catalog.repository.CatalogRepositoryImpl;
import ru.zentevia.data.persistence.recommendations.RecommendationDatabase;
import ru.zentevia.data.persistence.recommendations.mapper.RecommendationsMapper;
import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.RadioBtnView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.PhoneTextViewWithMask;

import server.ResponseType;
import server.ServerApiException;

/**
 * One callable whose work is chosen by kind. Each kind expects its own argument types, and a
 * mismatch fails at the cast with ClassCastException.
 */
public final class DispatchingFunction2 implements Function2 {
   public final int kind;

   public DispatchingFunction2(int kind) {
      this.kind = kind;
   }

   /**
    * Kinds that break out of the switch return Unit.INSTANCE, and the rest return their own value.
    * Every kind from 29 up falls to the default branch and is handled as a ParagraphStyle.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      // This kind only checks its arguments. Unboxing a null Boolean or calling getClass on a null
      // String throws NullPointerException, and nothing else happens.
      case 0: {
         ((Boolean)second).booleanValue();
         int defaultValue = PhoneTextViewWithMask.defaultValue;
         ((String)first).getClass();
         break;
      }
      case 1: {
         ((Boolean)second).booleanValue();
         int defaultState = RadioBtnView.DEFAULT_STATE;
         ((String)first).getClass();
         break;
      }
      case 2: {
         Scope scope = (Scope)first;
         ParametersHolder parameters = (ParametersHolder)second;
         // The preferences are resolved under the personal-recommendation qualifier. Without it,
         // the unqualified SharedPreferences binding would be resolved instead.
         return new RecommendationsRepositoryImpl((RecommendationDatabase)scope.get(Reflection.getOrCreateKotlinClass(RecommendationDatabase.class), null, null), (SharedPreferences)scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), PersistenceQualifier.personalRecommendationQualifier, null), (RecommendationsMapper)scope.get(Reflection.getOrCreateKotlinClass(RecommendationsMapper.class), null, null));
      }
      case 3: {
         Scope scope = (Scope)first;
         // Only the logger lookup receives the parameters holder; the mapper and api come from the
         // scope alone.
         Logger2 logger = (Logger2)ActionExecutor.resolve(scope, (ParametersHolder)second, Logger2.class, null, null);
         CatalogMapper mapper = (CatalogMapper)scope.get(Reflection.getOrCreateKotlinClass(CatalogMapper.class), null, null);
         CatalogApi api = (CatalogApi)scope.get(Reflection.getOrCreateKotlinClass(CatalogApi.class), null, null);
         return new CatalogRepositoryImpl(api, mapper, logger, "https://www.marketplace" + ".example/mobileapi/2.0/");
      }
      // These are the same checks as kind 0, applied to an Integer and a list of items.
      case 4: {
         ((Integer)first).intValue();
         List items = (List)second;
         int defaultValue = ReviewItemsListView.DEFAULT_VALUE;
         items.getClass();
         break;
      }
      case 5: {
         ((Integer)first).getClass();
         List photos = (List)second;
         int defaultValue = ReviewPhotoCollageView.DEFAULT_VALUE;
         photos.getClass();
         break;
      }
      case 6: {
         ServerApiException exception = (ServerApiException)first;
         String errorDescription = (String)second;
         break;
      }
      case 7: {
         EntityNew entity = (EntityNew)first;
         ResponseType responseType = (ResponseType)second;
         // Both null checks run before the counter write, so a null argument throws and leaves the
         // cart counter unchanged.
         entity.getClass();
         responseType.getClass();
         UserPersisted.setCartCounter(UserPersisted.getCartCounter() + 1);
         break;
      }
      case 8: {
         ((Integer)first).intValue();
         IndexingInfo info = (IndexingInfo)second;
         info.getClass();
         break;
      }
      case 9: {
         int value = (Integer)first;
         ContextElement element = (ContextElement)second;
         // The element is not used, so 3 gives 4. A null first argument throws when it is unboxed.
         return value + 1;
      }
      case 10: {
         ItemIdHolder scope = (ItemIdHolder)first;
         // The second argument is returned unchanged, and the scope is not used.
         return second;
      }
      case 11: {
         ItemIdHolder scope = (ItemIdHolder)first;
         AnnotatedString string = (AnnotatedString)second;
         return CollectionsKt.j(string.b, androidx.compose.ui.text.g.a(string.a_4, androidx.compose.ui.text.g.b, scope));
      }
      case 12: {
         ItemIdHolder scope = (ItemIdHolder)first;
         TextDecoration decoration = (TextDecoration)second;
         return decoration.a;
      }
      case 13: {
         ItemIdHolder scope = (ItemIdHolder)first;
         TextGeometricTransform transform = (TextGeometricTransform)second;
         return CollectionsKt.j(new Float[]{transform.a, transform.b});
      }
      case 14: {
         ItemIdHolder scope = (ItemIdHolder)first;
         TextIndent indent = (TextIndent)second;
         return CollectionsKt.j(androidx.compose.ui.text.g.a(TextUnit.a(indent.a), androidx.compose.ui.text.g.s, scope), androidx.compose.ui.text.g.a(TextUnit.a(indent.b), androidx.compose.ui.text.g.s, scope));
      }
      case 15: {
         ItemIdHolder scope = (ItemIdHolder)first;
         FontWeight weight = (FontWeight)second;
         return weight.a;
      }
      case 16: {
         ItemIdHolder scope = (ItemIdHolder)first;
         LinkAnnotation.Url url = (LinkAnnotation.Url)second;
         return CollectionsKt.j(url.a, androidx.compose.ui.text.g.a(url.b, androidx.compose.ui.text.g.j, scope));
      }
      case 17: {
         ItemIdHolder scope = (ItemIdHolder)first;
         BaselineShift shift = (BaselineShift)second;
         return shift.a;
      }
      case 18: {
         ItemIdHolder scope = (ItemIdHolder)first;
         List ranges = (List)second;
         int size = ranges.size();
         ArrayList saved = new ArrayList(size);

         // This saves one entry per range in input order, so an empty list gives an empty list.
         for(int i = 0; i < size; i++) {
            saved.add(androidx.compose.ui.text.g.a((AnnotatedString.Range)ranges.get(i), androidx.compose.ui.text.g.c, scope));
         }

         return saved;
      }
      case 19: {
         ItemIdHolder scope = (ItemIdHolder)first;
         // For example, a range with start 2 and end 5 is saved as the list [2, 5].
         TextRange range = (TextRange)second;
         // start is kept in the high 32 bits, end in the low 32 bits
         return CollectionsKt.j(new Integer[]{(int)(range.a >> 32), (int)(range.a & 4294967295L)});
      }
      case 20: {
         ItemIdHolder scope = (ItemIdHolder)first;
         Shadow shadow = (Shadow)second;
         return CollectionsKt.j(androidx.compose.ui.text.g.a(Color.a(shadow.a), androidx.compose.ui.text.g.r, scope), androidx.compose.ui.text.g.a(Offset.a(shadow.b), androidx.compose.ui.text.g.t, scope), shadow.c);
      }
      case 21: {
         ItemIdHolder scope = (ItemIdHolder)first;
         TextUnit unit = (TextUnit)second;
         long unspecifiedValue = TextUnit.d;
         boolean unspecified = unit == null ? false : TextUnit.b(unit.a, unspecifiedValue);
         // An unspecified unit is saved as Boolean.FALSE instead of a list, so a reader must test
         // for that marker first. Otherwise the value and its unit type are saved in that order.
         return unspecified ? Boolean.FALSE : CollectionsKt.j(Float.valueOf(TextUnit.d(unit.a)), TextUnitType.a(TextUnit.c(unit.a)));
      }
      case 22: {
         ItemIdHolder scope = (ItemIdHolder)first;
         Offset offset = (Offset)second;
         long unspecifiedValue = Offset.d;
         // As with TextUnit, an unspecified offset becomes Boolean.FALSE. intBitsToFloat
         // reinterprets each half's raw bits, whereas a numeric cast would produce a different
         // float.
         boolean unspecified = offset == null ? false : Offset.d(offset.a, unspecifiedValue);
         // x is kept in the high 32 bits, y in the low 32 bits
         return unspecified ? Boolean.FALSE : CollectionsKt.j(new Float[]{Float.intBitsToFloat((int)(offset.a >> 32)), Float.intBitsToFloat((int)(offset.a & 4294967295L))});
      }
      case 23: {
         ItemIdHolder scope = (ItemIdHolder)first;
         List locales = ((LocaleList)second).a;
         int size = locales.size();
         ArrayList saved = new ArrayList(size);

         // This saves one entry per locale and keeps the list order.
         for(int i = 0; i < size; i++) {
            Locale locale = (Locale)locales.get(i);
            Locale.Companion companion = Locale.Companion;
            saved.add(androidx.compose.ui.text.g.a(locale, androidx.compose.ui.text.g.v, scope));
         }

         return saved;
      }
      case 24: {
         ItemIdHolder scope = (ItemIdHolder)first;
         Locale locale = (Locale)second;
         // The locale is stored as its language tag, for example en-US.
         return locale.a.toLanguageTag();
      }
      case 25: {
         ItemIdHolder scope = (ItemIdHolder)first;
         LineHeightStyle style = (LineHeightStyle)second;
         return CollectionsKt.j(LineHeightStyle.Alignment.a(style.a), LineHeightStyle.Trim.a(style.b), LineHeightStyle.Mode.a(style.c));
      }
      case 26: {
         ItemIdHolder scope = (ItemIdHolder)first;
         LinkAnnotation.Clickable clickable = (LinkAnnotation.Clickable)second;
         return CollectionsKt.j(clickable.a, androidx.compose.ui.text.g.a(clickable.b, androidx.compose.ui.text.g.j, scope));
      }
      case 27: {
         ItemIdHolder scope = (ItemIdHolder)first;
         VerbatimTtsAnnotation annotation = (VerbatimTtsAnnotation)second;
         return annotation.a;
      }
      case 28: {
         ItemIdHolder scope = (ItemIdHolder)first;
         UrlAnnotation annotation = (UrlAnnotation)second;
         return annotation.a;
      }
      // The style is saved as nine positional entries. Their order is the layout of the saved
      // list, so inserting or reordering one shifts what every later index holds.
      default: {
         ItemIdHolder scope = (ItemIdHolder)first;
         ParagraphStyle style = (ParagraphStyle)second;
         return CollectionsKt.j(TextAlign.a(style.a), TextDirection.a(style.b), androidx.compose.ui.text.g.a(TextUnit.a(style.c_2), androidx.compose.ui.text.g.s, scope), androidx.compose.ui.text.g.a(style.d, androidx.compose.ui.text.g.m, scope), androidx.compose.ui.text.g.a(style.e, androidx.compose.ui.text.h.a, scope), androidx.compose.ui.text.g.a(style.f, androidx.compose.ui.text.g.w, scope), androidx.compose.ui.text.g.a(LineBreak.a(style.g), androidx.compose.ui.text.h.b, scope), Hyphens.a(style.h), androidx.compose.ui.text.g.a(style.i, androidx.compose.ui.text.h.c, scope));
      }
      }

      return Unit.INSTANCE;
   }
}
