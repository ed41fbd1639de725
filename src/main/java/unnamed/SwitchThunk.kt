/*
 * SwitchThunk wraps a target object and an integer kind into a no-argument function that callers
 * can pass around as a callback and run later. Each call to invoke casts the target to the type
 * that kind expects and performs one UI action, such as opening a fragment, reloading or resetting
 * a screen's view model, invalidating an options menu or dismissing a dialog. A few kinds hand
 * back the object they build instead of Unit. Apart from the two constructor values, no state is
 * kept, so every call repeats the action. The kind must match the target's actual type, because
 * each branch casts without checking first.
 */
package unnamed

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.utils.UserXTracker
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.UserXEvent
import ru.zentevia.core.utils.HelpUtils
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.dialogs.loyalty.LoyaltyActivities
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.operationHistory.OperationHistoryViewPagerAdapter
import ru.zentevia.presentation.fragment.brand.MainBrandFragment
import ru.zentevia.presentation.fragment.brand.view.MainBrandFragmentView
import ru.zentevia.presentation.fragment.brand.viewmodel.MainBrandFragmentViewModel
import ru.zentevia.presentation.fragment.collage.CollageHandler
import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteUIHandler
import ru.zentevia.presentation.fragment.feed.FeedFragment
import ru.zentevia.presentation.fragment.landing.Router
import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment
import ru.zentevia.presentation.fragment.landing.view.MainLandingView
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookPageFragment
import ru.zentevia.presentation.fragment.looks.lookslist.models.LookItem
import ru.zentevia.presentation.fragment.looks.lookslist.view.LooksListFragment
import ru.zentevia.presentation.fragment.looks.soldwork.LookSoldWorkContract.Model.Category
import ru.zentevia.presentation.fragment.looks.soldwork.LookSoldWorkContract.Model.MasterWork
import ru.zentevia.presentation.fragment.looks.soldwork.view.LookSoldWorkFragment
import ru.zentevia.presentation.fragment.looks.soldwork.viewmodel.LookSoldWorkViewModel
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment
import ru.zentevia.presentation.fragment.mastershop.MasterShopUiListener
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopUiHandler
import ru.zentevia.presentation.fragment.moderatorcomplain.ModeratorComplainViewImpl
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxViewModel
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileNotifyCard
import ru.zentevia.presentation.fragment.newmain.model.MainScreenModel
import ru.zentevia.presentation.fragment.newmain.view.LooksView
import ru.zentevia.presentation.fragment.onlineacademy.OnlineAcademyFragment
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.serviceChat.ServiceChatFragmentOnViewCreated2
import ru.zentevia.presentation.fragment.serviceChat.view.MainView
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.view.LicenseAgreementView

/** Runs one of several small actions on [target], chosen by [kind]. */
class SwitchThunk(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Accepts a LookSoldWorkViewModel ahead of target and kind and forwards only target and kind,
     * so the result behaves exactly like a thunk built with the primary constructor.
     */
    constructor(viewModel: LookSoldWorkViewModel, target: Any?, kind: Int) : this(target, kind)

    /**
     * Dispatches on kind. Kinds 0 to 28 each expect one target type, and any other value falls to
     * the last branch. A target of the wrong type throws ClassCastException. Branches ending in
     * Unit are side effects only. The others return the object they build or read, such as a
     * Router or a BaseInputConnection.
     */
    // Kinds 2, 3, 24, 25, 26, 27 moved to SwitchThunkLibInternals.kt (compose/coil/VK ID internals; nothing in the app builds them).
    override operator fun invoke(): Any? = when (kind) {
        // The handler's activity decides when the new FeedFragment appears, because
        // showFragmentAfterDelay is responsible for the delay.
        0 -> {
            val handler = target as JournalFavoriteUIHandler

            handler.activity.showFragmentAfterDelay(FeedFragment())
            Unit
        }
        1 -> {
            LandingViewFragment.run {
                val fragment = target as LandingViewFragment

                // Each call builds a new Router from the fragment's current context and returns it
                // to the caller.
                Router(fragment.context)
            }
        }
        4 -> {
            LicenseAgreementView.run {
                (target as LicenseAgreementView).run {
                    DEFAULT_FLAG

                    HelpUtils.run {
                        // The policy is shown with the view's own context, so this kind only makes
                        // sense while the view is attached.
                        showPrivacyPolicy(context)
                    }
                }
            }
            Unit
        }
        5 -> {
            LookPageFragment.run {
                val fragment = target as LookPageFragment

                // A detached fragment has a null activity, and then no menu is invalidated; kinds
                // 6 and 9 follow the same rule.
                fragment.activity?.invalidateOptionsMenu()
            }
            Unit
        }
        6 -> {
            LookSoldWorkFragment.run {
                val fragment = target as LookSoldWorkFragment

                fragment.activity?.invalidateOptionsMenu()
            }
            Unit
        }
        // Kind 7 passes the category's id and title into the rubric bundle, with a null first
        // argument and an empty final string, then opens a WorksFragment that carries that bundle.
        7 -> {
            val category = target as Category
            val categoryName = category.title
            val rubricId = category.id

            CollageHandler.run {
                val bundle = CollageHandler.buildRubricBundle(null, rubricId, categoryName, "")

                NavigationEvent.run {
                    WorksFragment.run {
                        val fragment = WorksFragment()
                        fragment.arguments = bundle

                        open(fragment)
                    }
                }
            }
            Unit
        }
        8 -> {
            val work = target as MasterWork

            val indexingInfo = IndexingInfo()
            // The indexing info carries only the work id; position 0 and the fixed value 18 under
            // WorkPageFragment.ZONE_ID are sent along in the extra bundle.
            indexingInfo.itemId = work.id

            val bundle = Bundle()
            bundle.putInt("position", 0)

            WorkPageFragment.run {
                bundle.putLong(ZONE_ID, 18L)

                NavigationEvent.run {
                    val workPageFragment = WorkPageFragment.newInstance(indexingInfo, bundle)

                    open(workPageFragment)
                }
            }
            Unit
        }
        9 -> {
            LooksListFragment.run {
                val fragment = target as LooksListFragment

                fragment.activity?.invalidateOptionsMenu()
            }
            Unit
        }
        10 -> {
            LooksView.LookListViewHolder.run {
                val lookItem = target as LookItem

                // The analytics event is reported before navigation starts, so every tap is
                // counted even if opening the page fails afterwards.
                val event = AppMetricaEvent()
                event.event = AppmetricaEventType.PERFECT_MATCH_CLICK.eventName
                AppMetricaReporter.reportEvent(event)

                UserXEvent.TAP_ON_LOOKS.tag

                UserXTracker.DEFAULT_VALUE

                NavigationEvent.run {
                    LookPageFragment.run {
                        val title = lookItem.title
                        val lookId = lookItem.id
                        val fragment = LookPageFragment()
                        val bundle = Bundle()
                        // LookPageFragment receives its arguments under the keys "title" and
                        // "look_id"; the id is stored as a Long.
                        bundle.putString("title", title)
                        bundle.putLong("look_id", lookId)
                        fragment.arguments = bundle

                        open(fragment)
                    }
                }
            }
            Unit
        }
        11 -> {
            (target as LoyaltyActivities).updateSaleVisibility()
            Unit
        }
        12 -> {
            val fragment = target as MainBrandFragmentView

            // Only the FragmentCallback presenter MainBrandFragment gives works here. A null viewModel on
            // its fragment skips the refresh.
            val presenter = fragment.presenter as FragmentCallback

            (presenter.fragment as MainBrandFragment).viewModel?.refresh(true)
            Unit
        }
        // Kind 13 puts the brand screen into a loading state: the spinner turns on, the
        // placeholder is hidden, loadRequested is cleared and the content view is hidden, and a
        // null contentView is simply left alone.
        13 -> {
            val viewModel = target as MainBrandFragmentViewModel

            viewModel.toggleLoading(true)
            viewModel.setPlaceholderVisible(false)
            viewModel.loadRequested = false

            ((viewModel.view as MainBrandFragmentView).fragment as MainBrandFragment).contentView?.visibility = View.GONE
            Unit
        }
        14 -> {
            val view = target as MainLandingView

            // If the view has no listener, no reload is requested.
            view.getListener()?.requestReloadPage()
            Unit
        }
        15 -> {
            (target as MainScreenModel).lastLoadTimeMillis = 0L
            Unit
        }
        16 -> {
            // The chat view's callbacks must be ServiceChatFragmentOnViewCreated2 or this cast
            // throws, and a null view model on its fragment means loadChat is skipped.
            val presenter = (target as MainView).callbacks as ServiceChatFragmentOnViewCreated2

            presenter.fragment.viewModel?.loadChat()
            Unit
        }
        17 -> {
            MasterShopFragment.run {
                (target as DialogInterface?)?.dismiss()
            }
            Unit
        }
        18 -> {
            val handler = target as MasterShopUiHandler

            // The navigation callback must be the MasterShopUiListener presenter. Any
            // other implementation throws here.
            val presenter = handler.navigationCallback as MasterShopUiListener

            presenter.fragment.run {
                MasterShopFragment

                val panelHandler = filterPanelHandler
                // Without a filter panel handler no profile opens, and the same holds when
                // additionalParams is null.
                if (panelHandler != null) {
                    // When a panel handler is present, rubricParams must be non-null, otherwise
                    // the !! throws NullPointerException.
                    val params = panelHandler.rubricParams!!.additionalParams

                    if (params != null) {
                        val userId = params.userId

                        val bundle = Bundle().apply {
                            putLong("user_id", userId)
                        }

                        // The profile opens for the user id held in the filter params, and nothing
                        // happens when mainActivity is null.
                        mainActivity?.addFragment(ProfileFragment.newInstance(bundle))
                    }
                }
            }
            Unit
        }
        19 -> {
            (target as ModeratorComplainViewImpl).activity.invalidateOptionsMenu()
            Unit
        }
        20 -> {
            (target as MoneyBoxFragment).viewModel.load()
            Unit
        }
        // Kind 21 ends a failed load: loadStarted is cleared so a later load can begin again, and
        // the progress panel gives way to the error view.
        21 -> {
            val viewModel = target as MoneyBoxViewModel

            viewModel.loadStarted = false

            (viewModel.view as MoneyBoxFragment).run {
                binding.progressPanel.root.visibility = View.GONE
                // A null errorView means the progress panel is still hidden but no error is shown.
                errorView?.visibility = View.VISIBLE
            }
            Unit
        }
        22 -> {
            (target as MyProfileNotifyCard).createActionProvider()
        }
        23 -> {
            (target as ProgressDialog).dismiss()
            Unit
        }
        28 -> {
            val fragment = target as OnlineAcademyFragment

            // activityRef holds the activity weakly, so when the reference or its activity is gone
            // the menu is simply not invalidated.
            fragment.activityRef?.get()?.invalidateOptionsMenu()
            Unit
        }
        else -> {
            (target as OperationHistoryViewPagerAdapter).callback.invoke()
            // Any kind without its own branch, including negative values, ends up here, so the
            // target must be an OperationHistoryViewPagerAdapter whose callback has already run.
            Unit
        }
    }
}
