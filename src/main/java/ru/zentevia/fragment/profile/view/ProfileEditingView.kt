/*
 * Builds a profile editing screen in code with the Anko DSL and keeps its fields in step with
 * profile data supplied by the host. Constructing the class runs createView, which builds the
 * widget tree and assigns every lateinit view field. The init block then subscribes to keyboard
 * visibility events and hides master-only rows. The host pushes data in through update and the
 * updateX methods, and receives edits back through the constructor callbacks. onDestroy must be
 * called to release the bus subscription.
 */
package ru.zentevia.fragment.profile.view

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bottomOf
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.button
import org.jetbrains.anko.dimen
import org.jetbrains.anko.editText
import org.jetbrains.anko.find
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.hintTextColor
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.sdk25.coroutines.textChangedListener
import org.jetbrains.anko.support.v4.UI

import ru.zentevia.R
import ru.zentevia.fragment.main.KEYBOARD_VISIBILITY_CHANGED
import ru.zentevia.persisted.User
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.displayHeight
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.utils.ext.selectableItemBackgroundResource

/**
 * Each click callback runs when its row or field is tapped. Each text callback receives the
 * field's full text after every change. saveAction receives the current text of the new-email
 * field.
 */
class ProfileEditingView(
        fragment: Fragment,
        private val cityAction: () -> Unit,
        private val regionAction: () -> Unit,
        private val countryAction: () -> Unit,
        private val metroAction: () -> Unit,
        private val changePasswordAction: () -> Unit,
        private val changeAddressShopAction: () -> Unit,
        private val creativitiesAction: () -> Unit,
        private val saveAction: (email: String) -> Unit,
        private val nameChanged: (name: String) -> Unit,
        private val statusChanged: (status: String) -> Unit,
        private val aboutChanged: (about: String) -> Unit,
        private val emailChanged: (email: String) -> Unit
) {
    /**
     * Holds the keyboard-visibility subscription made in init until onDestroy disposes it.
     */
    private val rxBusSession = RxBusSession()

    /**
     * The tree is built during construction, and that build assigns all the lateinit view fields.
     * The init block reads those fields, so it must stay after this initializer.
     */
    val view: View = createView(fragment)
    lateinit var saveButton: Button

    lateinit var phoneView: View
    lateinit var phoneTextView: TextView
    lateinit var phoneChangeButton: TextView
    lateinit var emailTextView: TextView
    lateinit var emailChangeButton: TextView
    lateinit var addressShopTextView: TextView
    lateinit var countryView: View
    lateinit var countryTextView: TextView
    lateinit var regionView: View
    lateinit var regionTextView: TextView
    lateinit var cityView: View
    lateinit var cityTextView: TextView
    lateinit var metroView: View
    lateinit var metroTextView: TextView
    lateinit var addressShopView: View
    lateinit var statusViewTitle: View
    lateinit var statusEditText: EditText
    lateinit var artTypesView: View
    lateinit var artTypesViewTitle: View
    lateinit var artTypesEditText: EditText
    lateinit var passwordTextView: TextView

    lateinit var nameEditText: EditText

    lateinit var newEmailEditText: EditText
    lateinit var confirmPasswordEditText: EditText
    lateinit var aboutEditText: EditText

    lateinit var emailLabel: TextView
    lateinit var contentView: View
    /**
     * Points at the same ScrollView as contentView and is the target of the keyboard-driven
     * scrolling.
     */
    private lateinit var localScrollView: ScrollView

    private lateinit var secondBlock: View
    /**
     * Set by update to true when a non-empty email was supplied.
     */
    private var hasEmail = false

    /**
     * Centered overlay above the scroll content. It starts hidden, and callers toggle it
     * themselves.
     */
    lateinit var progressBar: View

    /**
     * These getters read the live text, so they reflect user edits made since the last update.
     */
    fun getNameShop() = nameEditText.text.toString()
    fun getStatus() = statusEditText.text.toString()
    fun getAbout() = aboutEditText.text.toString()

    init {
        rxBusSession.listen(KEYBOARD_VISIBILITY_CHANGED, this::keyboardVisibilityChanged)
        // For non-masters this hides the status, art-type and shop-address rows. No shown method
        // makes these rows visible again, so they stay hidden.
        if (!userIsMaster()) {
            statusViewTitle.visibility = View.GONE
            statusEditText.visibility = View.GONE
            artTypesView.visibility = View.GONE
            artTypesViewTitle.visibility = View.GONE
            addressShopView.visibility = View.GONE
        }
    }

    // Keeps the focused field visible above the keyboard
    private fun keyboardVisibilityChanged(isVisible: Boolean?) {
        // A null event is ignored rather than treated as hidden.
        isVisible ?: return
        // The email and password fields sit at the bottom of the form, so a full scroll down
        // brings them above the keyboard.
        if (isVisible && (newEmailEditText.isFocused || confirmPasswordEditText.isFocused)) {
            localScrollView.post { localScrollView.fullScroll(ScrollView.FOCUS_DOWN) }
        } else if (isVisible && aboutEditText.isFocused) {
            // Posting defers the measurement until the scroll view has handled the pending layout,
            // so the on-screen position is current.
            localScrollView.post {
                val location = intArrayOf(0, 0)
                aboutEditText.getLocationOnScreen(location)
                // The form scrolls 120dp only when the field's bottom edge is below half the
                // display height. For example, with a display 1920 px tall, a field at y=900 and
                // 200 px high ends at 1100, which is greater than 960, so the form scrolls.
                if (location[1] + aboutEditText.height > displayHeight(aboutEditText.context) * 0.5f) {
                    localScrollView.smoothScrollBy(0, dpToPx(aboutEditText.context, 120f))
                }
            }
        }
    }

    private fun userIsMaster() = User.isMaster()

    /**
     * The host must call this when its view is destroyed so the bus listener no longer touches
     * these views.
     */
    fun onDestroy() {
        rxBusSession.dispose()
    }

    /**
     * Every setText on a field that has a textChangedListener also fires that listener. So calling
     * update reports the supplied name, status and about values back through nameChanged,
     * statusChanged and aboutChanged.
     */
    fun update(shopName: String, status: String, country: String,
               region: String, city: String, subway: String, about: String, creativities: String,
               addressShop: String, email: String, phone: String, canChangeAddress: Boolean) {

        if (shopName.isEmpty()) {
            nameEditText.setText("")

        } else {
            nameEditText.setText(shopName)
        }
        if (status.isEmpty()) {
            statusEditText.setText("")
        } else {
            statusEditText.setText(status)
        }

        if (about.isEmpty()) {
            aboutEditText.setText("")
        } else {
            aboutEditText.setText(about)
        }

        if (creativities.isEmpty()) {
            artTypesEditText.setText("")
        } else {
            artTypesEditText.setText(creativities)
        }

        // When canChangeAddress is false the row is hidden. Otherwise only its label changes and
        // the row's visibility is left as it was.
        if (!canChangeAddress) {
            addressShopView.visibility = View.GONE
        } else if (addressShop.isEmpty()) {
            empty(addressShopTextView, addressShopTextView.context.getString(R.string.input_address))

        } else {
            fill(addressShopTextView, addressShop)
        }

        if (phone.isEmpty()) {
            phoneView.visibility = View.GONE
        } else {
            phoneView.visibility = View.VISIBLE
            fill(phoneTextView, phone)
            // INVISIBLE keeps the change button's space in the layout, so the phone label does not
            // stretch under it.
            phoneChangeButton.visibility = View.INVISIBLE
        }
        // With no email, the new-email and password fields keep their current visibility and act
        // as an add form. With an email, both fields are hidden until the email row is tapped.
        if (email.isEmpty()) {
            hasEmail = false
            emailTextView.visibility = View.GONE
            emailChangeButton.setText(R.string.profile_editing_add_label)
            newEmailEditText.setHint(R.string.profile_editing_add_email)
            emailLabel.text = "Email"
        } else {
            hasEmail = true
            newEmailEditText.setHint(R.string.profile_editing_new_email)
            newEmailEditText.visibility = View.GONE
            confirmPasswordEditText.visibility = View.GONE
            emailChangeButton.text = emailTextView.context.getString(R.string.profile_editing_change_label)
            emailLabel.text = emailTextView.context.getString(R.string.profile_editing_email)
            fill(emailTextView, email)
        }
        saveButton.visibility = View.VISIBLE

        // Location rows cascade: each row is shown only when its parent has a value. The first
        // empty level shows a grey placeholder and deeper levels are hidden. For example, country
        // "X" with an empty region shows the region placeholder and hides the city and metro rows.
        if (country.isEmpty()) {
            empty(countryTextView, countryTextView.context.getString(R.string.profile_editing_country))
            countryView.visibility = View.VISIBLE
            hide(regionView)
            hide(cityView)
            hide(metroView)
        } else {
            fill(countryTextView, country)
            countryView.visibility = View.VISIBLE
            if (region.isEmpty()) {
                empty(regionTextView, regionTextView.context.getString(R.string.profile_editing_region))
                regionView.visibility = View.VISIBLE
                hide(cityView)
                hide(metroView)
            } else {
                fill(regionTextView, region)
                regionView.visibility = View.VISIBLE
                if (city.isEmpty()) {
                    empty(cityTextView, cityTextView.context.getString(R.string.profile_editing_city))
                    cityView.visibility = View.VISIBLE
                    hide(metroView)
                } else {
                    fill(cityTextView, city)
                    cityView.visibility = View.VISIBLE
                    if (subway.isEmpty()) {
                        empty(metroTextView, metroTextView.context.getString(R.string.profile_editing_metro))
                        metroView.visibility = View.VISIBLE
                    } else {
                        fill(metroTextView, subway)
                        metroView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Choosing a city invalidates any earlier metro choice, so the metro row is reset to its
     * placeholder.
     */
    fun updateCity(label: String) {
        fill(cityTextView, label)
        cityView.visibility = View.VISIBLE

        empty(metroTextView, cityTextView.context.getString(R.string.profile_editing_metro))
        metroView.visibility = View.VISIBLE
    }

    /**
     * A new region resets the city row to its placeholder and hides the metro row, matching the
     * cascade in update.
     */
    fun updateRegion(label: String) {
        fill(regionTextView, label)
        regionView.visibility = View.VISIBLE

        empty(cityTextView, regionView.context.getString(R.string.profile_editing_city))
        cityView.visibility = View.VISIBLE
        hide(metroView)
    }

    /**
     * A new country resets the region row to its placeholder and hides both deeper rows.
     */
    fun updateCountry(label: String) {
        fill(countryTextView, label)
        countryView.visibility = View.VISIBLE

        empty(regionTextView, regionTextView.context.getString(R.string.profile_editing_region))
        regionView.visibility = View.VISIBLE
        hide(cityView)
        hide(metroView)
    }

    /**
     * Metro is the last level of the cascade, so nothing below it is reset.
     */
    fun updateSubway(label: String) {
        fill(metroTextView, label)
        metroView.visibility = View.VISIBLE
    }

    fun updateCreativities(creativities: String) {
        artTypesEditText.setText(creativities)
    }

    /**
     * Black text marks a real selected value. empty uses the hint color instead, and the two
     * methods together are how rows switch between value and placeholder.
     */
    private fun fill(textView: TextView, label: String) {
        textView.text = label
        textView.visibility = View.VISIBLE
        textView.textColor = Color.BLACK
    }

    private fun empty(textView: TextView, label: String) {
        textView.textColorResource = R.color.profile_editing_hint
        textView.text = label
        textView.visibility = View.VISIBLE
    }

    private fun hide(view: View) {
        view.visibility = View.GONE
    }


    /**
     * The cards are stacked in this order: name and status, location selectors, shop details,
     * phone and email, password, then the save button. Each builder lambda stores its widget in
     * the matching lateinit field as it is created.
     */
    private fun createView(parent: Fragment): View {
        return rootLayout(parent) {

            block {
                textView(R.string.profile_editing_name_lbl) { titleStyle() }
                inputField(context.getString(R.string.profile_editing_name_lbl)) {
                    nameEditText = this
                    // The callback gets the whole current text, not a delta.
                    textChangedListener { afterTextChanged { nameChanged(it.toString()) } }
                }

                statusViewTitle = textView(R.string.hint_status) { titleStyle() }
                inputField(context.getString(R.string.hint_status)) {
                    statusEditText = this
                    textChangedListener { afterTextChanged { statusChanged(it.toString()) } }
                }
            }

            // The location card is kept as secondBlock.
            secondBlock = block {
                countryView = selector(context.getString(R.string.profile_editing_country), countryAction) {
                    countryTextView = this
                }
                regionView = selector(context.getString(R.string.profile_editing_region), regionAction) {
                    regionTextView = this
                }
                cityView = selector(context.getString(R.string.profile_editing_city), cityAction) {
                    cityTextView = this
                }
                metroView = selector(context.getString(R.string.profile_editing_metro), metroAction) {
                    metroTextView = this
                }
            }

            block {
                textView(R.string.profile_editing_shop_details) { titleStyle() }

                aboutEditText = EditText(context)
                // Passing 5 for both minimum and maximum lines gives a fixed five-line box.
                // inputField top-aligns the text when minLines is above one.
                inputField(context.getString(R.string.hint_about), 5, 5) {
                    aboutEditText = this
                    textChangedListener { afterTextChanged { aboutChanged(it.toString()) } }
                }

                artTypesViewTitle = textView(R.string.profile_editing_shop_title) { titleStyle() }
                artTypesView = inputField(context.getString(R.string.hint_select_creativities), 1, 5) {
                    artTypesEditText = this
                    // Making the field non-focusable stops the keyboard from opening, so a tap
                    // only runs creativitiesAction. The text arrives later through
                    // updateCreativities.
                    isFocusable = false
                    onClick { creativitiesAction.invoke() }
                }

                addressShopView = selector(context.getString(R.string.input_address), changeAddressShopAction) {
                    addressShopTextView = this
                }
            }

            block {
                // The container lambda captures the whole row as phoneView, so update can hide it.
                // find resolves the change button inside this row only.
                phoneTextView = changeField(context.getString(R.string.profile_editing_phone), "",
                        container = { phoneView = this },
                        config = { phoneChangeButton = find(R.id.profile_editing_change_button) })

                // The ids are reused across rows, and find searches only this row's children, so
                // it returns the email row's own label and button.
                emailTextView = changeField(context.getString(R.string.profile_editing_email), "",
                        config = {
                            emailLabel = find(R.id.profile_editing_change_label)
                            emailChangeButton = find(R.id.profile_editing_change_button)
                            onClick {
                                newEmailEditText.visibility = View.VISIBLE
                                confirmPasswordEditText.visibility = View.VISIBLE
                            }
                        })

                inputField(context.getString(R.string.profile_editing_new_email)) {
                    newEmailEditText = this
                    textChangedListener { afterTextChanged { emailChanged(it.toString()) } }
                }
                // This field has no change listener. Its text is available only through the public
                // confirmPasswordEditText field.
                inputField(context.getString(R.string.profile_editing_new_email_password)) {
                    confirmPasswordEditText = this
                }
            }

            block {
                selector(context.getString(R.string.profile_editing_password_change_label), changePasswordAction) {
                    passwordTextView = this
                }
            }

            saveButton = button(R.string.profile_editing_save) {
                orangeButtonStyle()
                // Only the new-email text is passed. The other fields have already been reported
                // through their change callbacks.
                onClick { saveAction(newEmailEditText.text.toString()) }
            }
        }
    }

    /**
     * A FrameLayout layers the full-size scroll view under a centered progress bar. The returned
     * value is the root view produced by the fragment's UI builder.
     */
    private fun rootLayout(parent: Fragment, content: _LinearLayout.() -> Unit) = parent.UI {
        frameLayout {
            contentView = scrollView {
                localScrollView = this
                verticalLayout {
                    content()
                }
            }.lparams(matchParent, matchParent)

            progressBar = progressBar().lparams {
                gravity = Gravity.CENTER
            }
            hide(progressBar)
        }
    }.view

    /**
     * Each block is a square-cornered card holding a white vertical layout with the form padding.
     * The card is returned so the caller can keep a reference to it, as secondBlock does.
     */
    private fun ViewGroup.block(content: _LinearLayout.() -> Unit): CardView {
        return cardView {
            radius = 0f
            verticalLayout {
                backgroundColor = Color.WHITE
                content(this)
                lparams {
                    topPadding = dimen(R.dimen.profile_editing_vertical_margin)
                    bottomPadding = dimen(R.dimen.profile_editing_block_bottom_padding)
                    horizontalPadding = dimen(R.dimen.profile_editing_horizontal_margin)
                    width = matchParent
                    height = wrapContent
                }
            }
            lparams {
                width = matchParent
                height = wrapContent
            }
        }
    }

    /**
     * Returns the bordered FrameLayout that wraps the EditText, not the EditText itself. The
     * EditText is passed to returnView after the wrapper is built. Callers that need to hide the
     * whole field must therefore use the return value.
     */
    private fun ViewGroup.inputField(hintText: String, lines: Int = 1, maxLines: Int = 2, returnView: EditText.() -> Unit): View {
        lateinit var editTextField: EditText
        return frameLayout {
            editTextField = editText {
                hint = hintText
                fieldStyle()
                // fieldStyle sets maxLines to 2, so this assignment has to come after fieldStyle
                // for the caller's maxLines to take effect.
                this.maxLines = maxLines
                minLines = lines
                if (minLines > 1) {
                    gravity = Gravity.TOP
                }
                // Padding is zeroed because the spacing comes from the margins inside the bordered
                // frame.
                setPadding(0, 0, 0, 0)
                ellipsize = TextUtils.TruncateAt.END
            }.lparams {
                itemParamsStyle()
                horizontalMargin = dimen(R.dimen.profile_editing_field_h_padding)
                verticalMargin = dimen(R.dimen.profile_editing_field_v_padding)
            }
            lparams {
                topMargin = dimen(R.dimen.profile_editing_field_top_margin)
                width = matchParent
                height = wrapContent
            }
            backgroundResource = R.drawable.profile_edit_field_background
        }.also {
            returnView(editTextField)
        }
    }

    /**
     * Builds a tappable row: an arrow pinned to the right, and a label filling the space to its
     * left. A tap anywhere on the row runs onClickAction. The row is returned and the label is
     * passed to returnValueLabel.
     */
    private fun ViewGroup.selector(hintText: String, onClickAction: () -> Unit = {}, returnValueLabel: TextView.() -> Unit): View {
        lateinit var valueLabel: TextView
        return relativeLayout {
            val arrow = imageView {
                id = R.id.profile_editing_image_arrow
                setImageResource(R.drawable.ic_profile_editing_field_arrow)
            }.lparams {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.CENTER_VERTICAL)
                rightMargin = dimen(R.dimen.profile_editing_field_h_padding)
            }
            // The label starts with the hint as its actual text in grey. fill and empty later
            // replace that text and color.
            valueLabel = textView(hintText) {
                selectorTextStyle()
            }.lparams {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                // Laying the label out to the left of the arrow keeps long values from running
                // under the arrow icon.
                leftOf(arrow)
                itemParamsStyle()
                horizontalMargin = dimen(R.dimen.profile_editing_field_h_padding)
                verticalMargin = dimen(R.dimen.profile_editing_field_v_padding)
            }
            lparams {
                topMargin = dimen(R.dimen.profile_editing_field_top_margin)
                width = matchParent
                height = wrapContent
            }
            onClick { onClickAction() }
            backgroundResource = R.drawable.profile_edit_field_background
        }.also {
            returnValueLabel(valueLabel)
        }
    }

    /**
     * Builds a label/value row with a change button at the top right, and returns the value
     * TextView. container receives the finished row. config runs inside the row builder after the
     * children are added, so it can look them up by id.
     */
    private fun ViewGroup.changeField(label: String, value: String,
                                      container: (RelativeLayout.() -> Unit) = {},
                                      config: (_RelativeLayout.() -> Unit) = {}): TextView {
        lateinit var textValue: TextView
        relativeLayout {
            val changeButton = textView(context.getString(R.string.profile_editing_change_label)) {
                textColorResource = R.color.green_primary
                id = R.id.profile_editing_change_button
            }.lparams {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            val labelView = textView(label) {
                titleStyle()
                id = R.id.profile_editing_change_label
            }.lparams {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                leftOf(changeButton)
            }

            // The value sits under the label and may wrap to two lines.
            textValue = textView(value) {
                textColor = Color.BLACK
                maxLines = 2
            }.lparams {
                bottomOf(labelView)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                topMargin = dimen(R.dimen.profile_editing_change_value_top_padding)
            }

            // Uses the theme's selectable background so the row shows touch feedback.
            backgroundResource = context.selectableItemBackgroundResource
            config()
        }.also {
            container(it)
        }
        return textValue
    }

    private fun TextView.titleStyle() {
        textColorResource = R.color.hints
        textSizeDimen = R.dimen.profile_editing_label_text_size
    }

    /**
     * Applies the orange background and white text, and a zero-radius shadow layer so no text
     * shadow is drawn.
     */
    private fun Button.orangeButtonStyle() {
        textColor = Color.WHITE
        textSizeDimen = R.dimen.button_text_size
        setWidth(wrapContent)
        setHeight(wrapContent)
        setAllCaps(false)
        backgroundResource = R.drawable.button_orange
        setShadowLayer(0f, 0f, 0f, R.color.transparent)
    }

    private fun EditText.fieldStyle() {
        textColor = Color.BLACK
        textSizeDimen = R.dimen.profile_editing_input_field_text_size
        setWidth(matchParent)
        setHeight(wrapContent)
        // Clearing the EditText's own background removes its default underline. The surrounding
        // frame supplies the border instead.
        backgroundResource = 0
        hintTextColor = ContextCompat.getColor(context, R.color.profile_editing_hint)
        maxLines = 2
    }

    /**
     * The selector label is single-line and starts in the hint color until fill switches it to
     * black.
     */
    private fun TextView.selectorTextStyle() {
        textColorResource = R.color.profile_editing_hint
        textSizeDimen = R.dimen.profile_editing_input_field_text_size
        setWidth(matchParent)
        setHeight(wrapContent)
        backgroundResource = 0
        maxLines = 1
    }

    /**
     * Makes the view fill its parent's width and wrap its content's height.
     */
    private fun ViewGroup.LayoutParams.itemParamsStyle() {
        width = matchParent
        height = wrapContent
    }
}
