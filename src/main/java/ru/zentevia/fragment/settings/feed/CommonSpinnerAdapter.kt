/*
 * Adapts SelectableItem values for a Spinner: the closed spinner shows the chosen item's title,
 * and each drop-down row shows a title plus a check mark. Both view methods reuse convertView and
 * keep its child views in a holder stored in the view's tag. The check mark appears only on the
 * row whose getId() equals the id last given to updateCheckedId.
 */
package ru.zentevia.fragment.settings.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import ru.zentevia.R
import java.lang.ref.WeakReference

class CommonSpinnerAdapter<T: SelectableItem>(
        context: Context,
        private val selectedRes: Int = R.layout.common_spinner_selected_value,
        private val dropDownRes: Int = R.layout.item_spinner_common
) : ArrayAdapter<T>(context, selectedRes) {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Id of the marked item; until updateCheckedId is called it is 0, so an item whose getId()
     * returns 0 shows the check mark.
     */
    private var checkedId: Long = 0

    fun updateCheckedId(checkedId: Long) {
        // Only stores the id; rows already on screen keep their old mark until they are bound
        // again, as no change notification is sent here.
        this.checkedId = checkedId
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            view = inflater.inflate(selectedRes, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }
        val item = getItem(position)
        viewHolder.title.get()!!.text = item!!.getTitle()
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolderDropDown
        if (convertView == null) {
            view = inflater.inflate(dropDownRes, parent, false)
            holder = ViewHolderDropDown(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolderDropDown
        }
        val item = getItem(position)
        holder.title.get()!!.text = item!!.getTitle()
        holder.checkbox.get()!!.visibility = if (item.getId() != checkedId) View.GONE else View.VISIBLE
        return view
    }

    class ViewHolder(view: View) {
        val title : WeakReference<TextView> = WeakReference(view.findViewById<View>(R.id.selected_item) as TextView)
    }

    class ViewHolderDropDown(view: View) {
        val title : WeakReference<TextView> = WeakReference(view.findViewById<View>(R.id.title) as TextView)
        val checkbox : WeakReference<ImageView> = WeakReference(view.findViewById<View>(R.id.section_checkbox) as ImageView)
    }
}
