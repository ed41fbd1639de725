/*
 * Shows a text passed in through fragment arguments, with an optional list of description items
 * below it, and tells the hosting toolbar how to present itself. onCreate copies the "content" and
 * "title" arguments into fields, and onViewCreated then binds them and the text size to the views.
 * The list adapter is built only if descriptionItems was assigned before the view is created. The
 * ToolbarHost overrides return fixed values or do nothing, apart from the title, which comes from
 * the argument.
 */
package ru.zentevia.presentation.fragment.shopsettings.customtextscreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionAdapter
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionItem

import unnamed.AppHelpers
import unnamed.ToolbarHost

class CustomTextScreenFragment:Fragment(),ToolbarHost {

    lateinit var textView:TextView
    lateinit var descriptions:RecyclerView
    /**
     * Stays null when descriptionItems is null, which leaves the RecyclerView without an adapter,
     * so it shows no rows.
     */
    private var descriptionAdapter:DescriptionAdapter?=null
    var descriptionItems:ArrayList<DescriptionItem>?=null
    var content:String=""
    var title:String=""


    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun isSearchVisible() = true

    override fun isFilterVisible() = false

    override fun isScrollable() = true

    override fun isBackEnabled() = false

    override fun clearSelection() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments must be present as Strings, or the cast throws while the fragment is
        // being created.
        content=requireArguments().get("content") as String
        title=requireArguments().get("title") as String
        // Keeps this instance and its fields across configuration changes instead of re-creating
        // the fragment.
        retainInstance = true

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_text_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textView=view.findViewById(R.id.text)
        descriptions=view.findViewById(R.id.descriptions)
        // The items are read at this point, so assigning descriptionItems after the view exists
        // has no effect on the list.
        descriptionAdapter = descriptionItems?.let { DescriptionAdapter(it) }
        descriptions.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        descriptions.adapter=descriptionAdapter

        textView.text = content
        // Unlike content, the size is read from the arguments on every view creation, and it must
        // be stored as an Int or the cast throws.
        textView.textSize=AppHelpers.dpToPx(requireArguments().get("textSize") as Int).toFloat()
    }

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun isBottomNavVisible() = true

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun resolveTitle(context: Context): String {
        return title
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun resetToolbar() {
    }

    override fun hideKeyboard() {
    }

    companion object {}
}
