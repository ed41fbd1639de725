/*
 * Shows a dimension table. The first entry of the list fills two caption labels and the container
 * background. The remaining entries fill a vertical RecyclerView that has gray dividers. The list
 * is set from outside through the public dimensions property before the view is created. It
 * survives recreation by being Java-serialized into the saved-state bundle and read back in
 * onViewCreated, while the ToolbarHost overrides return fixed toolbar and navigation settings.
 */
package ru.zentevia.presentation.fragment.workpage

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.networking.entities.item.DimensionTableData
import ru.zentevia.databinding.FragmentDimensionTableBinding
import ru.zentevia.presentation.fragment.advertising.list.view.GrayDividerItemDecoration
import ru.zentevia.presentation.fragment.workpage.adapter.DimensionTableAdapter
import unnamed.ToolbarHost

class DimensionTableFragment : Fragment(), ToolbarHost {

    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through a safe
     * call.
     */
    private var binding: FragmentDimensionTableBinding? = null

    /**
     * Must be assigned before onViewCreated runs. Its elements must be serializable, or
     * writeObject in onSaveInstanceState throws NotSerializableException.
     */
    var dimensions: List<DimensionTableData>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDimensionTableBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, because the fragment itself can
        // outlive its views.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When the list is null no key is written, so a restore leaves dimensions unchanged.
        dimensions?.let {
            val out = ByteArrayOutputStream()
            val objectOut = ObjectOutputStream(out)
            objectOut.writeObject(dimensions)
            objectOut.close()
            val bytes = out.toByteArray()
            outState.putByteArray(DIMENSION_TABLE_DATA_KEY, bytes)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { state ->
            state.getByteArray(DIMENSION_TABLE_DATA_KEY)?.let { bytes ->
                val objectIn = ByteArrayInputStream(bytes).let(::ObjectInputStream)
                @Suppress("UNCHECKED_CAST")
                dimensions = objectIn.readObject() as? List<DimensionTableData>
                objectIn.close()
            }
        }
        // The first row is the table caption, the remaining rows go to the list
        dimensions?.takeIf { it.isNotEmpty() }?.let { table ->
            val caption = table.take(1)
            binding?.run {
                // The caption row's dimensionValue heads the X column and its
                // dimensionInCentimeter heads the Y column.
                sizeXLabelTextView.text = caption[0].dimensionValue
            }
            binding?.run {
                sizeYLabelTextView.text = caption[0].dimensionInCentimeter
            }
            binding?.run {
                // A null color string falls back to white, while a string that Color.parseColor
                // cannot read throws IllegalArgumentException.
                mainContainer.setBackgroundColor(
                caption[0].containerBackgroundColor?.let { stringColor ->
                    Color.parseColor(
                        stringColor
                    )
                } ?: Color.WHITE)
            }
        }
        binding?.run {
            dimensionTypeRecyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            // With a null list no adapter or divider is set, leaving the list empty.
            dimensions?.let { dimension ->
                val table = dimension.drop(1)
                dimensionTypeRecyclerView.adapter = DimensionTableAdapter(table)
                val decorator = GrayDividerItemDecoration().apply {
                    divider = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.advertising_bottom_divider_pen
                    )!!
                }
                dimensionTypeRecyclerView.addItemDecoration(decorator)
            }
        }
    }


    override fun resolveTitle(context: Context): String {
        return getString(R.string.dimension_table_title)
    }

    /**
     * The toolbar shows only a title with an empty subtitle and search enabled, and back
     * navigation is off.
     */
    override fun isSearchVisible(): Boolean = true
    override fun isFilterVisible(): Boolean = false
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun getSubtitle(): String = ""
    override fun resetToolbar() {}
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun getBottomNavButton(): BottomNavButton  = BottomNavButton.NONE

    override fun isBottomNavVisible() = true
    override fun isBackEnabled() = false
    override fun isCollapsed(): Boolean  = false
    override fun isScrollable() = true

    /**
     * Nothing here holds a selection or focuses input, so both callbacks are no-ops.
     */
    override fun clearSelection() {

    }

    override fun hideKeyboard() {

    }

    companion  object{
        private const val DIMENSION_TABLE_DATA_KEY = "dimensions_table_data"
    }
}
