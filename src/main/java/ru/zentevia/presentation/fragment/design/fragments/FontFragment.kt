/*
 * Shows a typography reference screen: a ListView of text styles drawn by FontAdapter from the
 * fixed fonts list, under an HTML-formatted header with usage notes. The ToolbarHost overrides
 * return constants: a title-only toolbar headed "Типографика", no search, filter or logo, bottom
 * navigation shown with no button selected, and back enabled. The list exists only once
 * onViewCreated runs, after onCreateView has inflated fragment_font with its listView.
 */
package ru.zentevia.presentation.fragment.design.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.presentation.fragment.design.adapter.FontAdapter
import ru.zentevia.presentation.fragment.design.model.Font
import unnamed.ToolbarHost

class FontFragment : Fragment(), ToolbarHost {

    /**
     * Each entry is one row, and the list order is the display order. The numeric argument falls
     * from 24 for the first heading to 12 for the last entry, so the rows run from largest to
     * smallest.
     */
    private val fonts = arrayListOf(
        Font(R.font.roboto_medium, "ds_h1", "Medium", 24, "Заголовок 1"),
        Font(R.font.roboto_medium, "ds_h2", "Medium", 22, "Заголовок 2"),
        Font(R.font.roboto_medium, "ds_h3", "Medium", 20, "Заголовок 3"),
        Font(R.font.roboto_medium, "ds_h4", "Medium", 18, "Заголовок 4"),
        Font(R.font.roboto_regular, "text", "Regular", 16, "Базовый текст"),
        Font(R.font.roboto_medium, "ds_text_bold", "Medium", 16, "Базовый полужирный текст"),
        Font(R.font.roboto_regular, "ds_button", "Regular", 16, "Шрифт используемый для кнопок и лейблов"),
        Font(R.font.roboto_regular, "ds_subtext", "Regular", 14, "Второстепенный текст"),
        Font(R.font.roboto_medium, "ds_subtext_bold", "Medium", 14, "Второстепенный полужирный текст"),
        Font(R.font.roboto_regular, "ds_note", "Regular", 12, "Сноска")
    )

    /**
     * Toolbar answers are constants that do not depend on fragment state, so the host can query
     * them before or after the view exists.
     */
    override fun isSearchVisible(): Boolean = false

    override fun getSubtitle(): String = ""

    fun isLogoVisible(): Boolean = false

    override fun resolveTitle(context: Context): String = "Типографика"

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    fun onToolbarShown() {}

    override fun isBottomNavVisible(): Boolean = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // Passing container still lets the layout's root parameters resolve against it.
        return inflater.inflate(R.layout.fragment_font, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is given the fonts list itself, so its rows follow that list's order.
        val adapter = FontAdapter(requireContext(), fonts)
        val listView = view.findViewById<ListView>(R.id.listView)
        listView.adapter = adapter

        // заголовок
        val header = layoutInflater.inflate(R.layout.view_header_listview_font, null)
        // The header is inflated with no parent, so its XML root layout parameters are not
        // applied. Flag 0 is legacy HTML mode: each <br> becomes a line break, and <strong> and
        // <i> become bold and italic spans in tvTitle.
        header.findViewById<TextView>(R.id.tvTitle).text =
            HtmlCompat.fromHtml(
                "<strong>Гарнитура</strong><br>Roboto - основная гарнитура, которая применяется в интерфейсе Android.<br><br><strong>Примечание</strong><br>Перечисленные здесь cтили содержаться в файле styles.xml модуля design-system.<br>Все стили шрифтов имеют в названии префикс ds_, для отличия от стандартных стилей.<br><br><strong>Как использовать</strong><br>Для применения стиля достаточно указать его название в качестве значения параметра style в xml, вот так:<br><i>@style/ds_text</i><br><br>Применять стиль к необходимому элемену программно рекоммендуется следующим образом:<br><i>textView.setTextAppearance(R.style.ds_text)</i><br><br><strong>Добавление стилей</strong><br>После добавления новых стилей в styles.xml необходимо внести соответсвующий цвет в массив fontsData в FontFragment.kt для размещения его в данной документации.",
                0
            )
        // The header takes list position 0. Any position that ListView reports is therefore one
        // more than the matching index in fonts.
        listView.addHeaderView(header)
    }

    fun isToolbarTransparent(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    fun onNavigationClick(): Unit? = Unit

    fun onToolbarHidden() {}

    fun isBackButtonVisible(): Boolean = true

    /**
     * Back handling mirrors the back-button flag, so changing isBackButtonVisible changes both.
     */
    override fun isBackEnabled(): Boolean = isBackButtonVisible()

    override fun isCollapsed(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun isScrollable(): Boolean = true

    override fun hideKeyboard() {}

    override fun clearSelection() {}

    override fun resetToolbar() {}

    companion object {}
}
