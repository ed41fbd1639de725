package ru.zentevia.presentation.fragment.feed.adapter

import android.view.View
import ru.zentevia.R
import ru.zentevia.presentation.view.ImageRatioItemView

/**
 * Callbacks receive the slot index, 0 for view0 and 1 for view1, not an adapter position.
 */
class ViewHolderFeedCas(
    view: View,
    private val onItemClick: (position: Int) -> Unit = {},
    onFavouriteClick: (itemPosition: Int, checked: Boolean) -> Unit,
    private val onPhotoClick: (itemPosition: Int) -> Unit,
    private val onMoreClick: (itemPosition: Int) -> Unit,
) : BannerableViewHolder(view), View.OnClickListener {

    internal val itemViews: List<ImageRatioItemView>
    internal val footerView: View

    init {
        val view0 = view.findViewById<ImageRatioItemView>(R.id.view0)
        val view1 = view.findViewById<ImageRatioItemView>(R.id.view1)
        footerView = view.findViewById(R.id.footer)

        itemViews = listOf(view0, view1)

        view0.setOnClickListener(this)
        view1.setOnClickListener(this)
        // Each favourite toggle reports its fixed slot index together with the new checked state.
        view0.favoriteCheckbox.stateChanged = { checked ->
            onFavouriteClick(0, checked)
        }
        view1.favoriteCheckbox.stateChanged = { checked ->
            onFavouriteClick(1, checked)
        }
    }

    /**
     * Stands for the favourite toggle's own click when the adapter takes the click over: flips
     * the slot's toggle and reports the new state through stateChanged, as a tap on it does.
     */
    fun onFavoriteCheckboxClick(index: Int) {
        val checkbox = itemViews[index].favoriteCheckbox
        checkbox.isChecked = !checkbox.isChecked
        checkbox.stateChanged(checkbox.isChecked)
    }

    /**
     * The footer of a slot opens its work, as a tap on the slot does.
     */
    fun onFooterClick(index: Int) {
        onItemClick(index)
    }

    // Clicks from any view other than the two item slots are ignored.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.view0 -> onItemClick(0)
            R.id.view1 -> onItemClick(1)
        }
    }

}
