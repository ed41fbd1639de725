/*
 * Feeds an email dropdown from a mutable list of AllowedEmail that is shared with the ArrayAdapter
 * base. setEmails replaces the list's contents in place and notifies observers. getCount and
 * getItem read that same list. getView inflates a fresh row for each position, shows the address
 * and hides the divider on the final row.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible

import ru.zentevia.R
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail

class AllowedEmailsDropdownAdapter(
    context: Context,
    @LayoutRes private val layoutResource: Int = R.layout.dropdown_item_text,
    internal val emails: MutableList<AllowedEmail> = mutableListOf()
) : ArrayAdapter<AllowedEmail>(context, layoutResource, emails) {

    fun setEmails(emails: List<AllowedEmail>) {
        // The list is cleared and refilled in place rather than reassigned, because the
        // ArrayAdapter base was built around this same list instance.
        this.emails.clear()
        this.emails.addAll(emails)
        notifyDataSetChanged()
    }

    override fun getCount() = emails.size
    override fun getItem(position: Int) = emails[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new row is inflated on every call, and convertView is not reused.
        val rowView = inflater.inflate(layoutResource, parent, false)
        // The !! throws if the row layout lacks either view id.
        val textView = rowView.findViewById<TextView>(R.id.primaryTextView)!!
        val divider = rowView.findViewById<View>(R.id.dropdownItemDivider)!!

        textView.text = emails[position].address
        // The last item has no divider below it
        divider.isVisible = position != emails.size - 1

        return rowView
    }
}
