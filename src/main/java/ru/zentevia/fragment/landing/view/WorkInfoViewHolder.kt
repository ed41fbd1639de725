/*
 * Fills one list row from a WorkInfo (price, master name, discount, image) and routes the
 * favourite toggle and row taps to caller-supplied callbacks. A favourite tap flips the model's
 * inFavorites flag, redraws the icon through setInFavorites, then reports the new state.
 */
package ru.zentevia.fragment.landing.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.landing.model.WorkInfo
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.presentation.view.SquareImageView
import ru.zentevia.core.utils.DiscountView

internal class WorkInfoViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

    private val priceView = view.findViewById<TextView>(R.id.text_price)
    private val favoriteIconButton:View = view.findViewById(R.id.add_to_favourite_button)
    private val favoriteIcon:ImageView = view.findViewById(R.id.favourite_icon)
    private val masterNameView = view.findViewById<TextView>(R.id.text_master_name)
    private val workImageView = view.findViewById<SquareImageView>(R.id.contact_avatar)
    private val discountView: DiscountView = view.findViewById(R.id.discount)
    private val touchArea: View = view.findViewById(R.id.touch_area)

    /**
     * Each call replaces both click listeners, so a recycled row only acts on the item bound last.
     */
    fun bind(workInfo: WorkInfo, favoritesCallback: (WorkInfo, Boolean) -> Unit, workClickCallback: (WorkInfo) -> Unit) {
        // Set every time from the model so a reused row never keeps the previous item's icon.
        setInFavorites(workInfo.inFavorites)

        priceView.text = workInfo.price.toString()
        masterNameView.text = workInfo.masterName
        discountView.setDiscount(workInfo.discountPercent)

        favoriteIconButton.setOnClickListener {
            // Mutates the WorkInfo itself, so the flag survives later rebinds of that same
            // instance.
            workInfo.inFavorites = !workInfo.inFavorites
            setInFavorites(workInfo.inFavorites)
            favoritesCallback(workInfo, workInfo.inFavorites)
        }

        touchArea.setOnClickListener {
            workClickCallback(workInfo)
        }

        (workImageView as PicassoImageView)
                .loadImageFromUrl(workInfo.imageUrl)
    }

    fun setInFavorites(trueOrFalse:Boolean) =
            favoriteIcon.setImageResource(if(trueOrFalse) R.drawable.favourite_on else R.drawable.favourite_off)


}
