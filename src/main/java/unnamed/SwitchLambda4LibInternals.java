// Moved out of SwitchLambda4.java unchanged: the cases 3, 4, 5, 8, 17, 20 and 25-27. No file of the tree builds a SwitchLambda4 of those kinds (the tree builds 0, 6, 9 (the ProfileEditingView constructor), 11-16, 18, 21, 23, 24, 28 and 29), and they cannot compile: library internals under shrunk names and stale reads.
// Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class SwitchLambda4LibInternals {
}
// import android.content.Context;
// import android.content.Intent;
// import android.content.pm.ActivityInfo;
// import android.content.pm.PackageManager;
// import android.content.pm.ResolveInfo;
// import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
// import java.util.Iterator;
// import java.util.List;
// import kotlin.collections.CollectionsKt;
// import ru.zentevia.domain.usecase.popUp.CheckUplistPopupUseCase;
// import ru.zentevia.domain.usecase.popUp.GetPopUpDataUseCase;
// import ru.zentevia.domain.usecase.purchase.GetImageUrlForImagesUseCase;
// import ru.zentevia.domain.usecase.purchase.GetWaybillLinkUseCase;
// import ru.zentevia.domain.usecase.purchase.IsPurchasedDgUseCase;
// import ru.zentevia.domain.usecase.purchase.SetTrackNumberUseCase;
// import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel;
// import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel$onClickShowFilterButton$lambda$0$$inlined$sortedBy$1;
// import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryChipModel;
// import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState;
//
//                 case 3:
//                     PickUpPointUIState it2 = (PickUpPointUIState) obj;
//                     int i3 = PickUpPointViewModel.DEFAULT_INDEX;
//                     it2.getClass();
//                     Iterable $this$map$iv = it2.filterList;
//                     Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
//                     Iterator it3 = $this$map$iv.iterator();
//                     while (it3.hasNext()) {
//                         Object item$iv$iv = it3.next();
//                         DeliveryChipModel it4 = (DeliveryChipModel) item$iv$iv;
//                         destination$iv$iv.add(DeliveryChipModel.copy$default(it4, false, true, 23));
//                     }
//                     // Every chip becomes a copy made with false, true and 23, whatever its current
//                     // flags, and the list keeps its length and order. The item list is not
//                     // refiltered in this case, unlike case 4.
//                     return PickUpPointUIState.copy$default(it2, null, null, 0L, false, PersistentListsKt.asPersistentList((List) destination$iv$iv), false, null, null, false, false, false, false, false, null, 128239);
//                 case 4:
//                     PickUpPointUIState it5 = (PickUpPointUIState) obj;
//                     int i4 = PickUpPointViewModel.DEFAULT_INDEX;
//                     it5.getClass();
//                     // isFilterWithFitting is read once and drives three things: the item
//                     // filtering, the chip rebuilding and the flag written back into the copy. All
//                     // three therefore agree within one call.
//                     boolean isFilterWithFitting = it5.isFilterWithFitting;
//                     ImmutableList itemListUpdated = it5.itemList;
//                     // With the fitting filter on, only points with a fitting room are kept.
//                     if (isFilterWithFitting) {
//                         Collection destination$iv$iv2 = new ArrayList();
//                         Iterator it6 = itemListUpdated.iterator();
//                         while (it6.hasNext()) {
//                             Object element$iv$iv = it6.next();
//                             DeliveryItemModel it7 = (DeliveryItemModel) element$iv$iv;
//                             if (it7.getHasFittingRoom()) {
//                                 destination$iv$iv2.add(element$iv$iv);
//                             }
//                         }
//                         // When no point has a fitting room, the list becomes empty rather than
//                         // falling back to the full list. With the filter off, itemListUpdated
//                         // stays the state's own itemList and goes back into the copy unchanged.
//                         itemListUpdated = PersistentListsKt.asPersistentList((List) destination$iv$iv2);
//                     }
//                     Iterable $this$map$iv2 = it5.filterList;
//                     Collection destination$iv$iv3 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv2, 10));
//                     Iterator it8 = $this$map$iv2.iterator();
//                     while (true) {
//                         if (it8.hasNext()) {
//                             Object item$iv$iv2 = it8.next();
//                             DeliveryChipModel it9 = (DeliveryChipModel) item$iv$iv2;
//                             // Each chip has one of three outcomes. With the fitting filter on and
//                             // idDelivery equal to "7", the chip is copied with false, false and
//                             // 19. With the filter on and any other idDelivery, the chip is kept as
//                             // it is. With the filter off, every chip is copied with false, true
//                             // and 23, the same copy case 3 makes. The "7" test is an exact string
//                             // match, so "07" or " 7" take the second path.
//                             destination$iv$iv3.add((!isFilterWithFitting || !it9.idDelivery.equals("7")) ? isFilterWithFitting ? it9 : DeliveryChipModel.copy$default(it9, false, true, 23) : DeliveryChipModel.copy$default(it9, false, false, 19));
//                         } else {
//                             // Only the chips are sorted, with the comparator class from
//                             // PickUpPointViewModel. The items keep the order they had in the
//                             // state. The sorted chips, itemListUpdated and isFilterWithFitting all
//                             // go into one copy$default call, and nothing is written into it5
//                             // itself.
//                             return PickUpPointUIState.copy$default(it5, null, null, 0L, false, PersistentListsKt.asPersistentList(CollectionsKt.b0((List) destination$iv$iv3, new PickUpPointViewModel$onClickShowFilterButton$lambda$0$$inlined$sortedBy$1())), false, itemListUpdated, null, false, isFilterWithFitting, false, false, false, null, 128431);
//                         }
//                     }
//                 case 5:
//                     // Case 5 registers the two pop-up use cases. Each factoryOf class number
//                     // belongs to the use case on the same line, $1 with CheckUplistPopupUseCase
//                     // and $2 with GetPopUpDataUseCase, so a line must move together with its
//                     // class.
//                     Module $this$module = (Module) obj;
//                     $this$module.getClass();
//                     Function2<Scope, ParametersHolder, CheckUplistPopupUseCase> _temp_0 = (koinScope, koinParams) -> new CheckUplistPopupUseCase((PopUpRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PopUpRepository.class), null, null));
//                     ScopeRegistry.Companion.getClass();
//                     StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
//                     Kind kind = Kind.Factory;
//                     EmptyList j = EmptyList.INSTANCE;
//                     // Kind.Factory makes Koin build a new instance for every request. The null
//                     // third argument gives the definition no qualifier of its own, so it is found
//                     // by type alone. EmptyList binds no extra types beyond
//                     // CheckUplistPopupUseCase.
//                     FactoryInstanceFactory factoryInstanceFactory = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CheckUplistPopupUseCase.class), null, _temp_0, kind, j), $this$module);
//                     new KoinDefinition<>($this$module, factoryInstanceFactory);
//                     Function2<Scope, ParametersHolder, GetPopUpDataUseCase> _temp_02 = (koinScope, koinParams) -> new GetPopUpDataUseCase((PopUpRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PopUpRepository.class), null, null));
//                     FactoryInstanceFactory factoryInstanceFactory2 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GetPopUpDataUseCase.class), null, _temp_02, kind, j), $this$module);
//                     new KoinDefinition<>($this$module, factoryInstanceFactory2);
//                     return Unit.INSTANCE;
//                 case 8:
//                     // Context.checkSelfPermission below needs API level 23 or higher.
//                     Context context = (Context) obj;
//                     ProcessTextApi23Impl procTextApi23Impl = ProcessTextApi23Impl.a;
//                     PackageManager packageManager = context.getPackageManager();
//                     ProcessTextApi23Impl.a.getClass();
//                     // Asks for every activity that handles PROCESS_TEXT for plain text. Flags 0
//                     // adds no extra matching condition. When nothing matches, the loop never runs
//                     // and an empty list is returned.
//                     List<ResolveInfo> resInfos = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
//                     // The capacity is the full result size, since at most every entry survives the
//                     // filter.
//                     Collection $this$filterTo$iv = new ArrayList(resInfos.size());
//                     int size = resInfos.size();
//                     // Own activities are always kept; foreign ones only if exported and permitted.
//                     while (defaultIndex < size) {
//                         Object element$iv = resInfos.get(defaultIndex);
//                         ResolveInfo info = (ResolveInfo) element$iv;
//                         if (context.getPackageName().equals(info.activityInfo.packageName)) {
//                             $this$filterTo$iv.add(element$iv);
//                         } else {
//                             ActivityInfo activityInfo = info.activityInfo;
//                             // Another package's activity that is not exported cannot be started
//                             // from here, so it is skipped whatever its permission.
//                             if (activityInfo.exported) {
//                                 String str = activityInfo.permission;
//                                 // A null permission means the other app's activity asks for none.
//                                 // Otherwise checkSelfPermission must return 0, which is
//                                 // PackageManager.PERMISSION_GRANTED. A handler this app may not
//                                 // start is dropped from the list instead of failing with a
//                                 // SecurityException when launched.
//                                 if (str == null || context.checkSelfPermission(str) == 0) {
//                                     $this$filterTo$iv.add(element$iv);
//                                 }
//                             }
//                         }
//                         defaultIndex++;
//                     }
//                     // The returned list keeps the order queryIntentActivities gave; the filter
//                     // only removes entries.
//                     return $this$filterTo$iv;
//                 case 17:
//                     mr2 semantics2 = (mr2) obj;
//                     return Unit.INSTANCE;
//                 case 20:
//                     // Case 20 registers four purchase use cases, with factoryOf $1 to $4 in the
//                     // listed order.
//                     Module $this$module4 = (Module) obj;
//                     $this$module4.getClass();
//                     Function2<Scope, ParametersHolder, GetImageUrlForImagesUseCase> _temp_025 = (koinScope, koinParams) -> new GetImageUrlForImagesUseCase((ru.zentevia.data.purchase.repository.PurchaseRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.purchase.repository.PurchaseRepository.class), null, null));
//                     ScopeRegistry.Companion.getClass();
//                     StringQualifier qualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
//                     Kind kind4 = Kind.Factory;
//                     EmptyList j4 = EmptyList.INSTANCE;
//                     FactoryInstanceFactory factoryInstanceFactory25 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(GetImageUrlForImagesUseCase.class), null, _temp_025, kind4, j4), $this$module4);
//                     new KoinDefinition<>($this$module4, factoryInstanceFactory25);
//                     Function2<Scope, ParametersHolder, GetWaybillLinkUseCase> _temp_026 = (koinScope, koinParams) -> new GetWaybillLinkUseCase((ru.zentevia.data.purchase.repository.PurchaseRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.purchase.repository.PurchaseRepository.class), null, null));
//                     FactoryInstanceFactory factoryInstanceFactory26 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(GetWaybillLinkUseCase.class), null, _temp_026, kind4, j4), $this$module4);
//                     new KoinDefinition<>($this$module4, factoryInstanceFactory26);
//                     Function2<Scope, ParametersHolder, IsPurchasedDgUseCase> _temp_027 = (koinScope, koinParams) -> new IsPurchasedDgUseCase((ru.zentevia.data.purchase.repository.PurchaseRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.purchase.repository.PurchaseRepository.class), null, null));
//                     FactoryInstanceFactory factoryInstanceFactory27 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(IsPurchasedDgUseCase.class), null, _temp_027, kind4, j4), $this$module4);
//                     new KoinDefinition<>($this$module4, factoryInstanceFactory27);
//                     Function2<Scope, ParametersHolder, SetTrackNumberUseCase> _temp_028 = (koinScope, koinParams) -> new SetTrackNumberUseCase((ru.zentevia.data.purchase.repository.PurchaseRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.purchase.repository.PurchaseRepository.class), null, null));
//                     FactoryInstanceFactory factoryInstanceFactory28 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(SetTrackNumberUseCase.class), null, _temp_028, kind4, j4), $this$module4);
//                     new KoinDefinition<>($this$module4, factoryInstanceFactory28);
//                     return Unit.INSTANCE;
//                 case 25:
//                     return readWorkEntities((ProviderValue) obj);
//                 case 26:
//                     ProviderValue it14 = (ProviderValue) obj;
//                     RecommendationsDao_Impl.Companion companion5 = RecommendationsDao_Impl.Companion;
//                     it14.getClass();
//                     // There is no WHERE clause, so every row of workentity is removed. The result
//                     // of isDone is not used in this case.
//                     SqlStatement statement = it14.prepare("DELETE FROM workentity");
//                     // The statement is closed on the success path, and again on the failure path
//                     // before the original throwable is rethrown.
//                     try {
//                         statement.isDone();
//                         statement.close();
//                         return Unit.INSTANCE;
//                     } catch (Throwable th) {
//                         statement.close();
//                         throw th;
//                     }
//                 case 27:
//                     ProviderValue it15 = (ProviderValue) obj;
//                     RecommendationsDao_Impl.Companion companion6 = RecommendationsDao_Impl.Companion;
//                     it15.getClass();
//                     SqlStatement statement2 = it15.prepare("SELECT COUNT(*) FROM workentity");
//                     try {
//                         // COUNT(*) yields one row even for an empty table, and that row holds 0.
//                         // The defaultIndex fallback, which is 0 here, is returned only when isDone
//                         // reports no row. The int cast keeps only the low 32 bits of the stored
//                         // count, and the result is returned boxed as an Integer.
//                         return statement2.isDone() ? (int) statement2.getLong(0) : defaultIndex;
//                     } finally {
//                         // The statement is closed whether getLong returns or throws.
//                         statement2.close();
//                     }
//
// Also moved: the private method readWorkEntities, which only the moved case 25 called.
//     /**
//      * Reads every row of workentity into a list of WorkDaoEntity, one entity per row, in the order
//      * the statement returns them. The statement is closed on both the return path and the throw
//      * path.
//      */
//     private final Object readWorkEntities(ProviderValue providerValue) throws Exception {
//         RecommendationsDao_Impl.Companion companion = RecommendationsDao_Impl.Companion;
//         providerValue.getClass();
//         SqlStatement _stmt = providerValue.prepare("SELECT * FROM workentity");
//         try {
//             // Each column index is looked up by name once, before the first row, so the reads
//             // below do not depend on the table's column order. All thirty lookups run even when
//             // the table has no rows.
//             int _cursorIndexOfrecommendationMethodName = AppUtilsKt.getColumnIndexOrThrow(_stmt, "recommendation_method_name");
//             int _cursorIndexOfexpiredInCache = AppUtilsKt.getColumnIndexOrThrow(_stmt, "expired_in_cache");
//             int _cursorIndexOftime = AppUtilsKt.getColumnIndexOrThrow(_stmt, "time");
//             int _cursorIndexOfitemId = AppUtilsKt.getColumnIndexOrThrow(_stmt, "item_id");
//             int _cursorIndexOftitle = AppUtilsKt.getColumnIndexOrThrow(_stmt, "title");
//             int _cursorIndexOfitemType = AppUtilsKt.getColumnIndexOrThrow(_stmt, "item_type");
//             int _cursorIndexOfprice = AppUtilsKt.getColumnIndexOrThrow(_stmt, "price");
//             int _cursorIndexOfratingStars = AppUtilsKt.getColumnIndexOrThrow(_stmt, "rating_stars");
//             int _cursorIndexOfuserId = AppUtilsKt.getColumnIndexOrThrow(_stmt, "user_id");
//             int _cursorIndexOfsmallImgUrl = AppUtilsKt.getColumnIndexOrThrow(_stmt, "small_img_url");
//             int _cursorIndexOfuserName = AppUtilsKt.getColumnIndexOrThrow(_stmt, "user_name");
//             int _cursorIndexOfuserAddress = AppUtilsKt.getColumnIndexOrThrow(_stmt, "user_address");
//             int _cursorIndexOfdiscountPercent = AppUtilsKt.getColumnIndexOrThrow(_stmt, "discount_percent");
//             int _cursorIndexOfpriceBeforeDiscount = AppUtilsKt.getColumnIndexOrThrow(_stmt, "price_before_discount");
//             int _cursorIndexOfinFavorite = AppUtilsKt.getColumnIndexOrThrow(_stmt, "in_favorite");
//             int _cursorIndexOfinBasket = AppUtilsKt.getColumnIndexOrThrow(_stmt, "in_basket");
//             int _cursorIndexOfunavailable = AppUtilsKt.getColumnIndexOrThrow(_stmt, "unavailable");
//             int _cursorIndexOfsafeDeal = AppUtilsKt.getColumnIndexOrThrow(_stmt, "safe_deal");
//             int _cursorIndexOfupOption = AppUtilsKt.getColumnIndexOrThrow(_stmt, "upOption");
//             int _cursorIndexOfownItem = AppUtilsKt.getColumnIndexOrThrow(_stmt, "own_item");
//             int _cursorIndexOftimeShow = AppUtilsKt.getColumnIndexOrThrow(_stmt, "time_show");
//             int _cursorIndexOffileType = AppUtilsKt.getColumnIndexOrThrow(_stmt, "file_type");
//             int _cursorIndexOfsourcePrice = AppUtilsKt.getColumnIndexOrThrow(_stmt, "source_price");
//             int _cursorIndexOfbadge = AppUtilsKt.getColumnIndexOrThrow(_stmt, "badge");
//             int _cursorIndexOfexclusive = AppUtilsKt.getColumnIndexOrThrow(_stmt, "exclusive");
//             int _cursorIndexOfcontainsAdultImage = AppUtilsKt.getColumnIndexOrThrow(_stmt, "contains_adult_image");
//             int _cursorIndexOfneedBlurOnPreload = AppUtilsKt.getColumnIndexOrThrow(_stmt, "needBlurOnPreload");
//             int _cursorIndexOfisPurchasedDg = AppUtilsKt.getColumnIndexOrThrow(_stmt, "is_purchased_dg");
//             int _cursorIndexOfbonusBadge = AppUtilsKt.getColumnIndexOrThrow(_stmt, "bonus_badge");
//             int _cursorIndexOfsellFasterTextBackground = AppUtilsKt.getColumnIndexOrThrow(_stmt, "sell_faster_text_background");
//             Collection _result = new ArrayList();
//             // The loop runs as long as isDone() returns true, and each pass builds one entity from
//             // the current row. An empty table gives an empty list.
//             while (_stmt.isDone()) {
//                 // recommendation_method_name here, and file_type further down, are read with
//                 // getText without an isNull check. Every other text column maps SQL NULL to Java
//                 // null.
//                 String _tmpRecommendationMethodName = _stmt.getText(_cursorIndexOfrecommendationMethodName);
//                 long _tmpExpiredInCache = _stmt.getLong(_cursorIndexOfexpiredInCache);
//                 long _tmpTime = _stmt.getLong(_cursorIndexOftime);
//                 long _tmpItemId = _stmt.getLong(_cursorIndexOfitemId);
//                 String _tmpTitle = _stmt.isNull(_cursorIndexOftitle) ? null : _stmt.getText(_cursorIndexOftitle);
//                 String _tmpItemType = _stmt.isNull(_cursorIndexOfitemType) ? null : _stmt.getText(_cursorIndexOfitemType);
//                 String _tmpPrice = _stmt.isNull(_cursorIndexOfprice) ? null : _stmt.getText(_cursorIndexOfprice);
//                 // The column is read as double and narrowed to float. For example, 4.7 comes back
//                 // as the nearest float, 4.699999809265137.
//                 float _tmpRatingStars = (float) _stmt.getDouble(_cursorIndexOfratingStars);
//                 long _tmpUserId = _stmt.getLong(_cursorIndexOfuserId);
//                 String _tmpSmallImgUrl = _stmt.isNull(_cursorIndexOfsmallImgUrl) ? null : _stmt.getText(_cursorIndexOfsmallImgUrl);
//                 String _tmpUserName = _stmt.isNull(_cursorIndexOfuserName) ? null : _stmt.getText(_cursorIndexOfuserName);
//                 String _tmpUserAddress = _stmt.isNull(_cursorIndexOfuserAddress) ? null : _stmt.getText(_cursorIndexOfuserAddress);
//                 int _tmpDiscountPercent = (int) _stmt.getLong(_cursorIndexOfdiscountPercent);
//                 String _tmpPriceBeforeDiscount = _stmt.isNull(_cursorIndexOfpriceBeforeDiscount) ? null : _stmt.getText(_cursorIndexOfpriceBeforeDiscount);
//                 // Flags are stored as integers. 0 reads as false, and any other value, such as 1
//                 // or -1, reads as true. The same rule holds for the other flag columns in this
//                 // loop.
//                 boolean _tmpInFavorite = ((int) _stmt.getLong(_cursorIndexOfinFavorite)) != 0;
//                 boolean _tmpInBasket = ((int) _stmt.getLong(_cursorIndexOfinBasket)) != 0;
//                 boolean _tmpUnavailable = ((int) _stmt.getLong(_cursorIndexOfunavailable)) != 0;
//                 boolean _tmpSafeDeal = ((int) _stmt.getLong(_cursorIndexOfsafeDeal)) != 0;
//                 String _tmpUpOption = _stmt.isNull(_cursorIndexOfupOption) ? null : _stmt.getText(_cursorIndexOfupOption);
//                 boolean _tmpOwnItem = ((int) _stmt.getLong(_cursorIndexOfownItem)) != 0;
//                 // When the column is NULL, time_show, like source_price below, stays null instead
//                 // of turning into 0.
//                 Long _tmpTimeShow = _stmt.isNull(_cursorIndexOftimeShow) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOftimeShow));
//                 String _tmpFileType = _stmt.getText(_cursorIndexOffileType);
//                 Float _tmpSourcePrice = _stmt.isNull(_cursorIndexOfsourcePrice) ? null : Float.valueOf((float) _stmt.getDouble(_cursorIndexOfsourcePrice));
//                 String _tmpBadge = _stmt.isNull(_cursorIndexOfbadge) ? null : _stmt.getText(_cursorIndexOfbadge);
//                 // exclusive is kept as an int, not reduced to a boolean like the flag columns
//                 // around it.
//                 int _tmpExclusive = (int) _stmt.getLong(_cursorIndexOfexclusive);
//                 boolean _tmpContainsAdultImage = ((int) _stmt.getLong(_cursorIndexOfcontainsAdultImage)) != 0;
//                 boolean _tmpNeedBlurOnPreload = ((int) _stmt.getLong(_cursorIndexOfneedBlurOnPreload)) != 0;
//                 boolean _tmpIsPurchasedDg = ((int) _stmt.getLong(_cursorIndexOfisPurchasedDg)) != 0;
//                 String _tmpBonusBadge = _stmt.isNull(_cursorIndexOfbonusBadge) ? null : _stmt.getText(_cursorIndexOfbonusBadge);
//                 String _tmpSellFasterTextBackground = _stmt.isNull(_cursorIndexOfsellFasterTextBackground) ? null : _stmt.getText(_cursorIndexOfsellFasterTextBackground);
//                 // The argument order must follow the WorkDaoEntity constructor. Several neighbours
//                 // share a type: three longs in a row, many Strings and many booleans. A swap would
//                 // still compile and would quietly mix up fields.
//                 _result.add(new WorkDaoEntity(_tmpRecommendationMethodName, _tmpExpiredInCache, _tmpTime, _tmpItemId, _tmpTitle, _tmpItemType, _tmpPrice, _tmpRatingStars, _tmpUserId, _tmpSmallImgUrl, _tmpUserName, _tmpUserAddress, _tmpDiscountPercent, _tmpPriceBeforeDiscount, _tmpInFavorite, _tmpInBasket, _tmpUnavailable, _tmpSafeDeal, _tmpUpOption, _tmpOwnItem, _tmpTimeShow, _tmpFileType, _tmpSourcePrice, _tmpBadge, _tmpExclusive, _tmpContainsAdultImage, _tmpNeedBlurOnPreload, _tmpIsPurchasedDg, _tmpBonusBadge, _tmpSellFasterTextBackground));
//             }
//             // The statement is closed only after every row has been copied into _result. The error
//             // path below also closes it and then rethrows the original throwable.
//             _stmt.close();
//             return (Collection) _result;
//         } catch (Throwable th) {
//             _stmt.close();
//             throw th;
//         }
//     }
