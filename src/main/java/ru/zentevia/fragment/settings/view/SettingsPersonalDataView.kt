/*
 * Builds a vertical group of four settings edit fields (password, address, phone and email) from
 * one inflated layout and passes their interactions to callbacks the owner can replace. Clicks on
 * password, phone and address each call their own no-op-by-default lambda. The email field reports
 * collapsing with a boolean instead. The current-value properties read and write straight through
 * to the fields, so this view keeps no copy of any value.
 */
package ru.zentevia.fragment.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.zentevia.R

class SettingsPersonalDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init from the inflated layout, so the layout's ids must point at SettingsEditField
     * views.
     */
    val passwordField: SettingsEditField

    val addressField: SettingsEditField

    val phoneField: SettingsEditField

    val emailField: SettingsEditField

    /**
     * The click listener reads this property when the click happens, so a callback assigned after
     * construction still fires.
     */
    var phonePressed: () -> Unit = {}

    var addressPressed: () -> Unit = {}

    var passwordPressed: () -> Unit = {}

    var emailCollapsing: (Boolean) -> Unit = {}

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
        // Inflating with this as the root adds the fields as children, which the findViewById
        // calls below need.
        View.inflate(context, R.layout.layout_settings_edit_field_group, this)

        passwordField = findViewById(R.id.password)
        addressField = findViewById(R.id.address)
        phoneField = findViewById(R.id.phone)
        emailField = findViewById(R.id.email)

        passwordField.setOnClickListener { passwordPressed() }
        phoneField.setOnClickListener { phonePressed() }
        addressField.setOnClickListener { addressPressed() }
        // The boolean from the email field is forwarded unchanged.
        emailField.setCollapseListener { emailCollapsing(it) }
    }
}
