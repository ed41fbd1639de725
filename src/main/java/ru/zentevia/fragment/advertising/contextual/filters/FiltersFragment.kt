/*
 * Hosts the filters screen: it creates a FiltersView, then in onViewCreated builds Presenter,
 * Model, Router and ToolbarHandler around it and passes the preselected filter map to the
 * presenter. Toolbar menu taps go to ToolbarHandler, which the presenter has given a clear
 * listener. The caller supplies preselected ids and a result callback through newInstance, and
 * Router later calls that callback with the applied map.
 */
package ru.zentevia.fragment.advertising.contextual.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.fragment.advertising.contextual.filters.view.FiltersView
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback

class FiltersFragment : Fragment(), NamedFragmentCallback {

    private var owner: MainActivity? = null

    private var toolbarHandler: ToolbarHandler? = null

    /**
     * Receives the applied filter map from Router; the default does nothing.
     */
    var onResult: (Map<String, String>) -> Unit = {}

    private var selectedFilters: Map<String, String> = mapOf()

    private var presenter: Presenter? = null

    companion object {
        fun newInstance(ownerActivity: MainActivity?, preSelectedFilters: Map<String, String>, onResultReceiver: (Map<String, String>) -> Unit): FiltersFragment = FiltersFragment().also {
            it.owner = ownerActivity
            it.onResult = onResultReceiver
            it.selectedFilters = preSelectedFilters
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
        return FiltersView(context!!).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the owner given to newInstance with the hosting activity; the cast throws if
        // the host is not a MainActivity.
        owner = activity as MainActivity
        toolbarHandler = ToolbarHandler()
        presenter = Presenter(
                fragment = this,
                model = Model(fragment = this),
                view = view as FiltersView,
                router = Router(owner, this),
                toolbarHandler = toolbarHandler!!
        )
        // viewIsReady runs first so the option request starts; selectFilters then stores the
        // preselected map, which the load's success path applies again once the lists exist.
        presenter?.run {
            viewIsReady()
            selectFilters(selectedFilters)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops items from other menus so only the clear button shows.
        menu.clear()
        inflater.inflate(R.menu.menu_clear_button, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // Every item is reported as handled, including ones ToolbarHandler ignores.
        toolbarHandler?.handleClick(item.itemId)
        return true
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return "Фильтры"
    }

    override fun getFragmentName(context: Context?): String {
        return "Фильтры"
    }
}
