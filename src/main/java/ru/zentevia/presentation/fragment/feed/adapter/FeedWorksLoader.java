/*
 * Takes a page of CasWork results and converts them into EntityWorkInfo using the adapter's
 * currency data. Each work is marked for blurred preload, and works with a repeated item id are
 * dropped. The result replaces the adapter's work list. The adapter then gets a footer flag, a
 * getItemsInfo call on the new list and a full redraw.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import ru.zentevia.R;
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.data.casService.model.CasWork;

import unnamed.EntityMappersKt;
import unnamed.ThrowUtils;
import unnamed.ValueFunction;

public final class FeedWorksLoader implements ValueFunction {
    public final FeedAdapter adapter;

    public FeedWorksLoader(FeedAdapter feedAdapter) {
        this.adapter = feedAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((CasWork[]) obj);
    }

    public final Unit invoke(CasWork[] pagedWorks) {
        ArrayList<EntityWorkInfo> convertedWorks;
        // hasCurrency is true only when currency data exists and its getCh() value appears in this
        // string array; null currency data gives false.
        String[] currencies = this.adapter.activity.getResources().getStringArray(R.array.pref_currencies);
        EntityCurrencyData entityCurrencyData = this.adapter.currencyData;
        boolean hasCurrency = entityCurrencyData != null ? ArraysKt.contains(currencies, entityCurrencyData.getCh()) : false;
        convertedWorks = WorkPageUtils.convertCasWorks(pagedWorks, this.adapter.currencyData, hasCurrency, 75);
        // The loop sets the blur flag on the converted objects themselves and collects the same
        // instances, so convertedWorks sees the change too.
        ArrayList blurredWorks = new ArrayList(CollectionsKt.collectionSizeOrDefault(convertedWorks, 10));
        Iterator<EntityWorkInfo> iterator = convertedWorks.iterator();
        while (iterator.hasNext()) {
            EntityWorkInfo info = iterator.next();
            info.setNeedBlurOnPreload(true);
            blurredWorks.add(info);
        }
        // When buildPairs returns no chunks, control skips the merge and reaches the throw at the
        // end.
        List<List> chunks = EntityMappersKt.buildPairs(1, blurredWorks);
        Iterator<List> chunkIterator = chunks.iterator();
        if (chunkIterator.hasNext()) {
            // Joins all chunks into one list, then keeps the first work of every item id
            Object merged = chunkIterator.next();
            while (chunkIterator.hasNext()) {
                List chunk = chunkIterator.next();
                // Each step copies the accumulated list before appending, so the first chunk
                // returned by buildPairs is never modified.
                merged = CollectionsKt.toMutableList((List) merged);
                ((ArrayList) merged).addAll(chunk);
            }
            // HashSet.add returns false for an id it already holds, so the first occurrence wins
            // and order is kept; for example, ids 5, 7, 5 leave works 5 and 7.
            HashSet<Object> seenIds = new HashSet();
            ArrayList uniqueWorks = new ArrayList();
            for (Object work : (Iterable) merged) {
                if (seenIds.add(((EntityWorkInfo) work).getItemId())) {
                    uniqueWorks.add(work);
                }
            }
            FeedAdapter feedAdapter = this.adapter;
            // The adapter gets its own ArrayList, separate from uniqueWorks.
            feedAdapter.casWorks = new ArrayList(uniqueWorks);
            feedAdapter.hasFooter = true;
            // casWorks is assigned first so that getItemsInfo and the redraw both read the new
            // list.
            feedAdapter.getItemsInfo(feedAdapter.casWorks);
            feedAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        // This is reached only when there were no chunks to merge.
        ThrowUtils.throwUnsupportedMessage("Empty collection can't be reduced.");
        return null;
    }
}
