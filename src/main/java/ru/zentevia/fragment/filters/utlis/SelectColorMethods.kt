/*
 * Shows a full-screen dialog that lists colors from ColorRepository after a leading "any color"
 * row, and reports the chosen id through SelectColorMethodsCallback. showDialog builds the views
 * and signals the load start. When the colors arrive, it attaches a FilterColorAdapter whose click
 * listener maps the tapped row back to a color id. The adapter, its view holder and that listener
 * all use one position rule: row 0 stands for id 0, and row n stands for colors[n - 1].
 */
package ru.zentevia.fragment.filters.utlis

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.shop.edit.WorkColors
import ru.zentevia.repository.color.ColorRepository
import ru.zentevia.utils.dialog.DialogUtils

class SelectColorMethods(var colorId: Int, val callback: SelectColorMethodsCallback) {

    /**
     * Shows a check mark on the row whose id matches the colorId given at construction, so a
     * colorId of 0 checks the leading row.
     */
    open class FilterColorAdapter(context: Context, colorId: Int, colorList: List<WorkColors>, private val listener: ColorItemActionListener) : RecyclerView.Adapter<SelectColorViewHolder>() {

        private var totalFound = 0
        private var baseContext: Context = context
        private var colors: List<WorkColors> = colorList
        private var currentColorId = colorId

        interface ColorItemActionListener {
            fun onItemClick(view: View?, position: Int)
        }

        override fun onCreateViewHolder(root: ViewGroup, viewType: Int): SelectColorViewHolder {
            val view = LayoutInflater.from(root.context).inflate(R.layout.filter_color_item, root, false)
            return SelectColorViewHolder(view, listener)
        }

        // Position 0 is the "any color" entry; colors start at position 1
        override fun onBindViewHolder(viewHolder: SelectColorViewHolder, position: Int) {
            if (position == 0) {
                var caption = baseContext.resources.getText(R.string.filter_color_first_item_caption)
                viewHolder.colorTitle.text = caption
                viewHolder.colorContainer.visibility = View.GONE
                viewHolder.checkMark.visibility = if (currentColorId == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                viewHolder.colorContainer.visibility = View.VISIBLE
                viewHolder.colorTitle.text = colors[position - 1].title
                viewHolder.colorContainer.background = colors[position-1].compileDrawable()
                // For example, with currentColorId 5 and color ids [3, 5], only row 2 shows the
                // check mark, because colors[1].id is 5.
                viewHolder.checkMark.visibility = if (colors[position - 1].id == currentColorId) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        override fun getItemCount(): Int {
            // The extra row is the leading entry, so an empty color list still produces one row.
            return colors.size + 1
        }

        protected fun getItemByPosition(position: Int): WorkColors {
            return colors[position]
        }
    }

    /**
     * The whole item view is clickable, and a tap forwards the holder's adapterPosition unchanged,
     * so the listener has to undo the leading-row offset.
     */
    class SelectColorViewHolder(convertView: View, private val listener: FilterColorAdapter.ColorItemActionListener) : RecyclerView.ViewHolder(convertView), View.OnClickListener {
        var colorTitle: TextView = convertView.findViewById<View?>(R.id.caption_color_item) as TextView
        var colorContainer: ImageView = convertView.findViewById<View?>(R.id.image_color_item) as ImageView
        var checkMark: ImageView = convertView.findViewById<View?>(R.id.check_mark_color_item) as ImageView

        init {
            convertView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener.onItemClick(v, adapterPosition)
        }
    }

    fun showDialog(context: Context): Dialog {
        lateinit var dialog: Dialog
        val view = DialogUtils.inflateDialogView(AlertDialog.Builder(context), R.layout.dialog_select_list)

        // The AlertDialog.Builder above is used only to inflate the layout; the dialog actually
        // shown is a plain Dialog styled with R.style.AppTheme.
        dialog = Dialog(context, R.style.AppTheme)
        dialog.setContentView(view)

        val toolbar = view.findViewById<View>(R.id.toolbar)
        val backButton = toolbar.findViewById<ImageView>(R.id.imageButton)
        backButton.setOnClickListener { dialog.dismiss() }

        val titleTextView = toolbar.findViewById<TextView>(R.id.textView24)
        titleTextView.text = context.getString(R.string.color)

        val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Both getAll callbacks end in onDoneLoadColors, so every start signal is paired with one
        // done signal.
        callback.onStartLoadColors()
        ColorRepository.getAll(context, { colors: List<WorkColors> ->
            recycler.adapter = FilterColorAdapter(context, colorId, colors, object : FilterColorAdapter.ColorItemActionListener {
                override fun onItemClick(view: View?, position: Int) {
                    // Row 0 maps to id 0, meaning no specific color; row 2 maps to colors[1].id.
                    if (position == 0) {
                        callback.applyColor(0)
                    } else {
                        callback.applyColor(colors[position - 1].id)
                    }
                    dialog.dismiss()
                }
            })
            // The dialog is shown only in the success callback. If the second callback runs, the
            // returned dialog is never shown by this method.
            dialog.show()
            callback.onDoneLoadColors()
        }, {
            callback.onDoneLoadColors()
        })
        // The dialog is returned so the caller can keep a reference and dismiss it.
        return dialog
    }
}
