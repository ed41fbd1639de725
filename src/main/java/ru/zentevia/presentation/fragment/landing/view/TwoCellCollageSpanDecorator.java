/*
 * Holds fixed span patterns for collages; the entry at index n lists n values, each 1 or 2.
 */
package ru.zentevia.presentation.fragment.landing.view;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

final class TwoCellCollageSpanDecorator {

    public final List<List<Integer>> spanPatterns;

    public TwoCellCollageSpanDecorator() {
        Integer wide = 2;
        List ofOne = CollectionsKt.listOf(wide);
        List ofTwo = CollectionsKt.listOf(new Integer[]{wide, wide});
        Integer narrow = 1;
        List ofThree = CollectionsKt.listOf(new Integer[]{narrow, narrow, wide});
        // Values of 1 always sit in adjacent pairs, so each pair matches one 2; four items give 2,
        // 1, 1, 2. Only indexes 0 to 7 exist, so get(8) throws IndexOutOfBoundsException.
        this.spanPatterns = CollectionsKt.listOf(new List[]{EmptyList.INSTANCE, ofOne, ofTwo, ofThree, CollectionsKt.listOf(new Integer[]{wide, narrow, narrow, wide}), CollectionsKt.listOf(new Integer[]{wide, wide, narrow, narrow, wide}), CollectionsKt.listOf(new Integer[]{narrow, narrow, wide, narrow, narrow, wide}), CollectionsKt.listOf(new Integer[]{wide, narrow, narrow, wide, narrow, narrow, wide})});
    }
}
