/*
 * Supplies pages to a LoopingViewPager: each page is inflated from the banner item layout, then
 * bound by attaching the item's action as a click handler and loading its image. The progress view
 * stays visible until Picasso reports success or failure, and both a blank address and a failed
 * load end with the same static placeholder drawable.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.squareup.picasso.Callback

import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.utils.imageloader.PhotoUtils

/**
 * width and height are used only as Picasso's resize target, with the image fitted inside that box
 * by centerInside.
 */
class BannerOnMainAdapter(
    private val width: Int,
    private val height: Int,
    context: Context,
    itemList: List<BannerOnMainItemData>,
    isInfinite: Boolean
) : LoopingPagerAdapter<BannerOnMainItemData>(context, if (itemList.isEmpty()) emptyList() else itemList, isInfinite) {
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.view_banner_on_main_item, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val data = itemList[listPosition]
        // Set on every bind, so a reused view fires the action of the item it now shows rather
        // than an earlier one.
        convertView.setOnClickListener { data.action() }
        displayImage(data.imageUrl, convertView)
    }

    private fun displayImage(url: String, view: View) {
        val errorPlaceholder = PhotoUtils.getBigImageHolder(context.resources)
        val progress = view.findViewById<View>(R.id.image_progress)
        val imageView = view.findViewById<ImageView>(R.id.image)

        // An address made only of whitespace counts as empty, so no request is made and the
        // progress view is hidden at once.
        if (url.trim().isEmpty()) {
            imageView.setImageResource(R.drawable.work_image_placeholder)
            progress.visibility = View.GONE
        } else {
            progress.visibility = View.VISIBLE
            PicassoHttps.with(context)
                .load(url)
                .error(errorPlaceholder!!)
                .placeholder(errorPlaceholder)
                .centerInside()
                .resize(width, height)
                .into(imageView, object: Callback {
                    override fun onSuccess() {
                        progress.visibility = View.GONE
                    }

                    override fun onError(e: Exception) {
                        imageView.setImageResource(R.drawable.work_image_placeholder)
                        progress.visibility = View.GONE
                    }
                })
        }
    }
}
