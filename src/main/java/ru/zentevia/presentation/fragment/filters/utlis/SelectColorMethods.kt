/*
 * Shows a bottom dialog that lists colors loaded from ColorRepository, with an "all" row first;
 * picking a row writes a color id into the filter fragment's params and closes the dialog.
 * showDialog builds the dialog and starts a progress on the fragment, then loads the colors in
 * scope. On success it sets a FilterColorAdapter and shows the dialog; on success or error it
 * calls filterHolder.onDoneLoadColors. Rows are offset by one: adapter position 0 is the reset row
 * and position n is colors[n-1]. filterHolder must be a ColorFilterCallback, because both
 * showDialog and the row click cast it to one.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.zentevia.R
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.data.color.ColorRepository
import ru.zentevia.presentation.fragment.filters.ColorFilterCallback
import ru.zentevia.presentation.fragment.shop.edit.WorkColors
import unnamed.FilterHolder
import unnamed.layoutInflater

class SelectColorMethods(
    val scope: CoroutineScope,
    val selectedColor: Int,
    val colorRepository: ColorRepository,
    val filterHolder: FilterHolder,
) {

    class SelectColorViewHolder(
        view: View,
        private val listener: PriceChangeListener,
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val nameView = view.findViewById<TextView>(R.id.nameView)
        val colorView = view.findViewById<ImageView>(R.id.colorView)
        val checkView = view.findViewById<ImageView>(R.id.checkView)

        init {
            view.setOnClickListener(this)
        }

        /**
         * Runs on a tap anywhere in the row, because the constructor sets the whole item view as
         * the click target.
         */
        override fun onClick(v: View) {
            val position = adapterPosition
            // The listener must be a ColorSelectionHandler or this cast throws; it is the only
            // object here that carries the methods, the color list and the dialog.
            val handler = listener as ColorSelectionHandler
            val methods = handler.methods

            // The first item resets the color filter
            if (position == 0) {
                (methods.filterHolder as ColorFilterCallback).fragment.run {
                    // Id 0 stands for no color filter, the same value the adapter checks to tick
                    // the "all" row. filterData must be non-null here, or the !! throws.
                    filterData!!.params.colorId = 0
                    setColorValue()
                }
            } else {
                // The offset skips the "all" row, so tapping position 3 picks colors[2].
                val colorId = handler.colors[position - 1].id
                (methods.filterHolder as ColorFilterCallback).fragment.run {
                    filterData!!.params.colorId = colorId
                    setColorValue()
                }
            }
            // Closes the dialog whichever row was chosen, after the fragment has already been
            // updated.
            handler.dialog.dismiss()
        }
    }

    /**
     * selectedId is the id that gets a check mark, and 0 marks the "all" row; colors must be the
     * same list the click handler indexes, so that positions match.
     */
    class FilterColorAdapter(
        private val context: Context,
        private val selectedId: Int,
        private val colors: MutableList<WorkColors>,
        private val clickHandler: PriceChangeListener,
    ) : RecyclerView.Adapter<SelectColorViewHolder>() {

        // One extra item for "all colors" at the top
        override fun getItemCount() = colors.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectColorViewHolder {
            val inflater = parent.layoutInflater()
            return SelectColorViewHolder(
                inflater.inflate(
                    R.layout.item_filter_color_selector,
                    parent,
                    false
                ),
                clickHandler
            )
        }

        /**
         * Each branch sets the visibility of colorView and checkView because holders are recycled.
         * A holder last bound as the "all" row has its color swatch gone and would keep it that
         * way.
         */
        override fun onBindViewHolder(holder: SelectColorViewHolder, position: Int) {
            val nameView = holder.nameView
            val colorView = holder.colorView
            val checkView = holder.checkView

            if (position == 0) {
                nameView.text = context.resources.getText(R.string.category_item_all)
                colorView.visibility = View.GONE
                checkView.visibility = if (selectedId == 0) View.VISIBLE else View.GONE
            } else {
                colorView.visibility = View.VISIBLE
                val color = colors[position - 1]
                nameView.text = color.title
                colorView.background = color.compileDrawable()
                // Only a row whose id equals selectedId shows the check. With selectedId 0, only
                // the "all" row is checked, because position 0 uses the branch above.
                checkView.visibility = when (color.id) {
                    selectedId -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    fun showDialog(context: Context) {
        val builder = MaterialAlertDialogBuilder(context)
        val view = DialogUtils.createCustomView(builder, R.layout.dialog_shop_filter_color_select)
        // Replaces the view's default inset handling with a listener that passes the insets on
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(view,
            OnApplyWindowInsetsListener { _, insets -> insets }
        )

        // The dialog is created before loading so that the close button and the row handler can
        // refer to it; it is shown only on success.
        val dialog = Dialog(context, R.style.DefaultBottomShopFilterDialog).apply {
            setContentView(view)
        }

        view.findViewById<View>(R.id.layoutHeader).apply {
            findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
                dialog.dismiss()
            }
            findViewById<TextView>(R.id.title).text = context.getString(R.string.what_color)
        }

        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setPadding(0, 0, 0, 0)
            (filterHolder as ColorFilterCallback).fragment.progressBar(true)

            scope.launch {
                // The same loaded list is given to the adapter and to ColorSelectionHandler, so
                // row positions and the click lookup index one list. selectedColor is the value
                // fixed when this object was built.
                colorRepository.getAll(
                    onSuccess = {
                        adapter = FilterColorAdapter(
                            context,
                            selectedColor,
                            it,
                            ColorSelectionHandler(this@SelectColorMethods, it, dialog)
                        )
                        // The dialog is shown once the colors have loaded; the progress ends either way.
                        dialog.show()
                        filterHolder.onDoneLoadColors()
                    },
                    onError = {
                        filterHolder.onDoneLoadColors()
                    }
                )
            }
        }
    }
}
