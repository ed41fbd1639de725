/*
 * Builds the signed-out profile screen in code as a vertical stack. A white inner container holds
 * an app bar, a bold title with a description, and a login button; a sign-up card and a support
 * text follow, placed directly in this view below that container. The order of calls in init
 * matters: createContainer sets container before anything is added to it, and addAppBar sets
 * appBar before the settings, debugger and update buttons attach to it. Every clickable piece gets
 * an AuthViewClickListener built from this view and its own integer from 0 to 5. Only the update
 * button reads outside state, from the stored server configuration.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.R
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import unnamed.AppHelpers
import unnamed.AppUiUtils
import unnamed.AuthViewClickListener
import unnamed.AuthViewListener
import unnamed.setRoundedBackground

class MyProfileAuthView : LinearLayout {
    /**
     * Starts null, and nothing inside this class assigns it, so any value comes from code holding
     * the view.
     */
    var listener: AuthViewListener? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Koin's inject returns a lazy delegate, so the configuration is resolved on first access,
     * inside addUpdateButton during init. The property must be declared above the init block:
     * properties and init blocks run in declaration order, and the delegate has to exist before
     * init reads it.
     */
    private val serverConfPersisted by inject<ServerConfigurationPersisted>(
        ServerConfigurationPersisted::class.java
    )

    /**
     * Assigned by createContainer. It receives the app bar, the header texts and the login button,
     * while the sign-up card and support item are added to this view itself.
     */
    lateinit var container: LinearLayout

    init {
        orientation = VERTICAL
        createContainer()
        addAppBar()
        addSettingsButton()
        addDebuggerButton()
        addUpdateButton()
        addHeaderText()
        addLoginButton()
        // From this call on, children go to this view rather than container, so they sit below the
        // white block instead of inside it.
        addSectionCard()
        addSupportItem()
    }

    /**
     * A horizontal row with RTL layout direction, so the first child added is placed at the right
     * edge. The settings button therefore ends up rightmost, with the debugger and then the update
     * button to its left. This must run after createContainer and before the three button methods,
     * which all call appBar.addView.
     */
    fun addAppBar() {
        appBar = LinearLayout(context)
        appBar.layoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT, WRAP_CONTENT
        )

        appBar.gravity = Gravity.CENTER_VERTICAL
        appBar.layoutDirection = LAYOUT_DIRECTION_RTL
        appBar.orientation = LinearLayout.HORIZONTAL

        container.addView(appBar)
    }

    fun createContainer() {
        container = LinearLayout(context)
        container.orientation = VERTICAL
        container.layoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT, WRAP_CONTENT
        )
        container.setBackgroundColor(Color.WHITE)

        addView(container)
    }

    /**
     * Sizes use COMPLEX_UNIT_PX because getDimension already returns pixels scaled for the screen,
     * and passing that value as SP would scale it a second time. The title's 8dp bottom margin
     * plus the description's 8dp top margin leave 16dp between them.
     */
    fun addHeaderText() {
        val title = TextView(context)
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            title.context.resources.getDimension(R.dimen.next_page_text_menu)
        )
        title.setTextColor(Color.BLACK)
        val p1 = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        p1.setMargins(
            AppHelpers.dpToPx(16),
            0,
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(8)
        )
        title.layoutParams = p1
        title.setText(R.string.login_title)

        title.typeface = Typeface.DEFAULT_BOLD

        val desc = TextView(context)
        desc.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            desc.context.resources.getDimension(R.dimen.my_profile_default_text_size)
        )
        desc.setTextColor(Color.BLACK)
        val p2 = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        p2.setMargins(
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(16),
            0
        )
        desc.layoutParams = p2
        desc.setText(R.string.login_description)

        container.addView(title)
        container.addView(desc)
    }

    /**
     * These lateinit views are assigned by the add methods that init calls. Reading one before its
     * method has run throws UninitializedPropertyAccessException.
     */
    lateinit var appBar: LinearLayout
    lateinit var settingsButton: ImageView
    lateinit var debuggerButton: LinearLayout
    lateinit var updateButton: LinearLayout

    private fun createSettingsButtonFrameLayoutParams(): FrameLayout.LayoutParams {
        val fp =
            FrameLayout.LayoutParams(AppHelpers.dpToPx(40), AppHelpers.dpToPx(40))
        fp.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        fp.rightMargin = AppHelpers.dpToPx(16)
        fp.topMargin = AppHelpers.dpToPx(8)
        fp.bottomMargin = AppHelpers.dpToPx(8)
        return fp
    }

    fun addSettingsButton() {
        settingsButton = ImageView(context)
        settingsButton.setImageDrawable(
            AppCompatResources.getDrawable(
                settingsButton.context, R.drawable.ic_settings_cog
            )
        )
        // With a 40x40dp size from createSettingsButtonFrameLayoutParams and 10dp padding on every
        // side, the cog drawable is drawn in a 20x20dp area.
        settingsButton.setPadding(
            AppHelpers.dpToPx(10),
            AppHelpers.dpToPx(10),
            AppHelpers.dpToPx(10),
            AppHelpers.dpToPx(10)
        )
        settingsButton.setRoundedBackground(20, null)
        // The same theme-derived foreground, looked up through AppUiUtils.getThemeAttrResourceId,
        // is applied to all six clickable pieces in this view.
        settingsButton.foreground = AppCompatResources.getDrawable(
            settingsButton.context, AppUiUtils.getThemeAttrResourceId(settingsButton.context)
        )
        settingsButton.layoutParams = createSettingsButtonFrameLayoutParams()
        // Clips drawing, including the foreground set above, to the view's outline.
        settingsButton.clipToOutline = true
        // Code 0 marks the settings button; the other targets pass 1 for debugger, 2 for login, 3
        // for the sign-up card, 4 for update and 5 for support.
        settingsButton.setOnClickListener(AuthViewClickListener(this, 0))
        appBar.addView(settingsButton)
    }

    fun addDebuggerButton() {
        debuggerButton = LinearLayout(context)

        debuggerButton.orientation = LinearLayout.HORIZONTAL
        val fp = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        fp.marginEnd = AppHelpers.dpToPx(10)
        debuggerButton.layoutParams = fp

        debuggerButton.setRoundedBackground(8, null)
        debuggerButton.foreground = debuggerButton.context.getDrawable(
            AppUiUtils.getThemeAttrResourceId(debuggerButton.context)
        )
        // Starts hidden. debuggerButton is public, so showing it is left to code holding this
        // view.
        debuggerButton.visibility = GONE

        debuggerButton.setOnClickListener(AuthViewClickListener(this, 1))

        val im = ImageView(context)
        // MATCH_PARENT height makes the icon follow the row's height, which the label's wrapped
        // text and its 8dp top and bottom margins set.
        val ip = LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        ip.gravity = Gravity.CENTER
        ip.setMargins(
            AppHelpers.dpToPx(0),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(2),
            AppHelpers.dpToPx(8)
        )
        im.setImageDrawable(im.context.getDrawable(R.drawable.ic_debugger))
        im.layoutParams = ip


        val label = TextView(context)
        val lp = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        lp.setMargins(
            AppHelpers.dpToPx(2),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(0),
            AppHelpers.dpToPx(8)
        )
        // Given directly as 14sp, unlike the other texts here, which take pixel sizes from
        // dimension resources.
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        label.setText(R.string.debugger)
        label.setTextColor(label.context.getColor(R.color.colorPrimary))
        label.layoutParams = lp
        debuggerButton.addView(im)
        debuggerButton.addView(label)
        appBar.addView(debuggerButton)
    }


    /**
     * The available_update flag is read once while the view is built, and a missing key counts as
     * false. A later change to the stored configuration does not show or hide the button on an
     * existing view.
     */
    fun addUpdateButton() {
        updateButton = LinearLayout(context)

        updateButton.id = generateViewId()
        updateButton.orientation = LinearLayout.HORIZONTAL
        val fp = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        fp.marginEnd = AppHelpers.dpToPx(10)
        updateButton.layoutParams = fp

        updateButton.setRoundedBackground(8, null)
        updateButton.foreground = updateButton.context.getDrawable(
            AppUiUtils.getThemeAttrResourceId(updateButton.context)
        )

        // Shown only when the stored server configuration flags an update
        updateButton.visibility =
            if (serverConfPersisted.persisted.getBoolean("available_update", false)) VISIBLE else GONE
        updateButton.setOnClickListener(AuthViewClickListener(this, 4))

        val im = ImageView(context)
        // A fixed 14x14dp icon, unlike the debugger icon, which wraps its drawable's size.
        val ip = LinearLayout.LayoutParams(
            AppHelpers.dpToPx(14),
            AppHelpers.dpToPx(14),
        )
        ip.gravity = Gravity.CENTER
        ip.setMargins(
            AppHelpers.dpToPx(0),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(0),
            AppHelpers.dpToPx(8)
        )
        im.setImageDrawable(im.context.getDrawable(R.drawable.ic_download_cloud))
        im.layoutParams = ip

        val label = TextView(context)
        val lp = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        lp.setMargins(
            AppHelpers.dpToPx(2),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(8)
        )
        label.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            label.context.resources.getDimension(R.dimen.my_profile_default_mini_text_size)
        )
        label.text = "Обновить"
        label.setTextColor(label.context.getColor(R.color.colorError))
        label.layoutParams = lp
        updateButton.addView(im)
        updateButton.addView(label)
        appBar.addView(updateButton)
    }

    /**
     * The card wraps its label, which is centred with 20dp margins at the sides and 10dp above and
     * below. For example, text 60dp wide and 16dp tall gives a 100x36dp button, with another 16dp
     * of margin on every side.
     */
    fun addLoginButton() {
        val button = CardView(context)

        button.setRoundedBackground(10, button.context.getColor(2131100594))

        val bp = LinearLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        )
        bp.setMargins(
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(16)
        )
        button.layoutParams = bp
        button.foreground = button.context.getDrawable(AppUiUtils.getThemeAttrResourceId(button.context))

        val text = TextView(context)
        text.setTextColor(Color.WHITE)
        text.setText(R.string.to_login)
        val p = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        p.gravity = Gravity.CENTER
        p.setMargins(
            AppHelpers.dpToPx(20),
            AppHelpers.dpToPx(10),
            AppHelpers.dpToPx(20),
            AppHelpers.dpToPx(10)
        )
        text.layoutParams = p

        button.setOnClickListener(AuthViewClickListener(this, 2))
        button.addView(text)

        container.addView(button)
    }

    /**
     * A full-width card whose 1dp top margin separates it from the white container above. The
     * sign-up title and the arrow share one FrameLayout and are kept apart only by START and END
     * gravity, so a long title could run under the arrow.
     */
    fun addSectionCard() {
        val card = CardView(context)

        val cp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        cp.topMargin = AppHelpers.dpToPx(1)
        card.layoutParams = cp
        // A plain float is taken as pixels, so this is 8px regardless of screen density.
        card.elevation = 8f
        card.foreground = card.context.getDrawable(AppUiUtils.getThemeAttrResourceId(card.context))

        card.setOnClickListener(AuthViewClickListener(this, 3))

        val title = TextView(context)
        title.setText(R.string.sign_up)
        title.setTextColor(Color.BLACK)
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            title.context.resources.getDimension(R.dimen.my_profile_default_text_size)
        )
        val tp = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        tp.setMargins(
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(8)
        )
        tp.gravity = Gravity.START
        title.layoutParams = tp

        val next = ImageView(context)
        // The arrow is 13dp tall and as wide as its drawable, with 16dp kept clear from the card's
        // end.
        val ap = FrameLayout.LayoutParams(WRAP_CONTENT, AppHelpers.dpToPx(13))
        ap.setMargins(0, 0, AppHelpers.dpToPx(16), 0)
        ap.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        next.layoutParams = ap
        next.setImageDrawable(next.context.getDrawable(R.drawable.ic_next))

        card.addView(title)
        card.addView(next)

        addView(card)
    }

    /**
     * The 8dp padding lies inside the rounded background and clickable area, and the 8dp margin
     * lies outside it. The tappable box therefore extends 8dp past the text on each side.
     */
    fun addSupportItem() {
        val textView = TextView(context)

        val supportParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        textView.setPadding(
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(8)
        )
        supportParams.setMargins(
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(8),
            AppHelpers.dpToPx(8)
        )
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.context.resources.getDimension(R.dimen.my_profile_default_text_size)
        )

        textView.setRoundedBackground(4, null)
        textView.layoutParams = supportParams
        textView.setTextColor(Color.BLACK)
        textView.setText(R.string.support_service)
        textView.foreground = textView.context.getDrawable(AppUiUtils.getThemeAttrResourceId(textView.context))

        textView.setOnClickListener(AuthViewClickListener(this, 5))

        addView(textView)
    }

    /**
     * Both overrides only delegate to super and add no saved state of their own. They are declared
     * public, while the base methods are protected.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
