/*
 * Binds Titled items to spinner rows, using one layout for the closed spinner and another for the
 * open dropdown. Each newly inflated row keeps its holder in the view tag, so a recycled
 * convertView reuses the views already looked up. Dropdown rows also show an icon whose visibility
 * depends on the item id.
 */
package ru.zentevia.presentation.fragment.settings.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import java.lang.ref.WeakReference
import ru.zentevia.R
import unnamed.Titled

class CommonSpinnerAdapter<T : Titled>(
    context: Context,
    private val layoutResId: Int = R.layout.view_spinner_item_common,
    private val dropDownResId: Int = R.layout.view_spinner_dropdown_item_common
) : ArrayAdapter<T>(context, layoutResId) {
    /**
     * Fetched once from the context and shared by both view methods.
     */
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolderDropDown

        if (convertView == null) {
            // attachToRoot is false because the spinner adds the returned row to parent itself.
            view = inflater.inflate(dropDownResId, parent, false)
            holder = ViewHolderDropDown(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolderDropDown
        }

        val titled = getItem(position)
        // Each !! throws NullPointerException if the layout lacks the id or the position has no
        // item.
        holder.textView.get()!!.text = titled!!.title
        // The icon is shown only for the item with id 0
        if(titled.id != 0L) {
            holder.iconView.get()!!.visibility = View.GONE
        } else {
            holder.iconView.get()!!.visibility = View.VISIBLE
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view = inflater.inflate(layoutResId, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        holder.textView.get()!!.text = getItem(position)!!.title

        return view
    }

    class ViewHolder(view: View) {
        val textView: WeakReference<TextView> = WeakReference(view.findViewById(R.id.itemTextView))
    }
    class ViewHolderDropDown(view: View) {
        val textView: WeakReference<TextView> = WeakReference(view.findViewById(R.id.textView))
        val iconView: WeakReference<ImageView> = WeakReference(view.findViewById(R.id.iconView))
    }
}
