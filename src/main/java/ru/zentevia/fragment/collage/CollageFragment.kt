/*
 * Hosts the home screen. Each time the view is created it builds a MainScreenViewModel from a
 * fresh MainScreenModel, a MainScreenView over the layout binding and a router, then loads it;
 * onResumeFragment loads it again. An RxBusSession routes search events to works, masters or
 * profile result screens opened through the owning MainActivity, and also handles banner refresh
 * and email-confirmation updates. On every resume the email-not-confirmed label is refreshed by
 * fetching the user's own profile. onDestroy disposes the bus session, the handlers, the profile
 * request and the model.
 */
package ru.zentevia.fragment.collage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import org.json.JSONObject

import ru.zentevia.R
import ru.zentevia.databinding.FragmentCollageBinding
import ru.zentevia.drawer.AccountTypes
import ru.zentevia.drawer.ToolbarContent
import ru.zentevia.fragment.collage.search.CollageSearchFragment
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.masters.MastersAfterSearchFragment
import ru.zentevia.fragment.newmain.MainScreenActionFactory
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.action.MainScreenActionProvider
import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.model.MainScreenModel
import ru.zentevia.fragment.newmain.parser.TemplateParserFactory
import ru.zentevia.fragment.newmain.router.MainScreenRouter
import ru.zentevia.fragment.newmain.view.MainScreenView
import ru.zentevia.fragment.newmain.viewmodel.MainScreenViewModel
import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.fragment.quest.model.GetBannerOnMainData
import ru.zentevia.fragment.shopcreation.view.AfterShopCreatingFragment
import ru.zentevia.fragment.works.WorksAfterSearchFragment
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.AppMetricaEvent
import ru.zentevia.server.entities.AppmetricaEventType
import ru.zentevia.server.entities.profile.MasterType
import ru.zentevia.server.lmService
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.atLeastResumed
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.ext.consume

class CollageFragment : Fragment(), NamedFragmentCallback {
    /**
     * Passed to openFragmentForceWithDelay for master and profile searches; that method decides
     * the unit.
     */
    private val SEARCH_DELAY = 500

    private var owner: MainActivity? = null

    private lateinit var binding: FragmentCollageBinding

    private var collageHandler: CollageHandler? = null
    private var cartHandler: CartHandler? = null

    private var bannerOnMainData: GetBannerOnMainData? = null

    private var ownProfileRequest: Disposable? = null

    /**
     * With a retained instance, onActivityCreated runs again for each recreated activity. This
     * flag keeps the search and label listeners from being added to the same rxBusSession more
     * than once.
     */
    private var busListenersAdded = false

    var model: MainScreenModel? = null
    var viewModel: MainScreenViewModel? = null

    /**
     * These three listeners are registered when the fragment is constructed, and the rest are
     * added in onActivityCreated. All of them live on this one session, which onDestroy disposes.
     */
    private val rxBusSession = RxBusSession()
        .listen("collage_handler_open_big_sale") {
            openBigSaleFragment()
        }
        .listen(JUMP_TO_COLLAGE_SEARCH) {
            moveOnSearch()
        }
        .listen(SHOW_QUEST_BANNER) {
            showBannerOnMain()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, so its fields outlive each view. That is
        // why onCreateView and onViewCreated tear down the previous cart handler and model before
        // replacing them.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCollageBinding.inflate(inflater, container, false)
        this.binding = binding
        // Reassigned on every view creation, so owner points at the activity that currently hosts
        // the fragment.
        owner = activity as MainActivity

        // Disposes the handler from the previous view before making a new one, so a retained
        // instance never holds more than one. The new handler reads context lazily and refreshes
        // the options menu through owner.
        cartHandler?.onDestroy()
        cartHandler =
            CartHandler({ context }, { owner?.invalidateOptionsMenu() })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // Same replace-after-dispose rule as the cart handler, applied to the model that the view
        // model is built on.
        model?.dispose()
        model = MainScreenModel(context)
        val actionFactory = object : MainScreenActionFactory {
            override fun getActionProvider(
                router: MainScreenContract.Router,
                model: MainScreenContract.Model
            ): ActionProvider {
                return MainScreenActionProvider(router, model)
            }
        }
        val templateParserFactory = TemplateParserFactory()
        val screenView = MainScreenView(binding)
        // model was assigned just above, so the non-null assertion holds at this point.
        val screenModel = model!!
        val router = MainScreenRouter(this)
        viewModel = MainScreenViewModel(actionFactory, templateParserFactory, screenView, screenModel, router)
        viewModel?.load()
    }

    private fun moveOnSearch() {
        // Forwards this fragment's own arguments unchanged to the search screen.
        val fragment = CollageSearchFragment.newInstance(arguments)
        owner?.openFragmentForce(fragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (busListenersAdded) return
        busListenersAdded = true

        rxBusSession
            .listen("work_search_pressed") { query: String -> onWorkSearchPressed(query) }
            .listen("master_search_pressed") { bundle: Bundle ->
                onMasterSearchPressed(bundle)
            }
            .listen("profile_search_pressed") { bundle: Bundle ->
                onProfileSearchPressed(bundle)
            }
            .listen(UPDATE_EMAIL_NOT_CONFIRMED_LABEL) {
                activity.atLeastResumed {
                    updateNotConfirmedLabel()
                    // The after-shop-creation guide opens only when all of these hold: the email
                    // is confirmed, the master type is not legal, the account type is SELLER, and
                    // the guide flag is still set. The flag is cleared right after the dialog
                    // opens, so later label updates do not show it again.
                    if (User.isEmailConfirmed() && !MasterType.isLegal(User.masterType) && AccountTypes.valueOf(
                            User.getAccountType()
                        ) == AccountTypes.SELLER
                        && Settings.isNeededShowAfterShopCreatingGuide()
                    ) {
                        (owner as MainActivity).openDialogFragment(AfterShopCreatingFragment())
                        Settings.needShowAfterShopCreatingGuide(false)
                    }
                }
            }
    }

    private fun openBigSaleFragment() {
        // Does nothing while collageHandler is null.
        collageHandler?.refreshBanner(true)
    }

    private fun onWorkSearchPressed(query: String?) {
        // Builds a default RubricParams whose search name is the query, even when the query is
        // null or empty. For example, "vase" opens works results with searchName "vase" and sends
        // an analytics event with params {"text":"vase"}.
        val b = Bundle()
        val rubricParams = RubricParams()
        val additionalFilters = rubricParams.additionalParams
        additionalFilters.searchName = query
        b.putSerializable("rubric_params", rubricParams)
        // The analytics event is skipped for a null or empty query, but the results screen still
        // opens.
        if (query?.isNotEmpty() == true) {
            sendAppMetricaEvent(AppMetricaEvent().apply {
                event = AppmetricaEventType.CATALOGUE_SEARCH_CLICK.id
                params = JSONObject().put("text", query).toString()
            })
        }
        owner?.openFragmentForce(WorksAfterSearchFragment.newInstance(b))
    }

    private fun onMasterSearchPressed(bundle: Bundle) {
        val f = MastersAfterSearchFragment.newInstance(bundle)
        f.arguments = bundle
        owner?.openFragmentForceWithDelay(f, SEARCH_DELAY)
    }

    private fun onProfileSearchPressed(bundle: Bundle) {
        owner?.also { owner ->
            owner.openFragmentForceWithDelay(
                ProfileFragment.newInstance(bundle),
                SEARCH_DELAY
            )
        }

    }

    override fun onDestroy() {
        // Runs in this order before super. The bus listeners stop first, so no further event can
        // reach handlers or the model after they are cancelled or disposed.
        rxBusSession.dispose()
        collageHandler?.cancel()
        cartHandler?.onDestroy()
        ownProfileRequest?.dispose()
        model?.dispose()
        super.onDestroy()
    }

    override fun getActionBarContent() = ToolbarContent.SEARCH_POINT_OF_ENTRY

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.main_screen)
    }

    override fun isRootScreen(): Boolean = true

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.main_screen)
    }

    override fun onResumeFragment() {
        // When a user id is stored, re-runs login on the activity with ShowAfterLogin.NONE and
        // both flags false. The view model is reloaded in every case.
        if (User.hasUserId()) {
            activity?.let { (it as MainActivity).proceedLogin(false, ShowAfterLogin.NONE, false) }
        }
        viewModel?.load()
    }

    override fun getBottomAppBarTab(): BottomNavButton? {
        return BottomNavButton.HOME
    }

    override fun notifyBackPressed() {
        //nothing
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun hasNotEndedActions(): Boolean = false

    override fun onResume() {
        super.onResume()
        // The label is refreshed on every resume, in addition to when the bus sends
        // UPDATE_EMAIL_NOT_CONFIRMED_LABEL.
        updateNotConfirmedLabel()
    }

    fun updateNotConfirmedLabel() {
        val notRegisteredLabel: TextView? = binding.notRegisteredLabel
        // The label is shown only for a logged-in user with an unconfirmed email. Without a user
        // id, or once the email is confirmed, it is hidden.
        if (User.hasUserId() && !User.isEmailConfirmed()) {
            if (User.hasUserId()) {
                notRegisteredLabel?.visibility = View.VISIBLE
                // Disposes any earlier profile request, so only the latest response can change the
                // label.
                ownProfileRequest?.dispose()
                ownProfileRequest = lmService
                    .ownProfile
                    .consume({ data, type ->
                        if (User.getProfileHash() != data.hashCode()) {
                            User.saveProfileData(data)
                            if (User.isEmailConfirmed()) {
                                notRegisteredLabel?.visibility = View.GONE
                            } else {
                                notRegisteredLabel?.visibility = View.VISIBLE
                            }
                        }
                    }, {
                        //todo: обработка ошибок
                    })
            } else {
                notRegisteredLabel?.visibility = View.GONE
            }
        } else {
            notRegisteredLabel?.visibility = View.GONE
        }
    }

    private fun showBannerOnMain() {
    }

    companion object {

        /**
         * Takes no arguments, so moveOnSearch passes null arguments on to CollageSearchFragment
         * unless the caller sets them on the fragment.
         */
        fun newInstance(): CollageFragment {
            return CollageFragment()
        }
    }
}
