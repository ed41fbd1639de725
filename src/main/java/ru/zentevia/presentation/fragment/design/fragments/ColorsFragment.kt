/*
 * Shows the design-system colour palette as a scrollable list: the fixed colors entries are handed
 * to ColorAdapter for a ListView, and an HTML-formatted usage note is inflated and attached above
 * them as a list header. The ToolbarHost overrides answer the host with constant values: a
 * title-only toolbar, no back button, bottom navigation shown, search and filter hidden. The view
 * is built in two steps, with the layout inflated in onCreateView and then wired to its adapter
 * and header in onViewCreated.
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
import ru.zentevia.presentation.fragment.design.adapter.ColorAdapter
import ru.zentevia.presentation.fragment.design.model.Color

import unnamed.ToolbarHost

class ColorsFragment : Fragment(), ToolbarHost {
    /**
     * Each entry holds the colour resource id, that resource's name as text, a Russian display
     * name and a usage description. These entries are the adapter's data, so a colour added to
     * colors.xml appears here only if an entry is also added to this list.
     */
    val colors: ArrayList<Color> = arrayListOf(
        Color(
            R.color.ds_orange_primary,
            "ds_orange_primary",
            "Оранжевый основной",
            "Основные кнопки, функциональные элементы в активном состоянии, цвет ссылок"
        ),
        Color(
            R.color.ds_orange_muted,
            "ds_orange_muted",
            "Оранжевый приглушенный",
            "Выбранный ваиант в раскрытом селекте"
        ),
        Color(
            R.color.ds_orange_saturated,
            "ds_orange_saturated",
            "Оранжевый насыщенный",
            "Основные кнопки в активном состоянии при нажатии"
        ),
        Color(
            R.color.ds_green_primary,
            "ds_green_primary",
            "Зеленый основной",
            "Цвет кнопок супер-приоритетного действия, успешных действий"
        ),
        Color(
            R.color.ds_green_muted,
            "ds_green_muted",
            "Зеленый приглушенный",
            "В комбинации с основым зелёным"
        ),
        Color(
            R.color.ds_green_saturated,
            "ds_green_saturated",
            "Зеленый насыщенный",
            "Цвет кнопок супер-приоритетного действия, успешных действий при нажатии"
        ),
        Color(
            R.color.ds_red_primary,
            "ds_red_primary",
            "Красный основной",
            "Обводка полей ввода при ошибках, текст ошибок"
        ),
        Color(
            R.color.ds_red_muted,
            "ds_red_muted",
            "Красный приглушенный",
            "В комбинации с красным цветом ошибок"
        ),
        Color(
            R.color.ds_red_saturated,
            "ds_red_saturated",
            "Красный насыщенный",
            "Обводка полей ввода при ошибках в активном состоянии"
        ),
        Color(
            R.color.ds_gray_primary,
            "ds_gray_primary",
            "Серый основной",
            "Неприоритетные кнопки, функциональные элементы в неактивном состоянии, отбивки"
        ),
        Color(
            R.color.ds_gray_light,
            "ds_gray_light",
            "Серый светлый",
            "Основной фон подложки, цвет полей ввода"
        ),
        Color(
            R.color.ds_gray_muted,
            "ds_gray_muted",
            "Серый приглушенный",
            "Неприоритетные кнопки, функциональные элементы в выключенном состоянии, отбивки"
        ),
        Color(
            R.color.ds_gray,
            "ds_gray",
            "Серый",
            "Обводки функциональных элементов"
        ),
        Color(
            R.color.ds_gray_saturated,
            "ds_gray_saturated",
            "Серый насыщенный",
            "Цвет вторичных элементов"
        ),
        Color(
            R.color.ds_placeholder,
            "ds_placeholder",
            "Плейсхолдер",
            "Плейсхолдер"
        ),
        Color(
            R.color.ds_black_primary,
            "ds_black_primary",
            "Черный основной",
            "Цвет табов"
        ),
        Color(
            R.color.ds_black_saturated,
            "ds_black_saturated",
            "Черный насыщенный",
            "Цвет текста, кнопок"
        ),
        Color(
            R.color.ds_white,
            "ds_white",
            "Белый",
            "Фон блоков, фон внешних страниц"
        )
    )

    /**
     * With TITLE content the toolbar shows the fixed string from resolveTitle, which ignores its
     * context, and getSubtitle returns an empty string.
     */
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun resolveTitle(context: Context) = "Палитра"

    override fun getSubtitle(): String = ""

    /**
     * No back arrow is offered while the bottom navigation stays visible.
     */
    override fun isBackEnabled(): Boolean = false
    override fun isBottomNavVisible(): Boolean = true

    override fun isScrollable(): Boolean = true

    /**
     * NONE is returned instead of a specific bottom-navigation button.
     */
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun isCollapsed(): Boolean = false
    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    /**
     * WORKS is still returned as the last search tab, even though isSearchVisible reports search
     * as hidden.
     */
    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    /**
     * These hooks have empty bodies, so when the host calls them they have no effect on this
     * fragment.
     */
    override fun hideKeyboard() {}
    override fun clearSelection() {}
    override fun resetToolbar() {}

    /**
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_design_system_colors, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireContext throws if the fragment is not attached, but by onViewCreated it is
        // attached.
        val adapter = ColorAdapter(requireContext(), colors)
        val list = view.findViewById<ListView>(R.id.design_system_colors_list)
        list.adapter = adapter

        // The header is inflated with a null parent, so the layout parameters of its root in XML
        // are not resolved against a parent, and the ListView assigns its own.
        val header: View =
            layoutInflater.inflate(R.layout.fragment_design_system_colors_blur_header, null)
        val description: TextView = header.findViewById(R.id.InfoText)

        val titleInfo = "<strong>Примечание</strong>"
        val typeInfo = "<br>Перечисленные здесь цвета содержаться в файле colors.xml модуля design-system. Все цвета из данной палитры имеют в названии префикс ds_, для отличия от оттенков в стандартной палитре."
        val howToUseTitle = "<br><br><strong>Как использовать</strong>"
        val howToUseUsers = "<br>Для применения цвета достаточно указать его название в качестве значения нужного параметра в xml вот так: <br><i>@color/ds_orange_primary</i><br><br>Применять цвет к необходимому элемену программно рекоммендуется следующим образом:<br><i>view.color = ContextCompat.getColor(requiredContext(), R.color.ds_orange_primary)</i>"
        val addColorTitle = "<br><br><strong>Добавление цветов</strong>"
        val addColorUsers = "<br> После добавления новых цветов в палитру colors.xml необходимо внести соответсвующий цвет в массив colorsData в ColorsFragment.kt для размещения его в данной документации."

        // Every part after the first starts with a br tag, so after parsing the sections come out
        // on separate lines with a blank line before each bold section title.
        val totalText = titleInfo + typeInfo + howToUseTitle + howToUseUsers + addColorTitle + addColorUsers

        // A flags value of 0 is FROM_HTML_MODE_LEGACY, which renders strong as bold and i as
        // italic and turns br into line breaks.
        description.text = HtmlCompat.fromHtml(totalText, 0)
        // After this call the header takes adapter position 0, so any position the ListView
        // reports for a colour row is one higher than that colour's index in colors. For example,
        // the row for ds_orange_primary is at position 1.
        list.addHeaderView(header)
    }

    /**
     * The companion object is empty and declares no members.
     */
    companion object {}
}
