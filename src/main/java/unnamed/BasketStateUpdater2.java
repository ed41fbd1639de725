package unnamed;

import ru.zentevia.features.basket.logic.firstStep.models.BasketActionBlock;
import ru.zentevia.features.basket.logic.firstStep.models.BasketOrderBlock;
import ru.zentevia.features.basket.logic.firstStep.models.BasketUnavailableWorkUIModel;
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
   * Selects the branch in invoke: 0 to 14 rewrite a UI state, and any other value writes the
   * favorite flag to the database.
   */
  public final int type;
  /**
   * Compared with orderId in cases 0 to 8, workId in 9 and 10, the product id in 11 to 14, and
   * item_id in the database branch.
   */
  public final long id;
  public final boolean flag;

  public BasketStateUpdater2(int type, long id, boolean flag) {
    this.type = type;
    this.id = id;
    this.flag = flag;
  }

  /**
   * Type 15 matches no case, so objects built here always take the database branch.
   */
  public BasketStateUpdater2(boolean flag, long id) {
    this.type = 15;
    this.flag = flag;
    this.id = id;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      // Every UI branch builds a new list and returns a copied state instead of changing the
      // input. Items that don't match keep their position and instance.
      switch (this.type) {
        case 0: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          // The list is sized from the items up front so the loop never has to grow it.
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          // Cases 0 to 7 are identical: each order block whose orderId matches gets the same field
          // set to flag. Other item types pass through untouched.
          for (BasketItem item : (Iterable<BasketItem>) items) {
            if (item instanceof BasketOrderBlock) {
              BasketOrderBlock block = (BasketOrderBlock) item;
              if (block.orderId == this.id) {
                item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
              }
            }
            list.add(item);
          }
          // Only the items list is replaced; the products list is kept.
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        case 1: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          for (BasketItem item : (Iterable<BasketItem>) items) {
            if (item instanceof BasketOrderBlock) {
              BasketOrderBlock block = (BasketOrderBlock) item;
              if (block.orderId == this.id) {
                item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
              }
            }
            list.add(item);
          }
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        case 2: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          for (BasketItem item : (Iterable<BasketItem>) items) {
            if (item instanceof BasketOrderBlock) {
              BasketOrderBlock block = (BasketOrderBlock) item;
              if (block.orderId == this.id) {
                item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
              }
            }
            list.add(item);
          }
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        case 3: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          for (BasketItem item : (Iterable<BasketItem>) items) {
            if (item instanceof BasketOrderBlock) {
              BasketOrderBlock block = (BasketOrderBlock) item;
              if (block.orderId == this.id) {
                item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
              }
            }
            list.add(item);
          }
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        case 4: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          for (BasketItem item : (Iterable<BasketItem>) items) {
            if (item instanceof BasketOrderBlock) {
              BasketOrderBlock block = (BasketOrderBlock) item;
              if (block.orderId == this.id) {
                item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
              }
            }
            list.add(item);
          }
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        case 5: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          for (BasketItem item : (Iterable<BasketItem>) items) {
            if (item instanceof BasketOrderBlock) {
              BasketOrderBlock block = (BasketOrderBlock) item;
              if (block.orderId == this.id) {
                item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
              }
            }
            list.add(item);
          }
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        case 6: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          for (BasketItem item : (Iterable<BasketItem>) items) {
            if (item instanceof BasketOrderBlock) {
              BasketOrderBlock block = (BasketOrderBlock) item;
              if (block.orderId == this.id) {
                item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
              }
            }
            list.add(item);
          }
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        case 7: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          for (BasketItem item : (Iterable<BasketItem>) items) {
            if (item instanceof BasketOrderBlock) {
              BasketOrderBlock block = (BasketOrderBlock) item;
              if (block.orderId == this.id) {
                item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
              }
            }
            list.add(item);
          }
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        // Selects or deselects everything that belongs to one order in a single pass: works,
        // unavailable works, the action block and the order block.
        case 8: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          for (BasketItem item : (Iterable<BasketItem>) items) {
            boolean selected = this.flag;
            if (item instanceof BasketWorkUIModel && ((BasketWorkUIModel) item).orderId == this.id) {
              item = BasketWorkUIModel.copy((BasketWorkUIModel) item, selected, null, null, false, null, null, 0, null,
                  null, 65533);
            } else if (item instanceof BasketUnavailableWorkUIModel
                && ((BasketUnavailableWorkUIModel) item).orderId == this.id) {
              item = BasketUnavailableWorkUIModel.withSelected((BasketUnavailableWorkUIModel) item, selected);
            } else if (item instanceof BasketActionBlock && ((BasketActionBlock) item).orderId == this.id) {
              // When selecting, count the order's items shown in the basket
              int count = 0;
              // When deselecting, the count stays 0.
              if (selected) {
                // Counts from the incoming state, before this pass updates anything. Every
                // OrderItem with this orderId is counted, whatever its selection. An empty list
                // leaves the count at 0.
                ItemList allItems = state.items;
                if (allItems == null || !allItems.isEmpty()) {
                  for (BasketItem other : (Iterable<BasketItem>) allItems) {
                    // If the count wraps negative, the branch ends in a throw and no state is
                    // returned.
                    if (other instanceof OrderItem && ((OrderItem) other).getOrderId() == this.id && ++count < 0) {
                      CollectionsKt.throwCountOverflow();
                      throw null;
                    }
                  }
                }
              }
              item = BasketActionBlock.copy((BasketActionBlock) item, selected, count, 3);
            } else if (item instanceof BasketOrderBlock) {
              BasketOrderBlock orderBlock = (BasketOrderBlock) item;
              if (orderBlock.orderId == this.id) {
                // Order blocks here get the selection flag in a different field than in cases 0 to
                // 7.
                item = BasketOrderBlock.copy(orderBlock, 0, null, null, null, null, selected, null, null, false, 1919);
              }
            }
            list.add(item);
          }
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        // Matches works by workId rather than orderId and writes the inverse of flag. Case 10
        // writes flag as given, so the pair either toggles a current value or sets it.
        case 9: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          for (BasketItem item : (Iterable<BasketItem>) items) {
            if (item instanceof BasketWorkUIModel) {
              BasketWorkUIModel model = (BasketWorkUIModel) item;
              if (model.getWorkId() == this.id) {
                item = BasketWorkUIModel.copy(model, false, null, null, !this.flag, null, null, 0, null, null, 65023);
              }
            }
            list.add(item);
          }
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        case 10: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable items = state.items;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          for (BasketItem item : (Iterable<BasketItem>) items) {
            if (item instanceof BasketWorkUIModel) {
              BasketWorkUIModel model = (BasketWorkUIModel) item;
              if (model.getWorkId() == this.id) {
                item = BasketWorkUIModel.copy(model, false, null, null, this.flag, null, null, 0, null, null, 65023);
              }
            }
            list.add(item);
          }
          return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
              null, null, null, false, null, 2045);
        }
        // Changes the products list instead of the items list. Case 11 writes the inverse of flag
        // and case 12 writes it unchanged.
        case 11: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable products = state.products;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
          for (ProductUIModel product : (Iterable<ProductUIModel>) products) {
            if (product.getId() == this.id) {
              product = ProductUIModel.copy(product, !this.flag, 32639);
            }
            list.add(product);
          }
          // The products list goes in a different argument than the items list, so the mask
          // differs from the items cases.
          return FistStepBasketUIState.copy(state, null, null, ImmutableLists.toImmutableList(list), null, false, false,
              null, null, null, false, null, 2043);
        }
        case 12: {
          FistStepBasketUIState state = (FistStepBasketUIState) obj;
          Iterable products = state.products;
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
          for (ProductUIModel product : (Iterable<ProductUIModel>) products) {
            if (product.getId() == this.id) {
              product = ProductUIModel.copy(product, this.flag, 32639);
            }
            list.add(product);
          }
          return FistStepBasketUIState.copy(state, null, null, ImmutableLists.toImmutableList(list), null, false, false,
              null, null, null, false, null, 2043);
        }
        // Same toggle-or-set pair as cases 11 and 12, applied to a purchase result state. That
        // state takes a persistent list.
        case 13: {
          PurchaseResultUIState state = (PurchaseResultUIState) obj;
          Iterable products = state.getRecommendationItems();
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
          for (ProductUIModel product : (Iterable<ProductUIModel>) products) {
            if (product.getId() == this.id) {
              product = product.copy(product.getId(), product.getImage(), product.getPrice(), product.getDateSend(), product.getOldPrice(), product.getDiscount(), product.getRating(), !this.flag, product.isSafeDeal(), product.isHandmadeInRussia(), product.isAddedToCarat(), product.getBadge(), product.getBonusBadge(), product.getItemName(), product.getShopName());
            }
            list.add(product);
          }
          return PurchaseResultUIState.copy(state, null, null, false, null, null, ImmutableLists.toPersistentList(list),
              null, null, null, null, null, null, 4063);
        }
        case 14: {
          PurchaseResultUIState state = (PurchaseResultUIState) obj;
          Iterable products = state.getRecommendationItems();
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
          for (ProductUIModel product : (Iterable<ProductUIModel>) products) {
            if (product.getId() == this.id) {
              product = product.copy(product.getId(), product.getImage(), product.getPrice(), product.getDateSend(), product.getOldPrice(), product.getDiscount(), product.getRating(), this.flag, product.isSafeDeal(), product.isHandmadeInRussia(), product.isAddedToCarat(), product.getBadge(), product.getBonusBadge(), product.getItemName(), product.getShopName());
            }
            list.add(product);
          }
          return PurchaseResultUIState.copy(state, null, null, false, null, null, ImmutableLists.toPersistentList(list),
              null, null, null, null, null, null, 4063);
        }
        default: {
          SQLiteConnection connection = (SQLiteConnection) obj;
          SQLiteStatement statement = connection.prepare("UPDATE workentity SET in_favorite = ? WHERE item_id = ?");
          // The column is stored as 1 or 0.
          long favorite = this.flag ? 1L : 0L;
          try {
            // Placeholders are bound from index 1, in the order they appear in the SQL.
            statement.bindLong(1, favorite);
            statement.bindLong(2, this.id);
            statement.step();
          } finally {
            // Closed even when binding or stepping throws, so a failed update does not leak the
            // statement.
            statement.close();
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // Anything thrown, including checked exceptions from the database branch, leaves unwrapped
      // with its original type.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as-is. The method
    // never returns normally.
    throw (T) thrown;
  }
}
