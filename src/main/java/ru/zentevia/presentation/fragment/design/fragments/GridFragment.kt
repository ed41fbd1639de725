/*
 * Shows a static reference screen for the ds_ dimension resources. It inflates fragment_grid and
 * fills its tvDescription with HTML usage notes, and holds no state of its own. The ToolbarHost
 * overrides return fixed values: title "Сетка", no search or filter, bottom navigation visible
 * with no button selected, and back enabled.
 */
package ru.zentevia.presentation.fragment.design.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import unnamed.ToolbarHost

class GridFragment : Fragment(), ToolbarHost {

    override fun isSearchVisible(): Boolean = false

    override fun getSubtitle(): String = ""

    fun isLogoVisible(): Boolean = false

    override fun resolveTitle(context: Context): String = "Сетка"

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    fun onToolbarShown() {}

    override fun isBottomNavVisible(): Boolean = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_grid, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view comes from the layout inflated in onCreateView. If fragment_grid has no
        // tvDescription, the text assignment below throws.
        val textView = view.findViewById<TextView>(R.id.tvDescription)
        // Flag 0 is legacy HTML mode: each <br> becomes a line break and <i> becomes an italic
        // span. The text is set once per view creation.
        textView.text = HtmlCompat.fromHtml(
            "Для указания размера достаточно указать его название в качестве значения нужного параметра в xml, вот так:<br><i>@dimen/ds_8_dimen</i><br><br>Указывать размеры для необходимых элментов программно рекомендуется следующим образом:<br><i>val marginSize = requiredContext().resources.getDimensionPixelSize(R.dimen.ds_16_dimen)</i>",
            0
        )
    }

    fun isToolbarTransparent(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    fun onNavigationClick(): Unit? = Unit

    fun onToolbarHidden() {}

    fun isBackButtonVisible(): Boolean = true

    /**
     * Back handling is tied to isBackButtonVisible, so the two cannot disagree.
     */
    override fun isBackEnabled(): Boolean = isBackButtonVisible()

    override fun isCollapsed(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    /**
     * Reports the screen as scrollable to the host, together with the expanded (not collapsed)
     * state above.
     */
    override fun isScrollable(): Boolean = true

    override fun hideKeyboard() {}

    override fun clearSelection() {}

    override fun resetToolbar() {}

    companion object {}
}
