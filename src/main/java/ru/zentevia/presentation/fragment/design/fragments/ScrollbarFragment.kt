/*
 * Shows a design-system documentation page on scrollbar styling. onCreateView inflates
 * fragment_scrollbar, and onViewCreated fills its textScrollbarProps view with HTML listing the
 * scrollbar XML attributes to add by hand. The ToolbarHost overrides return constants: title only,
 * a visible bottom bar with no active button, no back, search or filter controls, and scrollable
 * content.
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

class ScrollbarFragment : Fragment(), ToolbarHost {

    companion object {}

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_scrollbar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById gives a platform type, so a layout without this id makes the text
        // assignment throw NullPointerException. The single <i> span wraps all four attribute
        // lines, which <br> separates.
        view.findViewById<TextView>(R.id.textScrollbarProps).text = HtmlCompat.fromHtml(
            "Параметры стиля скроллбара уже описаны в теме приложения. Теоретически, они должны применятьсяавтоматически ко всем скроллящимся контейнерам. Но если, по какой-либо причине этого не произойдет, то необходимо добавить стили к контейнеру вручную, применив к нему параметры:<br>" +
            "<i>android:scrollbars=\"vertical\"" +
            "<br>android:scrollbarThumbVertical=\"@drawable/ds_scrollbar_thumb\"" +
            "<br>android:fadeScrollbars=\"true\"" +
            "<br>android:scrollbarTrackVertical=\"@drawable/ds_scrollbar_track\"</i>" +
            "<br>" +
            "<br>Пример работы скроллбара можно посмотреть на любом экране данному документации с вертикальной прокруткой",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun isCollapsed() = false

    override fun getSubtitle() = ""

    override fun isBackEnabled() = false

    override fun isSearchVisible() = false

    /**
     * The context is unused, so null is accepted and the title is always this literal.
     */
    override fun resolveTitle(context: Context?) = "Скроллбар"

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun resetToolbar() {}

    override fun isBottomNavVisible() = true

    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun isFilterVisible() = false

    override fun getBottomNavButton() = BottomNavButton.NONE

    /**
     * Returns a non-null Unit rather than null, since there is no selection to clear.
     */
    override fun clearSelection(): Unit? = Unit

    override fun hideKeyboard() {}

    override fun isScrollable() = true
}
