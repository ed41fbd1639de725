/*
 * Builds the profile-editing screen in code: a FrameLayout holds a ScrollView and, above it, a
 * half-transparent progress overlay. Inside the scroll view, a vertical LinearLayout holds three
 * white CardView blocks, a license agreement view and a save button. Kotlin runs the property
 * initializers and init blocks in the order they are written, so each block is created and
 * appended to contentView in turn, and later blocks can read views that earlier ones assigned.
 * Rows come from three private builders, and each builder passes its inner text view to a valueCB
 * callback before returning the wrapper. Once the tree exists, keyboard events from RxBusSession
 * drive scrolling, and several rows are hidden when UserPersisted reports no account type.
 */
package ru.zentevia.presentation.fragment.profile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.view.LicenseAgreementView

import unnamed.AppUiUtils
import unnamed.ButtonClickListener
import unnamed.ProfileEditingBinder
import unnamed.ProfileEditingCallback
import unnamed.ProfileEditingClickListener
import unnamed.RadioSelectionListener
import unnamed.ScrollRunnable
import unnamed.SwitchLambda4
import unnamed.createWrapLayoutParams
import unnamed.dpToPx
import unnamed.setMarginsWithDefaults

@SuppressLint("ClickableViewAccessibility")
class ProfileEditingView(
    val context: Context,
    val nameListener: () -> Unit,
    val loginListener: () -> Unit,
    val nameAndLoginListener: () -> Unit,
    val statusListener: () -> Unit,
    val cityListener: () -> Unit,
    val metroListener: () -> Unit,
    val regionListener: () -> Unit,
    val nameCB: (Any?) -> Unit,
    val loginCB: (Any?) -> Unit,
    val cityCB: (Any?) -> Unit,
    val metroCB: (Any?) -> Unit,
    val regionCB: (Any?) -> Unit,
    val statusCB: (Any?) -> Unit
) {

companion object {
    const val defaultValue = 0

    /**
     * Puts a row's value text into its empty-state look, using the same colour as the hints and
     * location rows. It also forces the view visible.
     */
    fun TextView.setColoredText(text: String) {
        setTextColor(context.getColor(R.color.colorCityEmptyView))
        this.text = text
        visibility = View.VISIBLE
    }

    /**
     * Puts a row's value text into its filled look in black. Switching between this and
     * setColoredText only changes colour and text, so the caller picks the state.
     */
    fun TextView.setPlainText(text: String) {
        this.text = text
        visibility = View.VISIBLE
        setTextColor(Color.BLACK)
    }

    /**
     * Shared by every section heading and by the info-row titles. The size is applied in pixels
     * because getDimension already converts the resource to pixels.
     */
    fun TextView.styleTitle() {
        setTextColor(context.getColor(R.color.colorTextLabelDark))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_title_profile_editing))
    }
}

private var text: String = ""

// ProfileEditingFragment disposes it in onDestroy.
@JvmField internal val rxBusSession = RxBusSession()

private var isEdited = false

// Hooks read by ProfileEditingClickListener (save, shop, address, email and art-type rows) and
// ProfileEditingBinder (email and about edits); the owner of the view sets them.
var onSubmit: (password: String) -> Unit = {}
var onCancel: () -> Unit = {}
var onConfirm: () -> Unit = {}
var onDismiss: () -> Unit = {}
var onClear: (String) -> Unit = {}
var onEmailChanged: (String) -> Unit = {}
var onAboutChanged: (String) -> Unit = {}
// Whether the password row opens together with the new-email row; the login shown in the
// "name (login)" radio label.
var showInputWhenOpen = true
var login = ""

/**
 * Some of these are assigned directly in the init blocks below. Others, such as nameEditText or
 * newEmailEditText, have no assignment in this class. Any read before a field is set throws
 * UninitializedPropertyAccessException.
 */
lateinit var nameTitle: TextView
lateinit var nameEditText: EditText
lateinit var statusEditText: EditText
lateinit var placeOfResidenceTitle: TextView
lateinit var countryTextView: TextView
lateinit var countryView: RelativeLayout
lateinit var regionTextView: TextView
lateinit var regionView: View
lateinit var cityTextView: TextView
lateinit var cityView: View
lateinit var metroTextView: TextView
lateinit var metroView: View
lateinit var aboutEditText: EditText
lateinit var artTypesEditText: EditText
lateinit var addressShopTextView: TextView
lateinit var phoneTextView: TextView
lateinit var phoneView: RelativeLayout
lateinit var phoneServiceTextView: TextView
lateinit var shopRowTextView: TextView
lateinit var shopRowServiceTextView: TextView
lateinit var shopRowTitleTextView: TextView
lateinit var newEmailEditText: EditText
lateinit var confirmPasswordEditText: EditText
lateinit var saveButton: Button
lateinit var statusViewTitle: TextView
lateinit var artTypesView: FrameLayout
lateinit var artTypesViewTitle: TextView
lateinit var addressShopView: RelativeLayout
lateinit var changeNameTitle: TextView
lateinit var changeNameRadioButtonsRadioGroup: RadioGroup
lateinit var nameRadio: RadioButton
lateinit var loginRadio: RadioButton
lateinit var nameAndLoginRadio: RadioButton

/**
 * Outer root of the screen. The scroll view is added first and the progress overlay last, so the
 * overlay draws above the form and, being MATCH_PARENT, covers all of it.
 */
val container: FrameLayout = FrameLayout(context).apply {
    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
}

val localScrollView = ScrollView(context).apply {
    layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
}

/**
 * This is the only child of the scroll view, since a ScrollView takes a single child. Its
 * WRAP_CONTENT height lets the cards grow past the screen so the form can scroll.
 */
val contentView = LinearLayout(context).apply {
    layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    orientation = LinearLayout.VERTICAL
    setBackgroundResource(R.color.colorBackgroundGray)
}

/**
 * Nothing in this class changes this overlay's visibility. It therefore starts visible and covers
 * the form until the owner hides it.
 */
val progressBar = FrameLayout(context).apply {
    setBackgroundResource(R.color.half_transparent)
    layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
}

/**
 * This runs only after container, localScrollView, contentView and progressBar exist, because
 * Kotlin initializes in declaration order. It wires the outer tree that every later block appends
 * to through contentView.
 */
init {
    progressBar.addView(ProgressBar(context).apply {
        indeterminateDrawable = context.getDrawable(R.drawable.progress_drawable)
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
    })

    container.apply {
        addView(localScrollView)
    }

    localScrollView.addView(contentView)

    container.addView(progressBar)
}

val firstBlock = CardView(context).apply {
    setBackgroundColor(Color.WHITE)
    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
}

init{
    // This holds the name, status and place-of-residence sections. The same padding set is reused
    // for the second and third cards.
    val firstBlockContent = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setPadding(
            resources.getDimension(R.dimen.base_padding_big).toInt(),
            resources.getDimension(R.dimen.base_padding_double).toInt(),
            resources.getDimension(R.dimen.base_padding_big).toInt(),
            resources.getDimension(R.dimen.base_padding_normal).toInt()
        )
    }

    nameTitle = TextView(context).apply {
        text = context.getString(R.string.profile_editing_name_change_text)
        styleTitle()
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    // Fixed ids make the checked id that the RadioGroup reports predictable for
    // RadioSelectionListener. The button labels are not set in this class.
    nameRadio = RadioButton(context).apply {
        id = R.id.radio_name
    }
    loginRadio = RadioButton(context).apply {
        id = R.id.radio_login
    }
    nameAndLoginRadio = RadioButton(context).apply {
        id = R.id.radio_name_and_login
    }

    // This heading and the radio group below both start GONE. Nothing in this class makes either
    // of them visible.
    changeNameTitle = TextView(context).apply {
        text = context.getString(R.string.profile_editing_name_title)
        styleTitle()
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = resources.getDimension(R.dimen.base_margin_double).toInt()
        }
        visibility = View.GONE
    }

    changeNameRadioButtonsRadioGroup = RadioGroup(context).apply {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = resources.getDimension(R.dimen.base_margin_normal).toInt()
        }
        // This is 4 dp of horizontal and 8 dp of vertical padding, converted to pixels so the
        // spacing is the same on every screen density.
        setPadding(4.dpToPx(), 8.dpToPx(), 4.dpToPx(), 8.dpToPx())
        setBackgroundResource(R.drawable.background_white_rounded_border)
        addView(nameRadio)
        addView(loginRadio)
        addView(nameAndLoginRadio)
        setOnCheckedChangeListener(RadioSelectionListener(this@ProfileEditingView, 1))
        visibility = View.GONE
    }

    // With minLines 1 the EditText keeps its default vertical gravity, because only rows taller
    // than one line are pinned to the top.
    val nameRow = createEditTextRow(
        hint = context.getString(R.string.profile_editing_hint_name),
        minLines = 1,
        maxLines = 2,
        valueCB = ProfileEditingBinder(this, 13)::invoke
    )

    statusViewTitle = TextView(context).apply {
        text = context.getString(R.string.profile_editing_login_title)
        styleTitle()
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = resources.getDimension(R.dimen.base_margin_double).toInt()
        }
    }

    val statusRow = createEditTextRow(
        hint = context.getString(R.string.profile_editing_hint_login),
        minLines = 1,
        maxLines = 2,
        valueCB = ProfileEditingBinder(this, 14)::invoke
    )

    placeOfResidenceTitle = TextView(context).apply {
        text = context.getString(R.string.profile_editing_place_of_residence)
        styleTitle()
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = resources.getDimension(R.dimen.base_margin_double).toInt()
        }
    }

    // Each of the four location rows pairs a ProfileEditingCallback for the tap with a
    // ProfileEditingBinder that receives the row's TextView. That TextView starts with the hint
    // text in the empty-state colour.
    countryView = createClickableRow(
        text = context.getString(R.string.profile_editing_hint_country),
        onClick = ProfileEditingCallback(this, 2)::invoke,
        valueCB = ProfileEditingBinder(this, 15)::invoke
    )

    regionView = createClickableRow(
        text = context.getString(R.string.profile_editing_hint_region),
        onClick = ProfileEditingCallback(this, 3)::invoke,
        valueCB = ProfileEditingBinder(this, 16)::invoke
    )
    cityView = createClickableRow(
        text = context.getString(R.string.profile_editing_hint_city),
        onClick = ProfileEditingCallback(this, 0)::invoke,
        valueCB = ProfileEditingBinder(this, 0)::invoke
    )

    metroView = createClickableRow(
        text = context.getString(R.string.profile_editing_hint_metro),
        onClick = ProfileEditingCallback(this, 1)::invoke,
        valueCB = ProfileEditingBinder(this, 12)::invoke
    )

    // The order of these addView calls is the on-screen order. The hidden name-change heading and
    // radio group therefore sit between the name row and the status heading.
    firstBlockContent.addView(nameTitle)
    firstBlockContent.addView(nameRow)
    firstBlockContent.addView(changeNameTitle)
    firstBlockContent.addView(changeNameRadioButtonsRadioGroup)
    firstBlockContent.addView(statusViewTitle)
    firstBlockContent.addView(statusRow)
    firstBlockContent.addView(placeOfResidenceTitle)
    firstBlockContent.addView(countryView)
    firstBlockContent.addView(regionView)
    firstBlockContent.addView(cityView)
    firstBlockContent.addView(metroView)

    firstBlock.addView(firstBlockContent)

    contentView.addView(firstBlock)
}

/**
 * The top margin uses a padding dimension, which sets the gap between the first and second cards.
 */
val secondBlock = CardView(context).apply {
    setBackgroundColor(Color.WHITE)
    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
        topMargin = resources.getDimension(R.dimen.base_padding_double).toInt()
    }
}

init {
    secondBlock.addView(LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setPadding(
            resources.getDimension(R.dimen.base_padding_big).toInt(),
            resources.getDimension(R.dimen.base_padding_double).toInt(),
            resources.getDimension(R.dimen.base_padding_big).toInt(),
            resources.getDimension(R.dimen.base_padding_normal).toInt()
        )

        addView(TextView(context).apply {
            text = context.getString(R.string.profile_editing_art_types)
            styleTitle()
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        })

        // minLines 3 triggers the TOP gravity branch in createEditTextRow, so the text starts at
        // the top of a three-line box.
        val aboutRow = createEditTextRow(
            hint = context.getString(R.string.profile_editing_hint_about),
            minLines = 3,
            maxLines = 3,
            valueCB = ProfileEditingBinder(this@ProfileEditingView, 6)::invoke
        )

        addView(aboutRow)

        artTypesViewTitle = TextView(context).apply {
            text = context.getString(R.string.profile_editing_art_type_title)
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topMargin = resources.getDimension(R.dimen.base_margin_double).toInt()
            }
            styleTitle()
        }
        addView(artTypesViewTitle)

        artTypesView = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            id = R.id.art_types
        }.apply {

            // The EditText inside this row is covered by the overlay below it.
            val artTypesRow = createEditTextRow(
                hint = context.getString(R.string.profile_editing_art_type_hint),
                minLines = 3,
                maxLines = 3,
                valueCB = ProfileEditingBinder(this@ProfileEditingView, 7)::invoke
            )

            // Transparent overlay that takes the clicks instead of the edit text
            val clickAreaView: View = View(context).apply {
                foreground = context.getDrawable(AppUiUtils.getThemeAttrResourceId(context))
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                setOnClickListener(ProfileEditingClickListener(this@ProfileEditingView, 4))
            }

            addView(artTypesRow)
            // This is added after the row, so it draws on top and receives the touch before the
            // EditText underneath.
            addView(clickAreaView)
        }
        addView(artTypesView)
    })

    contentView.addView(secondBlock)
}

/**
 * The whole shop and contact card starts GONE. Nothing in this class makes it visible.
 */
val thirdBlock = CardView(context).apply {
    setBackgroundColor(Color.WHITE)
    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
        topMargin = resources.getDimension(R.dimen.base_padding_double).toInt()
    }
    visibility = View.GONE
}

init {
    thirdBlock.addView(LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setPadding(
            resources.getDimension(R.dimen.base_padding_big).toInt(),
            resources.getDimension(R.dimen.base_padding_double).toInt(),
            resources.getDimension(R.dimen.base_padding_big).toInt(),
            resources.getDimension(R.dimen.base_padding_normal).toInt()
        )

        // This info row's text goes to SwitchLambda4 rather than to a ProfileEditingBinder like
        // the other info rows.
        val shopView = createInfoRow(
            title = context.getString(R.string.profile_editing_shop),
            info = context.getString(R.string.profile_editing_shop_info),
            valueCB = SwitchLambda4(this@ProfileEditingView)::invoke
        )
        shopView.setOnClickListener(ProfileEditingClickListener(this@ProfileEditingView, 1))
        addView(shopView)

        // addressEditText holds the RelativeLayout returned by createInfoRow. It is kept as
        // addressShopView so that the account-type check at the end can hide it.
        val addressEditText = createInfoRow(
            title = context.getString(R.string.profile_editing_addresses),
            info = "",
            valueCB = ProfileEditingBinder(this@ProfileEditingView, 1)::invoke
        )
        // createInfoRow sets no layout params on the row itself, so this is where the row gets its
        // full width and double top margin.
        addressEditText.setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = addressEditText.resources.getDimension(R.dimen.base_margin_double).toInt()
        })
        addressEditText.setOnClickListener(ProfileEditingClickListener(this@ProfileEditingView, 2))
        addView(addressEditText.also {
            addressShopView = it
        })

        val phoneEditText = createInfoRow(
            title = context.getString(R.string.profile_editing_shop_phone),
            info = "",
            valueCB = ProfileEditingBinder(this@ProfileEditingView, 2)::invoke
        )
        // The lookup is done on this row rather than on the whole screen, because every info row
        // gives its service label the same id R.id.service_text. A lookup from the root would
        // return whichever matching view it reaches first.
        phoneServiceTextView = phoneEditText.findViewById(R.id.service_text)
        phoneEditText.setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = phoneEditText.resources.getDimension(R.dimen.base_margin_double).toInt()
        })
        addView(phoneEditText.also {
            phoneView = it
        })

        val shopRow = createInfoRow(
            title = context.getString(R.string.profile_editing_shop_row),
            info = "",
            valueCB = ProfileEditingBinder(this@ProfileEditingView, 3)::invoke
        )
        // Both ids repeat in every info row, so both lookups are scoped to shopRow for the same
        // reason.
        shopRowServiceTextView = shopRow.findViewById(R.id.service_text)
        shopRowTitleTextView = shopRow.findViewById(R.id.title_text)
        shopRow.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = shopRow.resources.getDimension(R.dimen.base_margin_double).toInt()
        }
        shopRow.setOnClickListener(ProfileEditingClickListener(this@ProfileEditingView, 3))
        addView(shopRow)

        val newEmailRow = createEditTextRow(
            hint = context.getString(R.string.profile_editing_hint_new_email),
            minLines = 1,
            maxLines = 2,
            valueCB = ProfileEditingBinder(this@ProfileEditingView, 4)::invoke
        )

        val confirmPasswordRow = createEditTextRow(
            hint = context.getString(R.string.profile_editing_password),
            minLines = 1,
            maxLines = 2,
            valueCB = ProfileEditingBinder(this@ProfileEditingView, 5)::invoke
        )

        // These reads need both lateinit fields to be assigned by now. In this class, only the two
        // valueCB calls just made run between their declaration and this point. The EditTexts are
        // hidden, while their bordered frames are still added.
        newEmailEditText.isVisible = false
        confirmPasswordEditText.isVisible = false

        addView(newEmailRow)
        addView(confirmPasswordRow)
    })

    contentView.addView(thirdBlock)
}

init {
    val licenseAgreementView = LicenseAgreementView(context).apply {
        agreementLicenseBtnText = context.getString(R.string.registration_text)
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 0.dpToPx())
        }
        // This view's resource id is fixed, unlike the generated ids of most views here.
        id = R.id.remove_self_license
    }
    contentView.addView(licenseAgreementView)

    // The save button starts GONE and is added last, below the license agreement.
    // ProfileEditingClickListener 0 handles its tap.
    saveButton = Button(context).apply {
        text = context.getString(R.string.save_changes)
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.button_text_size))
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            leftMargin = resources.getDimension(R.dimen.base_margin).toInt()
            rightMargin = resources.getDimension(R.dimen.base_margin).toInt()
            topMargin = resources.getDimension(R.dimen.button_margin_top).toInt()
            bottomMargin = resources.getDimension(R.dimen.button_margin_bottom).toInt()
            gravity = Gravity.BOTTOM
        }
        isAllCaps = false
        setBackgroundResource(R.drawable.background_green_round_corners_button)
        setShadowLayer(0f, 0f, 0f, R.color.colorPrimary)
        setOnClickListener(ProfileEditingClickListener(this@ProfileEditingView, 0))
        visibility = View.GONE
    }
    contentView.addView(saveButton)
}

/**
 * This is the same object as container. By the end of construction it holds the scroll view and
 * the overlay.
 */
val rootContainer = container

/**
 * This is the last init block, so every view it touches already exists. The subscription starts at
 * construction.
 */
init {
    // The payload is cast to Boolean?. A non-Boolean value would throw ClassCastException, while
    // null reaches keyboardVisibilityChanged and is ignored there.
    rxBusSession.subscribeEvent("KEYBOARD_VISIBILITY_CHANGED") { keyboardVisibilityChanged(it as Boolean?) }

    // When no account type is stored, the status, art-type and address rows are hidden. This runs
    // after all blocks are built, so the lateinit fields it reads are set.
    if (!UserPersisted.hasAccountType()) {
        statusViewTitle.isVisible = false
        statusEditText.isVisible = false
        artTypesView.isVisible = false
        artTypesViewTitle.isVisible = false
        addressShopView.isVisible = false
    }
}

/**
 * Only acts when the keyboard opens. Closing it, or a null value, does nothing. The email and
 * password fields share ScrollRunnable argument 0, and the about field uses 1. Posting queues the
 * scroll as a later message on the UI thread instead of scrolling inside the event.
 */
private fun keyboardVisibilityChanged(visible: Boolean?) {
    if (visible == null) return

    when {
        visible && (newEmailEditText.isFocused || confirmPasswordEditText.isFocused) -> {
            localScrollView.post(ScrollRunnable(this, 0))
        }
        visible && aboutEditText.isFocused -> {
            localScrollView.post(ScrollRunnable(this, 1))
        }
    }
}

/**
 * Builds a row with the title at top-left, a service label at top-right and the info text below
 * the title. The returned RelativeLayout has no layout params, so callers set their own margins.
 */
private fun createInfoRow(title: String, info: String, valueCB: (TextView) -> Unit): RelativeLayout {
    val createdRow = RelativeLayout(context).apply {
        foreground = context.getDrawable(AppUiUtils.getThemeAttrResourceId(context))
    }

    val serviceText = TextView(context).apply {
        text = context.getString(R.string.profile_editing_service)
        setTextColor(context.getColor(R.color.colorTextLabel))
        id = R.id.service_text
        layoutParams = createWrapLayoutParams().apply {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
    }
    createdRow.addView(serviceText)

    createdRow.addView(TextView(context).apply {
        text = title
        styleTitle()
        id = R.id.title_text
        layoutParams = createWrapLayoutParams().apply {
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            // LEFT_OF keeps a long title from running under the service label. serviceText's id is
            // set inside its apply before this rule reads it.
            addRule(RelativeLayout.LEFT_OF, serviceText.id)
        }
    })

    val infoText = TextView(context).apply {
        setTextColor(Color.BLACK)
        text = info
        maxLines = 2
        layoutParams = createWrapLayoutParams().apply {
            // R.id.title_text is resolved within this row only, so the repeated id in sibling rows
            // does not interfere.
            addRule(RelativeLayout.BELOW, R.id.title_text)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            setMarginsWithDefaults(
                end = resources.getDimensionPixelSize(R.dimen.add_profile_editing_padding)
            )
        }
    }
    createdRow.addView(infoText)
    // valueCB receives only the info text. Callers that need the title or service label find them
    // by id on the returned row.
    valueCB.invoke(infoText)
    return createdRow
}

/**
 * Wraps an EditText in a bordered FrameLayout and passes the EditText to valueCB before returning
 * the frame. The frame's top margin separates consecutive rows.
 */
private fun createEditTextRow(hint: String, minLines: Int, maxLines: Int, valueCB: (EditText) -> Unit): FrameLayout {
    val frameLayout = FrameLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = resources.getDimension(R.dimen.base_margins_half).toInt()
        }
        setBackgroundResource(R.drawable.background_white_rounded_border)
    }

    val editText = EditText(context).apply {
        this.hint = hint
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_main_text_on_white))
        // Removing the EditText's own background leaves only the frame's rounded border, with no
        // default underline.
        setBackgroundResource(0)
        setHintTextColor(context.getColor(R.color.colorCityEmptyView))
        this.maxLines = 2
        setMaxLines(maxLines)
        setMinLines(minLines)
        // For example, the about and art-type rows pass minLines 3, so their text starts at the
        // top. The one-line rows keep the default gravity.
        if (minLines > 1) {
            gravity = Gravity.TOP
        }
        ellipsize = TextUtils.TruncateAt.END
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(
                resources.getDimension(R.dimen.base_margin_standard).toInt(),
                resources.getDimension(R.dimen.base_margin_big).toInt(),
                resources.getDimension(R.dimen.base_margin_standard).toInt(),
                resources.getDimension(R.dimen.base_margin_big).toInt()
            )
        }
        // Clearing the default padding lets the margins above alone set the gap between the text
        // and the border.
        setPadding(0, 0, 0, 0)
    }
    frameLayout.addView(editText)
    valueCB.invoke(editText)
    return frameLayout
}

/**
 * Builds a tappable row whose text sits left of a green arrow. The text starts as the given hint
 * in the empty-state colour, and the TextView is passed to valueCB so the caller can swap in a
 * value.
 */
private fun createClickableRow(
    text: String,
    onClick: () -> Unit,
    valueCB: (TextView) -> Unit
): RelativeLayout {
    val relativeLayout = RelativeLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = resources.getDimension(R.dimen.base_margins_half).toInt()
        }
        setBackgroundResource(R.drawable.background_white_rounded_border)

    }

    ImageView(context).apply {
        setImageResource(R.drawable.arrow_right_green)
        // This id is what the text view's LEFT_OF rule below points at.
        id = R.id.arrow_right
        layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.CENTER_VERTICAL)
            setMarginsWithDefaults(
                top = resources.getDimension(R.dimen.base_margin_standard).toInt()
            )
        }
        relativeLayout.addView(this)
    }

    val titleView = TextView(context).apply {
        this.text = text
        setTextColor(context.getColor(R.color.colorCityEmptyView))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_main_text_on_white))
        maxLines = 1
        setBackgroundResource(0)

        layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            // This stops the title from running under the arrow. maxLines 1 keeps the row one line
            // tall.
            addRule(RelativeLayout.LEFT_OF, R.id.arrow_right)
            setMargins(
                resources.getDimension(R.dimen.base_margin_standard).toInt(),
                resources.getDimension(R.dimen.base_margin_big).toInt(),
                resources.getDimension(R.dimen.base_margin_standard).toInt(),
                resources.getDimension(R.dimen.base_margin_big).toInt()
            )
        }
        relativeLayout.addView(this)
    }
    // The onClick callback is wrapped in ButtonClickListener, so the whole row, arrow included, is
    // the tap target.
    relativeLayout.setOnClickListener(ButtonClickListener(onClick, 9))
    valueCB.invoke(titleView)
    return relativeLayout
}

}
