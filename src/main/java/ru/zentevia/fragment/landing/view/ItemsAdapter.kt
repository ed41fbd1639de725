/*
 * RecyclerView adapter for the landing screen that turns a list of ViewData items into banner,
 * work collage, banner compilation, text and sharing rows. getItemViewType maps each item's class
 * to a ViewType number, onCreateViewHolder builds the matching view and holder, and
 * onBindViewHolder passes the item to the holder with a callback. That callback turns holder
 * actions into calls on the optional LandingView.Listener, which may be swapped or null.
 * updateList replaces the whole list and redraws every row.
 */
package ru.zentevia.fragment.landing.view

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.landing.LandingView
import ru.zentevia.fragment.landing.model.BannerCompilationData
import ru.zentevia.fragment.landing.model.BannerData
import ru.zentevia.fragment.landing.model.BannerEntity
import ru.zentevia.fragment.landing.model.SharingData
import ru.zentevia.fragment.landing.model.TextWithBackgroundData
import ru.zentevia.fragment.landing.model.TextWithoutBackgroundData
import ru.zentevia.fragment.landing.model.ViewData
import ru.zentevia.fragment.landing.model.WorkCollageData
import ru.zentevia.fragment.landing.model.WorkInfo

internal class ItemsAdapter(
    private var items: List<ViewData>,
    var listener: LandingView.Listener?
) : RecyclerView.Adapter<ItemsViewHolder>() {

    /**
     * The numbers link getItemViewType to onCreateViewHolder, so a new row kind needs a branch in
     * all three when blocks or it throws. For example, a SharingData item gives 6, which builds a
     * SharingView wrapped in a SharingViewHolder.
     */
    private enum class ViewType(val type: Int) {
        BANNER(1),
        WORK_COLLAGE(2),
        BANNER_COMPILATION(3),
        TEXT_WITHOUT_BACKGROUND(4),
        TEXT_WITH_BACKGROUND(5),
        SHARING(6)
    }

    /**
     * Actions a holder reports through the bind callback; the id values are not read in this
     * adapter.
     */
    enum class ActionType(val id: Int) {
        BANNER_CONTAINER_CLICK(1),
        BANNER_BUTTON_CLICK(2),
        WORK_COLLAGE_FAVORITE_CLICK(3),
        WORK_COLLAGE_ITEM_CLICK(4),
        BANNER_COMPILATION_ITEM_CLICK(5)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsViewHolder {
        val layout: FrameLayout = when {
            viewType == ViewType.BANNER.type -> BannerView(parent.context)
            viewType == ViewType.WORK_COLLAGE.type -> WorkCollageView(parent.context)
            viewType == ViewType.BANNER_COMPILATION.type -> BannerCompilationView(parent.context)
            viewType == ViewType.TEXT_WITHOUT_BACKGROUND.type -> TextWithoutBackgroundView(parent.context)
            viewType == ViewType.TEXT_WITH_BACKGROUND.type -> TextWithBackgroundView(parent.context)
            viewType == ViewType.SHARING.type -> {SharingView(parent.context)}
            else -> throw Exception()
        }

        // Rows span the list's width and size their height to their content.
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return when {
            viewType == ViewType.BANNER.type -> BannerViewHolder(layout)
            viewType == ViewType.WORK_COLLAGE.type -> WorkCollageViewHolder(layout)
            viewType == ViewType.BANNER_COMPILATION.type -> BannerCompilationViewHolder(layout)
            viewType == ViewType.TEXT_WITHOUT_BACKGROUND.type -> TextWithoutBackgroundViewHolder(layout)
            viewType == ViewType.TEXT_WITH_BACKGROUND.type -> TextWithBackgroundViewHolder(layout)
            viewType == ViewType.SHARING.type -> {SharingViewHolder(layout)}
            else -> throw Exception()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when {
        items[position] is BannerData -> ViewType.BANNER.type
        items[position] is WorkCollageData -> ViewType.WORK_COLLAGE.type
        items[position] is BannerCompilationData -> ViewType.BANNER_COMPILATION.type
        items[position] is TextWithoutBackgroundData -> ViewType.TEXT_WITHOUT_BACKGROUND.type
        items[position] is TextWithBackgroundData -> ViewType.TEXT_WITH_BACKGROUND.type
        items[position] is SharingData -> ViewType.SHARING.type
        else -> throw Exception()
    }

    override fun onBindViewHolder(holderMenu: ItemsViewHolder, position: Int) {
        val data = items[position]
        // The callback captures this position's item, so container and button actions can use it
        // without parameters.
        holderMenu.bind(data) { actionId, params ->
            when (actionId) {
                // The casts assume the item at this position is BannerData, as BannerViewHolder
                // requires.
                ActionType.BANNER_CONTAINER_CLICK -> listener?.onBannerClicked(data as BannerData)
                ActionType.BANNER_BUTTON_CLICK -> listener?.onBannerButtonClicked(data as BannerData)
                // A favorite click must pass a map with a WorkInfo under "work" and a Boolean
                // under "is_checked"; any other shape throws on the cast.
                ActionType.WORK_COLLAGE_FAVORITE_CLICK -> (params as Map<String, Any>).let {
                    listener?.onWorkFavoriteClicked(
                        it["work"] as WorkInfo,
                        it["is_checked"] as Boolean
                    )
                }
                ActionType.WORK_COLLAGE_ITEM_CLICK -> listener?.onWorkViewClicked(params as WorkInfo)
                ActionType.BANNER_COMPILATION_ITEM_CLICK -> listener?.onBannerCompilationClicked(params as BannerEntity)
                else -> {
                    //Nothing
                }
            }
            // The callback always returns true, and nothing in this adapter reads the result.
            true
        }
    }

    /**
     * Keeps the given list by reference and rebinds every row, because notifyDataSetChanged does
     * not work out which items changed.
     */
    fun updateList(itemz: List<ViewData>) {
        items = itemz
        redraw()
    }

    fun redraw() {
        notifyDataSetChanged()
    }

    fun getItems(): List<ViewData> = items
}
