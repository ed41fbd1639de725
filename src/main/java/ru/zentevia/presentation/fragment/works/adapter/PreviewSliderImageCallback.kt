/*
 * Picasso callback for one slider image that hides its loading view once the load ends, and on
 * failure also swaps in the grey placeholder.
 */
package ru.zentevia.presentation.fragment.works.adapter

import android.view.View
import android.widget.ImageView

import ru.zentevia.R

import com.squareup.picasso.Callback

class PreviewSliderImageCallback(
    private val loadingView : View,
    private val imageView: ImageView
) : Callback {

    override fun onError(e: Exception) {
        imageView.setImageResource(R.drawable.placeholder_grey_rectangle)
        loadingView.visibility = View.GONE
    }

    override fun onSuccess() {
        loadingView.visibility = View.GONE
    }

}
