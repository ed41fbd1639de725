/*
 * Builds two lists from flat view data grouped by groupId: the pinned bottom list gets one section
 * per groupId 0 entry, and the main list gets one section per other id, with same-id entries
 * merged. Each update rebuilds both adapters. A one-shot pre-draw listener then calls
 * onStartDrawing on UplistView cells of both lists, once per update.
 */
package ru.zentevia.fragment.uplist.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.databinding.FragmentUplistBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.uplist.UplistFragmentContract

/**
 * owner may be null and is passed as is to both adapters.
 */
class UplistFragmentView(private var owner: MainActivity?,
                         private val binding: FragmentUplistBinding
) : UplistFragmentContract.View {

    /** Начата или нет уже отрисовка вью */
    private var viewIsNowDrawing: Boolean = false

    /** Секции основного списка */
    private val items: MutableList<UplistSection> = mutableListOf()

    /** Ссылка на основной RecyclerView */
    var commonRecyclerView : RecyclerView = binding.recyclerView

    /** Ссылка на закреплённый нижний RecyclerView */
    var stickyRecyclerView: RecyclerView = binding.recyclerViewBottom

    /**
     * Example: groupIds 1, 5, 1, 0, 0 give the main list an UpperBlockSection holding both id 1
     * entries and a CentralBlockSection for 5, and the bottom list two single-entry sections;
     * section order follows first appearance.
     */
    override fun updateItems(viewData: List<UplistFragmentContract.View.ViewData>) {
        val adapterList = mutableListOf<UplistSection>()
        val stickyAdapterList = mutableListOf<UplistSection>()
        val sectionMap: MutableMap<Int, UplistSection> = mutableMapOf()
        // The main adapter is given this same list, so it is emptied here and refilled below
        // rather than replaced.
        items.clear()
        // Reset so the listener added below notifies cells for this update.
        viewIsNowDrawing = false

        viewData.forEach {
            var section : UplistSection? = null

            if (sectionMap[it.groupId] != null) {
                sectionMap[it.groupId]?.apply {
                    section = this

                }
                section?.viewDatas?.add(it)
            } else {
                when {
                    // Id 0 sections are never stored in sectionMap, so repeated id 0 entries are
                    // not merged.
                    it.groupId == 0 -> {
                        stickyAdapterList.add(CentralBlockSection(viewDatas = mutableListOf(it)))
                    }
                    it.groupId == 1 -> {
                        section = UpperBlockSection(viewDatas = mutableListOf(it))
                        adapterList.add(section!!)
                    }
                    else -> {
                        section = CentralBlockSection(viewDatas = mutableListOf(it))
                        adapterList.add(section!!)
                    }
                }
            }
            // Registers a new section under its id; for an existing one this rewrites the same
            // entry.
            if (it.groupId != 0)
                section?.let {
                    sectionMap[it.viewDatas.first().groupId] = section!!
                }
        }

        items.addAll(adapterList)

        // Layout managers and adapters are created anew on every update.
        stickyRecyclerView.layoutManager =  LinearLayoutManager(binding.root.context)
        stickyRecyclerView.adapter = UplistCellAdapter(owner, stickyAdapterList)
        stickyRecyclerView.adapter?.notifyDataSetChanged()

        commonRecyclerView.layoutManager =  LinearLayoutManager(binding.root.context)
        commonRecyclerView.adapter = UplistCellAdapter(owner, items)
        commonRecyclerView.adapter?.notifyDataSetChanged()

        /** Навешиваем на список слушатель, реагирующий на то, что ресайклер начинает отрисовываться */
        commonRecyclerView.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed on the first pre-draw, so it runs once; returning true lets that
                    // frame draw.
                    commonRecyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                    if (!viewIsNowDrawing) {
                            onStartDrawing()
                            viewIsNowDrawing = true
                    }
                    return true
                }
            }
        )
    }

    /** Вызывается, когда начинается отрисовка recyclerView на полочке */
    private fun onStartDrawing() {
        /** Оповещаем ячейки закреплённого списка */
        for (i in 0..(stickyRecyclerView.layoutManager?.childCount?: 0)) {
            (stickyRecyclerView.layoutManager?.getChildAt(i) as? LinearLayout)?.children?.forEach {
                // Only views that are direct children of a LinearLayout row and implement
                // UplistView are notified; other rows are skipped.
                if (it is UplistView)
                    it.onStartDrawing()
            }
        }

        /** Определяем число дочерних элементов у списка и переходим к каждому */
        for (i in 0..(commonRecyclerView.layoutManager?.childCount?: 0)) {
            (commonRecyclerView.layoutManager?.getChildAt(i) as? LinearLayout)?.children?.forEach {
                if (it is UplistView)
                    it.onStartDrawing()
            }
        }
    }

     override fun progressBar(isShown: Boolean) {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        binding.progressBar.progressPanel.visibility = if (isShown) View.VISIBLE else View.GONE
    }
}
