/*
 * Binds one feed entry that shows a collection: the author's avatar, name and date, the collection
 * title and a grid of its images. The constructor finds the views and registers this holder as the
 * click and long-click listener. Taps on the author block or the image grid, and long presses on
 * the grid, report the adapter position to the callbacks the caller supplies. On each bind, the
 * holder reads the entry's first news item, gives the grid a new adapter with a fixed height, and
 * picks a selected or unselected foreground.
 */
package ru.zentevia.fragment.favorites.collection

import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.feed.FeedStringUtils
import ru.zentevia.fragment.feed.adapter.CollectionAdapter
import ru.zentevia.fragment.feed.adapter.FeedItemsBuilder
import ru.zentevia.server.entities.feed.fromid.EntityFeeds
import ru.zentevia.server.entities.feed.fromid.EntityNewFeed
import ru.zentevia.utils.imageloader.PhotoUtils

class ViewHolderCollection(viewItem: View, private val profileClick: (position: Int) -> Unit,
                           private val collectionClick: (position: Int) -> Unit,
                           private val longClick: (position: Int) -> Unit) : RecyclerView.ViewHolder(viewItem),
    View.OnClickListener, View.OnLongClickListener {

    private val collectionTitle = viewItem.findViewById<TextView>(R.id.feed_collection_name)
    private val collectionLink = viewItem.findViewById<TextView>(R.id.feed_collection_link)
    private val name = viewItem.findViewById<TextView>(R.id.feed_collection_user_name)
    private val date = viewItem.findViewById<TextView>(R.id.feed_collection_date)
    private val avatar = viewItem.findViewById<ImageView>(R.id.feed_collection_user_avatar)
    private val collectionGrid = viewItem.findViewById<GridView>(R.id.feed_collection_grid)
    private var longClickArea: FrameLayout = viewItem.findViewById(R.id.long_press_selection_area)
    /**
     * CollectionAdapter receives these params on every bind, so all cells share one size; three
     * times their height plus the free-space dimension gives collectionsHeight, e.g. 100px cells
     * and 24px space give 324px.
     */
    val gridLayoutParams: LinearLayout.LayoutParams = FeedItemsBuilder.getGridItemLayoutParams(viewItem.context, 4)

    //Вычисление высоты грида
    var collectionsHeight: Int =
        itemView.context.resources.getDimensionPixelOffset(R.dimen.feed_grid_total_free_vertical_space) +
                gridLayoutParams.height * 3

    /**
     * The master block gets only a click listener, while the grid mask gets both a click and a
     * long-click listener.
     */
    init {
        val masterBlock = viewItem.findViewById<LinearLayout>(R.id.feed_collection_master_block)
        val collectionGridMask = viewItem.findViewById<RelativeLayout>(R.id.feed_collection_grid_clickable_mask)
        masterBlock.setOnClickListener(this)
        collectionGridMask.setOnClickListener(this)
        collectionGridMask.setOnLongClickListener(this)
    }

    override fun onClick(v: View) {
        val position = adapterPosition
        // A negative adapterPosition means the holder has no current adapter position, so the tap
        // is dropped rather than passing an invalid index to the callbacks.
        if (position < 0) return
        if (v.id == R.id.feed_collection_master_block) {
            profileClick.invoke(position)
        } else if (v.id == R.id.feed_collection_grid_clickable_mask) {
            //При клике по сетке, переход на страничку коллекции
            collectionClick.invoke(position)
        }
    }

    override fun onLongClick(v: View?): Boolean {
        val position = adapterPosition
        if (position >= 0) {
            longClick.invoke(position)
        }
        // Returning true consumes the press, so the mask's click listener does not fire
        // when the finger lifts.
        return true
    }

    fun bind(feed: EntityFeeds, selected: () -> List<EntityFeeds>) {
        // The entry must have at least one news item, and the first must be an EntityNewFeed;
        // otherwise this line throws.
        val collectionFeed = feed.news[0] as EntityNewFeed

        PhotoUtils.displayCircleImage(avatar, R.dimen.feed_master_avatar_size, R.drawable.gray_circle_background, R.drawable.no_avatar, feed.userAvatar)

        name.text = feed.userName
        date.text = FeedStringUtils.dateFormatter(itemView.context, collectionFeed.itemDt) + " " + feed.description
        collectionTitle.text = collectionFeed.title
        collectionLink.visibility = View.GONE

        // Each bind creates a new adapter, so a recycled holder never shows images from its
        // previous entry.
        val adapter = CollectionAdapter(gridLayoutParams)
        collectionGrid.adapter = adapter
        collectionGrid.layoutParams.height = collectionsHeight

        adapter.addAllMaybeBroken(collectionFeed.maybeBrokenImageUrls)


        // The selected list is read on every bind, so the foreground reflects the selection at
        // that moment.
        val itemSelector = getItemSelector(feed, selected.invoke())
        longClickArea.foreground = ContextCompat.getDrawable(longClickArea.context, itemSelector)
    }

    /**
     * Membership uses equals of EntityFeeds: an entry not in the list gets the white drawable, and
     * any entry in it gets the selected drawable.
     */
    private fun getItemSelector(feed: EntityFeeds, selected: List<EntityFeeds>): Int {
        return when {
            selected.contains(feed).not() -> R.drawable.button_white_default_pressing
            else -> R.drawable.button_selected_default_pressing
        }
    }
}
