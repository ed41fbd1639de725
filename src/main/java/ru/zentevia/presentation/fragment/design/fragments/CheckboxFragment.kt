/*
 * Builds a design-system demo screen for checkboxes, radio buttons and switches. onCreateView
 * inflates the fragment_checkbox layout. onViewCreated then fills three note TextViews with
 * HTML-formatted Russian instructions on applying the ds_ styles, either from XML or from a
 * constructor, and attaches listeners to the sample checkbox, button and radio button. The
 * ToolbarHost overrides return constants, so the toolbar setup the host reads from this fragment
 * never changes with state.
 */
package ru.zentevia.presentation.fragment.design.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import unnamed.ToolbarHost

/**
 * Every ToolbarHost answer here is a fixed value: a title-only toolbar titled "Флаги", an empty
 * subtitle, search and filter hidden, scrollable and not collapsed, back disabled, and bottom
 * navigation shown with BottomNavButton.NONE. hideKeyboard, clearSelection and resetToolbar do
 * nothing.
 */
class CheckboxFragment : Fragment(), ToolbarHost {
    override fun resolveTitle(context: Context): String = "Флаги"
    override fun getSubtitle(): String = ""
    override fun isFilterVisible(): Boolean = false
    override fun isScrollable() = true
    override fun isSearchVisible(): Boolean = false
    override fun isCollapsed(): Boolean = false
    /**
     * Declared without override, so this function and the click handlers below are not
     * implementations of ToolbarHost members.
     */
    fun isToolbarVisible(): Boolean = true
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun isBackEnabled(): Boolean = false
    override fun isBottomNavVisible(): Boolean = true
    override fun hideKeyboard() {}
    override fun clearSelection() {}
    override fun resetToolbar() {}

    fun onSearchClick() {}

    fun onFilterClick() {}

    fun onNavigationClick(): Unit? = Unit

    companion object {}

    /**
     * attachToRoot is false because the FragmentManager adds the returned view to the container
     * itself. The container is passed only so the layout root's layout params are resolved against
     * it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_checkbox, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so each <br> becomes a line break and the
        // <i> spans holding the sample style name and constructor call render in italics. The two
        // notes below are parsed the same way.
        view.findViewById<TextView>(R.id.checkboxNote).text = HtmlCompat.fromHtml(
            "Для применения стиля checkBox нужно разместить компонент MaterialCheckBox в файле xml и указать в качестве значения параметра style необходимый стиль, например так:<br><i>@style/ds_checkbox</i><br><br>Для создания checkBox с нужным стилем программно необходимо указать стиль в конструкторе, например так:<br><i>val checkbox = MaterialCheckBox(requireContext(),null, R.attr.ds_checkbox)</i>",
            0
        )
        view.findViewById<TextView>(R.id.radioButtonNote).text = HtmlCompat.fromHtml(
            "Работая с radioButton нужно в первую очередь создать компонент RadioGroup, в котором размесить несколько MaterialRadioButton в файле xml и указать в качестве значения параметра style необходимый стиль, например так:<br><i>@style/ds_radio_button</i><br><br>Для создания radioButton с нужным стилем программно необходимо указать стиль в конструкторе, например так:<br><i>val radioButton = MaterialRadioButton(requireContext(),null, R.attr.ds_radiobutton)</i>",
            0
        )
        view.findViewById<TextView>(R.id.switchNote).text = HtmlCompat.fromHtml(
            "Для применения стиля switch нужно разместить компонент SwitchMaterial в файле xml и указать в качестве значения параметра style необходимый стиль, например так:<br><i>@style/ds_switch</i><br><br>Для создания switch с нужным стилем программно необходимо указать стиль в конструкторе, например так:<br><i>val switch = SwitchMaterial(requireContext(),null, R.attr.ds_switch)</i>",
            0
        )
        view.findViewById<MaterialCheckBox>(R.id.materialCheckbox)
            .setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            }
        view.findViewById<MaterialButton>(R.id.proveButton).setOnClickListener {
        }
        view.findViewById<MaterialRadioButton>(R.id.radioButton).setOnCheckedChangeListener { buttonView, isChecked ->
        }
    }
}
