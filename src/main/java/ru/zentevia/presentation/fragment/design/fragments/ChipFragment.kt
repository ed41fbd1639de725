/*
 * Builds a design-system demo screen for chips. onCreateView inflates fragment_chip. onViewCreated
 * sets two HTML notes: one on placing chips inside a ChipGroup styled with ds_chip_group and
 * styling each chip in XML or in code, and one on switching the group from single to multiple
 * selection. ToolbarHost queries get the same fixed answers as on the checkbox screen, except that
 * the title is "Чипы".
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
import com.google.android.material.chip.ChipGroup
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import unnamed.ToolbarHost

class ChipFragment : Fragment(), ToolbarHost {
    override fun resolveTitle(context: Context): String = "Чипы"
    override fun getSubtitle(): String = ""
    override fun isFilterVisible(): Boolean = false
    override fun isScrollable() = true
    override fun isSearchVisible(): Boolean = false
    override fun isCollapsed(): Boolean = false
    /**
     * There is no override modifier here, so ToolbarHost does not declare this function and the
     * host cannot call it through that interface; the same holds for the three click handlers
     * below.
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
     * The layout is inflated with attachToRoot false, because the FragmentManager attaches the
     * returned view itself; the container only supplies layout params for the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_chip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "\u0421" in "\u0421hip" is a Cyrillic letter
        view.findViewById<TextView>(R.id.note).text = HtmlCompat.fromHtml(
            "Для работы с \u0421hip, нужно для начала создать компонент ChipGroup, применить к нему стиль R.style.ds_chip_group, и в нем уже размещать чипы.<br>К самим чипам также нужно применить стиль, через xml, например так:<br><i>@style/ds_chip</i>, или программно в конструкторе, например так:<br><i>val chip = Chip(requireContext(), null, R.style.ds_chip)</i>.<br>",
            0
        )
        // Parsed in legacy mode (flag 0) like the note above, but this text contains no tags, so
        // it renders as plain text.
        view.findViewById<TextView>(R.id.singleSelectionNote).text = HtmlCompat.fromHtml(
            "Изначально в стилях R.style.ChipGroup указано, что подразумевается выбор только одного элемента. Но это можно изменить, выставив для ChipGroup значение параметра isSingleSelection равным false, тогда можно будет выбрать несколько чипов.",
            0
        )
        val chipGroup = ChipGroup(
            requireContext(),
            null,
            R.style.ds_chip_group
        )
        chipGroup.isSingleSelection
    }
}
