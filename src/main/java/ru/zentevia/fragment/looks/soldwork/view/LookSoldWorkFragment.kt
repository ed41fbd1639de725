/*
 * Hosts the sold look-work screen. onViewCreated wires a LookSoldWorkView over the inflated
 * binding, a LookSoldWorkModel built from the work id argument and the menu handler, and a
 * LookSoldWorkRouter into a view model, then starts loading. The options menu inflates a share
 * menu, hands its share item to the menu handler and lets the cart handler add to the menu; cart
 * updates re-invalidate the activity menu. The order of calls matters: onCreateView sets the
 * binding before onViewCreated uses it, and onCreateOptionsMenu dereferences menuHandler with !!,
 * so it depends on onViewCreated having run first.
 */
package ru.zentevia.fragment.looks.soldwork.view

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
import ru.zentevia.databinding.FragmentLookSoldWorkBinding
import ru.zentevia.fragment.looks.soldwork.LookSoldWorkContract
import ru.zentevia.fragment.looks.soldwork.model.LookSoldWorkModel
import ru.zentevia.fragment.looks.soldwork.router.LookSoldWorkRouter
import ru.zentevia.fragment.looks.soldwork.viewmodel.LookSoldWorkViewModel
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.workpage.handler.WorkMenuHandler
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.ext.put

/**
 * Argument key written by getInstance and read by getWorkId.
 */
private const val WORK_ID = "work_id"

class LookSoldWorkFragment : Fragment(), NamedFragmentCallback {

    /**
     * Both handlers are created in onViewCreated and stay null until then.
     */
    private var menuHandler: WorkMenuHandler? = null
    private var cartHandler: CartHandler? = null

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentLookSoldWorkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentLookSoldWorkBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disposes any handler left from an earlier view creation before replacing it; onDestroy
        // disposes the last one.
        cartHandler?.dispose()
        cartHandler = CartHandler(
            context = { this.context },
            onCartUpdate = { this.invalidateOptionsMenu() }
        )

        menuHandler = object : WorkMenuHandler(this) {
            override fun onFavoriteChanged(value: Boolean) {
            }
        }

        val viewState: LookSoldWorkContract.View = LookSoldWorkView(fragment = this, binding = binding)
        val model = LookSoldWorkModel(workId = getWorkId(), menuHandler = menuHandler!!)
        val router = LookSoldWorkRouter()

        // The view model is held only by this local variable, and load runs once each time the
        // view is created.
        val viewModel = LookSoldWorkViewModel(
            view = viewState,
            model = model,
            router = router
        )

        viewModel.load()
    }

    override fun getFragmentName(context: Context?): String = ""

    override fun getAnalyticFragmentName(context: Context?): String = ""

    private fun invalidateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.share_sketch_menu, menu)
        // The !! throws if the menu is created before onViewCreated has assigned menuHandler.
        menuHandler!!.setShareItem(menu.findItem(R.id.menu_share))
        cartHandler?.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here; every item still goes to super, whose result is
        // returned.
        when (item.itemId) {
            R.id.menu_share -> {
                menuHandler?.performShare()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun getWorkId(): Long {
        // Both missing arguments and a missing key give 0, so a fragment created without
        // getInstance loads work id 0.
        return arguments?.getLong(WORK_ID) ?: 0L
    }

    override fun onDestroy() {
        super.onDestroy()
        cartHandler?.dispose()
    }

    companion object {
        /**
         * Stores workId under WORK_ID through the project's put extension on Bundle.
         */
        fun getInstance(workId: Long): LookSoldWorkFragment = LookSoldWorkFragment().apply {
            arguments = Bundle().apply {
                put(WORK_ID, workId)
            }
        }
    }
}
