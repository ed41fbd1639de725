/*
 * A ConstraintLayout that pairs a checkbox with a price field and a Compose city search, and
 * writes what the user enters into the shared viewData object. Each keystroke in the search goes
 * through onCityTextChanged. It sets loading, asks the auto-suggest handler for matching cities
 * and resets cityId. The handler's callback posts the result list back to the view and clears
 * loading. Picking a suggestion in handleCityResult stores its name and id and empties the list.
 * viewData is lateinit and must be assigned before the price text changes or before cityOriginId
 * is set while enabled.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.components.search.ZenteviaSearch
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract.View.CheckBoxWithEditFieldViewData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestHandler
import unnamed.ListActionCallback
import unnamed.dpToPx
import unnamed.intOrZero
import unnamed.orFalse
import unnamed.setComposeContent

class CheckboxWithEditFieldView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    companion object {

        fun stopLoading(view: CheckboxWithEditFieldView) {
            view.loading = false
        }

        /**
         * Runs on every keystroke, so each character starts a new lookup. loading stays true until
         * the handler's callback calls stopLoading.
         */
        fun onCityTextChanged(view: CheckboxWithEditFieldView, s: String) {
            view.editCityName = s
            view.loading = true
            view.cityAutoSuggestHandler?.findCitiesByInput(view.deliveryId.intOrZero(), s, view.request)
            // The typed text is no longer a picked city until a suggestion is selected
            view.viewData.cityId = "0"
        }

        /**
         * Reads cityList, loading, editCityName and cityError, which are Compose state, so any
         * write to them recomposes the search. info and hint are plain fields and only show up on
         * the next recomposition.
         */
        @Composable
        fun renderContent(view: CheckboxWithEditFieldView) {
            val cityName = view.editCityName
            val error = view.cityError
            // The error state needs a non-empty message. With cityError = "", isError is false,
            // yet the hint below is still "" rather than info, because ?: falls back only on null.
            val isError = (error?.isNotEmpty()).orFalse()
            val errorMessage = view.cityError ?: view.info
            
            ZenteviaSearch(
                text = cityName,
                onTextChanged = { newVal ->
                    onCityTextChanged(view, newVal)
                },
                placeholder = view.hint,
                amount = 3,
                hasError = isError,
                hint = errorMessage,
                isLoading = view.loading,
                listDropdownMenu = view.cityList,
                itemDropdownContent = { item ->
                    BasicText(
                        text = item.asString ?: "",
                        modifier = Modifier.clickable { handleCityResult(item, view) }
                    )
                }
            )
        }

        fun applyCityList(view: CheckboxWithEditFieldView, data: List<EntitySecureDeliveryAutoCompleteCity>?) {
            view.cityList = data
        }

        /**
         * Suggestions with isError set are ignored, leaving the text and list as they are. A null
         * locData stores "0", the same value onCityTextChanged uses for an unpicked city.
         */
        fun handleCityResult(city: EntitySecureDeliveryAutoCompleteCity, view: CheckboxWithEditFieldView) {
            if (!city.isError) {
                view.editCityName = city.asString ?: ""
                view.viewData.cityId = city.locData ?: "0"
                view.cityList = emptyList()
                view.composeView.clearFocus()
            }
        }

        fun applyCityError(view: CheckboxWithEditFieldView, errorMsg: String?) {
            view.cityError = errorMsg
        }
    }

    /**
     * These four fields are Compose state, so writing them from the companion functions recomposes
     * renderContent.
     */
    private var cityList by mutableStateOf<List<EntitySecureDeliveryAutoCompleteCity>?>(emptyList())
    private var loading by mutableStateOf(false)
    private var editCityName by mutableStateOf("")
    private var cityError by mutableStateOf<String?>(null)
    /**
     * The callback ignores its value and boolean arguments. post queues the list update and
     * stopLoading together on the view's UI thread.
     */
    private val cityAutoSuggestHandler: SecureDeliveryCityAutoSuggestHandler? = SecureDeliveryCityAutoSuggestHandler(
        context,
        object : ListActionCallback {
            override fun onEvent(value: String?, data: List<Any?>?, boolean: Boolean) {
                post {
                    applyCityList(this@CheckboxWithEditFieldView, data as List<EntitySecureDeliveryAutoCompleteCity>?)
                    stopLoading(this@CheckboxWithEditFieldView)
                }
            }
        }
    )
    /**
     * Receives price from editText and cityId from the city search. Any access before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewData: CheckBoxWithEditFieldViewData

    /**
     * Passed unchanged as the last argument of every findCitiesByInput call.
     */
    var request: String = ""

    val checkBox: CheckBox
    val actionLayout: ConstraintLayout
    val separator: View
    val editText: EditText
    val composeView: ComposeView
    /**
     * Shown under the search only while cityError is null.
     */
    var info: String = ""
    /**
     * The setter maps null to -1, so reads never return null.
     */
    var deliveryId: Int? = -1
        set(value) {
            field = value ?: -1
        }
    val subTitleView: TextView
    val fallbackLayout: ConstraintLayout

    var currency: String = ""
        set(value) {
            field = value
            subTitleView.text = value
        }

    /**
     * Assigning a lambda also installs the click listener on actionLayout. The listener calls the
     * property, so later assignments take effect too. Before the first assignment there is no
     * listener.
     */
    var pressed: () -> Unit = {  }
        set(value) {
            field = value
            actionLayout.setOnClickListener {
                pressed()
            }
        }

    /**
     * Both this and checked set the separator's visibility, so whichever is set last decides it.
     */
    var onlyCheck = false
        set(value) {
            field = value
            separator.visibility = if (value) View.GONE else View.VISIBLE
        }

    /**
     * Used as the editText hint and also as the search placeholder in renderContent.
     */
    var hint: String = ""
        set(value) {
            field = value
            editText.hint = hint
        }

    /**
     * A checked box gets 8dp top padding and a visible separator, an unchecked one 4dp and none.
     * The initial true is not applied until the setter runs.
     */
    var checked: Boolean = true
        set(value) {
            field = value
            checkBox.isChecked = value
            if (value) {
                separator.visibility = View.VISIBLE
                val pad = 8.dpToPx
                setPadding(paddingLeft, pad, paddingRight, paddingBottom)
            } else {
                separator.visibility = View.GONE
                val pad = 4.dpToPx
                setPadding(paddingLeft, pad, paddingRight, paddingBottom)
            }
        }

    /**
     * Only the checkbox is disabled. The flag also decides whether cityOriginId writes into
     * viewData.
     */
    var enable: Boolean = true
        set(value) {
            field = value
            checkBox.isEnabled = value
        }

    /**
     * Shows exactly one of actionLayout and fallbackLayout.
     */
    var asAction: Boolean = true
        set(value) {
            field = value
            actionLayout.visibility = if (value) View.VISIBLE else View.GONE
            fallbackLayout.visibility = if (!value) View.VISIBLE else View.GONE
        }

    var title: String = ""
        set(value) {
            field = value
            checkBox.text = value
        }

    /**
     * An empty value keeps the current search text.
     */
    var cityOriginName: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                editCityName = value
            }
        }
    /**
     * With enable = false, setting "42" stores it here but leaves viewData.cityId unchanged, so
     * enable should be set first.
     */
    var cityOriginId: String = "0"
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                if (enable) viewData.cityId = value
            }
        }

    init {
        View.inflate(ctx, R.layout.view_checkbox_with_edit_field, this)
        checkBox = findViewById(R.id.checkbox)
        actionLayout = findViewById(R.id.clAction)
        fallbackLayout = findViewById(R.id.constraintLayout)
        editText = findViewById(R.id.autoCompleteTextView)
        composeView = findViewById(R.id.composeView)
        subTitleView = findViewById(R.id.tvSubtitle)
        separator = findViewById(R.id.sep_check_edit)

        composeView.setComposeContent {
            renderContent(this@CheckboxWithEditFieldView)
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, clearing included, is copied to viewData.price, even when it comes
                // from setText in code.
                viewData.price = s.toString()
            }
        })

        // Clicking routes through the checked setter so that the separator and padding follow. The
        // setter reapplies isChecked to the already-toggled box.
        fun toggle() { checked = !checked }
        checkBox.setOnClickListener { toggle() }
    }
}
