/*
 * RecyclerView adapter for the main screen's list of items, which is fixed. Each item's type id
 * becomes the view type. onCreateViewHolder maps that id back to an ItemType and builds the
 * matching view, with its layout params, padding and background, wrapped in its holder.
 * onBindViewHolder hands the item at a position to that holder's bind, and holders get unbind when
 * their view leaves the window.
 */
package ru.zentevia.fragment.newmain.view

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.ui.view.GiftsBannerView
import ru.zentevia.core.utils.ext.getDp

class MainScreenAdapter(
    private val items: List<MainScreenContract.View.ViewData>
) : RecyclerView.Adapter<MainScreenViewHolder>() {

    /**
     * viewType arrives from getItemViewType, so it is always an id produced by one of the listed
     * items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainScreenViewHolder {
        val viewHolder: MainScreenViewHolder
        val viewItemType = MainScreenContract.View.ItemType.itemTypeById(viewType)
        // An id with no ItemType throws at once instead of falling back to a default holder.
        // Because viewHolder is a val that must be assigned before the return, this when has to
        // cover every ItemType value, so a new type will not compile until a branch is added here.
        when (
            viewItemType ?: throw RuntimeException(
                "MainScreenAdapter viewType parse failed!" +
                        " viewType must be equal to one of MainScreenContract.View.ItemType.id ids "
            )
        ) {
            MainScreenContract.View.ItemType.CATALOG_BANNER -> {
                viewHolder = CatalogBannerView(parent.context).let { view ->
                    view.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    CatalogBannerViewHolder(view)
                }
            }
            MainScreenContract.View.ItemType.RUBRICS -> {
                viewHolder = RubricsView(parent.context).let { view ->
                    view.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    // Padding is given in left, top, right, bottom order.
                    view.setPadding(
                        getDp(12),
                        getDp(16),
                        getDp(12),
                        getDp(16)
                    )
                    RubricsViewHolder(view)
                }
            }
            MainScreenContract.View.ItemType.SPECIAL_OFFER -> {
                viewHolder = SpecialOfferView(parent.context).let { view ->
                    view.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    // The literal 0xffffffff is opaque white in ARGB. It is a Long because it
                    // exceeds Int's range, so toInt() turns it into the negative Int that
                    // setBackgroundColor expects.
                    view.setBackgroundColor(0xffffffff.toInt()) //TODO white color
                    SpecialOfferViewHolder(view)
                }
            }
            MainScreenContract.View.ItemType.COMPILATION -> {
                viewHolder = CompilationView(parent.context).let { view ->
                    view.layoutParams =
                        ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                            .apply { topMargin = getDp(10) }
                    // No bottom padding here, unlike the ACTUAL block, which pads all four sides
                    // by 16.
                    view.setPadding(
                        getDp(11),
                        getDp(16),
                        getDp(11),
                        0
                    )
                    CompilationViewHolder(view)
                }
            }
            MainScreenContract.View.ItemType.ACTUAL -> {
                viewHolder = ActualView(parent.context).let { view ->
                    view.layoutParams =
                        ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                            .apply { topMargin = getDp(10) }
                    view.setPadding(
                        getDp(16),
                        getDp(16),
                        getDp(16),
                        getDp(16)
                    )
                    view.setBackgroundColor(0xffffffff.toInt()) //TODO white color
                    ActualViewHolder(view)
                }
            }
            MainScreenContract.View.ItemType.GIFTS_BANNER -> {
                viewHolder = GiftsBannerView(parent.context).let { view ->
                    view.layoutParams =
                        ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                            .apply { topMargin = getDp(10) }
                    GiftsBannerViewHolder(view)
                }
            }
            MainScreenContract.View.ItemType.BANNER_ON_MAIN -> {
                viewHolder = BannerOnMainView(parent.context).let { view ->
                    view.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    BannerOnMainViewHolder(view)
                }
            }
            MainScreenContract.View.ItemType.PERSONAL_RECOMMENDATIONS -> {
                viewHolder = PersonalRecommendationsView(parent.context).let { view ->
                    view.layoutParams =
                        ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                            .apply { topMargin = getDp(10) }
                    view.setBackgroundColor(0xffffffff.toInt())
                    // Zero horizontal padding lets the content reach both edges, while 16 above
                    // and below spaces it vertically.
                    view.setPadding(
                        0,
                        getDp(16),
                        getDp(0),
                        getDp(16)
                    )
                    PersonalRecommendationsHolder(view)
                }
            }
            MainScreenContract.View.ItemType.COLLAGE -> {
                viewHolder = CollageView(parent.context).let { view ->
                    view.layoutParams =
                        ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                            .apply { topMargin = getDp(10) }
                    view.setBackgroundColor(0xffffffff.toInt())
                    view.setPadding(
                        getDp(11),
                        getDp(11),
                        getDp(11),
                        getDp(11)
                    )
                    CollageViewHolder(view)
                }
            }
            MainScreenContract.View.ItemType.IMAGE_BANNER -> {
                // The banner starts at its 360:130 ratio, and ImageBannerViewHolder.bind then
                // applies the item's own width and height.
                viewHolder = ImageBannerView(parent.context).let { view ->
                    view.layoutParams =
                        ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                            .apply { topMargin = getDp(10) }
                    view.setBackgroundColor(0xffffffff.toInt())
                    ImageBannerViewHolder(view)
                }
            }
            MainScreenContract.View.ItemType.SIMPLE_IMAGE_VIEW -> {
                viewHolder = SimpleImageView(parent.context).let { view ->
                    view.layoutParams =
                        ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                            .apply { topMargin = getDp(10) }
                    view.setBackgroundColor(0xffffffff.toInt())
                    SimpleImageViewHolder(view)
                }
            }
        }
        return viewHolder
    }

    override fun onViewDetachedFromWindow(holder: MainScreenViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The holder is unbound after the base detach handling, each time its view leaves the
        // window.
        holder.unbind()
    }

    /**
     * The count and positions index the constructor list directly, and the list is never modified
     * here.
     */
    override fun getItemCount(): Int = items.size

    /**
     * This id comes back as viewType in onCreateViewHolder, which ties each position to the holder
     * class built for its type.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.id

    override fun onBindViewHolder(holder: MainScreenViewHolder, position: Int) {
        // The item passed here has the same type that chose this holder, so the type check in each
        // holder's bind succeeds.
        holder.bind(viewData = items[position])
    }

}
