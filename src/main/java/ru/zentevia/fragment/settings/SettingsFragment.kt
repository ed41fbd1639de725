/*
 * Builds the settings screen by inflating one layout and creating a separate handler object for
 * each section, such as currency, delivery country, language, notifications, feed, payments,
 * social networks, about, logout and shop creation. Each handler's callbacks either open another
 * fragment through the host MainActivity or go to a single SettingsHandler. SettingsHandler's own
 * callbacks then push results back into the section handlers, the progress overlay, the
 * no-connection overlay and the cart counters. The fields stored in onCreateView are read later by
 * these callbacks, so they must be set before any callback fires. onActivityCreated, onResume and
 * onDestroy then add the bus listener, the personal data section and the cleanup.
 */
package ru.zentevia.fragment.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.faq.FaqListFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.payments.PaymentSystemsFragment
import ru.zentevia.fragment.profile.router.ProfileEditingRouter
import ru.zentevia.fragment.rules.RulesFragment
import ru.zentevia.fragment.shopcreation.view.StartCreateShopFragment
import ru.zentevia.fragment.social.SocialNetworksBindingFragment
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.rateapp.old.AppRatingUtils
import ru.zentevia.server.lmService
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.currency.EntityCurrenciesExtra
import ru.zentevia.server.entities.feed.settings.EntityFeedSettingsData
import ru.zentevia.server.entities.profile.own.EntityOwnProfileData
import ru.zentevia.server.entities.push.EntityPushSettings
import ru.zentevia.server.entities.settings.EntityCountries
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.toastShort

import server.ResponseType

/**
 * Also implements NamedFragmentCallback, through which the host reads the screen title, analytics
 * name and toolbar and root-screen flags.
 */
class SettingsFragment : Fragment(), NamedFragmentCallback {
    private val rxBusSession = RxBusSession()
    /**
     * Guards the bus subscription in onActivityCreated so that a repeated call on the same
     * instance does not register a second listener.
     */
    private var isFeedSettingsListened = false

    // ui
    private var countryHandler: CountryDeliveryHandlerCallback? = null
    private var currencyHandler: CurrencyHandler? = null
    private var mLanguageHandler: LanguageHandler? = null
    private var notificationHandler: NotificationHandler? = null
    private var progressHandler: ProgressHandler? = null
    private var feedSettingsHandler: FeedSettingsHandler? = null
    private var tellFriendsAboutAppHandler: TellFriendsAboutAppHandler? = null
    private var logoutButtonHandler: LogoutButtonHandler? = null


    // fields
    private var owner: MainActivity? = null
    private var cartHandler: CartHandler? = null
    private var mNoConnectionHolder: NoConnectionHolder? = null

    /**
     * Assigned near the end of onCreateView, after the section handlers whose callbacks call it
     * with !!, so those callbacks depend on it being set by the time the user interacts.
     */
    private var settingsHandler: SettingsHandler? = null

    override fun notifyBackPressed() {
        // doing nothing
    }

    /**
     * Passed to CartHandler so that a change in cart counters refreshes the toolbar menu; it
     * throws if owner has not been set yet.
     */
    private fun invalidateOptionsMenu() {
        owner!!.invalidateOptionsMenu()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle? ): View? {
        setHasOptionsMenu(true)
        // A null activity leaves owner null, while a host that is not a MainActivity makes this
        // cast throw.
        owner = activity as MainActivity?
        cartHandler?.onDestroy()
        // Any CartHandler left from an earlier view is destroyed first; context is passed as a
        // lambda so the handler reads the current context each time it needs one.
        cartHandler = CartHandler({ context }, { invalidateOptionsMenu() })

        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        mNoConnectionHolder = view.findViewById<View>(R.id.no_connection_overlay) as NoConnectionHolder
        progressHandler = ProgressHandler(view)


        // Not kept in a field; only its construction against the view is needed here.
        SoundHandler(view)

        // For example, a logged-in master gets isMaster true and isOwnShopVisible false, while an
        // anonymous user gets false for both.
        val isAuthorized = User.hasUserId()
        val isOwnShopVisible = !User.isMaster() && isAuthorized
        val isMaster = User.isMaster() && isAuthorized
        currencyHandler = object : CurrencyHandler(owner, view) {
            override fun onItemSelected(currencyId: Int) {
                settingsHandler!!.updateCurrency(currencyId)
            }
        }

        countryHandler = object : CountryDeliveryHandler(owner, view) {
            override fun onCountrySelected(countryId: Long, countryName: String) {
                settingsHandler!!.updateShipCountry(countryId, countryName)
            }
        }
        mLanguageHandler = LanguageHandler(this, view)
        // Shows a translucent progress before sending new push settings;
        // onPushNotificationChangedSuccessful or onPushNotificationChangedError hides it again,
        // and a change made by an anonymous user opens the auth screen instead.
        notificationHandler = NotificationHandler(
            view,
            isAuthorized,
            isMaster,
            object : NotificationHandler.Listener {
                override fun onNotificationsChanged(settings: EntityPushSettings) {
                    progressHandler!!.showTranslucentProgress()
                    settingsHandler!!.updatePushSettings(settings)
                }

                override fun onNotificationsByAnonChanged() {
                    owner!!.openFragmentForce(AuthRegFragment.newInstance())
                }

                override fun onNotificationUnavailable() {
                    progressHandler!!.hideProgress()
                }
            })
        feedSettingsHandler = object : FeedSettingsHandler(view, isAuthorized) {
            override fun onFeedSettingsClicked(data: EntityFeedSettingsData) {
                settingsHandler!!.showFeedSettings(this@SettingsFragment, data)
            }
        }

        val hasSppStatus = User.hasSppStatus()
        // Like the social network, about and shop creation handlers below, this object is not
        // stored; its callback only navigates through owner.
        object : PaymentSystemsHandler(view, isAuthorized, isMaster, hasSppStatus) {
            override fun onPaymentSystemsClick() {
                owner!!.openFragmentForce(PaymentSystemsFragment.newInstance())
            }
        }
        object : SocialNetworksHandler(view, isAuthorized, isMaster) {
            override fun onSocialNetworkSettingsClicked() {
                owner!!.openFragmentForce(SocialNetworksBindingFragment.newInstance())
            }
        }
        tellFriendsAboutAppHandler = TellFriendsAboutAppHandler(this)
        AboutAppHandler(view, object : AboutAppHandler.Listener {
            override fun onShowRulesClick() {
                owner!!.openFragmentForce(RulesFragment.newInstance())
            }

            override fun onTellFriendsAboutAppClick() {
                tellFriendsAboutAppHandler!!.show()
            }

            override fun onRatingApplicationClick() {
                AppRatingUtils.openAppPageInGooglePlay(owner!!)
            }

            override fun onQuestionsAndAnswersClick() {
                owner!!.openFragmentForce(FaqListFragment.newInstance())
            }
        })
        logoutButtonHandler = object : LogoutButtonHandler(view, isAuthorized) {
            override fun onLogoutClick() {
                settingsHandler!!.logout()
            }
        }
        // For anonymous users the progress is hidden right away; otherwise it stays until
        // onNotificationSettingsReceived or onNotificationUnavailable hides it.
        if (!isAuthorized) {
            progressHandler!!.hideProgress()
        }

        // Created after the handlers it feeds, so every !! reference inside its callbacks points
        // to an object that already exists.
        settingsHandler = object : SettingsHandler(this, view, isAuthorized) {
            override fun onError() {
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder)
            }

            override fun onCommonEntitiesReceived(entityNew: EntityNew?, responseType: ResponseType?) {
                proceedCountersUpdating(entityNew, responseType)
            }

            // A successful currency reply also dismisses the no-connection overlay that onError
            // may have shown.
            override fun onCurrencyReceived(entityCurrencies: List<EntityCurrenciesExtra>?) {
                currencyHandler!!.updateCurrencyList(this@SettingsFragment, entityCurrencies)
                NoConnectionHolder.hideHolder(mNoConnectionHolder)
            }

            override fun onNotificationSettingsReceived(entityPushSettings: EntityPushSettings?) {
                progressHandler!!.hideProgress()
                notificationHandler!!.updateNotificationSwitches(entityPushSettings)
            }

            override fun onFeedSettingsReceived(
                feedSettingsData: EntityFeedSettingsData?,
                responseType: ResponseType?
            ) {
                // Feed settings carry their own EntityNew, so the cart counters are refreshed from
                // it before the feed section is updated.
                proceedCountersUpdating(feedSettingsData!!.entityNew, responseType)
                feedSettingsHandler!!.setFeedSettings(feedSettingsData)
            }

            // Resets the logout button first, then lets the activity run its logout flow.
            override fun onLoggedOut() {
                logoutButtonHandler!!.loggedOut()
                updateCountersAndOpenCollage()
            }

            override fun onCountriesReceived(entityCountries: EntityCountries?) {
                countryHandler!!.updateDeliveryCountryList(entityCountries)
            }

            override fun onCountryUpdated(countryName: String?) {
                val text = getString(R.string.update_currency_toast_text)
                // The toast text is a format string that takes the selected country name as its
                // single argument.
                owner.toastShort(String.format(text, countryName))
            }

            override fun onPushNotificationChangedSuccessful() {
                progressHandler!!.hideProgress()
            }

            // Reverts the switch identified by switchId to its previous state, so the UI matches
            // the settings that failed to save.
            override fun onPushNotificationChangedError(switchId: Int) {
                progressHandler!!.hideProgress()
                notificationHandler!!.restoreSwitchStateOnError(switchId)
            }
        }
        // Only authorized users who are not masters see the shop creation entry.
        object : ShopCreationHandler(view, isOwnShopVisible) {
            override fun onShopCreationClick() {
                val parent = owner!!
                parent.openFragmentForce(StartCreateShopFragment())
            }
        }
        setAppVersion(view)
        return view
    }

    private fun proceedCountersUpdating(entityNew: EntityNew?, responseType: ResponseType?) {
        cartHandler!!.changeCountersIfNeeded(entityNew, responseType)
    }

    private fun updateCountersAndOpenCollage() {
        // Passes true to the activity's logout routine; the handling of that flag lives in
        // MainActivity.
        owner!!.proceedLogout(true)
    }

    private fun setAppVersion(parent: View) {
        val versionText = parent.findViewById<View>(R.id.version_settings) as TextView
        // Fills the version placeholder of the localized format string with the value from
        // Settings.getAppVersion().
        versionText.text = String.format(getString(R.string.version_with_number), Settings.getAppVersion())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only when the account type is 0 is the own profile fetched and saved into User; the
        // error lambda is empty, so a failed request changes nothing.
        if (User.getAccountType() == 0) consume(
            lmService.getOwnProfile(),
            { entityProfileData: EntityOwnProfileData, responseType: ResponseType? ->
                User.saveProfileData(
                    entityProfileData
                )
            },
            { error: Response<EntityOwnProfileData> -> }
        )
        // Subscribes once per fragment instance; each "feed_settings_changed_autobus_key" event
        // makes SettingsHandler handle the feed settings change.
        if (!isFeedSettingsListened) {
            rxBusSession.listen("feed_settings_changed_autobus_key") { onFeedSettingsChanged() }
            isFeedSettingsListened = true
        }
    }

    private fun onFeedSettingsChanged() {
        settingsHandler!!.proceedFeedSettingsChanged()
    }


    /**
     * Disposes the bus subscription, destroys the cart handler and cancels SettingsHandler before
     * the framework teardown, so no later callback touches handlers of a destroyed fragment.
     */
    override fun onDestroy() {
        rxBusSession.dispose()
        if (cartHandler != null) {
            cartHandler!!.onDestroy()
        }
        if (settingsHandler != null) {
            settingsHandler!!.cancel()
        }
        super.onDestroy()
    }

    /**
     * The share handler is resumed before super.onResume(); then, if a view exists, a new
     * SettingsPersonalDataHandler is created on the personal data views on every resume.
     */
    override fun onResume() {
        if (tellFriendsAboutAppHandler != null) {
            tellFriendsAboutAppHandler!!.onResume()
        }
        super.onResume()
        val view = view
        if (view != null) {
            val dataContainer = view.findViewById<View>(R.id.settings_personal_data_container)
            val dataTitle = view.findViewById<View>(R.id.settings_private_data_title)
            val dataSaveBtn = view.findViewById<Button>(R.id.save_button)
            val semiBar = view.findViewById<View>(R.id.semi_progress_bar)
            // The router is built from the current activity, which must be a MainActivity or this
            // cast throws.
            val router = ProfileEditingRouter(activity as MainActivity)
            SettingsPersonalDataHandler(dataContainer, dataTitle, dataSaveBtn, semiBar, router)
        }
    }

    /**
     * Both names come from string resources of the given context, so they follow its locale.
     */
    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.settings_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.settings_analytics_name)
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    /**
     * Marks settings as a root screen and reports no unfinished actions, so the host need not wait
     * for this fragment.
     */
    override fun isRootScreen(): Boolean {
        return true
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun onResumeFragment() {
        // do nothing
    }

    companion object {
        /**
         * Takes no arguments; all state is built in onCreateView from User and the layout.
         */
        fun newInstance(): SettingsFragment {
            val fragment = SettingsFragment()
            return fragment
        }
    }
}
