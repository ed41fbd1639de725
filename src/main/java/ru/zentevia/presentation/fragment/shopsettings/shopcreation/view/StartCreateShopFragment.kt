/*
 * Fragment that starts turning the current user into a shop: it shows a pre-checked
 * announcement-rules checkbox and wires the start button to a click listener that holds this
 * fragment. createShop runs a staged check in lifecycleScope: the email status code decides
 * whether to route to email creation, email confirmation or onward, then the phone check decides
 * how the upgrade call is made and where MainActivity navigates afterwards. Success and failure of
 * the upgrade are reported as AppMetrica events, and the progress panel is hidden when a stage
 * fails.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.settings.GetStatusEmailUseCase
import ru.zentevia.domain.usecase.settings.HasPhoneUseCase
import ru.zentevia.domain.usecase.shop.UpgradeUserToShopUseCase
import ru.zentevia.presentation.fragment.account.create.inputdata.view.AnnounceRulesTextView
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import unnamed.AppMetricaReporter
import unnamed.BundleFactory
import unnamed.CommonCoordinator
import unnamed.ToolbarHost

class StartCreateShopFragment : Fragment(), ToolbarHost {
    private val getStatusEmailUseCase: GetStatusEmailUseCase by inject()
    private val hasPhoneUseCase: HasPhoneUseCase by inject()
    /**
     * Resolved lazily through Koin's Java entry point, so, like the other delegates, the instance
     * is looked up on first access rather than at construction.
     */
    private val upgradeUserToShopUseCase: UpgradeUserToShopUseCase by KoinJavaComponent.inject(UpgradeUserToShopUseCase::class.java)
    /**
     * Later cast to CommonCoordinatorImpl with a hard cast, so any other bound implementation
     * would throw ClassCastException on the onboarding path.
     */
    private val coordinator by inject<CommonCoordinator>()
    /**
     * Toolbar host answers are constants: a title-only toolbar titled with create_shop, no back
     * button, no search or filter, bottom navigation visible with button NONE.
     */
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun resolveTitle(context: Context): String = getString(R.string.create_shop)
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun getSubtitle(): String = ""
    override fun isBackEnabled(): Boolean = false
    override fun isScrollable(): Boolean = true
    override fun isCollapsed(): Boolean = false
    override fun isBottomNavVisible(): Boolean = true
    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    override fun resetToolbar() {}
    override fun clearSelection() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_start_create_shop, container, false)
        announceRulesView = view.findViewById(R.id.announceRulesView)
        // The listener is empty, so toggling the box has no side effect here; its state is read
        // only when createShop passes it to the email status check.
        announceRulesView?.apply {
            text = context.getString(R.string.register_announce_rules)
            hintText = context.getString(R.string.register_announce_rules_hint)
            entityId = RegistrationField.ANNOUNCE_MASTER_SUBS.fieldId
            onCheckedListener = { _, _ ->
            }
            checked = true
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressPanel = view.findViewById(R.id.progressPanel)
        // The panel starts hidden; none of the code shown in this fragment makes it visible.
        progressPanel.isVisible = false

        view.findViewById<View>(R.id.buttonStart).setOnClickListener(StartCreateShopClickListener(this))
    }

    override fun hideKeyboard() {
        progressPanel.isVisible = false
    }

    /**
     * lateinit: createShop and hideKeyboard touch it, so calling either before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var progressPanel: View

    @JvmField internal var announceRulesView: AnnounceRulesTextView? = null

    /**
     * Returns the launched Job; the coroutine is tied to the fragment's lifecycle, not the view's,
     * so it is cancelled only when the fragment is destroyed.
     */
    fun createShop() = lifecycleScope.launch {
        // Sends the checkbox state, or false when the view is absent. The Int result picks the
        // route: 0 opens email creation, 1 opens email confirmation, 2 continues to the phone
        // check.
        val result = getStatusEmailUseCase(announceRulesView?.checked ?: false)
        val trueResult = result.getOrNull()

        if (result.isFailure) {
            progressPanel.isVisible = false
        } else if (trueResult == 0) {
            // Send to View Create Email
            activity?.onBackPressed()
            (activity as? MainActivity)?.addFragment(CreateShopWithEmailFragment())
        } else if (trueResult == 1) {
            // Confirm email. Send to view
            activity?.onBackPressed()
            (activity as? MainActivity)?.addFragment(ConfirmEmailCreateShopFragment.newInstance())
        }

        // Every outcome except 2 stops here, including a failure (value null) and any unlisted
        // code such as 3, which leaves the panel as it was.
        if (trueResult != 2) {
            return@launch
        }
        val resultIfPhone = hasPhoneUseCase()

        if (resultIfPhone.isFailure) {
            progressPanel.isVisible = false
        } else if (resultIfPhone.getOrNull() == true) {
            // A separate coroutine in the same scope, so the outer one finishes while the upgrade
            // runs.
            lifecycleScope.launch {
                // All five upgrade arguments are null; the call only reports whether the upgrade
                // worked.
                val shopResult = upgradeUserToShopUseCase.upgradeUserToShop(null, null, null, null, null)


                // A success whose value is null or reports success false only hides the
                // progress panel.
                if (shopResult.isSuccess) {
                    if (shopResult.getOrNull()?.success != true) progressPanel.isVisible = false
                    shopResult.getOrNull()?.let { shopCreated ->
                        if (shopCreated.success) {
                            activity?.onBackPressed()
                            // Only Russian residents whose is_user_new_region flag is unset or
                            // false get the create_shop_result fragment result, the shop guide
                            // dialog turned off and the new-user onboarding; everyone else is sent
                            // to CollageFragment.
                            if (UserPersisted.isRussianResident() &&
                                !UserPersisted.persisted.getBoolean("is_user_new_region", false)
                            ) {
                                (requireActivity() as MainActivity).supportFragmentManager
                                    .setFragmentResult(
                                        "create_shop_result",
                                        BundleFactory.createBundle(
                                            "shop_created",
                                            true
                                        )
                                    )
                                SettingsPersisted.setNeedShowingShopGuideDialog(false)
                                (coordinator as CommonCoordinatorImpl).showOnBoardingNewUser()
                            } else {
                                (activity as? MainActivity)?.addFragment(CollageFragment())
                            }
                            // The success event is reported after navigation in both branches, and
                            // only when success is true.
                            AppMetricaReporter.reportEvent(AppMetricaEvent().apply {
                                event = AppmetricaEventType.CREATE_SHOP_SUCCESSFUL.eventName
                            })
                        }
                    }
                } else {
                    // Failure hides the panel and reports the failed event; a success without the
                    // flag reports nothing.
                    progressPanel.isVisible = false
                    AppMetricaReporter.reportEvent(AppMetricaEvent().apply {
                        event = AppmetricaEventType.CREATE_SHOP_FAILED.eventName
                    })
                }
            }
        } else {
            // Reached when the phone check succeeds with anything but true; here the upgrade runs
            // directly in the outer coroutine.
            val shopResult = upgradeUserToShopUseCase.upgradeUserToShop(null, null, null, null, null)

            // On a successful call, success true opens phone binding with login COLLAGE; otherwise
            // phoneNeeded true opens it with true as the first argument; any other value shows
            // CollageFragment delayed. None of these branches hides the progress panel.
            shopResult.onSuccess { value ->
                if (value?.success == true) {
                    activity?.onBackPressed() //if success
                    (activity as? MainActivity)?.addFragment(PhoneBindingFragment.newInstance(login = ShowAfterLogin.COLLAGE))
                    AppMetricaReporter.reportEvent(AppMetricaEvent().apply {
                        event = AppmetricaEventType.CREATE_SHOP_SUCCESSFUL.eventName
                    })
                } else if (value?.phoneNeeded == true) {
                    // Not upgraded because a phone is needed: binding opens without the skip button.
                    activity?.onBackPressed()
                    (activity as? MainActivity)?.addFragment(
                        PhoneBindingFragment.newInstance(
                            true,
                            ShowAfterLogin.COLLAGE
                        )
                    )
                } else (activity as? MainActivity)?.showFragmentDelayed(CollageFragment())
            }.onFailure {
                // Only a failed call reports CREATE_SHOP_FAILED; a returned value that is not a
                // success sends no event.
                progressPanel.isVisible = false
                AppMetricaReporter.reportEvent(AppMetricaEvent().apply {
                    event = AppmetricaEventType.CREATE_SHOP_FAILED.eventName
                })
            }
        }
    }
}
