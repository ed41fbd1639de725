/*
 * Drives a settings screen by loading its data from the server and sending the user's changes
 * back. On construction it requests currencies and delivery countries. For an authorized user it
 * also shows the feed block and loads feed settings, plus push settings when a device token
 * exists. Every successful reply goes first to onCommonEntitiesReceived and then to one specific
 * abstract hook, which a subclass implements to update its views. Each pending request or
 * subscription is kept in a field, and the owner must call cancel when the fragment goes away.
 */
package ru.zentevia.fragment.settings

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.settings.feed.FeedSettingsDialog
import ru.zentevia.persisted.User
import ru.zentevia.push.FcmPushUtils
import ru.zentevia.server.CallUtils
import ru.zentevia.server.lmService
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.currency.EntityCurrenciesData
import ru.zentevia.server.entities.currency.EntityCurrenciesExtra
import ru.zentevia.server.entities.feed.settings.EntityFeedSettingsData
import ru.zentevia.server.entities.push.EntityPushSettings
import ru.zentevia.server.entities.push.EntityPushSettingsData
import ru.zentevia.server.entities.push.update.EntityUpdatePushSettingsData
import ru.zentevia.server.entities.settings.EntityCountries
import ru.zentevia.server.entities.settings.EntityCountriesData
import ru.zentevia.server.entities.settings.EntityUpdateShippingCountyData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.toastShort

import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException

/**
 * The fragment must already be attached to a MainActivity when this is built, because the cast in
 * init fails for any other activity or for a null activity.
 */
abstract class SettingsHandler protected constructor(private val fragment: Fragment, private val parent: View, isAuthorized: Boolean) {
    private val owner: MainActivity

    /**
     * Each field holds the handle of the latest request of its kind so cancel can reach it.
     * Starting that request again overwrites the field.
     */
    private var feedSettingsCall: PrepareCall? = null
    private var pushSettingsCall: PrepareCall? = null
    private var deliveryCountriesCall: PrepareCall? = null
    private var updatePushSettingsCall: PrepareCall? = null
    private var updateShipCountryCall: PrepareCall? = null
    private var updateCurrencyCall: PrepareCall? = null
    private var currencyCall: PrepareCall? = null
    private var updateCurrencyDisposable: Disposable? = null
    private var logoutCall: Disposable? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * The subclass callbacks below are called only from server success or error paths. On every
     * success path onCommonEntitiesReceived runs before the specific hook.
     */
    protected abstract fun onCurrencyReceived(currencies: List<EntityCurrenciesExtra>)

    protected abstract fun onNotificationSettingsReceived(settings: EntityPushSettings)

    protected abstract fun onFeedSettingsReceived(data: EntityFeedSettingsData, type: ResponseType)

    /**
     * switchId is copied from the EntityPushSettings given to updatePushSettings, so the subclass
     * knows which switch the failed change came from.
     */
    protected abstract fun onPushNotificationChangedError(switchId : Int)

    protected abstract fun onPushNotificationChangedSuccessful()

    protected abstract fun onCommonEntitiesReceived(entityNew: EntityNew, type: ResponseType)

    protected abstract fun onLoggedOut()

    protected abstract fun onCountryUpdated(countryName: String)

    protected abstract fun onCountriesReceived(entityCountries: EntityCountries)

    /**
     * Within this class, only a failed currency load calls this.
     */
    abstract fun onError()

    /**
     * Currencies and countries load for every user. Feed and push settings load only when
     * authorized, and push settings also need a device token. When authorized, parent must contain
     * the feed block view, or setting its visibility fails on null.
     */
    init {
        owner = fragment.activity as MainActivity
        checkCurrency()
        getDeliveryCountries()
        if (isAuthorized) {
            val view = parent.findViewById<View>(R.id.text_view_common_block_feed)
            view.visibility = View.VISIBLE
            if (FcmPushUtils.hasDeviceToken()) {
                checkPushSettings()
            }
            checkFeedSettings()
        }
    }

    /**
     * The device token goes with the request so the reply holds this device's settings. The empty
     * onError means a failed load calls no hook at all.
     */
    private fun checkPushSettings() {
        val bundle = Bundle()
        bundle.putString("device_token", FcmPushUtils.getDeviceToken())
        pushSettingsCall = ServerApi.request(bundle, object : OnServerApiResponseListener<EntityPushSettingsData>(fragment) {
            public override fun onResponse(data: EntityPushSettingsData, type: ResponseType) {
                this@SettingsHandler.onCommonEntitiesReceived(data.entityNew, type)
                val entityPushSettings = data.entityPushSettings
                this@SettingsHandler.onNotificationSettingsReceived(entityPushSettings)
            }

            public override fun onError(e: ServerApiException, message: String?) {
            }
        }.setShowNoConnectionDialog(true), true)
    }

    /**
     * Used both at start-up and after the feed dialog reports a change. Each call replaces
     * feedSettingsCall.
     */
    private fun checkFeedSettings() {
        feedSettingsCall = ServerApi.request(Bundle(), object : OnServerApiResponseListener<EntityFeedSettingsData>(fragment) {
            public override fun onResponse(data: EntityFeedSettingsData, type: ResponseType) {
                this@SettingsHandler.onCommonEntitiesReceived(data.entityNew, type)
                this@SettingsHandler.onFeedSettingsReceived(data, type)
            }

            public override fun onError(e: ServerApiException, message: String?) {
            }
        }.setShowNoConnectionDialog(true), true)
    }

    /**
     * Each EntityPushSettings field is sent under its own server key; discountsCart, for example,
     * goes under carts_discounts. Unlike the loading requests, this call passes no trailing true
     * argument.
     */
    fun updatePushSettings(settings: EntityPushSettings) {
        val bundle = Bundle()
        bundle.putInt("messages", settings.messages)
        bundle.putInt("purchases", settings.purchases)
        bundle.putInt("sales", settings.sales)
        bundle.putInt("feedbacks", settings.feedbacks)
        bundle.putInt("comment_topics", settings.commentTopics)
        bundle.putInt("comment_topics_replies", settings.commentTopicsReplies)
        bundle.putInt("circles", settings.circles)
        bundle.putInt("announcements", settings.announcements)
        bundle.putInt("carts_discounts", settings.discountsCart)
        bundle.putString("device_token", FcmPushUtils.getDeviceToken())
        updatePushSettingsCall = ServerApi.request(bundle, object : OnServerApiResponseListener<EntityUpdatePushSettingsData>(fragment) {
            public override fun onResponse(data: EntityUpdatePushSettingsData, type: ResponseType) {
                this@SettingsHandler.onCommonEntitiesReceived(data.entityNew, type)
                this@SettingsHandler.onPushNotificationChangedSuccessful()
            }

            public override fun onError(e: ServerApiException, message: String?) {
                // Lets the subclass revert or flag the one switch whose change was rejected.
                this@SettingsHandler.onPushNotificationChangedError(settings.switchId)
            }
        }.setShowNoConnectionDialog(true))
    }

    /**
     * Unlike the other loads, a failure here reaches the subclass through onError.
     */
    private fun checkCurrency() {
        currencyCall = ServerApi.request(Bundle(), object : OnServerApiResponseListener<EntityCurrenciesData>(fragment) {
            public override fun onResponse(data: EntityCurrenciesData, type: ResponseType) {
                this@SettingsHandler.onCommonEntitiesReceived(data.entityNew, type)
                this@SettingsHandler.onCurrencyReceived(data.entityCurrencies.currencies)
            }

            public override fun onError(e: ServerApiException, message: String?) {
                this@SettingsHandler.onError()
            }
        }.setShowNoConnectionDialog(true), true)
    }

    /**
     * The previous subscription is disposed first, so if the user picks currencies quickly, only
     * the last choice shows the toast. For example, picking id 2 and then id 5 leaves only the id
     * 5 result handled.
     */
    fun updateCurrency(currencyId: Int) {
        updateCurrencyDisposable?.dispose()
        updateCurrencyDisposable = consume(lmService.updateCurrency(fragment, currencyId)) { result, type ->
            onCommonEntitiesReceived(result.entityNew, type)
            owner.toastShort(R.string.currency_changed)
        }
    }

    private fun showProgress() {
        progressDialog = DialogUtils.showProgressMessage(owner)
    }

    /**
     * The field is never cleared, so this can run more than once without effect. Both logout
     * callbacks and cancel call it.
     */
    private fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * The progress dialog is shown before the request and hidden on both outcomes.
     */
    fun logout() {
        showProgress()
        val deviceToken = FcmPushUtils.getDeviceToken()
        logoutCall = consume(lmService.logout(fragment, deviceToken),
                { data, type ->
                    hideProgress()
                    onCommonEntitiesReceived(data.entityNew, type)
                    onLoggedOut()
                    // The session id from the logout reply is stored after the subclass has been
                    // told about the logout.
                    User.saveSessionId(data.sessionId)
                },
                {
                    hideProgress()
                    // Only an API response error counts as logged out. A connection failure, or a
                    // null errorBundle, leaves the user logged in with no hook called.
                    if (it.errorBundle?.exception == ServerApiException.API_RESPONSE_EXCEPTION) {
                        onLoggedOut()
                    }
                })
    }

    /**
     * Protected so a subclass can reload the list, for example after a failed first load, which
     * calls no hook.
     */
    protected fun getDeliveryCountries() {
        deliveryCountriesCall =
                ServerApi.request(Bundle(), object : OnServerApiResponseListener<EntityCountriesData>(fragment) {
                    public override fun onResponse(data: EntityCountriesData, type: ResponseType) {
                        this@SettingsHandler.onCommonEntitiesReceived(data.entityNew, type)
                        this@SettingsHandler.onCountriesReceived(data.entityCountries)
                    }

                    public override fun onError(e: ServerApiException, message: String?) {
                    }
                }.setShowNoConnectionDialog(true), true)
    }

    /**
     * countryName is captured and handed to onCountryUpdated only after the server accepts
     * countryId. A failure calls no hook.
     */
    fun updateShipCountry(countryId: Long, countryName: String) {
        val bundle = Bundle()
        bundle.putLong("ship_country", countryId)
        updateShipCountryCall = ServerApi.request(bundle, object : OnServerApiResponseListener<EntityUpdateShippingCountyData>(fragment) {
            public override fun onResponse(data: EntityUpdateShippingCountyData, type: ResponseType) {
                this@SettingsHandler.onCommonEntitiesReceived(data.entityNew, type)
                this@SettingsHandler.onCountryUpdated(countryName)
            }

            public override fun onError(e: ServerApiException, message: String?) {

            }
        }.setShowNoConnectionDialog(true))
    }

    /**
     * Null data means feed settings have not loaded yet, so no dialog opens.
     */
    fun showFeedSettings(targetFragment: Fragment, data: EntityFeedSettingsData?) {
        if (data != null) {
            val bundle = createBundleByCheckBoxes(data)
            val dialog = FeedSettingsDialog.newInstance(targetFragment, bundle)
            owner.openDialogFragment(dialog as DialogFragment)
        }
    }

    /**
     * Reloads feed settings from the server and records in User that they changed.
     */
    fun proceedFeedSettingsChanged() {
        checkFeedSettings()
        User.feedSettingHasChanged(true)
    }

    /**
     * Packs the four feed flags as ints under the keys items, topics, gallery and events, which
     * become the dialog's arguments.
     */
    private fun createBundleByCheckBoxes(data: EntityFeedSettingsData): Bundle {
        val bundle = Bundle()
        bundle.putInt("items", data.entityFeedSettings.items)
        bundle.putInt("topics", data.entityFeedSettings.topics)
        bundle.putInt("gallery", data.entityFeedSettings.gallery)
        bundle.putInt("events", data.entityFeedSettings.events)
        return bundle
    }

    fun cancel() {
        // Cancels the pending PrepareCall requests and the logout and currency subscriptions so
        // no callback reaches a destroyed fragment.
        CallUtils.cancel(feedSettingsCall, pushSettingsCall, deliveryCountriesCall, updatePushSettingsCall, updateShipCountryCall, currencyCall)
        updateCurrencyDisposable?.dispose()
        logoutCall?.dispose()
        // Dismisses any logout progress dialog still on screen, since its callbacks can no longer
        // run to hide it.
        hideProgress()
    }

}
