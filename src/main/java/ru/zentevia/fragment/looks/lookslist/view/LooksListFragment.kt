package ru.zentevia.fragment.looks.lookslist.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.databinding.FragmentLooksListBinding
import ru.zentevia.fragment.looks.lookslist.model.LooksListModel
import ru.zentevia.fragment.looks.lookslist.router.LooksListRouter
import ru.zentevia.fragment.looks.lookslist.viewmodel.LooksListViewModel
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.utils.cart.CartHandler

class LooksListFragment
    : Fragment(),
    NamedFragmentCallback {

    private lateinit var binding: FragmentLooksListBinding
    private var cartHandler: CartHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the options menu that the cart handler's callback rebuilds.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLooksListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The context is passed as a lambda, so it is read at each use and is null once the
        // fragment is detached. Any cart change invalidates the activity's options menu.
        cartHandler = CartHandler(
            { context }, {
                invalidateOptionsMenu()
            }
        )

        // View, model and router are wired anew on every view creation. load() starts the first
        // fetch.
        val listView = LooksListView(binding)
        val viewModel = LooksListViewModel(
            view = listView, model = LooksListModel(), router = LooksListRouter()
        )
        viewModel.load()
    }

    private fun invalidateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    override fun getBottomAppBarTab(): BottomNavButton =
        BottomNavButton.HOME

    override fun onDestroy() {
        super.onDestroy()
        // The cart handler is released only here, when the fragment itself is destroyed.
        cartHandler?.dispose()
    }

    override fun getAnalyticFragmentName(context: Context): String =
        "Модные образы"

    override fun getFragmentName(context: Context): String =
        "Модные образы"

}
