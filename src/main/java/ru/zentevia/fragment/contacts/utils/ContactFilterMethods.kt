/*
 * Turns the contact type names from the contacts_type string array into a selectable list, marks
 * the current type as chosen, and shows it in a filter dialog. When the user picks an entry, the
 * callback gets the type looked up from that entry's id and the same id as an integer.
 */
package ru.zentevia.fragment.contacts.utils

import android.content.Context
import ru.zentevia.R
import ru.zentevia.fragment.advertising.contextual.confirmpayment.DropdownView.DropdownItem
import ru.zentevia.fragment.contacts.types.ContactType
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.core.utils.NavigationEvent

class ContactFilterMethods(
    private val contactType: ContactType,
    private val callback: ContactFilterMethodsCallback
) {

    fun showDialog(context: Context) {
        // Each DropdownItem is copied field by field into the dialog's own value type, keeping the
        // id, the label and the selected flag.
        val list = getSortingList(context, contactType).map { item ->
            FilterSelectItemDialog.DropdownValue(
                item.id,
                item.name,
                item.selected
            )
        }

        NavigationEvent.openDialog(
            FilterSelectItemDialog.newInstance(list, context.getString(R.string.filters)) { model ->
                callback.applyFilter(
                    ContactType.getByOrdinal(model.id),
                    model.id.toInt()
                )
            }
        )
    }

    private fun arrayToList(itemArray: Array<CharSequence>, selectedPos: Int): List<DropdownItem> {
        val list = mutableListOf<DropdownItem>()

        // The id is the array index as a string, and only the entry whose index equals selectedPos
        // is selected. For example, three names with selectedPos 1 give ids "0", "1" and "2", with
        // only "1" selected. If selectedPos is outside the array, nothing is selected.
        itemArray.forEachIndexed { index, item ->
            list.add(DropdownItem(id = index.toString(), selected = selectedPos == index, name = item.toString()))
        }

        return list
    }

    private fun getSortingList(context: Context, contactType: ContactType): List<DropdownItem> {
        val selectedType = contactType.ordinal
        // With no resources the array is empty, so the dialog opens with no entries.
        val typeNames = context.resources?.getTextArray(R.array.contacts_type) ?: emptyArray()

        return arrayToList(typeNames, selectedType)
    }
}
