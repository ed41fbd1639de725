/*
 * Shows the design-system guide page on icons: usage, naming rules and recoloring, each explained
 * in HTML text beside a live example. The ToolbarHost overrides fix the toolbar to a plain title
 * with back navigation, the bottom bar shown, and search and filter hidden. onCreateView inflates
 * the layout. onViewCreated then fills the three description texts through
 * ActionExecutor.setHtmlTextAndFindView. Each call's returned view is either decorated as an
 * example or, for the naming step, used as the text target of the next call, so the three calls
 * must stay in this order.
 */
package ru.zentevia.presentation.fragment.design.fragments

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent

import unnamed.ActionExecutor
import unnamed.ToolbarHost

/**
 * The overrides below are read by the hosting screen to set up its toolbar and bottom navigation
 * while this page is shown.
 */
class IconFragment: Fragment(), ToolbarHost {

    companion object {}

    fun isSearchEnabled() = false

    override fun isFilterVisible() = false

    fun isShareVisible() = false

    fun onToolbarActionClick() {}

    fun isBackButtonVisible() = true

    fun isToolbarHidden() = false

    override fun getBottomNavButton() = BottomNavButton.NONE

    fun onNavigationClick() = Unit

    fun onToolbarMenuClick() {}

    fun isToolbarVisible() = true

    override fun getToolbarContent() = ToolbarContent.TITLE

    /**
     * The context is ignored; the title is the same fixed string in every locale.
     */
    override fun resolveTitle(context: Context) = "Иконки"

    override fun getSubtitle() = ""

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    /**
     * Forwards to isSearchEnabled, which is false, so the search control stays hidden.
     */
    override fun isSearchVisible() = isSearchEnabled()

    /**
     * Follows isBackButtonVisible, so back navigation is enabled whenever the back button is
     * shown, which here is always.
     */
    override fun isBackEnabled() = isBackButtonVisible()

    override fun isBottomNavVisible() = true

    override fun isCollapsed() = false

    override fun isScrollable() = true

    override fun hideKeyboard() {}

    override fun clearSelection() {}

    override fun resetToolbar() {}

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_design_icons, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each call puts the HTML text into the given TextView and returns the view with the given id
        (ActionExecutor.setHtmlTextAndFindView(
            "Для размещения иконок рекомендуется использовать компонент ImageView, для которого в качесвте параметра нужно указать нужную иконку. В xml этим параметром является значение <i>srcCompat</i>, в коде же это делается следующим образом:<br><i>imageView.setBackgroundResource(R.drawable.ds_icon_eye)</i><br>Все иконки должны быть представлны в векторном формате.",
            0,
            view.findViewById<TextView>(R.id.icons_usage_description),
            view,
            R.id.icon_usage_example
        ) as ImageView).also {
            // Applies the same call that the usage text shows, so the example matches the quoted
            // code.
            it.setBackgroundResource(R.drawable.ds_icon_eye)
        }

        // Cast to TextView because the next call writes the recoloring text into it; a different
        // view type under this id would throw ClassCastException.
        val colorDescription = ActionExecutor.setHtmlTextAndFindView(
            "При добавлении иконок рекомендуется размещать их в папке drawable модуля design-system. При этом следует соблюдать четкий регламент нейминга:<br>" +
                    "1) Все иконки должны носить название начинающееся с префикса ds_icon_.<br>" +
                    "2) Далее должно быть четкое и внятное описание того, что изображено на иконке.<br>" +
                    "3) Если иконка имеет несклько вариаций в зависимости от состояния, то к названию следует добавить постфикс, например: _active.<br>" +
                    "В результате должно получиться что-то типа ds_icon_eye_active, это и будет валидным наименованием иконки.<br>" +
                    "<b>Примечание:</b> Не стоит создавать вариации иконок, если они отличаются лишь цветом. Перекрас иконок должен выполняться программно или на стадии верстки. Об этом ниже.",
            0,
            view.findViewById<TextView>(R.id.icons_naming_description),
            view,
            R.id.icons_color_description
        ) as TextView

        (ActionExecutor.setHtmlTextAndFindView(
            "Для изменения цвета иконки внутри xml-файла необходимо указать необходимый цвет в параметре <i>tint</i> компонента ImageView.<br>Изменение цвета через код также доступно. Для этого необходимо выполнить следующее:<br><i>imageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.orange_primary), PorterDuff.Mode.SRC_IN)</i>",
            0,
            colorDescription,
            view,
            R.id.icon_color_example
        ) as ImageView).also {
            // Set as the image, not the background, because ImageView.setColorFilter tints only
            // the image drawable, so the tint applied next would not reach a background.
            it.setImageResource(R.drawable.ds_icon_eye)
        }

        // SRC_IN keeps the icon's shape from its alpha and fills it with the orange color, so a
        // single-color drawable can be recolored without a separate asset.
        view.findViewById<ImageView>(R.id.icon_color_example)
            .setColorFilter(requireContext().getColor(R.color.orange_primary), PorterDuff.Mode.SRC_IN)
    }

}
