/*
 * Fills one banner cell built by BannerCompilationAdapter: it sets the caption, routes taps
 * anywhere on the cell to the callback and loads the image from its URL.
 */
package ru.zentevia.fragment.landing.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.landing.model.BannerEntity
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.presentation.view.SquareImageView

internal class BannerCompilationCellViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

    private var textView = view.findViewById<TextView>(R.id.text)
    private var imageView: SquareImageView? = view.findViewById(R.id.image)
    private var touchArea = view.findViewById<View>(R.id.touch_area)

    fun bind(banner: BannerEntity, bannerClickCallback: (BannerEntity) -> Unit) {
        textView.text = banner.text
        touchArea.setOnClickListener {
            bannerClickCallback(banner)
        }
        (imageView as PicassoImageView).loadImageFromUrl(banner.imageUrl)
    }
}
