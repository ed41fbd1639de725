/*
 * Pages a work's image URLs, padding a list of two or more with a copy of the last image in front
 * and of the first at the end. Each holder loads its URL with Picasso, center-cropped and resized
 * to the given size, keeps a progress bar up until the load ends and falls back to a placeholder
 * on blank URLs or failures. Taps report the index in the padded list, not in the list passed in.
 */
package ru.zentevia.presentation.fragment.workpage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import ru.zentevia.R
import ru.zentevia.core.utils.CrashlyticsUtils
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.presentation.view.AdultBlurView

class WorkPageFragmentAdapter(
    items: List<String>,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val imageClickListener: (position: Int) -> Unit,
): RecyclerView.Adapter<WorkPageFragmentAdapter.ImageViewHolder>() {

    // With several images the last one is put in front and the first one at the end
    private val images = if (items.size > 1) {
        val header = items.first()
        val end = items.last()
        // For ["a", "b", "c"] this gives ["c", "a", "b", "c", "a"], five items with "a" at index
        // 1; a list of one image or none is used as given.
        mutableListOf<String>().apply {
            add(end)
            addAll(items)
            add(header)
        }
    } else items

    override fun getItemCount(): Int = images.size
    /**
     * The holder takes height before width, the reverse of this adapter's constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_view_image, parent, false),
        imageHeight,
        imageWidth,
        clickListener = { position ->
            imageClickListener(position)
        }
    )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position], position)
    }

    companion object {}

    class ImageViewHolder(
        view: View,
        private val imageHeight: Int,
        private val imageWidth: Int,
        internal val clickListener: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun bind(imageUrl: String, position: Int) {
            itemView.apply {
                val imageView = findViewById<ImageView>(R.id.image)
                val placeHolder = PhotoUtils.createPlaceholderDrawable(context.resources)
                val progressBar = findViewById<View>(R.id.progress)

                // Holders are reused, so progress, blur and the click listener are reset before
                // each load.
                progressBar.visibility = View.VISIBLE
                findViewById<AdultBlurView>(R.id.adultBlurView).visibility = View.GONE
                imageView.setOnClickListener(null)
                // A blank or whitespace-only URL gets no click listener, and Picasso is never
                // called with it.
                if (imageUrl.trim().isEmpty()) {
                    imageView.setImageResource(R.drawable.placeholder)
                    progressBar.visibility = View.GONE
                } else {
                    // If building the request throws, the error is reported, the placeholder is
                    // shown, the progress bar is hidden and no click listener is set.
                    try {
                        // Picasso's resize throws on negative sizes, which the catch below
                        // handles; the click listener is set only once the request has been built.
                        Picasso.get()
                            .load(imageUrl)
                            .placeholder(placeHolder)
                            .error(placeHolder)
                            .centerCrop()
                            .resize(imageWidth, imageHeight)
                            .into(imageView, object : Callback {
                                // Replaces the error drawable with the placeholder resource and
                                // stops the progress bar.
                                override fun onError(e: Exception) {
                                    imageView.setImageResource(R.drawable.placeholder)
                                    progressBar.visibility = View.GONE
                                }

                                override fun onSuccess() {
                                    progressBar.visibility = View.GONE
                                }
                            })
                        imageView.setOnClickListener {
                            clickListener(position)
                        }
                    } catch (e: Exception) {
                        CrashlyticsUtils.sendNonFatal(bundleOf("image_url" to imageUrl).apply {
                            // Sizes are sent as width:height, e.g. "1080:1440".
                            putString("width_height", "$imageWidth:$imageHeight")
                            putString("message", e.message)
                        }, null, null, null)
                        imageView.setImageResource(R.drawable.placeholder)
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }
}
