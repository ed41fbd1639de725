/*
 * Builds a static showcase screen for the Material Slider and RangeSlider styles. onCreateView
 * inflates the layout, and onViewCreated then fills its help TextViews with HTML-formatted Russian
 * usage notes and sets up the demo sliders in that layout. Every ToolbarHost override returns a
 * constant, so the host always shows a plain title toolbar with bottom navigation and no back,
 * search or filter controls.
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
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import unnamed.HtmlTextHelper
import unnamed.ToolbarHost

/**
 * Holds no state of its own. onViewCreated looks up its views by id, so it depends on the tree
 * that onCreateView has just inflated.
 */
class SliderFragment : Fragment(), ToolbarHost {

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isBottomNavVisible(): Boolean = true

    override fun isBackEnabled(): Boolean = false

    override fun isSearchVisible(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    /**
     * Left empty because none of the toolbar answers change while the fragment is shown.
     */
    override fun resetToolbar() {
    }

    override fun getSubtitle(): String = ""

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isScrollable(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    /**
     * Returns the non-null Unit through the nullable Unit? type; there is no selection to clear.
     */
    override fun clearSelection(): Unit? = Unit

    override fun hideKeyboard() {
    }

    /**
     * A fixed Russian title; the context parameter is not used.
     */
    override fun resolveTitle(context: Context): String = "Слайдер"

    override fun isCollapsed(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would give the view a parent too early.
        return inflater.inflate(2131558613, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The nested calls run inner first: the plain Slider note is handled with the first
        // TextView, that result is cast to TextView for the RangeSlider note, and its result is
        // cast to RangeSlider and given thumbs at 15f and 75f. A result of any other type fails
        // the cast with ClassCastException. Material's slider requires values inside
        // valueFrom..valueTo and a stepSize of 10f that evenly divides that range, and it throws
        // otherwise.
        super.onViewCreated(view, savedInstanceState)

        (HtmlTextHelper.setHtmlTextAndFindView(
            "Для применения стиля слайдера c диапозоном нужно разместить компонент RangeSlider в файле xml и указать в качестве значения параметра style необходимый стиль, например так:<br>" +
                    "<i>@style/ds_slider</i><br><br>" +
                    "Для создания слайдера с нужным стилем программно необходимо указать стиль в конструкторе, например так:<br>" +
                    "<i>val slider = RangeSlider(requireContext(), null, R.attr.ds_slider)</i>",
            0,
            HtmlTextHelper.setHtmlTextAndFindView(
                "Для применения стиля слайдера нужно разместить компонент Slider в файле xml и указать в качестве значения параметра style необходимый стиль, например так:<br>" +
                        "<i>@style/ds_slider</i><br><br>" +
                        "Для создания слайдера с нужным стилем программно необходимо указать стиль в конструкторе, например так:<br>" +
                        "<i>val slider = Slider(requireContext(), null, R.attr.ds_slider)</i>",
                0,
                view.findViewById<TextView>(2131364331),
                view,
                2131364389
            ) as TextView,
            view,
            2131364083
        ) as RangeSlider).values = mutableListOf(15f, 75f)
        (HtmlTextHelper.setHtmlTextAndFindView(
            "Слайдер поддерживает выставление значения по шагам, чтобы включить эту опцию необходимо выставить необходимое значение параметру stepSize, например так:<br>" +
                    "<i>slider.stepSize = 10f</i>",
            0,
            view.findViewById<TextView>(2131364390),
            view,
            2131364084
        ) as Slider).stepSize = 10f
        // The plain HtmlCompat call is enough here because no view has to be passed on. Flag 0 is
        // FROM_HTML_MODE_LEGACY, so <br> and <i> render as line breaks and italics.
        view.findViewById<TextView>(2131364391).text = HtmlCompat.fromHtml(
            "Чтобы слайдер с диапозоном функционаривал правильно, нужно выставить ему значения по умолчанию, например так:<br>" +
                    "<i>slider.values = mutableListOf(15f,75f)</i>",
            0
        )
    }

    /**
     * Empty; nothing in this class reads from it.
     */
    companion object {}
}
