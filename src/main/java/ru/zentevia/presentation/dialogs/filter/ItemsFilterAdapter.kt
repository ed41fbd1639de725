/*
 * Builds each row of the filter list entirely in code and binds a DropdownValue to it.
 * onCreateViewHolder assembles a FrameLayout that holds a RelativeLayout and a check mark image.
 * The RelativeLayout contains an optional left icon with the title text to its right. Each view is
 * given the id that onBindViewHolder later finds with findViewById. Every position reports the
 * same view type, so any holder can bind any item.
 */
package ru.zentevia.presentation.dialogs.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog.DropdownValue

import unnamed.AppHelpers
import unnamed.TextViewFactory
import unnamed.ValueFunction

class ItemsFilterAdapter(val context: Context, val items: List<DropdownValue>, val onItemClick: ValueFunction): RecyclerView.Adapter<ItemsFilterViewHolder>(){

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int) = 1 //стандартный тип

    override fun onBindViewHolder(holder: ItemsFilterViewHolder, position: Int) {
        // The position comes from the RecyclerView and stays below getItemCount, which is the size
        // of items.
        val filterItem = items[position]
        holder.view.apply {
            findViewById<View>(R.id.ivTypeFilterIcon).apply {
                // Both branches set visibility because holders are recycled; without the else, a
                // row bound after an item with an icon would keep showing that old icon. When
                // hidden, the old background is left in place but is not drawn.
                if(filterItem.icon != 0) {
                    visibility = View.VISIBLE
                    background = context.getDrawable(filterItem.icon)
                }
                else
                    visibility = View.GONE
            }
            findViewById<TextView>(R.id.tvTitle).apply {
                text = filterItem.name
            }

            // The listener is set again on every bind so it captures the item now bound, not one
            // from an earlier binding of this holder.
            setOnClickListener { onItemClick.invoke(filterItem) }

            findViewById<View>(R.id.ivChecked).apply {
                // Like the icon, both visibility states are set so a recycled row does not keep a
                // previous item's check mark.
                visibility = if (filterItem.defaultChecked) View.VISIBLE else View.GONE }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsFilterViewHolder {
        val layoutView = context.run {
            //слева может быть иконка
            val leftIcon = ImageView(context)
                .apply {
                    // This id must be set before descriptionParams is built, since RIGHT_OF reads
                    // leftIcon.id. onBindViewHolder also looks the view up by it.
                    id = R.id.ivTypeFilterIcon
                    val icPadding = 10
                    // Raw pixel padding: 10 on the top, left and bottom, and none on the right, so
                    // the text's own padding supplies the gap.
                    setPadding(icPadding, icPadding, 0, icPadding)
                }
            val leftIconParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }

            //текст который будет описывать пункт {иконка} | Текстовый пункт |
            //так как слева может быть иконка то добавляем с справа
            val descriptionTextView = TextViewFactory.createTextView(context, R.id.tvTitle)
            val descriptionParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    // Places the text to the right of the icon inside the RelativeLayout.
                    addRule(RelativeLayout.RIGHT_OF, leftIcon.id)
                }
            descriptionTextView.apply{
                    setTextColor(context.getColor(R.color.win_label_text))
                    val txtPadding = 10
                    setPadding(txtPadding,txtPadding,txtPadding,txtPadding)
                    val txtSizeSp = 15
                    // The TextView textSize property is read in sp units.
                    textSize = AppHelpers.pxToSp(txtSizeSp)
                    val gravityStart = 8388627
                    gravity = gravityStart
                }

            val checkRight = ImageView(context)
                .apply {
                    id = R.id.ivChecked
                    background = context.getDrawable(R.drawable.ic_done)
                    // The same value is used for width and height, so the check mark is square.
                    val sizeCheckMark = AppHelpers.dpToPx(16)
                    // FrameLayout params because this view is added directly to flView, where the
                    // gravity set here positions it inside the frame.
                    layoutParams = FrameLayout.LayoutParams(sizeCheckMark, sizeCheckMark).apply {
                        val gravityEnd = 8388629
                        gravity = gravityEnd
                    }
                }

            // Holds the icon and the text. The check mark is not in here; it sits beside this
            // layout in the outer frame.
            val rlView = RelativeLayout(context)
                .apply {
                    addView(leftIcon, leftIconParams)
                    addView(descriptionTextView, descriptionParams)
                    layoutParams = RelativeLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

            val flView = FrameLayout(context)
                .apply {
                    val paddingVertical = 15
                    // Raw pixel padding of 15 above and below each row, with no horizontal
                    // padding.
                    setPadding(0,paddingVertical,0,paddingVertical)
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        val gravityCenter = 1
                        gravity = gravityCenter
                    }
                    addView(rlView )
                    // Added after rlView, so the check mark is drawn on top where the two overlap
                    // in the frame.
                    addView(checkRight)
                }

            // Returns from the run block only, handing the frame to the holder below.
            return@run flView
        }
        return ItemsFilterViewHolder( layoutView )
    }
}
