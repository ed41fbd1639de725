package ru.zentevia.presentation.fragment.uplist

// Written from its callers (no source in the tree): UplistFragment builds it and drives the load,
// and the compiled callbacks in unnamed (SwitchCallback2 kind 9, ConstraintBlockLambda kind 8)
// show what showTemplates and onStateChanged do.

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ru.zentevia.presentation.fragment.uplist.model.UplistModel
import ru.zentevia.presentation.fragment.uplist.parser.UplistTemplateParserFactory
import ru.zentevia.presentation.fragment.uplist.view.CentralBlockSection
import ru.zentevia.presentation.fragment.uplist.view.UplistCellAdapter
import ru.zentevia.presentation.fragment.uplist.view.UplistFragmentView
import ru.zentevia.presentation.fragment.uplist.view.UpperBlockSection
import unnamed.ActivityProvider
import unnamed.UplistActionFactory
import unnamed.UplistPreDrawListener
import unnamed.UplistSection

class UplistFragmentViewModel(
    val activityProvider: ActivityProvider,
    val parserFactory: UplistTemplateParserFactory,
    val view: UplistFragmentView,
    val model: UplistModel,
    val router: UplistFragmentRouter
) {
    /**
     * Set by UplistFragment so the page is requested once per view.
     */
    var started = false
    var isLoading = false

    /**
     * Hooks the model's progress callback to the screen's progress panel and shows it when asked.
     */
    fun start(showProgress: Boolean) {
        model.showProgress = { onStateChanged(it) }
        showLoading(showProgress)
    }

    fun onStateChanged(isShown: Boolean) {
        showLoading(isShown)
    }

    fun showLoading(isShown: Boolean) {
        view.binding.progressLayout.root.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * Parses the templates into rows and groups them: group 0 rows each get their own section in
     * the upper list, group 1 starts an upper block, any other group a central block, and later
     * rows of a known group join its section.
     */
    fun showTemplates(templates: List<UplistFragmentContract.Model.Template>, actionProvider: UplistFragmentActionProvider) {
        UplistFragmentActionProvider.rxBus.dispose()
        val cells = ArrayList<UplistFragmentContract.View.ViewData>()
        for (template in templates) {
            // Templates whose type has no parser are skipped.
            val parser = parserFactory.parsers[template.templateId] as UplistActionFactory?
            parser?.createAction(template, actionProvider)?.let { cells.add(it) }
        }
        val root = view.binding.root
        val groupedSections = ArrayList<UplistSection>()
        val singleCells = ArrayList<CentralBlockSection>()
        val groupIdHashMap = LinkedHashMap<Int, UplistSection>()
        val blocks = view.sections as ArrayList<UplistSection>
        blocks.clear()
        view.loaded = false
        for (cell in cells) {
            var sectionGroup: UplistSection? = groupIdHashMap[cell.groupId]
            if (sectionGroup != null) {
                sectionGroup.items.add(cell)
            } else if (cell.groupId == 0) {
                singleCells.add(CentralBlockSection(mutableListOf(cell)))
            } else if (cell.groupId == 1) {
                sectionGroup = UpperBlockSection(mutableListOf(cell))
                groupedSections.add(sectionGroup)
            } else {
                sectionGroup = CentralBlockSection(mutableListOf(cell))
                groupedSections.add(sectionGroup)
            }
            if (cell.groupId != 0 && sectionGroup != null) {
                groupIdHashMap[cell.groupId] = sectionGroup
            }
        }
        blocks.addAll(groupedSections)
        view.upperRecyclerView.layoutManager = LinearLayoutManager(root.context)
        view.upperRecyclerView.adapter = UplistCellAdapter(singleCells)
        view.upperRecyclerView.adapter?.notifyDataSetChanged()
        view.lowerRecyclerView.layoutManager = LinearLayoutManager(root.context)
        view.lowerRecyclerView.adapter = UplistCellAdapter(blocks)
        view.lowerRecyclerView.adapter?.notifyDataSetChanged()
        view.lowerRecyclerView.viewTreeObserver.addOnPreDrawListener(UplistPreDrawListener(view))
        // Rows that carry a payload are handed to the provider, which sends them with a payment.
        actionProvider.sourceViewDatas.datas = ArrayList(cells.filterIsInstance<UplistFragmentContract.View.SourceViewData>())
        isLoading = false
        showLoading(false)
    }

    fun showErrorState() {
        isLoading = false
        showLoading(false)
    }
}
