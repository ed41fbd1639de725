/*
 * A RecyclerView adapter for the holiday gifts screen whose rows are a header or a row of one, two
 * or three image tiles. Each item's value picks the view type. onCreateViewHolder builds the
 * matching custom view with sizes from ItemsConfig, and onBindViewHolder casts the item to its
 * concrete kind to fill in titles, images and per-tile click actions. The item list is fixed for
 * the adapter's life.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import unnamed.ValueProvider2 as HolidayGiftsItem

class HolidayGiftsAdapter(
    private val items: List<HolidayGiftsItem>,
    private val config: ItemsConfig = ItemsConfig()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The item's value is the view type and should be one of the companion constants; ONE_PART and
     * any unknown value get the single-tile view.
     */
    override fun getItemViewType(position: Int): Int = items[position].value

    /**
     * Every view is created in code with null attrs, so a row's width comes from the match-parent
     * params set here and its height from the config ratios.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val headerView = HeaderItemView(
                    context = parent.context,
                    attrs = null,
                    defStyleAttr = 0
                )
                headerView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )

                HeaderViewHolder(headerView)
            }

            TWO_PARTS -> {
                val twoItemsView = TwoItemsView(
                    context = parent.context,
                    attrs = null,
                    defaultStyle = 0,
                    spacing = config.itemsMarginDp,
                    secondItemSize = config.smallItemRation
                )
                twoItemsView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                TwoPartsViewHolder(twoItemsView)
            }

            THREE_PARTS -> {
                val threeItemsView = ThreeItemsView(
                    context = parent.context,
                    attrs = null,
                    defaultStyle = 0,
                    spacing = config.itemsMarginDp,
                    firstItemSize = config.verticalItemRatio,
                    secondItemSize = config.smallItemRation
                )
                threeItemsView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                ThreePartsViewHolder(threeItemsView)
            }

            else -> {
                val oneItemView = OneItemView(
                    context = parent.context,
                    attrs = null,
                    defaultStyle = 0,
                    imageSize = config.horizontalItemRatio
                )
                oneItemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                OnePartViewHolder(oneItemView)
            }
        }
    }

    /**
     * The holder type decides which concrete item the position must hold. For example, an item
     * with value 4 gets a HeaderViewHolder, and if it is not a HeaderItem the cast throws
     * ClassCastException. A header row gets no click listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val item = items[position] as HeaderItem
                holder.headerView.apply {
                    this.title = item.title
                    this.imageUrl = item.imageUrl
                }
            }

            is OnePartViewHolder -> {
                val item = items[position] as OnePartItem
                holder.oneItemView.apply {
                    title = item.title
                    imageUrl = item.imageUrl
                    // Listeners are set again on every bind, so a recycled view runs the press
                    // action of the item it now shows.
                    setOnClickListener { item.pressed.invoke() }
                }
            }

            is TwoPartsViewHolder -> {
                val item = items[position] as TwoPartsItem
                holder.twoItemsView.apply {
                    firstTitle = item.firstPart.title
                    firstImageUrl = item.firstPart.imageUrl
                    secondTitle = item.secondPart.title
                    secondImageUrl = item.secondPart.imageUrl
                    // Each tapped part runs its own press action.
                    firstItemView.setOnClickListener { item.firstPart.pressed.invoke() }
                    secondItemView.setOnClickListener { item.secondPart.pressed.invoke() }
                }
            }

            is ThreePartsViewHolder -> {
                val item = items[position] as ThreePartsItem
                holder.threeItemsView.apply {
                    firstTitle = item.firstPart.title
                    firstImageUrl = item.firstPart.imageUrl

                    secondTitle = item.secondPart.title
                    secondImageUrl = item.secondPart.imageUrl

                    thirdTitle = item.thirdPart.title
                    thirdImageUrl = item.thirdPart.imageUrl

                    firstItemView.setOnClickListener { item.firstPart.pressed.invoke() }
                    secondItemView.setOnClickListener { item.secondPart.pressed.invoke() }
                    thirdItemView.setOnClickListener { item.thirdPart.pressed.invoke() }
                }
            }
        }
    }

    /**
     * The ratios are width:height strings for the tiles. itemsMarginDp is the spacing passed to
     * the two- and three-tile views, and smallItemRation sizes the smaller tiles in both of them.
     */
    data class ItemsConfig(
        val itemsMarginDp: Float = 5f,
        val verticalItemRatio: String = "181:288",
        val horizontalItemRatio: String = "367:142",
        val smallItemRation: String = "181:142"
    )

    companion object {
        const val ONE_PART = 1
        const val TWO_PARTS = 2
        const val THREE_PARTS = 3
        const val HEADER = 4

        const val FIRST_POSITION = 0
        const val SECOND_POSITION = 1
        const val THIRD_POSITION = 2
    }
}
