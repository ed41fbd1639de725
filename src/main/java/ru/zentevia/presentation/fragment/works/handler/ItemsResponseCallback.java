/*
 * Handles one response from the works service for a list page. On status 200 with data, it
 * converts the returned works into EntityWorkInfo items and groups them with buildPairs. It then
 * launches getItemsInfo with a deduplicated flat copy and splices the groups into the existing
 * work list at spaced positions. Every path that reaches the end updates the cart from the page's
 * EntityNew and refreshes the works UI with the same data object; the two early returns in the
 * splice loop skip that.
 */
package ru.zentevia.presentation.fragment.works.handler;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import ru.zentevia.R;
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.itemEntity.EntityFindItemsData;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.data.casService.model.CasWork;
import ru.zentevia.data.casService.model.CasWorksResponse;
import ru.zentevia.presentation.fragment.works.WorksFragment;
import ru.zentevia.presentation.fragment.works.WorksFragment$onViewCreated$12;

import server.ResponseType;

import unnamed.EntityMappersKt;
import unnamed.ThrowUtils;
import unnamed.ValueFunction;
import unnamed.WorksCallback;

public final class ItemsResponseCallback implements ValueFunction {
    public final WorksRequestController controller;
    public final EntityFindItemsData findItemsData;

    public ItemsResponseCallback(WorksRequestController controller, EntityFindItemsData findItemsData) {
        super();
        this.controller = controller;
        this.findItemsData = findItemsData;
    }

    @Override
    public final Object invoke(Object response) {
        CasWorksResponse worksResponse = (CasWorksResponse) response;


        int index = worksResponse.getStatusCode();
        WorksRequestController controller = this.controller;

        EntityFindItemsData entityFindItemsData = this.findItemsData;

        // Any other status, or a 200 without data, skips all merging and goes straight to the cart
        // and UI update.
        if (200 == index) {

            if (worksResponse.getData() != null) {

                String[] currencies = controller.fragment.requireContext().getResources().getStringArray(R.array.work_allowed_currency_list);

                // A missing currency counts as not allowed, and the result is passed into
                // convertCasWorks.
                boolean isCurrencyInList;
                if (entityFindItemsData.getCurrencyData() != null) {
                    String currencyCode = entityFindItemsData.getCurrencyData().getCh();
                    isCurrencyInList = ArraysKt.contains(currencies, currencyCode);
                } else {
                    isCurrencyInList = false;
                }

                CasWork[] casWorks = worksResponse.getData().getAdvContext();
                EntityCurrencyData entityCurrencyData = entityFindItemsData.getCurrencyData();
                // The first page (pageIndex 0) is converted with flags 17, and every later page
                // with 37.
                int flags = controller.pageIndex > 0 ? 37 : 17;

                ArrayList workInfoList = WorkPageUtils.convertCasWorks(casWorks, entityCurrencyData, isCurrencyInList, flags);
                ArrayList newWorksList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workInfoList, 10));

                for (EntityWorkInfo entityWorkInfo : (ArrayList<EntityWorkInfo>) workInfoList) {
                    entityWorkInfo.setNeedBlurOnPreload(true);
                    newWorksList.add(entityWorkInfo);
                }

                // The code reads the result as a list of lists, and the splice loop uses its first
                // two elements.
                List entityWorks = EntityMappersKt.buildPairs(2, newWorksList);

                if (entityFindItemsData.getEntityWorkData() != null) {

                    // Flattens the groups in order, so [[a, b], [c, d]] becomes [a, b, c, d]; each
                    // step builds a new list, so the groups themselves are not modified.
                    if (!entityWorks.isEmpty()) {
                        Iterator iterator = entityWorks.iterator();
                        if (!iterator.hasNext()) {
                            ThrowUtils.throwUnsupportedMessage("Empty collection can't be reduced.");
                            return null;
                        }

                        Object accumulator = iterator.next();

                        while (iterator.hasNext()) {
                            Object itemToMerge = iterator.next();
                            ArrayList merged = (ArrayList) CollectionsKt.toMutableList((Collection) (List) accumulator);
                            merged.addAll((List) itemToMerge);
                            accumulator = merged;
                        }

                        Iterable itemsToMerge = (Iterable) accumulator;
                        HashSet seenIds = new HashSet();

                        ArrayList mergedItems = new ArrayList();

                        // Keep only the first occurrence of every item id
                        for (Object element : itemsToMerge) {
                            EntityWorkInfo entityWorkInfo = (EntityWorkInfo) element;
                            // HashSet.add returns false for an id already seen, so ids 5, 7, 5
                            // keep only the first 5 and the 7.
                            if (seenIds.add(entityWorkInfo.getItemId())) {
                                mergedItems.add(element);
                            }
                        }

                        // Page 0 starts at position 0; page 2 starts at 2 * 40 - 1 = 79.
                        int startPosition = controller.pageIndex > 0 ? controller.pageIndex * 40 - 1 : 0;
                        // The deduplicated items go to getItemsInfo in a coroutine tied to the
                        // fragment's lifecycle, so this method does not wait for it.
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(controller.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WorksRequestController$getItemsInfo$1(controller, mergedItems, startPosition, null));
                    }

                    // The first splice position is 4 on page 0 and otherwise the position carried
                    // over in controller.missingCount.
                    int missingCount;
                    if (controller.pageIndex == 0) {
                        missingCount = 4;
                    } else {
                        missingCount = controller.missingCount;
                    }

                    // Insert the two subsets alternately, 18 list positions apart
                    while (entityFindItemsData.getEntityWorkData().getWorkInfoList().size() >= missingCount) {
                        List firstSubset = (List) entityWorks.get(0);
                        // Trace from position 4 with groups of two: the first group fills
                        // positions 4 and 5, and the next position becomes 6 + 18 = 24. The second
                        // group then fills 24 and 25, and the loop next checks 44.
                        int afterFirst = missingCount + firstSubset.size();
                        entityFindItemsData.getEntityWorkData().getWorkInfoList().addAll(missingCount, firstSubset);
                        // The total found count grows by exactly the number of items inserted.
                        entityFindItemsData.getEntityWorkData().addTotalFound(firstSubset.size());
                        missingCount = afterFirst + 6 + 12;
                        ResponseType responseType = ResponseType.NETWORK;
                        // A true result ends the method here, so the cart and UI update at the end
                        // are not run on this path.
                        if (controller.handleIncompletePage(missingCount, entityFindItemsData, responseType)) {
                            return Unit.INSTANCE;
                        }

                        List secondSubset = (List) entityWorks.get(1);
                        int afterSecond = missingCount + secondSubset.size();
                        entityFindItemsData.getEntityWorkData().getWorkInfoList().addAll(missingCount, secondSubset);
                        entityFindItemsData.getEntityWorkData().addTotalFound(secondSubset.size());
                        // Each round moves the position 36 past the items it adds, so the gap to
                        // the list size keeps growing and the loop ends.
                        missingCount = afterSecond + 6 + 12;
                        if (controller.handleIncompletePage(missingCount, entityFindItemsData, responseType)) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        WorksCallback callback = controller.callback;
        EntityNew entityNew = entityFindItemsData.getEntityNew();
        ResponseType responseType = ResponseType.NETWORK;
        // The callback is cast to the works fragment's onViewCreated callback type to reach the
        // fragment and its cart handler, which may be null.
        WorksFragment worksFragment = ((WorksFragment$onViewCreated$12) callback).fragment;
        CartHandler cartHandler = worksFragment.cartHandler;
        if (cartHandler != null) {
            cartHandler.updateEntityNew(entityNew, responseType);
        }
        // Runs with the same data object whether or not works were spliced into it.
        controller.updateWorksUi(entityFindItemsData);

        return Unit.INSTANCE;
    }
}
