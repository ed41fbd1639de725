/*
 * Holds one photo tile's URL and remove-click callback, both starting as non-null defaults.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos;

import androidx.annotation.NonNull;

import unnamed.LazySingletonSupplier;
import kotlin.jvm.functions.Function0;

public final class OnePhotoViewData {

    @NonNull
    public Function0 onRemoveClick = new LazySingletonSupplier(17);

    @NonNull
    public String photoUrl = "";
}
