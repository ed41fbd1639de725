// Moved out of BasketStateUpdater2.java unchanged: the cases 0-8, 10 and 12. No file of the tree builds a BasketStateUpdater2 of those kinds (the tree builds 9 in UpdateFavoriteButtonInBasketItem.kt, 11 in UpdateFavoriteInRecommendedItem.kt, 14 in ClickAction2.java and 15 through the (boolean, long) constructor in UpdateFavoriteStatusInPersonalRecommendationUseCase.java; UpdateAllCheckboxLambda.kt names (purchaseId, isChecked), which no constructor has), and they cannot compile: they read the state under older names (items, orderId).
// Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class BasketStateUpdater2LibInternals {
}
// import ru.zentevia.features.basket.logic.firstStep.models.BasketActionBlock;
// import ru.zentevia.features.basket.logic.firstStep.models.BasketOrderBlock;
// import ru.zentevia.features.basket.logic.firstStep.models.BasketUnavailableWorkUIModel;
//
//         case 0: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable items = state.items;
//           // The list is sized from the items up front so the loop never has to grow it.
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
//           // Cases 0 to 7 are identical: each order block whose orderId matches gets the same field
//           // set to flag. Other item types pass through untouched.
//           for (BasketItem item : (Iterable<BasketItem>) items) {
//             if (item instanceof BasketOrderBlock) {
//               BasketOrderBlock block = (BasketOrderBlock) item;
//               if (block.orderId == this.id) {
//                 item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
//               }
//             }
//             list.add(item);
//           }
//           // Only the items list is replaced; the products list is kept.
//           return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
//               null, null, null, false, null, 2045);
//         }
//         case 1: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable items = state.items;
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
//           for (BasketItem item : (Iterable<BasketItem>) items) {
//             if (item instanceof BasketOrderBlock) {
//               BasketOrderBlock block = (BasketOrderBlock) item;
//               if (block.orderId == this.id) {
//                 item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
//               }
//             }
//             list.add(item);
//           }
//           return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
//               null, null, null, false, null, 2045);
//         }
//         case 2: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable items = state.items;
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
//           for (BasketItem item : (Iterable<BasketItem>) items) {
//             if (item instanceof BasketOrderBlock) {
//               BasketOrderBlock block = (BasketOrderBlock) item;
//               if (block.orderId == this.id) {
//                 item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
//               }
//             }
//             list.add(item);
//           }
//           return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
//               null, null, null, false, null, 2045);
//         }
//         case 3: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable items = state.items;
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
//           for (BasketItem item : (Iterable<BasketItem>) items) {
//             if (item instanceof BasketOrderBlock) {
//               BasketOrderBlock block = (BasketOrderBlock) item;
//               if (block.orderId == this.id) {
//                 item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
//               }
//             }
//             list.add(item);
//           }
//           return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
//               null, null, null, false, null, 2045);
//         }
//         case 4: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable items = state.items;
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
//           for (BasketItem item : (Iterable<BasketItem>) items) {
//             if (item instanceof BasketOrderBlock) {
//               BasketOrderBlock block = (BasketOrderBlock) item;
//               if (block.orderId == this.id) {
//                 item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
//               }
//             }
//             list.add(item);
//           }
//           return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
//               null, null, null, false, null, 2045);
//         }
//         case 5: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable items = state.items;
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
//           for (BasketItem item : (Iterable<BasketItem>) items) {
//             if (item instanceof BasketOrderBlock) {
//               BasketOrderBlock block = (BasketOrderBlock) item;
//               if (block.orderId == this.id) {
//                 item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
//               }
//             }
//             list.add(item);
//           }
//           return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
//               null, null, null, false, null, 2045);
//         }
//         case 6: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable items = state.items;
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
//           for (BasketItem item : (Iterable<BasketItem>) items) {
//             if (item instanceof BasketOrderBlock) {
//               BasketOrderBlock block = (BasketOrderBlock) item;
//               if (block.orderId == this.id) {
//                 item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
//               }
//             }
//             list.add(item);
//           }
//           return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
//               null, null, null, false, null, 2045);
//         }
//         case 7: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable items = state.items;
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
//           for (BasketItem item : (Iterable<BasketItem>) items) {
//             if (item instanceof BasketOrderBlock) {
//               BasketOrderBlock block = (BasketOrderBlock) item;
//               if (block.orderId == this.id) {
//                 item = BasketOrderBlock.copy(block, 0, null, null, null, null, false, null, null, this.flag, 1023);
//               }
//             }
//             list.add(item);
//           }
//           return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
//               null, null, null, false, null, 2045);
//         }
//         // Selects or deselects everything that belongs to one order in a single pass: works,
//         // unavailable works, the action block and the order block.
//         case 8: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable items = state.items;
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
//           for (BasketItem item : (Iterable<BasketItem>) items) {
//             boolean selected = this.flag;
//             if (item instanceof BasketWorkUIModel && ((BasketWorkUIModel) item).orderId == this.id) {
//               item = BasketWorkUIModel.copy((BasketWorkUIModel) item, selected, null, null, false, null, null, 0, null,
//                   null, 65533);
//             } else if (item instanceof BasketUnavailableWorkUIModel
//                 && ((BasketUnavailableWorkUIModel) item).orderId == this.id) {
//               item = BasketUnavailableWorkUIModel.withSelected((BasketUnavailableWorkUIModel) item, selected);
//             } else if (item instanceof BasketActionBlock && ((BasketActionBlock) item).orderId == this.id) {
//               // When selecting, count the order's items shown in the basket
//               int count = 0;
//               // When deselecting, the count stays 0.
//               if (selected) {
//                 // Counts from the incoming state, before this pass updates anything. Every
//                 // OrderItem with this orderId is counted, whatever its selection. An empty list
//                 // leaves the count at 0.
//                 ItemList allItems = state.items;
//                 if (allItems == null || !allItems.isEmpty()) {
//                   for (BasketItem other : (Iterable<BasketItem>) allItems) {
//                     // If the count wraps negative, the branch ends in a throw and no state is
//                     // returned.
//                     if (other instanceof OrderItem && ((OrderItem) other).getOrderId() == this.id && ++count < 0) {
//                       CollectionsKt.throwCountOverflow();
//                       throw null;
//                     }
//                   }
//                 }
//               }
//               item = BasketActionBlock.copy((BasketActionBlock) item, selected, count, 3);
//             } else if (item instanceof BasketOrderBlock) {
//               BasketOrderBlock orderBlock = (BasketOrderBlock) item;
//               if (orderBlock.orderId == this.id) {
//                 // Order blocks here get the selection flag in a different field than in cases 0 to
//                 // 7.
//                 item = BasketOrderBlock.copy(orderBlock, 0, null, null, null, null, selected, null, null, false, 1919);
//               }
//             }
//             list.add(item);
//           }
//           return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
//               null, null, null, false, null, 2045);
//         }
//         case 10: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable items = state.items;
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
//           for (BasketItem item : (Iterable<BasketItem>) items) {
//             if (item instanceof BasketWorkUIModel) {
//               BasketWorkUIModel model = (BasketWorkUIModel) item;
//               if (model.getWorkId() == this.id) {
//                 item = BasketWorkUIModel.copy(model, false, null, null, this.flag, null, null, 0, null, null, 65023);
//               }
//             }
//             list.add(item);
//           }
//           return FistStepBasketUIState.copy(state, null, ImmutableLists.toImmutableList(list), null, null, false, false,
//               null, null, null, false, null, 2045);
//         }
//         case 12: {
//           FistStepBasketUIState state = (FistStepBasketUIState) obj;
//           Iterable products = state.products;
//           ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
//           for (ProductUIModel product : (Iterable<ProductUIModel>) products) {
//             if (product.getId() == this.id) {
//               product = ProductUIModel.copy(product, this.flag, 32639);
//             }
//             list.add(product);
//           }
//           return FistStepBasketUIState.copy(state, null, null, ImmutableLists.toImmutableList(list), null, false, false,
//               null, null, null, false, null, 2043);
//         }
