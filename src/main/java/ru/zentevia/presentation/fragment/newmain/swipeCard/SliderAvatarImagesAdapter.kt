/*
 * Supplies square, rounded image views to a RecyclerView, one per image URL, and every view gets
 * the same adult-content flag. With more than one image the list is padded at both ends, so item
 * positions index straight into the padded list.
 */
package ru.zentevia.presentation.fragment.newmain.swipeCard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import ru.zentevia.R
import ru.zentevia.presentation.view.SquareImageView

class SliderAvatarImagesAdapter(
    images: List<String>,
    private val containsAdultImage: Boolean
) : RecyclerView.Adapter<SliderAvatarViewHolder>() {

    // По краям списка добавляются копии последнего и первого изображений
    private val images = if (images.size > 1)
        /**
         * Example: [a, b, c] becomes [c, a, b, c, a], so five rows are shown. An empty or
         * single-image list is left unpadded.
         */
        listOf(images.last()) + images + listOf(images.first())
    else
        images

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: SliderAvatarViewHolder, position: Int) {
        images[position].let {
            holder.avatarView.setContainsAdultImage(containsAdultImage)
            holder.avatarView.loadImage(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderAvatarViewHolder {
        // requireNonNull throws at once if the parent has no context, rather than failing later
        // inside the image view.
        val context = Objects.requireNonNull<Context>(parent.context)

        val imageView = SquareImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            placeholderResId = R.drawable.bg_placeholder_category
            setCornerRadius(16f)
        }

        return SliderAvatarViewHolder(imageView, containsAdultImage)
    }

    companion object {}
}
