/*
 * Hosts the screen for a single look. Each time the view is created, it rebuilds the cart handler,
 * view, model, router and view model, then starts loading. getInstance puts the title and look id
 * into the arguments, and they are read back from there. The title is used as both the display
 * name and the analytics name. The fragment keeps only the view and the cart handler in fields,
 * because those are the two it must release.
 */
package ru.zentevia.fragment.looks.lookpage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.databinding.FragmentLookPageBinding
import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.fragment.looks.lookpage.model.LookPageModel
import ru.zentevia.fragment.looks.lookpage.router.LookPageRouter
import ru.zentevia.fragment.looks.lookpage.viewmodel.LookPageViewModel
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.ext.put

class LookPageFragment : Fragment(), NamedFragmentCallback {

    private var lookPageView: LookPageContract.View? = null

    private var cartHandler: CartHandler? = null

    companion object {
        private const val TITLE = "title"
        private const val LOOK_ID = "look_id"

        fun getInstance(title: String, lookId: Long): LookPageFragment {
            val fragment = LookPageFragment()
            val args = Bundle()
            args.put(TITLE, title)
            args.put(LOOK_ID, lookId)

            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentLookPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment for options-menu callbacks, so the activity's
        // invalidateOptionsMenu, triggered from the cart handler's callback, also rebuilds this
        // fragment's menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLookPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated can run again when the view is recreated while the fragment lives on. The
        // previous handler and view are released before they are replaced.
        cartHandler?.dispose()
        lookPageView?.onDestroy()
        // Context is passed as a lambda, so the handler reads the fragment's current context,
        // which may be null, each time it needs it.
        cartHandler = CartHandler({ context }, { invalidateOptionsMenu() })

        val lookPageView = LookPageView(binding)
        this.lookPageView = lookPageView
        // cartHandler was assigned just above, so the non-null assertion holds here.
        val model = LookPageModel(getLookId(), cartHandler!!)
        val router = LookPageRouter()

        // The view model is not kept in a field; load() starts the data flow at once.
        LookPageViewModel(
            view = lookPageView,
            model = model,
            router = router
        ).load()
    }

    private fun invalidateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    override fun getFragmentName(context: Context?): String = getTitle()

    override fun getAnalyticFragmentName(context: Context?): String = getTitle()

    /**
     * If the arguments or the key are missing, the title is an empty string.
     */
    private fun getTitle() = arguments?.run { getString(TITLE) } ?: ""

    /**
     * getLong falls back to 0 for a missing key, and a missing bundle also gives 0.
     */
    private fun getLookId(): Long = arguments?.run { getLong(LOOK_ID) } ?: 0

    /**
     * Both are released here and before being replaced in onViewCreated; lookPageView forwards to the onDestroy callback of the last
     * ViewData, if any.
     */
    override fun onDestroy() {
        super.onDestroy()

        cartHandler?.dispose()
        lookPageView?.onDestroy()
    }
}
