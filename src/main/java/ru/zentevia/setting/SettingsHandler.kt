/*
 * Base class for a settings screen that sends server requests for currencies, delivery countries,
 * feed settings, currency and ship-country changes and logout, and passes each result to abstract
 * callbacks that a subclass implements. Building an instance starts the currency and country loads
 * at once, and the feed-settings load too for an authorized user. Every success handler here first
 * hands entityNew and the response type to onCommonEntitiesReceived, then calls the callback for
 * that request. Each request's Disposable is kept in its own field so that cancel() can dispose
 * it.
 */
package ru.zentevia.setting

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.R
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.networking.entities.currency.EntityCurrenciesExtra
import ru.zentevia.core.networking.entities.feed.settings.EntityFeedSettingsData
import ru.zentevia.core.networking.entities.push.EntityPushSettings
import ru.zentevia.core.networking.entities.settings.EntityCountries
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.core.utils.ext.toastShort
import ru.zentevia.data.common.service.PersonalRecommendationService
import ru.zentevia.presentation.fragment.settings.feed.FeedSettingsDialog
import ru.zentevia.push.PushUtils

import server.ResponseType
import server.ServerApiException

@SuppressLint("CheckResult")
abstract class SettingsHandler protected constructor(
    private val fragment: Fragment,
    parent: View,
    isAuthorized: Boolean
) {
    /**
     * Each field holds only the most recent request of its kind, so a second call overwrites the
     * reference and cancel() reaches only the newest one.
     */
    private var logoutCall: Disposable? = null
    private var updatePushSettingsCall: Disposable? = null
    private var getCurrencyDisposable: Disposable? = null
    /**
     * Set by showProgress and read by hideProgress; the reference is kept after dismissal.
     */
    private var progressDialog: ProgressDialog? = null
    private var feedSettingsCall: Disposable? = null
    private var updateCurrencyCall: Disposable? = null
    private var updateShipCountryCall: Disposable? = null
    private var deliveryCountriesCall: Disposable? = null
    private var pushSettingsCall: Disposable? = null

    /**
     * Resolved lazily from Koin on first access, which here is inside logout().
     */
    private val pushUtils: PushUtils by KoinJavaComponent.inject(PushUtils::class.java)

    /**
     * Lazily injected; updateCurrency uses it to clear cached personal recommendations after a
     * currency change.
     */
    internal val recommendationServiceComponent: PersonalRecommendationService
            by KoinJavaComponent.inject(PersonalRecommendationService::class.java)

    init {
        checkCurrency()
        getDeliveryCountries()

        // Guests skip the feed-settings request, and the feed block view keeps whatever visibility
        // the layout gives it.
        if (isAuthorized) {
            parent.findViewById<View>(R.id.text_view_common_block_feed).visibility = View.VISIBLE
            checkFeedSettings()
        }
    }

    private fun checkFeedSettings() {
        feedSettingsCall = lmService.feedSettings
            .consume { entityFeedSettings, responseType ->
                onCommonEntitiesReceived(entityFeedSettings.entityNew, responseType)
                onFeedSettingsReceived(entityFeedSettings, responseType)
                // After every feed-settings response the notification-settings callback gets null,
                // so the subclass must handle a null argument.
                onNotificationSettingsReceived(null)
            }
    }

    /**
     * Unlike the other requests in this class, this one also passes an error handler, which routes
     * any failure to onError.
     */
    private fun checkCurrency() {
        getCurrencyDisposable = lmService
            .currenciesList
            .consume({ data, responseType ->
                onCommonEntitiesReceived(data.entityNew, responseType)
                onCurrencyReceived(data.entityCurrencies.currencies)
            }) { _, _ -> this@SettingsHandler.onError() }
    }

    fun updateCurrency(currencyId: Int) {
        updateCurrencyCall = lmService.updateCurrency(fragment, currencyId)
            .consume { data, responseType ->
                onCommonEntitiesReceived(data.entityNew, responseType)
                // The cache is cleared on the IO dispatcher in the fragment's lifecycle scope, so
                // it is cancelled if that lifecycle ends. The toast below does not wait for the
                // clearing to finish.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    recommendationServiceComponent.clearPersonalRecommendedDataCache()
                }
                // requireContext() throws if the fragment is no longer attached when the response
                // arrives.
                fragment.requireContext().toastShort(R.string.currency_changed)
            }
    }

    private fun showProgress() {
        progressDialog = DialogUtils.showProgressDialog(fragment.requireContext())
    }

    private fun hideProgress() {
        // Dismisses only a dialog that exists and is still showing.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    fun logout() {
        showProgress()

        // The logout request waits for the push token, which arrives in a callback, so the
        // progress dialog stays up across both steps.
        pushUtils.fetchToken { deviceToken ->
            logoutCall = lmService.logout(deviceToken)
                .consume({ data, responseType ->
                    hideProgress()
                    onCommonEntitiesReceived(data.entityNew, responseType)
                    this@SettingsHandler.onLoggedOut()
                    // The session id from the logout response is stored after the subclass has
                    // handled the logout.
                    UserPersisted.saveSessionId(data.sessionId)
                }) {
                    hideProgress()
                    val errorBundle = it.errorBundle

                    // Only an API response exception counts as a finished logout; every other
                    // failure just hides the progress dialog.
                    if (errorBundle != null && errorBundle.exception === ServerApiException.API_RESPONSE_EXCEPTION) {
                        this@SettingsHandler.onLoggedOut()
                    }
                }
        }
    }

    protected fun getDeliveryCountries() {
        deliveryCountriesCall = lmService
            .deliveryContries
            .consume { data, responseType ->
                onCommonEntitiesReceived(data.entityNew, responseType)
                onCountriesReceived(data.entityCountries)
            }
    }

    fun updateShipCountry(countryId: Long, countryName: String) {
        val bundle = Bundle()
        // Only the id goes to the server under "ship_country_id"; the name is used solely for the
        // local onCountryUpdated callback.
        bundle.putLong("ship_country_id", countryId)

        updateShipCountryCall = lmService.updateShipCountry(bundle)
            .consume { data, responseType ->
                onCommonEntitiesReceived(data.entityNew, responseType)
                onCountryUpdated(countryName)
            }
    }

    fun showFeedSettings(
        targetFragment: Fragment,
        data: EntityFeedSettingsData?
    ) {
        // If data is null, no dialog opens.
        data?.let {
            // The target fragment is set with request code 0, and the current feed flags become
            // the dialog's arguments.
            val dialog = FeedSettingsDialog().apply { setTargetFragment(targetFragment, 0); arguments = createBundleByCheckBoxes(it) }
            NavigationEvent.openDialog(dialog!!)
        }
    }


    /**
     * Reloads feed settings from the server and sets the persisted flag that records a
     * feed-settings change.
     */
    fun proceedFeedSettingsChanged() {
        checkFeedSettings()
        UserPersisted.feedSettingHasChanged(true)
    }

    /**
     * Copies the four integer flags from entityFeedSettings under the keys items, topics, gallery
     * and events.
     */
    private fun createBundleByCheckBoxes(data: EntityFeedSettingsData): Bundle {
        val bundle = Bundle()

        bundle.putInt(
            "items",
            data.entityFeedSettings.items
        )

        bundle.putInt(
            "topics",
            data.entityFeedSettings.topics
        )

        bundle.putInt(
            "gallery",
            data.entityFeedSettings.gallery
        )

        bundle.putInt(
            "events",
            data.entityFeedSettings.events
        )

        return bundle
    }

    /**
     * This disposes the latest request of each kind and hides the progress dialog.
     */
    fun cancel() {
        hideProgress()
        logoutCall?.dispose()
        updatePushSettingsCall?.dispose()
        getCurrencyDisposable?.dispose()
        feedSettingsCall?.dispose()
        pushSettingsCall?.dispose()
        updateShipCountryCall?.dispose()
        deliveryCountriesCall?.dispose()
        updateCurrencyCall?.dispose()
    }

    /**
     * Hooks the subclass must implement; this class calls them from its request handlers.
     */
    protected abstract fun onLoggedOut()
    protected abstract fun onPushNotificationChangedError(buttonView: CompoundButton)
    protected abstract fun onPushNotificationChangedSuccessful()
    protected abstract fun onCurrencyReceived(currencies: List<EntityCurrenciesExtra>?)
    protected abstract fun onNotificationSettingsReceived(settings: EntityPushSettings?)
    protected abstract fun onCommonEntitiesReceived(entityNew: EntityNew?, responseType: ResponseType?)
    protected abstract fun onFeedSettingsReceived(data: EntityFeedSettingsData, responseType: ResponseType?)
    /**
     * Public, unlike the other hooks; in this class it is called only when loading the currency
     * list fails.
     */
    abstract fun onError()
    protected abstract fun onCountriesReceived(entityCountries: EntityCountries)
    protected abstract fun onCountryUpdated(countryName: String)
}
