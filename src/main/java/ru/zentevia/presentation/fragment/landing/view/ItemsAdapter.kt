/*
 * Feeds a RecyclerView with a mixed list of ViewData. Each concrete data class maps to an integer
 * view type, and the adapter builds the matching view and holder for that type. Holders report
 * user actions through a callback carrying an ActionType and an optional payload, which the
 * adapter casts and forwards to the listener. getItemViewType and onCreateViewHolder must agree on
 * the same type numbers. updateList swaps the whole list and rebinds every row.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.presentation.fragment.landing.LandingView
import ru.zentevia.presentation.fragment.landing.model.BannerCompilationData
import ru.zentevia.presentation.fragment.landing.model.BannerData
import ru.zentevia.presentation.fragment.landing.model.BannerEntity
import ru.zentevia.presentation.fragment.landing.model.SharingData
import ru.zentevia.presentation.fragment.landing.model.TextWithBackgroundData
import ru.zentevia.presentation.fragment.landing.model.TextWithoutBackgroundData
import ru.zentevia.presentation.fragment.landing.model.ViewData
import ru.zentevia.presentation.fragment.landing.model.WorkCollageData
import ru.zentevia.presentation.fragment.landing.model.WorkInfo

class ItemsAdapter(items: List<ViewData>, listener: LandingView.Listener?) : RecyclerView.Adapter<ItemsViewHolder>() {
    enum class ActionType(val id: Int) {
        BANNER_CONTAINER_CLICK(1),
        BANNER_BUTTON_CLICK(2),
        WORK_COLLAGE_FAVORITE_CLICK(3),
        WORK_COLLAGE_ITEM_CLICK(4),
        BANNER_COMPILATION_ITEM_CLICK(5),
        WORK_BUY_BUTTON_CLICK(6),
    }

    /**
     * These numbers are what RecyclerView hands back to onCreateViewHolder, so each value must
     * stay unique and match both when blocks there.
     */
    private enum class ViewType(val type: Int) {
        BANNER(1),
        WORK_COLLAGE(2),
        BANNER_COMPILATION(3),
        TEXT_WITHOUT_BACKGROUND(4),
        TEXT_WITH_BACKGROUND(5),
        SHARING(6),
    }

    private var currentItems: List<ViewData> = items
    val items: List<ViewData>
        get() = currentItems

    /**
     * Bound callbacks read this property when a click happens, not when the row is bound, so
     * replacing it affects rows already on screen. A null listener turns every action into a
     * no-op.
     */
    var listener: LandingView.Listener? = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsViewHolder {
        // A view type number not listed here throws a plain Exception.
        val layout = when (viewType) {
            ViewType.BANNER.type -> BannerView(parent.context)
            ViewType.WORK_COLLAGE.type -> WorkCollageView(parent.context)
            ViewType.BANNER_COMPILATION.type -> BannerCompilationView(parent.context)
            ViewType.TEXT_WITHOUT_BACKGROUND.type -> TextWithoutBackgroundView(parent.context)
            ViewType.TEXT_WITH_BACKGROUND.type -> TextWithBackgroundView(parent.context)
            ViewType.SHARING.type -> SharingView(parent.context)
            else -> throw Exception()
        }
        // Rows take the parent's full width, and their height follows their content.
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        return when (viewType) {
            ViewType.BANNER.type -> BannerViewHolder(layout)
            ViewType.WORK_COLLAGE.type -> WorkCollageViewHolder(layout)
            ViewType.BANNER_COMPILATION.type -> BannerCompilationViewHolder(layout)
            ViewType.TEXT_WITHOUT_BACKGROUND.type -> TextWithoutBackgroundViewHolder(layout)
            ViewType.TEXT_WITH_BACKGROUND.type -> TextWithBackgroundViewHolder(layout)
            ViewType.SHARING.type -> SharingViewHolder(layout)
            else -> throw Exception()
        }
    }

    override fun getItemCount(): Int = currentItems.size

    override fun getItemViewType(position: Int): Int {
        // Dispatch is on the item's runtime class. For example, a SharingData item yields 6, and
        // any other ViewData subclass throws.
        val type = when (currentItems[position]) {
            is BannerData -> ViewType.BANNER.type
            is WorkCollageData -> ViewType.WORK_COLLAGE.type
            is BannerCompilationData -> ViewType.BANNER_COMPILATION.type
            is TextWithoutBackgroundData -> ViewType.TEXT_WITHOUT_BACKGROUND.type
            is TextWithBackgroundData -> ViewType.TEXT_WITH_BACKGROUND.type
            is SharingData -> ViewType.SHARING.type
            else -> {
                throw Exception()
            }
        }

        return type
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holderMenu: ItemsViewHolder, position: Int) {
        val data = currentItems[position]

        // The payload's shape depends on the action. A favorite click passes a map with "work" and
        // "is_checked" keys. Item and buy clicks pass a WorkInfo, and a compilation click passes a
        // BannerEntity. A payload of another shape fails its cast at click time.
        holderMenu.bind(data) { type: ActionType, item: Any? ->
            when (type) {
                // Banner actions ignore the payload and cast the item captured when this position
                // was bound.
                ActionType.BANNER_CONTAINER_CLICK -> listener?.onBannerClicked(data as BannerData)
                ActionType.BANNER_BUTTON_CLICK -> listener?.onBannerButtonClicked(data as BannerData)
                ActionType.WORK_COLLAGE_FAVORITE_CLICK -> {
                    val info = item as Map<String, Any>
                    listener?.onWorkFavoriteClicked(
                        info["work"] as WorkInfo,
                        info["is_checked"] as Boolean,
                    )
                }
                ActionType.WORK_COLLAGE_ITEM_CLICK -> listener?.onWorkViewClicked(item as WorkInfo)
                ActionType.BANNER_COMPILATION_ITEM_CLICK -> listener?.onBannerCompilationClicked(
                    item as BannerEntity)
                ActionType.WORK_BUY_BUTTON_CLICK -> listener?.onBuyButtonClicked(item as WorkInfo)
            }
            // The callback always returns true after dispatching.
            true
        }
    }

    /**
     * The new list is stored by reference, not copied.
     */
    fun updateList(itemz: List<ViewData>) {
        currentItems = itemz
        // notifyDataSetChanged rebinds all visible rows without computing a diff.
        notifyDataSetChanged()
    }
}
