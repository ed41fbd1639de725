/*
 * A vertical block of four SettingsEditField rows for email, phone, address and password, inflated
 * from one layout. Phone, address and password clicks run a host callback and then report an
 * analytics event. The email row keeps its own expand toggle and forwards open or closed state
 * through emailCollapsing. The current-value properties pass straight through to the rows, so
 * their background and hint rules apply. Callbacks default to no-ops and are meant to be assigned
 * after construction.
 */
package ru.zentevia.presentation.fragment.settings.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.utils.UserXTracker
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics

class SettingsPersonalDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val yandexAnalytics: YandexAnalytics by KoinJavaComponent.inject<YandexAnalytics>(YandexAnalytics::class.java)

    var hasPasswordResponse: Boolean = false

    var emailCollapsing: (Boolean) -> Unit = {}
    
    var phonePressed: () -> Unit = {}
    
    var addressPressed: () -> Unit = {}
    
    var passwordPressed: () -> Unit = {}

    val emailField: SettingsEditField
    val phoneField: SettingsEditField
    val addressField: SettingsEditField
    val passwordField: SettingsEditField

    /**
     * Setting this runs the row's currentValue setter, which can change its background and hint.
     */
    var emailCurrentValue: String
        get() = emailField.currentValue
        set(value) {
            emailField.currentValue = value
        }

    var phoneCurrentValue: String
        get() = phoneField.currentValue
        set(value) {
            phoneField.currentValue = value
        }

    var addressCurrentValue: String
        get() = addressField.currentValue
        set(value) {
            addressField.currentValue = value
        }

    init {
        orientation = VERTICAL

        View.inflate(context, R.layout.item_route, this)

        passwordField = findViewById(R.id.password)
        addressField = findViewById(R.id.address)
        phoneField = findViewById(R.id.phone)
        emailField = findViewById(R.id.email)

        val xToken = UserXTracker.DEFAULT_VALUE

        // This replaces the row's own expand toggle, so the password, phone and address rows never
        // expand inline.
        passwordField.setOnClickListener {
            firePasswordPressed()
        }

        phoneField.setOnClickListener {
            firePhonePressed()
        }

        addressField.setOnClickListener {
            fireAddressPressed()
        }

        // The email row keeps its toggle: true means its inputs just opened, false means they
        // closed.
        emailField.collapseListener = { isOpen ->
            fireEmailCollapsing(isOpen)
        }
    }

    /**
     * No state of its own is added beyond what the superclass keeps.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    companion object {

        /**
         * Обработчики нажатий на личные данные
         */

        private fun SettingsPersonalDataView.firePasswordPressed() {
            // The host callback runs before the analytics event is reported.
            passwordPressed.invoke()

            YandexAnalytics.reportTypedEvent(AppmetricaEventType.CHANGE_PASSWORD_CLICK_SETTINGS_SCREEN)
        }

        private fun SettingsPersonalDataView.firePhonePressed() {
            phonePressed.invoke()

            YandexAnalytics.reportTypedEvent(AppmetricaEventType.CHANGE_PHONE_NUMBER_CLICK_SETTINGS_SCREEN)
        }

        private fun SettingsPersonalDataView.fireAddressPressed() {
            addressPressed.invoke()

            YandexAnalytics.reportTypedEvent(AppmetricaEventType.CHANGE_SHOP_ADDRESS_CLICK_SETTINGS_SCREEN)
        }

        private fun SettingsPersonalDataView.fireEmailCollapsing(isOpen: Boolean) {
            // The same event is reported on both opening and closing the email row.
            emailCollapsing.invoke(isOpen)

            YandexAnalytics.reportTypedEvent(AppmetricaEventType.CHANGE_EMAIL_CLICK_SETTINGS_SCREEN)
        }
    }
}
