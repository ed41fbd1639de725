// Stand-in for navigation-fragment's NavHostFragment (androidx.navigation:navigation-fragment, not
// served here): a fragment whose NavHostController shows fragment and dialog destinations in it,
// with the graph given by create(graphResId).
package androidx.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavHost
import androidx.navigation.NavHostController
import androidx.navigation.Navigation

open class NavHostFragment : Fragment(), NavHost {
    private var navHostController: NavHostController? = null

    override val navController: NavController
        get() = checkNotNull(navHostController) { "NavController is not available before onCreate()" }

    override fun onCreate(savedInstanceState: Bundle?) {
        val controller = NavHostController(requireContext())
        navHostController = controller
        controller.setLifecycleOwner(this)
        controller.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        controller.setViewModelStore(viewModelStore)
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(requireContext(), childFragmentManager))
        controller.navigatorProvider.addNavigator(FragmentNavigator(requireContext(), childFragmentManager, containerId))
        val navState = savedInstanceState?.getBundle(KEY_NAV_STATE)
        if (navState != null) {
            controller.restoreState(navState)
        }
        val graphId = arguments?.getInt(KEY_GRAPH_ID) ?: 0
        if (graphId != 0) {
            controller.setGraph(graphId, arguments?.getBundle(KEY_START_ARGS))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = containerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The library sets the controller on the parent view only when that view's id equals this
        // fragment's id; here any parent gets it.
        Navigation.setViewNavController(view, navController)
        // the parent of this fragment's view finds the controller too, as with a <fragment> tag
        (view.parent as? View)?.let { Navigation.setViewNavController(it, navController) }
        // This host is always made primary here. The library does this only for a default nav host
        // (app:defaultNavHost), which create() never sets.
        parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navHostController?.saveState()?.let { outState.putBundle(KEY_NAV_STATE, it) }
    }

    private val containerId: Int
        get() = if (id != 0 && id != View.NO_ID) id else DEFAULT_CONTAINER_ID

    companion object {
        private const val KEY_GRAPH_ID = "navHost:graphId"
        private const val KEY_START_ARGS = "navHost:startDestinationArgs"
        private const val KEY_NAV_STATE = "navHost:navControllerState"
        private val DEFAULT_CONTAINER_ID = View.generateViewId()

        @JvmStatic
        @JvmOverloads
        fun create(graphResId: Int, startDestinationArgs: Bundle? = null): NavHostFragment =
            NavHostFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_GRAPH_ID, graphResId)
                    putBundle(KEY_START_ARGS, startDestinationArgs)
                }
            }

        /** The NavController of the nearest NavHostFragment around fragment, or of its view. */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) return current.navController
                val primary = current.parentFragmentManager.primaryNavigationFragment
                if (primary is NavHostFragment) return primary.navController
                current = current.parentFragment
            }
            fragment.view?.let { return Navigation.findNavController(it) }
            (fragment as? DialogFragment)?.dialog?.window?.decorView?.let { return Navigation.findNavController(it) }
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }
    }
}
