/*
 * Shows a screen where the user picks a complaint reason from a spinner and submits it.
 * onCreateView builds a ModeratorComplainViewImpl from the hosting MainActivity, the work URL
 * argument and the binding, and attaches the submit callback. It then subscribes to the view
 * model's state, resets that state to loading and calls getClaims. Each state emission is rendered
 * by the first matching branch of one when. The remaining overrides answer ToolbarHost queries
 * with fixed values.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentModeratorComplainBinding
import ru.zentevia.presentation.fragment.support.SupportTopicDataUIModel
import ru.zentevia.presentation.fragment.support.SupportTopicsAdapter
import unnamed.ToolbarHost
import unnamed.intOrZero
import unnamed.show
import unnamed.showShortToastRes

class ModeratorComplainFragment : Fragment(), ToolbarHost {

    val viewModel: ModeratorComplainViewModel by viewModel()
    /**
     * Rebuilt on every onCreateView; its cart handler's subscriptions are cleared both on rebuild
     * and in onDestroy.
     */
    private var viewImpl: ModeratorComplainViewImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A retained instance survives configuration changes, so the previous viewImpl can still
        // be set when onCreateView runs again.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentModeratorComplainBinding.inflate(inflater, container)
        // A view created again releases the previous view's cart handler before replacing it.
        viewImpl?.cartHandler?.clearSubscriptions()
        // requireArguments throws if the fragment has no arguments; a missing URL key falls back
        // to an empty string.
        viewImpl = ModeratorComplainViewImpl(
            activity as MainActivity,
            requireArguments().getString(workUrlArg, ""),
            binding,
        )

        viewImpl?.submitAction = AddMessageToAdminCallback(this@ModeratorComplainFragment)

        // Observed with the view's lifecycle owner rather than the fragment's, because a retained
        // fragment outlives its views.
        viewModel.state.bind(viewLifecycleOwner) { state ->
            viewImpl?.run {
                this.binding.run {
                    val itemNew = state.entityNew
                    val typeNew = state.responseType
                    val topics = state.complainReasons

                    // Branch order matters: error wins over everything, and isLoading hides any
                    // other flags, so a state with isLoading true and non-empty reasons renders
                    // nothing.
                    when {
                        state.error -> {
                            // A failed submit dismisses the dialog and re-enables the button for a
                            // retry; any other error hides the progress panel and shows the
                            // no-connection panel instead.
                            if (state.messageSentError) {
                                progressDialog?.run { if (isShowing) dismiss() }
                                submitButton.isEnabled = true
                            } else {
                                progressPanel.progressLayout.visibility = View.GONE
                                noConnectionPanel.root.show()
                            }
                        }
                        state.isLoading -> Unit
                        // On success the cart count is refreshed, a toast is shown and the screen
                        // is closed.
                        state.messageSent -> {
                            cartHandler.updateCartCount(
                                entity = itemNew,
                                responseType = typeNew,
                            )
                            progressDialog?.run { if (isShowing) dismiss() }
                            showShortToastRes(activity = activity, messageRes = R.string.complain_sent)
                            activity.onBackPressed()
                        }
                        topics.isNotEmpty() -> {
                            reasons = topics
                            cartHandler.updateCartCount(
                                entity = itemNew,
                                responseType = typeNew,
                            )
                            // Reasons become spinner items, each id taken from the reason's type
                            // through intOrZero.
                            val data = topics.map { topic ->
                                SupportTopicDataUIModel(
                                    topicId = topic.type.intOrZero(),
                                    title = topic.title,
                                )
                            }
                            reasonSpinner.run {
                                progressPanel.progressLayout.visibility = View.GONE
                                // The listeners are set before the adapter is assigned.
                                onItemSelectedListener = itemSelectedListener
                                setOnTouchListener(onRulesClick)
                                topicsAdapter = SupportTopicsAdapter<SupportTopicDataUIModel>(
                                    activity,
                                    2131558735,
                                    2131952162,
                                ).apply { setDropDownViewResource(2131558739) }
                                topicsAdapter?.addAll(data)
                                // Trailing placeholder item, selected by default
                                topicsAdapter?.add(SupportTopicDataUIModel(topicId = 0, title = null))
                                adapter = topicsAdapter
                                setSelection(topicsAdapter!!.count)
                            }
                        }
                    }
                }
            }
        }

        // The whole state is replaced rather than modified, so flags such as messageSent from an
        // earlier view cannot close the new screen again.
        viewModel.mutableState.update { ModeratorComplainState(isLoading = true) }
        viewModel.getClaims()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final teardown of the cart handler, in case no later onCreateView does it.
        viewImpl?.cartHandler?.clearSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun isBackEnabled(): Boolean = false

    /**
     * Null context gives a null title.
     */
    override fun resolveTitle(context: Context?): String? = context?.getString(R.string.title_moderat_complain)

    override fun getSubtitle(): String = ""

    override fun isCollapsed(): Boolean = false

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun clearSelection() {  }

    override fun isBottomNavVisible(): Boolean = true

    override fun resetToolbar() {  }

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isScrollable(): Boolean = true

    override fun hideKeyboard() {  }

    companion object {
        /**
         * Keys are prefixed with the class's canonical name so they cannot clash with other
         * fragments' argument keys; this class reads only workUrlArg.
         */
        val workIdArg = ModeratorComplainFragment::class.java.canonicalName + ".WORK_ID_ARG"
        val userIdArg = ModeratorComplainFragment::class.java.canonicalName + ".USER_ID_ARG"
        val workUrlArg = ModeratorComplainFragment::class.java.canonicalName + ".WORK_URL_ARG"
    }
}
