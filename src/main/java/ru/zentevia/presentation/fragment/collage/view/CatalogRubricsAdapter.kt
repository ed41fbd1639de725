/*
 * Shows CatalogRubricItem rows in a RecyclerView using three layouts: an icon row, a card with a
 * background image, and a plain subsection row. getItemViewType picks the layout from
 * isRootSubsection and showCard, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder then dispatches to a bind extension chosen by holder class. Every row sends a
 * tap on its frame to onRubricSelected with the bound item.
 */
package ru.zentevia.presentation.fragment.collage.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.util.Objects
import ru.zentevia.R

/**
 * items is read by position and never changed here, so callers that change it must notify the
 * adapter themselves.
 */
class CatalogRubricsAdapter(
    internal val items: MutableList<CatalogRubricItem>,
    var showCard: Boolean,
    private val onRubricSelected: (CatalogRubricItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_RUBRIC = 0
    }


    override fun getItemCount() = items.size

    /**
     * The type depends on the item flag and showCard. Changing showCard affects only
     * rows bound or created later, because nothing here notifies the adapter.
     */
    override fun getItemViewType(position: Int) = if (items[position].isRootSubsection) {
        if (showCard) 3 else VIEW_TYPE_RUBRIC
    } else {
        2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        // Type 3 builds the card and 2 builds the subsection row; 0 or any other value falls
        // through to the icon row.
        val holder = when (viewType) {
            3 -> {
                val v = inflater.inflate(R.layout.item_catalog_rubric_card, parent, false)
                CatalogCardAdapterHolder(Objects.requireNonNull(v))
            }
            2 -> {
                val v = inflater.inflate(R.layout.item_catalog_subsection, parent, false)
                CatalogSubsectionAdapterHolder(Objects.requireNonNull(v))
            }
            else -> {
                val v = inflater.inflate(R.layout.item_catalog_rubric, parent, false)
                CatalogRubricsAdapterHolder(Objects.requireNonNull(v))
            }
        }
        return holder
    }

    private fun CatalogRubricsAdapterHolder.onBindRubricsViewHolder(item: CatalogRubricItem){
        title.text = item.title

        // Only an exact empty string counts as no icon, and the image is then made INVISIBLE, so
        // it still takes up its layout space.
        val isImageNotExist = item.icon == ""

        if (!isImageNotExist) {
            image.visibility = View.VISIBLE
            Picasso.get()
                .load(item.icon)
                .placeholder(R.drawable.ic_default_rubric)
                .error(R.drawable.ic_default_rubric)
                .noFade()
                .into(image, null)
        } else {
            image.visibility = View.INVISIBLE
        }

        // The listener is set again on every bind, so a recycled holder reports its current item
        // instead of the one it showed before.
        frame.setOnClickListener {
            onRubricSelected.invoke(item)
        }
    }

    private fun CatalogSubsectionAdapterHolder.onBindSubsectionHolder(item: CatalogRubricItem){
        title.text = item.title

        frame.setOnClickListener {
            onRubricSelected.invoke(item)
        }
    }

    private fun CatalogCardAdapterHolder.onBindCollectionViewHolder(item: CatalogRubricItem){
        title.text = item.title

        // Both null and empty fall back to the bundled wave drawable here, unlike the icon check
        // above, which only tests for an empty string.
        val isImageNotExist = item.background.isNullOrEmpty()

        if (isImageNotExist) {
            // Both branches resize to 954 by 660 and crop from the start edge, so the bundled
            // image and a remote image fill the card the same way.
            Picasso.get()
                .load(R.drawable.ic_rubric_wave3)
                .resize(954, 660)
                .centerCrop(Gravity.START)
                .noFade()
                .into(image, null)
        }
        else {
            Picasso.get()
                .load(item.background)
                .noFade()
                .resize(954, 660)
                .centerCrop(Gravity.START)
                .into(image, null)
        }

        frame.setOnClickListener {
            onRubricSelected.invoke(item)
        }
    }

    /**
     * A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentRubricItem = items[position]
        if (holder is CatalogRubricsAdapterHolder){
            holder.onBindRubricsViewHolder(currentRubricItem)
        }
        else if (holder is CatalogSubsectionAdapterHolder){
            holder.onBindSubsectionHolder(currentRubricItem)
        }
        else if (holder is CatalogCardAdapterHolder){
            holder.onBindCollectionViewHolder(currentRubricItem)
        }
    }
}
