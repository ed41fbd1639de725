/*
 * A Picasso callback that finishes an EmptyImageView once an image load ends. On success the view
 * gets a white background. On failure it gets a placeholder image cropped to padding.
 */
package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.R
import ru.zentevia.presentation.view.emptyView.EmptyImageView
import com.squareup.picasso.Callback

class WorkPageFragmentLoadImageCallback(
    private val fragment: WorkPageFragment,
    private val view: EmptyImageView
) : Callback {

    override fun onSuccess() {
        // showContent runs only while the fragment is attached, but the background or placeholder
        // is set in either case.
        if (fragment.isAdded) {
            view.showContent()
        }
        view.root.setBackgroundResource(R.drawable.bg_layout_white_no_radius)
    }

    override fun onError(e: Exception) {
        if (fragment.isAdded) {
            view.showContent()
        }
        view.imageView.setImageResource(R.drawable.ic_empty_work_page)
        view.imageView.setCropToPadding(true)
    }
}
