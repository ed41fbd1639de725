package ru.zentevia.presentation.fragment.newmain.view

import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import unnamed.ValueCallback2

/**
 * One card of the compilation block. The names follow CompilationItemView's setters; the fields
 * are plain so the Java adapter reads them directly. favoritePressed gets the new state and a
 * callback that receives the state to keep.
 */
class CompilationItemViewData(
    @JvmField val imageUrl: String,
    @JvmField val title: String,
    @JvmField val masterName: String,
    @JvmField val price: String,
    @JvmField val forExampleText: String,
    @JvmField val discount: Double,
    @JvmField val showForExampleText: Boolean,
    @JvmField var inFavorite: Boolean,
    @JvmField val safeDeal: Boolean,
    @JvmField val containsAdultContent: Boolean,
    @JvmField val payBonusBadge: EntityBadgeData,
    @JvmField val sliderImages: List<String>,
    @JvmField val pressed: () -> Unit,
    @JvmField val favoritePressed: (incoming: Boolean, update: ValueCallback2) -> Unit
)
