/*
 * Applies one change chosen by the type code set at construction. It either rewrites a basket
 * screen state or purchase result state so that entries with the given id get a new value in one
 * field, or it runs a database update on a connection. The class that invoke expects as input
 * depends on type, so the caller must pair the type with the right object or a ClassCastException
 * results. State objects are not modified: each state case returns a copy with a rebuilt list.
 */
package unnamed;

import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.collections.immutable.ExtensionsKt;

import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel;

// Updates basket or purchase result state for the given id, or stores the favorite flag of a work.
public final class BasketStateUpdater2 implements ValueFunction {
  /**
   * Selects the branch in invoke: 9, 11, 13 and 14 rewrite state, and any other value runs the
   * database update.
   */
  public final int type;
  /**
   * Compared with workId in case 9 and with the product id in cases 11, 13 and 14, and bound as
   * item_id in the update.
   */
  public final long id;
  public final boolean flag;

  public BasketStateUpdater2(int type, long id, boolean flag) {
    this.type = type;
    this.id = id;
    this.flag = flag;
  }

  /**
   * Fixes type at 15, which matches no case, so objects built this way always take the database
   * branch. For example, (true, 42) sets in_favorite to 1 for item_id 42.
   */
  public BasketStateUpdater2(boolean flag, long id) {
    this.type = 15;
    this.flag = flag;
    this.id = id;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      switch (this.type) {
        // Cases 0-8, 10 and 12 moved unchanged to BasketStateUpdater2LibInternals.java: no file builds those kinds.
        // Matches works by workId rather than orderId and writes the inverse of flag. Case 10
        // writes flag as given, so the pair either toggles a current value or sets it.
        case 9: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.getBasketItemsList();
          // The capacity is the size of items when it is a Collection, or else 10. It only
          // presizes the list and does not limit it.
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          // Items that are not BasketWorkUIModel, or whose workId differs, are added unchanged, so
          // order and length match the source. Every item sharing the id is changed, and an empty
          // list yields an empty copy.
          for (Identifiable item : (Iterable<Identifiable>) items) {
            if (item instanceof BasketWorkUIModel) {
              BasketWorkUIModel model = (BasketWorkUIModel) item;
              if (model.getWorkId() == this.id) {
                item = model.copy(model.getId(), model.isWorkSelected(), model.getSellerId(), model.getWorkId(), model.getAvailableAgreementStatus(), model.getImageUrl(), model.getWorkName(),
                    model.getWorkSize(), model.getDateDelivery(), !this.flag, model.getWorkPrice(), model.getPriceDiscount(), model.getMaxCountToBuy(), model.isLastItem(), model.getWorkBadges(), model.getWorkCounter());
              }
            }
            list.add(item);
          }
          // Only the items list is replaced, and every other field is passed through from the
          // current state.
          return state.copy(state.getStatus(), ExtensionsKt.toImmutableList(list), state.getRecommendationProducts(), state.getGeoState(), state.isPaginationLoading(), state.isRefreshing(),
              state.getBonusBadgeState(), state.getTotalWorks(), state.getModalDialog(), state.getBest2Pay(), state.getLoyaltyBlockBottomSheet());
        }
        case 11: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable products = state.getRecommendationProducts();
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
          for (ProductUIModel product : (Iterable<ProductUIModel>) products) {
            // With flag true the matching product gets false in the copied field, and with flag
            // false it gets true.
            if (product.getId() == this.id) {
              product = product.copy(product.getId(), product.getImage(), product.getPrice(), product.getDateSend(), product.getOldPrice(), product.getDiscount(), product.getRating(), !this.flag, product.isSafeDeal(), product.isHandmadeInRussia(), product.isAddedToCarat(), product.getBadge(), product.getBonusBadge(), product.getItemName(), product.getShopName(), product.getDeliveryLabelList());
            }
            list.add(product);
          }
          // The products list goes in a different argument than the items list.
          return state.copy(state.getStatus(), state.getBasketItemsList(), ExtensionsKt.toImmutableList(list), state.getGeoState(), state.isPaginationLoading(), state.isRefreshing(),
              state.getBonusBadgeState(), state.getTotalWorks(), state.getModalDialog(), state.getBest2Pay(), state.getLoyaltyBlockBottomSheet());
        }
        case 13: {
          PurchaseResultUIState state = (PurchaseResultUIState) obj;
          Iterable products = state.getRecommendationItems();
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
          for (ProductUIModel product : (Iterable<ProductUIModel>) products) {
            if (product.getId() == this.id) {
              product = product.copy(product.getId(), product.getImage(), product.getPrice(), product.getDateSend(), product.getOldPrice(), product.getDiscount(), product.getRating(), !this.flag, product.isSafeDeal(), product.isHandmadeInRussia(), product.isAddedToCarat(), product.getBadge(), product.getBonusBadge(), product.getItemName(), product.getShopName(), product.getDeliveryLabelList());
            }
            list.add(product);
          }
          // The rebuilt list is passed as a persistent list, where the first-step cases pass an
          // immutable list.
          return state.copy(state.getStatus(), state.getTypeOfPurchase(), state.isSuccess(), state.getMessageBlock(), state.getBasketItems(), ExtensionsKt.toPersistentList(list),
              state.getEcoBlockUIModel(), state.getDownloadLink(), state.getPaymentLink(), state.getDtExpire(), state.getTimeToLeft(), state.getMasterId());
        }
        case 14: {
          PurchaseResultUIState state = (PurchaseResultUIState) obj;
          Iterable products = state.getRecommendationItems();
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
          for (ProductUIModel product : (Iterable<ProductUIModel>) products) {
            if (product.getId() == this.id) {
              // Case 13 reads the same list and writes !flag, while this case writes flag as
              // given. So case 13 toggles a value the caller already holds, and case 14 sets it
              // outright.
              product = product.copy(product.getId(), product.getImage(), product.getPrice(), product.getDateSend(), product.getOldPrice(), product.getDiscount(), product.getRating(), this.flag, product.isSafeDeal(), product.isHandmadeInRussia(), product.isAddedToCarat(), product.getBadge(), product.getBonusBadge(), product.getItemName(), product.getShopName(), product.getDeliveryLabelList());
            }
            list.add(product);
          }
          return state.copy(state.getStatus(), state.getTypeOfPurchase(), state.isSuccess(), state.getMessageBlock(), state.getBasketItems(), ExtensionsKt.toPersistentList(list),
              state.getEcoBlockUIModel(), state.getDownloadLink(), state.getPaymentLink(), state.getDtExpire(), state.getTimeToLeft(), state.getMasterId());
        }
        default: {
          SQLiteConnection connection = (SQLiteConnection) obj;
          // The first placeholder is in_favorite and the second is item_id, matching bind indexes
          // 1 and 2 below.
          SQLiteStatement statement = connection.prepare("UPDATE workentity SET in_favorite = ? WHERE item_id = ?");
          long favorite = this.flag ? 1L : 0L;
          // close runs in finally, so the statement is released even when a bind or step throws.
          // The connection itself is left open for the caller.
          try {
            statement.bindLong(1, favorite);
            statement.bindLong(2, this.id);
            // step runs the update once. If no row has that item_id, nothing changes and no error
            // is raised.
            statement.step();
          } finally {
            statement.close();
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // Catches everything, including a ClassCastException from a mismatched input, and hands it
      // to sneakyThrow. The throw keyword only lets the method end here, because sneakyThrow never
      // returns.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
