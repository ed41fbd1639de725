/*
 * Packs several unrelated two-argument callbacks into one Function2, and the fixed kind picks the
 * branch that invoke runs. Some kinds resolve dependencies from a Koin Scope and return a newly
 * built repository. Others only check their arguments for null, one adds to the persisted cart
 * counter, and one hands its second argument back.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.SharedPreferences;
import androidx.compose.runtime.saveable.SaverScope;

import androidx.compose.ui.text.ParagraphStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.di.persistence.qualifier.PersistenceQualifier;
import ru.zentevia.core.logger.Logger;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.data.catalog.mappers.CatalogMapper;
import ru.zentevia.data.catalog.repository.CatalogRepositoryImpl;
import ru.zentevia.data.persistence.recommendations.RecommendationDatabase;
import ru.zentevia.data.persistence.recommendations.mapper.RecommendationsMapper;
import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.PhoneTextViewWithMask;

import server.ResponseType;
import server.ServerApiException;

public final class DispatchingFunction2 implements Function2 {
   /**
    * Set once in the constructor, so each instance always runs the same branch.
    */
   public final int kind;

   public DispatchingFunction2(int kind) {
      this.kind = kind;
   }

   /**
    * Kinds that break out of the switch return Unit.INSTANCE, and the rest return their own value.
    * The default branch (kind 29 and up, handled as a ParagraphStyle) stands in DispatchingFunction2LibInternals.java.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      // Cases 1, 9, 11-28 and the default moved unchanged to DispatchingFunction2LibInternals.java: no file builds those kinds.
      // This kind only checks its arguments. Unboxing a null Boolean or calling getClass on a null
      // String throws NullPointerException, and nothing else happens.
      case 0: {
         ((Boolean)second).booleanValue();
         int defaultValue = PhoneTextViewWithMask.defaultValue;
         ((String)first).getClass();
         break;
      }
      case 2: {
         // first is the Koin Scope that supplies the dependencies; the ParametersHolder in second
         // is cast but not passed to any lookup in this branch.
         Scope scope = (Scope)first;
         ParametersHolder parameters = (ParametersHolder)second;
         // Only the SharedPreferences lookup carries a qualifier, personalRecommendationQualifier,
         // so it resolves the instance registered under that qualifier; the database and mapper
         // lookups use none.
         return new RecommendationsRepositoryImpl((RecommendationDatabase)scope.get(Reflection.getOrCreateKotlinClass(RecommendationDatabase.class), null, null), (SharedPreferences)scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), PersistenceQualifier.personalRecommendationQualifier, null), (RecommendationsMapper)scope.get(Reflection.getOrCreateKotlinClass(RecommendationsMapper.class), null, null));
      }
      case 3: {
         Scope scope = (Scope)first;
         // Unlike the two lookups below, the Logger goes through ActionExecutor.resolve, which
         // also receives the ParametersHolder.
         Logger logger = (Logger)ActionExecutor.resolve(scope, (ParametersHolder)second, Logger.class, null, null);
         CatalogMapper mapper = (CatalogMapper)scope.get(Reflection.getOrCreateKotlinClass(CatalogMapper.class), null, null);
         CatalogApi api = (CatalogApi)scope.get(Reflection.getOrCreateKotlinClass(CatalogApi.class), null, null);
         // The base URL is joined from two literals and passed as the fourth constructor argument,
         // after api, mapper and logger.
         return new CatalogRepositoryImpl(api, mapper, logger, "https://www.marketplace" + ".example/mobileapi/2.0/");
      }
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
         // Both arguments are cast and then dropped; a null passes a cast, so this kind never
         // throws on null and returns Unit.
         break;
      }
      case 7: {
         EntityNew entity = (EntityNew)first;
         ResponseType responseType = (ResponseType)second;
         entity.getClass();
         responseType.getClass();
         // Runs only after both null checks pass: it reads the stored count, adds one and writes
         // the sum back, so 4 becomes 5.
         UserPersisted.setCartCounter(UserPersisted.getCartCounter() + 1);
         break;
      }
      case 8: {
         ((Integer)first).intValue();
         IndexingInfo info = (IndexingInfo)second;
         // Same null-check-only pattern as kind 4, applied here to an IndexingInfo.
         info.getClass();
         break;
      }
      case 10: {
         SaverScope scope = (SaverScope)first;
         // The SaverScope is cast but not used, and second comes back unchanged, so the saved form
         // equals the value that was passed in.
         return second;
      }
      }

      return Unit.INSTANCE;
   }
}
