/*
 * Builds a static help screen that explains three TabLayout styles. onCreateView inflates the
 * layout, and onViewCreated writes an HTML-formatted Russian note about each style into the
 * screen's TextViews. The ToolbarHost overrides are constants, giving a title-only toolbar with
 * bottom navigation, no back button and no search or filter.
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
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import unnamed.HtmlTextHelper
import unnamed.ToolbarHost

/**
 * Has no fields. Every view it touches is found by id in the tree that onCreateView returns.
 */
class TabFragment : Fragment(), ToolbarHost {

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isBottomNavVisible(): Boolean = true

    override fun isBackEnabled(): Boolean = false

    override fun isSearchVisible(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    /**
     * Nothing to reset, since every toolbar answer is fixed.
     */
    override fun resetToolbar() {
    }

    override fun getSubtitle(): String = ""

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isScrollable(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    /**
     * Returns Unit rather than null, even though the signature allows null.
     */
    override fun clearSelection(): Unit? = Unit

    override fun hideKeyboard() {
    }

    /**
     * A constant Russian title, returned no matter which context is passed.
     */
    override fun resolveTitle(context: Context): String = "Табы"

    override fun isCollapsed(): Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot stays false; the fragment manager inserts this view into container.
        return inflater.inflate(2131558614, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The calls resolve inner first: the selector-style note is handled with the first
        // TextView, and the result is cast to TextView for the switcher-style note, which warns
        // against four or more tabs. That result is cast to TextView again, and its text is
        // overwritten with the underline-style note. Flag 0 is FROM_HTML_MODE_LEGACY, which
        // renders <br>, <i> and <b>. A non-TextView result fails the cast with ClassCastException.
        super.onViewCreated(view, savedInstanceState)

        (HtmlTextHelper.setHtmlTextAndFindView(
            "Для применения данного стиля к табам нужно разместить компонент TabLayout в файле xml и указать в качестве значения параметра style необходимый стиль, например так:<br>" +
                    "<i>@style/ds_tab_with_switcher</i><br><br>" +
                    "Для создания табов с нужным стилем программно необходимо указать стиль в конструкторе, например так:<br>" +
                    "<i>val tabs = TabLayout(requireContext(), null, R.attr.ds_tab_with_switcher)</i><br><br><b>Внимание: </b>Не рекомендуется использовать с 4 и более табами",
            0,
            HtmlTextHelper.setHtmlTextAndFindView(
                "Для применения данного стиля к табам нужно разместить компонент TabLayout в файле xml и указать в качестве значения параметра style необходимый стиль, например так:<br>" +
                        "<i>@style/ds_tab_with_selector</i><br><br>" +
                        "Для создания табов с нужным стилем программно необходимо указать стиль в конструкторе, например так:<br>" +
                        "<i>val tabs = TabLayout(requireContext(), null, R.attr.ds_tab_with_selector)</i>",
                0,
                view.findViewById<TextView>(2131364331),
                view,
                2131364371
            ) as TextView,
            view,
            2131364381
        ) as TextView).text = HtmlCompat.fromHtml(
            "Для применения данного стиля к табам нужно разместить компонент TabLayout в файле xml и указать в качестве значения параметра style необходимый стиль, например так:<br>" +
                    "<i>@style/ds_tab_with_underline</i><br><br>" +
                    "Для создания табов с нужным стилем программно необходимо указать стиль в конструкторе, например так:<br>" +
                    "<i>val tabs = TabLayout(requireContext(), null, R.attr.ds_tab_with_underline)</i><br><br>" +
                    "Пример работы табов с подчеркиванием можно посмотреть в самом верху под заголовком экрана",
            0
        )
    }

    /**
     * Empty and unused within this class.
     */
    companion object {}
}
