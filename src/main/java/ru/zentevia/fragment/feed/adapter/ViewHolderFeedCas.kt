/*
 * Binds up to two work items from a list into a left and a right tile. Each item's type decides
 * whether its tile gets an order button, a cart button or only a price. Every callback reports the
 * tile's slot, 0 for left and 1 for right, not an adapter position, so the caller must map the
 * slot back to its item. A progress bar stays visible while the bound list is empty.
 */
package ru.zentevia.fragment.feed.adapter

import android.view.View

import ru.zentevia.R
import ru.zentevia.fragment.shop.shop.ItemType
import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.ui.view.ImageRatioItemView
import ru.zentevia.utils.ext.invisibleAll
import ru.zentevia.utils.imageloader.PhotoUtils

class ViewHolderFeedCas(
    itemView: View,
    private var casWorkPressed: (pos: Int) -> Unit = {},
    casWorkFavoritePressed: (pos: Int, state: Boolean) -> Unit,
    private val cartButtonPressed: (pos:Int) -> Unit,
    private val orderButtonPressed: (pos:Int) -> Unit
) : BannerableViewHolder(itemView), View.OnClickListener {

    private val leftView: ImageRatioItemView = itemView.findViewById(R.id.left)
    private val rightView: ImageRatioItemView = itemView.findViewById(R.id.right)
    private val progressBar = itemView.findViewById<View>(R.id.progress_bar)

    // This order fixes the slots: index 0 is left and index 1 is right. That matches the indices
    // hard-coded in onClick and the favorite listeners.
    private val views = listOf(leftView, rightView)

    init {
        leftView.setOnClickListener(this)
        rightView.setOnClickListener(this)

        // A favorite toggle reports its slot and the checkbox's new state.
        leftView.favoriteCheckbox.setStateChanged {
            casWorkFavoritePressed(0, it)
        }

        rightView.favoriteCheckbox.setStateChanged {
            casWorkFavoritePressed(1, it)
        }
    }

    fun bind(casWorks: List<EntityWorkInfo>?) {
        // A null list returns early and leaves the tiles as they are. An empty list hides both
        // tiles and shows the progress bar.
        val items = casWorks ?: return
        // Both tiles are hidden first, so a tile filled by an earlier bind with more items does
        // not keep stale data.
        views.invisibleAll()
        // With three items count is 2, and the third item is never shown. With one item count is
        // 1, and the right tile stays invisible.
        val count = views.count().coerceAtMost(items.count())

        when{
            items.isNotEmpty() -> progressBar.visibility = View.GONE
            else -> progressBar.visibility = View.VISIBLE
        }

        for (i in 0 until count) {
            val view = views[i]
            val item = items[i]

            val type = ItemType.getItemTypeByKey(item.itemType)

            // EXAMPLE and ORDER get an order button and READY gets a cart button. Any other result
            // falls to price only.
            when (type) {
                ItemType.EXAMPLE, ItemType.ORDER -> {
                    // The lambda captures i, so the press reports this tile's slot.
                    view.initOrderButton {
                        orderButtonPressed(i)
                    }
                }
                ItemType.READY -> {
                    view.initCartButton {
                        cartButtonPressed(i)
                    }
                }
                else -> view.initOnlyPrice()
            }

            view.visibility = View.VISIBLE
            view.setTitle(item.title)
            view.setName(item.userName)
            view.setPrice(item.price)
            view.setInFavorite(item.isInFavorite)
            PhotoUtils.displayImage(view.avatarView, R.drawable.white_placeholder,
                R.drawable.empty_drawable, item.smallImgUrl)
        }
    }

    // Clicks are routed by view id. If no handler was passed, casWorkPressed is a no-op.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.left -> casWorkPressed(0)
            R.id.right -> casWorkPressed(1)
        }
    }

}
