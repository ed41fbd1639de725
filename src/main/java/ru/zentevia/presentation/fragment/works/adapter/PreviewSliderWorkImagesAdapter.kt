/*
 * Shows a horizontal slider of work images from URL strings, with a square cell sized from the
 * screen width. Each bind loads the URL with Picasso, blurring it when blurEnabled is set.
 * PreviewSliderImageCallback hides the progress bar or sets the placeholder. A tap on any image
 * runs the shared callback, and a load that throws is reported as a non-fatal event.
 */
package ru.zentevia.presentation.fragment.works.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.zentevia.R
import ru.zentevia.core.utils.CrashlyticsUtils
import ru.zentevia.core.utils.blur.BlurTransformation
import ru.zentevia.presentation.view.AdultBlurView

import unnamed.AppHelpers
import unnamed.NoArgAction2

class PreviewSliderWorkImagesAdapter(
    images: List<String>,
    private val blurEnabled: Boolean,
    private val callback: NoArgAction2
) : RecyclerView.Adapter<PreviewSliderWorkImagesViewHolder>() {
    // With several images the last one is prepended and the first one appended for a looping slider
    private val imageUrls: List<String> = images
        .takeIf { imageUrls -> imageUrls.size > 1 }
        ?.let { imageUrls ->
            imageUrls.takeLast(1.coerceAtMost(imageUrls.size)) +
                    imageUrls + imageUrls.take(1.coerceAtMost(imageUrls.size))
        } ?: images

    /**
     * Includes the two wrap-around copies. For example, [a, b, c] becomes [c, a, b, c, a] with 5
     * items, while lists of 0 or 1 URL are used unchanged.
     */
    override fun getItemCount(): Int = imageUrls.size

    override fun onBindViewHolder(holder: PreviewSliderWorkImagesViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        with(holder) {
            val displayMetrics = rootView.context.resources.displayMetrics
            // Converts the screen width to dp, subtracts 26, halves it, and converts back to
            // pixels. A 360dp-wide screen gives (360 − 26) / 2 = 167dp per side, used for both
            // width and height.
            val screenWidthPx = AppHelpers.dpToPxFloat(
                (displayMetrics.widthPixels / rootView.context.resources.displayMetrics.density - 26) / 2
            )
            with(itemView) {
                val progressBarPb = findViewById<View>(R.id.pb_progress_bar)
                val imageIv = findViewById<ImageView>(R.id.iv_image).apply {
                    // The listener is set again on every bind, so recycled views always call this
                    // adapter's callback.
                    setOnClickListener { callback.invoke() }
                    layoutParams.width = screenWidthPx
                    layoutParams.height = screenWidthPx
                }
                val blurredIv = findViewById<AdultBlurView>(R.id.iv_adult_blur).apply {
                    // The AdultBlurView overlay is always hidden here; blurring comes only from
                    // BlurTransformation on the request.
                    visibility = View.GONE
                }
                // A blank or whitespace-only URL gets the placeholder, and the progress bar is
                // hidden before the early return.
                if (imageUrl.trim().isEmpty()) {
                    imageIv.setImageResource(R.drawable.placeholder_grey_rectangle)
                    progressBarPb.visibility = View.GONE
                    return
                } else {
                    try {
                        // Any exception thrown while building or starting the request is caught,
                        // and its URL and message are sent as a non-fatal report. The bind then
                        // continues.
                        Picasso.get()
                            .load(imageUrl)
                            .error(R.drawable.placeholder_grey_rectangle)
                            .placeholder(R.drawable.placeholder_grey_rectangle)
                            .centerCrop()
                            .let {
                                // When blurEnabled is set, BlurTransformation is added to the
                                // request chain.
                                if (blurEnabled) it.transform(BlurTransformation())
                                else it
                            }
                            .resize(screenWidthPx, screenWidthPx)
                            .into(
                                imageIv, PreviewSliderImageCallback(
                                    progressBarPb,
                                    imageIv
                                )
                            )
                    } catch (e: Exception) {
                        Bundle().run {
                            putString("image_url", imageUrl)
                            putString("message", e.message)
                            CrashlyticsUtils.sendNonFatal(this, null, null, null)
                        }
                    }
                }
                // The bar is hidden here right after the load is queued or a failure is reported,
                // without waiting for the callback.
                progressBarPb.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreviewSliderWorkImagesViewHolder {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.holder_preview_slider_image,
            parent,
            false
        ).run {
            // The holder gets the same blurEnabled flag and click callback as the adapter.
            PreviewSliderWorkImagesViewHolder(this!!, blurEnabled, callback)
        }
    }
}
