/*
 * Loads a settings screen's data (currencies, shipping countries and, if enabled, feed settings)
 * as soon as the handler is built, and sends currency, shipping-country and logout changes to the
 * server, each on a coroutine in the fragment's lifecycleScope. Each success handler passes the
 * response's user info to onEntityResult with ResponseType.NETWORK, then hands the mapped result
 * to a matching abstract callback, so a subclass does all screen updates. Logout shares the
 * optional progressDialog, which it dismisses on either outcome.
 */
package ru.zentevia.presentation.fragment.settings

import android.app.ProgressDialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.R
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.core.networking.entities.feed.settings.EntityFeedSettings
import ru.zentevia.core.networking.entities.feed.settings.EntityFeedSettingsData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.news.GetFeedSettingsUseCase
import ru.zentevia.domain.usecase.persistence.ClearPersonalRecommendedDataCacheUseCase
import ru.zentevia.domain.usecase.registration.LogoutUseCase
import ru.zentevia.domain.usecase.settings.GetCountriesUseCase
import ru.zentevia.domain.usecase.settings.GetCurrencyUseCase
import ru.zentevia.domain.usecase.settings.UpdateCurrencyUseCase
import ru.zentevia.domain.usecase.settings.UpdateShipCountryUseCase
import ru.zentevia.presentation.fragment.settings.model.CurrenciesDataUIModel
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.CountriesDataUIModel
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.CountryUIModel
import ru.zentevia.push.PushUtils
import server.ResponseType
import unnamed.AppUiUtils
import unnamed.UserInfoMapper
import unnamed.intOrZero

/**
 * The fragment supplies the coroutine scope and the toast context; view is only used in init to
 * reveal the feed-settings row.
 */
abstract class SettingsHandler(
    val fragment: Fragment,
    view: View,
    isFeedSettingsEnabled: Boolean
) : KoinComponent {

    /**
     * Koin's inject() resolves lazily on first access, which for most of these use cases happens
     * inside init.
     */
    protected val feedSettingsUseCase: GetFeedSettingsUseCase by inject()

    val pushUtils: PushUtils by inject()

    protected val updateCurrencyUseCase: UpdateCurrencyUseCase by inject()

    protected val getCurrencyUseCase: GetCurrencyUseCase by inject()

    protected val updateShipCountryUseCase: UpdateShipCountryUseCase by inject()

    protected val getCountriesUseCase: GetCountriesUseCase by inject()

    protected val logoutUseCase: LogoutUseCase by inject()

    private val clearRecommendedCacheUseCase: ClearPersonalRecommendedDataCacheUseCase by inject()

    /**
     * Set from outside; logout only dismisses it, nothing here creates or shows it.
     */
    var progressDialog: ProgressDialog? = null

    init {
        // The currency and country loads run as separate coroutines, so onCurrenciesLoaded and
        // onCountriesLoaded may arrive in either order.
        fragment.lifecycleScope.launch {
            getCurrencyUseCase.getCurrency()
                .onSuccess { currencyDataEntities ->
                    onEntityResult(
                        UserInfoMapper.toEntityNew(currencyDataEntities.useInfo),
                        ResponseType.NETWORK
                    )
                    // Each item is marked selected when current equals 1, e.g. current 1 gives
                    // true and current 0 gives false, while the raw current value is also kept.
                    onCurrenciesLoaded(currencyDataEntities.items.map { entity ->
                        CurrenciesDataUIModel(
                            entity.name,
                            entity.id,
                            entity.rate,
                            entity.current,
                            entity.current == 1
                        )
                    } as ArrayList<CurrenciesDataUIModel>)
                }.onFailure {
                    // Only the currency load reports failure; a failed country load calls no
                    // callback.
                    onCurrenciesError()
                }
        }
        fragment.lifecycleScope.launch {
            getCountriesUseCase.getCountries()
                .onSuccess { countriesEntities ->
                    onEntityResult(
                        UserInfoMapper.toEntityNew(countriesEntities.userInfoEntity),
                        ResponseType.NETWORK
                    )
                    val resultList = countriesEntities.countries.map { entity ->
                        CountryUIModel(entity.countryId, entity.name, entity.current)
                    }
                    // The checked id and total count are copied straight from the response
                    // alongside the mapped list.
                    onCountriesLoaded(
                        CountriesDataUIModel(
                            resultList,
                            countriesEntities.checkedId,
                            countriesEntities.totalFound
                        )
                    )
                }
        }

        // When enabled, the view must contain R.id.rlFeedSettings, since the result is used
        // without a null check.
        if (isFeedSettingsEnabled) {
            view.findViewById<View>(R.id.rlFeedSettings).visibility = View.VISIBLE
            checkFeedSettings()
        }
    }

    /** Loads the feed settings and hands them to onFeedSettingsLoaded, then onFeedSettingsReady. */
    fun checkFeedSettings() {
        fragment.lifecycleScope.launch {
            feedSettingsUseCase()
                .onSuccess { settingsEntity ->
                    onEntityResult(
                        UserInfoMapper.toEntityNew(settingsEntity.userInfoEntity),
                        ResponseType.NETWORK
                    )

                    // The user info is mapped twice: once for onEntityResult and once more stored
                    // in entityNew on the settings data.
                    val settingsData = EntityFeedSettingsData().apply {
                        this.entityFeedSettings = EntityFeedSettings().apply {
                            items = settingsEntity.items.intOrZero()
                            topics = settingsEntity.topics.intOrZero()
                            gallery = settingsEntity.gallery.intOrZero()
                            events = settingsEntity.events.intOrZero()
                        }
                        entityNew = UserInfoMapper.toEntityNew(settingsEntity.userInfoEntity)
                    }

                    onFeedSettingsLoaded(settingsData, ResponseType.NETWORK)
                    // Runs only on success and always after onFeedSettingsLoaded, so a subclass
                    // can rely on the data being delivered first.
                    onFeedSettingsReady()
                }
        }
    }

    fun updateCurrency(currencyId: Int) {
        fragment.lifecycleScope.launch {
            // A null entity skips onEntityResult, but the cache is still cleared and the toast
            // still shown.
            updateCurrencyUseCase.invoke(
                currencyId
            ).onSuccess { entity ->
                if (entity != null) onEntityResult(
                    UserInfoMapper.toEntityNew(entity),
                    ResponseType.NETWORK
                )
                // Recommendations depend on the currency, so the cached ones are dropped
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    // Launched as its own IO coroutine so the toast below does not wait for the
                    // cache to clear.
                    clearRecommendedCacheUseCase.repository.clearPersonalRecommendedDataCache()
                }
                AppUiUtils.showShortToastRes(
                    fragment.requireContext(),
                    R.string.toast_settings_currency
                )
            }
        }
    }

    fun updateShipCountry(countryId: Long, countryCode: String) {
        fragment.lifecycleScope.launch {
            updateShipCountryUseCase.invoke(
                countryId
            ).onSuccess { userInfo ->
                onEntityResult(
                    UserInfoMapper.toEntityNew(userInfo),
                    ResponseType.NETWORK
                )
                // Receives the countryCode the caller passed in, not a value from the response;
                // only countryId is sent to the server.
                onShipCountryChanged(countryCode)
            }
        }
    }

    fun logout(sessionId: String?) {
        fragment.lifecycleScope.launch {
            logoutUseCase.logout(sessionId)
                .onSuccess { logoutEntity ->
                    progressDialog?.run {
                        if (isShowing) {
                            progressDialog?.dismiss()
                        }
                    }
                    onEntityResult(
                        UserInfoMapper.toEntityNew(logoutEntity.userInfoEntity),
                        ResponseType.NETWORK
                    )
                    onLogoutSuccess()
                    // Runs after onLogoutSuccess, so that callback runs before the session id from
                    // the logout response is stored.
                    UserPersisted.setSessionId(logoutEntity.sessionId)
                }
                .onFailure {
                    // A failed logout only dismisses the dialog and reports nothing to the
                    // subclass.
                    progressDialog?.run {
                        if (isShowing) {
                            progressDialog?.dismiss()
                        }
                    }
                }
        }
    }

    /**
     * Called with the response's user info before each matching success callback.
     */
    abstract fun onEntityResult(
        entityNew: EntityNew,
        responseType: ResponseType
    )

    abstract fun onCountriesLoaded(countriesData: CountriesDataUIModel)

    /**
     * Receives the countryCode string given to updateShipCountry.
     */
    abstract fun onShipCountryChanged(countryId2: String)

    abstract fun onCurrenciesLoaded(currenciesData: ArrayList<CurrenciesDataUIModel>)

    abstract fun onCurrenciesError()

    abstract fun onFeedSettingsLoaded(
        feedSettingsData: EntityFeedSettingsData,
        responseType: ResponseType
    )

    abstract fun onLogoutSuccess()

    /**
     * Signals that the feed-settings load has finished successfully.
     */
    abstract fun onFeedSettingsReady()

}
