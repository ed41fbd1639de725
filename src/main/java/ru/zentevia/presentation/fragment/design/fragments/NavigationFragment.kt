/*
 * Shows a design-system documentation page about the bottom navigation bar. onCreateView inflates
 * the fragment_navigation layout, and onViewCreated fills in the hint and then a description
 * rendered from HTML. The ToolbarHost overrides report fixed toolbar state: a plain title, no
 * back, search or filter controls, and a visible bottom bar with no button marked active. Every
 * override returns a constant, so the toolbar gets the same answer on each call whatever the
 * fragment's state.
 */
package ru.zentevia.presentation.fragment.design.fragments

import android.annotation.SuppressLint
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
import unnamed.showHint

class NavigationFragment : Fragment(), ToolbarHost {

    companion object {}

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself; container may be null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_navigation, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById returns null when the inflated layout lacks this id, and showHint then
        // receives that null.
        val hintTextView = view.findViewById<TextView>(R.id.textNavigationHint)

        // Fills the hint and returns the description text view of the layout
        val descriptionTextView = showHint(
            "Навигационная панель уже внедрена в приложение согласно всем нормам дизайн-системы. Есть лишь некоторые нюансы по управлению им.",
            0,
            hintTextView,
            view,
            R.id.textScrollbarProps
        ) as TextView
        // The cast on the showHint result throws ClassCastException if that view is not a
        // TextView. FROM_HTML_MODE_LEGACY turns each <br> into a line break and <i> and <b> into
        // italic and bold spans, so styled text is shown instead of raw tags.
        descriptionTextView.text =

            HtmlCompat.fromHtml(
                "У каждого фрагмента, который вызывается в приложении есть функция getBottomAppBarTab(), определяющая активную позицию навигации." +
                "<br>По умолчанию эта функция возвращает BottomNavButton.NONE, что обозначает, что при вызове фрагмента ни одна позиция на панели навигации не будет активна. Можно изменить это значение и тем самым сделать позицию активной:" +
                "<br><i>BottomNavButton.HOME</i> - Домой" +
                "<br><i>BottomNavButton.SEARCH</i> - Каталог" +
                "<br><i>BottomNavButton.CART</i> - Корзина" +
                "<br><i>BottomNavButton.MESSAGE</i> - Сообщения" +
                "<br><i>BottomNavButton.PROFILE</i> - Личный кабинет" +
                "<br><i>BottomNavButton.FAVORITE</i> - Избранное" +
                "<br>" +
                "<br><b>Примечание:</b>" +
                "<br>Всегда стоит следить за тем, чтобы была активирована правильная позиция. Например, позиция корзины должна быть активна на всем маршруте корзины (1-3 шаги, выбор ПВЗ и т.п). " +
                "Если текущий экран не относится ни к одному из маршрутов, то активировать позиции навигации не следует. ",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    override fun isCollapsed() = false

    override fun getSubtitle() = ""

    override fun isBackEnabled() = false

    override fun isSearchVisible() = false

    /**
     * The context is ignored, so a null context is accepted and the title stays the same literal.
     */
    override fun resolveTitle(context: Context?) = "Навигация"

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun resetToolbar() {}

    override fun isBottomNavVisible() = true

    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun isFilterVisible() = false

    /**
     * NONE leaves every bottom-bar position inactive.
     */
    override fun getBottomNavButton() = BottomNavButton.NONE

    /**
     * Returns a non-null Unit rather than null, with no selection state to clear.
     */
    override fun clearSelection(): Unit? = Unit

    override fun hideKeyboard() {}

    override fun isScrollable() = true
}
