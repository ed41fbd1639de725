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

/**
 * Design-system palette screen: a ListView of the colors below, with a usage note as its header.
 * Back is disabled, the bottom navigation stays visible, and search and filter are hidden.
 */
class ColorsFragment : Fragment(), ToolbarHost {
    /**
     * List order is the on-screen order below the header. Each id must be a color resource, and
     * name is shown as text, so it has to be kept in step with that resource by hand.
     */
    val colors: ArrayList<Color> = arrayListOf(
        Color(
            id = R.color.ds_orange_primary,
            name = "ds_orange_primary",
            title = "Оранжевый основной",
            description = "Основные кнопки, функциональные элементы в активном состоянии, цвет ссылок"
        ),
        Color(
            id = R.color.ds_orange_muted,
            name = "ds_orange_muted",
            title = "Оранжевый приглушенный",
            description = "Выбранный ваиант в раскрытом селекте"
        ),
        Color(
            id = R.color.ds_orange_saturated,
            name = "ds_orange_saturated",
            title = "Оранжевый насыщенный",
            description = "Основные кнопки в активном состоянии при нажатии"
        ),
        Color(
            id = R.color.ds_green_primary,
            name = "ds_green_primary",
            title = "Зеленый основной",
            description = "Цвет кнопок супер-приоритетного действия, успешных действий"
        ),
        Color(
            id = R.color.ds_green_muted,
            name = "ds_green_muted",
            title = "Зеленый приглушенный",
            description = "В комбинации с основым зелёным"
        ),
        Color(
            id = R.color.ds_green_saturated,
            name = "ds_green_saturated",
            title = "Зеленый насыщенный",
            description = "Цвет кнопок супер-приоритетного действия, успешных действий при нажатии"
        ),
        Color(
            id = R.color.ds_red_primary,
            name = "ds_red_primary",
            title = "Красный основной",
            description = "Обводка полей ввода при ошибках, текст ошибок"
        ),
        Color(
            id = R.color.ds_red_muted,
            name = "ds_red_muted",
            title = "Красный приглушенный",
            description = "В комбинации с красным цветом ошибок"
        ),
        Color(
            id = R.color.ds_red_saturated,
            name = "ds_red_saturated",
            title = "Красный насыщенный",
            description = "Обводка полей ввода при ошибках в активном состоянии"
        ),
        Color(
            id = R.color.ds_gray_primary,
            name = "ds_gray_primary",
            title = "Серый основной",
            description = "Неприоритетные кнопки, функциональные элементы в неактивном состоянии, отбивки"
        ),
        Color(
            id = R.color.ds_gray_light,
            name = "ds_gray_light",
            title = "Серый светлый",
            description = "Основной фон подложки, цвет полей ввода"
        ),
        Color(
            id = R.color.ds_gray_muted,
            name = "ds_gray_muted",
            title = "Серый приглушенный",
            description = "Неприоритетные кнопки, функциональные элементы в выключенном состоянии, отбивки"
        ),
        Color(
            id = R.color.ds_gray,
            name = "ds_gray",
            title = "Серый",
            description = "Обводки функциональных элементов"
        ),
        Color(
            id = R.color.ds_gray_saturated,
            name = "ds_gray_saturated",
            title = "Серый насыщенный",
            description = "Цвет вторичных элементов"
        ),
        Color(
            id = R.color.ds_placeholder,
            name = "ds_placeholder",
            title = "Плейсхолдер",
            description = "Плейсхолдер"
        ),
        Color(
            id = R.color.ds_black_primary,
            name = "ds_black_primary",
            title = "Черный основной",
            description = "Цвет табов"
        ),
        Color(
            id = R.color.ds_black_saturated,
            name = "ds_black_saturated",
            title = "Черный насыщенный",
            description = "Цвет текста, кнопок"
        ),
        Color(
            id = R.color.ds_white,
            name = "ds_white",
            title = "Белый",
            description = "Фон блоков, фон внешних страниц"
        )
    )

    override val toolbarContent: ToolbarContent = ToolbarContent.TITLE

    override fun resolveTitle(context: Context) = "Палитра"

    override val subtitle: String = ""

    override val isBackEnabled: Boolean = false
    override val isBottomNavVisible: Boolean = true

    override fun isScrollable(): Boolean = true

    override val bottomNavButton: BottomNavButton = BottomNavButton.NONE
    override fun isCollapsed(): Boolean = false
    override val isSearchVisible: Boolean = false
    override val isFilterVisible: Boolean = false
    override val lastSearchTab = LastSelectedSearchTab.WORKS

    /**
     * These toolbar-host callbacks do nothing on this screen.
     */
    override fun hideKeyboard() {}
    override fun clearSelection() {}
    override fun resetToolbar() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_design_system_colors, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is handed this fragment's colors list, so what it shows follows that list's
        // contents at creation.
        val adapter = ColorAdapter(requireContext(), colors)
        // The inflated layout must contain this id, or the adapter assignment below throws.
        val list = view.findViewById<ListView>(R.id.design_system_colors_list)
        list.adapter = adapter

        // With a null root, the header's own layout_* attributes are dropped and ListView supplies
        // its own layout params.
        val header: View =
            layoutInflater.inflate(R.layout.fragment_design_system_colors_blur_header, null)
        val description: TextView = header.findViewById(R.id.InfoText)

        // fromHtml renders the strong, br and i tags used in these strings.
        val titleInfo = "<strong>Примечание</strong>"
        val typeInfo = "<br>Перечисленные здесь цвета содержаться в файле colors.xml модуля design-system. Все цвета из данной палитры имеют в названии префикс ds_, для отличия от оттенков в стандартной палитре."
        val howToUseTitle = "<br><br><strong>Как использовать</strong>"
        val howToUseUsers = "<br>Для применения цвета достаточно указать его название в качестве значения нужного параметра в xml вот так: <br><i>@color/ds_orange_primary</i><br><br>Применять цвет к необходимому элемену программно рекоммендуется следующим образом:<br><i>view.color = ContextCompat.getColor(requiredContext(), R.color.ds_orange_primary)</i>"
        val addColorTitle = "<br><br><strong>Добавление цветов</strong>"
        val addColorUsers = "<br> После добавления новых цветов в палитру colors.xml необходимо внести соответсвующий цвет в массив colorsData в ColorsFragment.kt для размещения его в данной документации."

        // Concatenation order is display order. Every part after the first begins with its own br,
        // so reordering keeps the spacing.
        val totalText = titleInfo + typeInfo + howToUseTitle + howToUseUsers + addColorTitle + addColorUsers

        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY. Line breaks come only from the explicit br
        // tags in the parts above.
        description.text = HtmlCompat.fromHtml(totalText, 0)
        // The header becomes position 0 of the ListView, so any position reported by list
        // callbacks is one ahead of the index in colors. Adding a header after setting the adapter
        // is only allowed from API 19 on.
        list.addHeaderView(header)
    }

    companion object {}
}
