/*
 * Shows the buttons page of the design system. onCreateView inflates a static layout, and
 * onViewCreated fills three text views with HTML-formatted instructions. These cover adding an
 * icon, applying a style in XML or code, and recolouring a button with a ColorStateList. The
 * ToolbarHost members are fixed answers with the same values as the avatar page. resolveTitle
 * gives the label that DesignDocsFragment shows on this page's tab.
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

class ButtonsFragment : Fragment(), ToolbarHost {

    override fun isSearchVisible(): Boolean = false

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isBackEnabled(): Boolean = false

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isFilterVisible(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun resetToolbar() {
    }

    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun clearSelection() {
    }

    /**
     * Used by DesignDocsFragment as the tab label for this page; the context is ignored.
     */
    override fun resolveTitle(context: Context?): String {
        return "Кнопки"
    }

    override fun getSubtitle(): String = ""

    override fun isScrollable(): Boolean = true

    override fun hideKeyboard() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflation happens here. attachToRoot is false because the fragment manager adds the
        // view to its container.
        return inflater.inflate(R.layout.fragment_buttons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each findViewById needs a TextView with that ID in fragment_buttons, or the text
        // assignment fails at runtime. The escaped quotes keep the XML attribute value intact
        // inside the Kotlin string literal. The displayed code is never executed.
        view.findViewById<TextView>(R.id.textButtonIcon).text =
            HtmlCompat.fromHtml(
                "Для иконки в кнопку нужно указать в качестве значения параметра icon необходимый ресурс, например так:<br>" +
                        "<i>app:icon=\"@drawable/ds_filled_text_field_cancel\"</i>" +
                        "<br><br>" +
                        "Для добавления кнопки программно нужный ресурс указывается в качестве значения параметра, например так:<br>" +
                        "<i>materialButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ds_filled_text_field_cancel)</i>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // The style name and the MaterialButton constructor call are shown as italic text through
        // <i>. The <br><br> pair leaves a blank line between the XML advice and the programmatic
        // advice.
        view.findViewById<TextView>(R.id.textButtonStyle).text =
            HtmlCompat.fromHtml(
                "Для применения стиля кнопки нужно разместить компонент MaterialButton в файле xml и указать в качестве значения параметра style необходимый стиль, например так:<br>" +
                        "<i>@style/ds_outlined_button</i>" +
                        "<br><br>" +
                        "Для создания кнопки с нужным стилем программно необходимо указать стиль в конструкторе, например так:<br>" +
                        "<i>val button = MaterialButton(requireContext(), null, R.attr.ds_outlined_button)</i>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // Only this text uses FROM_HTML_MODE_COMPACT instead of LEGACY. The two modes differ in
        // how block-level elements are spaced, and this string contains only <br> and <i>. In the
        // displayed sample, states and colors pair by index, and the minus sign on state_enabled
        // means "not enabled". The indenting tabs collapse when parsed, so only <br> shapes the
        // layout.
        view.findViewById<TextView>(R.id.textButtonColors).text = HtmlCompat.fromHtml(
            "Иногда кнопки придется перекрашивать в нестандартные цвета, например, во время акций, для этого не достаточно будет просто передать значение цвета в параметр backgroundTint, в таком случае кнопка не будет визуально реагировать на нажатия. В таком случае необходимо использовать ColorStateList. Создать его можно следующим образом:<br><br>" +
                    "<i>val states = arrayOf(<br>" +
                    "        \t   intArrayOf(android.R.attr.state_enabled),<br>" +
                    "        \t   intArrayOf(-android.R.attr.state_enabled),<br>" +
                    "       \t   intArrayOf(android.R.attr.state_pressed)<br>" +
                    "        )<br><br>" +
                    "        val colors = intArrayOf(<br>" +
                    "        \t  Color.parseColor(\"#ff0000\"),<br>" +
                    "         \t Color.parseColor(\"#00ff00\"),<br>" +
                    "        \t  Color.parseColor(\"#0000ff\")<br>" +
                    "       )<br><br>" +
                    "        materialButton.backgroundTintList = ColorStateList(states, colors)</i>",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    companion object {}
}
