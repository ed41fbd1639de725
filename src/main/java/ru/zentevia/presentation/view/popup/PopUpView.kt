/*
 * Builds a rounded, elevated bottom-sheet card for one PopupData, entirely in code, when popupData
 * is assigned. The setter first adds a vertical container and a drag handle. It then adds an
 * optional image with an info icon, and a gradient block that holds an optional title, text and
 * button. Last, it hooks window insets. Spacing depends on which parts are present. callback is
 * cast to PopupActionCallback so its sheet can be set to state 3 once the content is ready, and
 * the button's click reaches it through onPopupAction.
 */
package ru.zentevia.presentation.view.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import ru.zentevia.R
import ru.zentevia.common.model.popup.PopupData
import unnamed.AppHelpers
import unnamed.dpToPx
import com.squareup.picasso.Callback
import unnamed.PopUpCallback
import unnamed.ProfileSubscriptionsBridge

/**
 * @constructor Создает [PopUpView] без каких-либо данных.
 * Обязательно нужно задать [popupData]
 */
class PopUpView : CardView {

    /**
     * All view fields are lateinit. container and bottomBlock are built on every assignment, but
     * the others only when their data is present, so reading one that was never built throws.
     */
    private lateinit var container: LinearLayout
    private lateinit var bottomBlock: LinearLayout
    private lateinit var imageView: ImageView
    private lateinit var advInfoImageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var textView: TextView
    private lateinit var button: MaterialButton
    /**
     * The popupData setter and the image-load callbacks both read this field, so assign it first.
     * Any implementation other than PopupActionCallback makes their casts throw.
     */
    var callback: PopUpCallback? = null

    /**
     * Отображение элементов [PopUpView] в соответствии с данными из [PopupData]
     */
    var popupData: PopupData? = null
        set(value) {
            field = value
            // Each assignment adds a new container and a new handle to the card. Views from an
            // earlier assignment are not removed.
            container = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(
                    dpToPx(0),
                    dpToPx(0),
                    dpToPx(0),
                    dpToPx(0)
                )
            }
            addView(container)

            val drawableRoundRect = context.getDrawable(R.drawable.gradient_round_rect_5)
            // The handle is added to the card itself, not to container, so it overlays the top of
            // the content. It is 50 by 4 dp, centred horizontally, 10 dp below the top edge.
            val helperView = View(context).apply {
                background = drawableRoundRect
                layoutParams = FrameLayout.LayoutParams(
                    dpToPx(50),
                    dpToPx(4)
                ).apply {
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    topMargin = dpToPx(10)
                }
            }
            addView(helperView)

            // run makes the PopupData the receiver, so bare imageUrl, title, text, advInfo and the
            // gradient colors are read from it. A null value throws here, after the container and
            // handle have already been added.
            value!!.run {
                if (imageUrl.isEmpty()) {
                    // With no image, state 3 is passed at once. With an image, it is passed only
                    // after the image load finishes. Both paths need callback to be set before popupData.
                    callback?.let { (it as PopupActionCallback).behavior.state = 3 }
                } else {
                    // The 8 dp bottom margin applies only when there is no title, no text, and the
                    // data's button exists but is disabled. Here, bare button resolves to
                    // PopupData's button. That is exactly the case where bottomBlock drops its 28
                    // dp bottom padding, so the gap moves from the block to the image.
                    imageView = ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                0,
                                0,
                                0,
                                if (title.isEmpty() &&
                                    text.isEmpty() &&
                                    button != null &&
                                    !button!!.isEnabled
                                ) dpToPx(8)
                                else dpToPx(0)
                            )
                        }
                        scaleType = ImageView.ScaleType.FIT_XY
                        // The transparent placeholder holds the slot until Picasso replaces it
                        // with the loaded bitmap. FIT_XY then stretches that bitmap to the view's
                        // bounds.
                        setImageDrawable(context.getDrawable(R.drawable.shape_transparent_cutom))
                    }
                    val imgHolder = FrameLayout(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    // The info icon is a 22 dp square in the image's top-end corner, 8 dp in from
                    // the top and end edges. It is shown only when advInfo is non-null.
                    advInfoImageView = ImageView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            dpToPx(22),
                            dpToPx(22)
                        ).apply {
                            setMargins(0, dpToPx(8), dpToPx(8), 0)
                            gravity = Gravity.TOP or Gravity.END
                        }
                        setImageDrawable(context.getDrawable(R.drawable.ic_info_white_cutom))
                        visibility = if (advInfo == null) View.GONE else View.VISIBLE
                        setOnClickListener { _ -> view_advInfoImageView() }
                    }
                    imgHolder.apply {
                        addView(imageView)
                        addView(advInfoImageView)
                    }
                    // The image and the icon share a FrameLayout so the icon overlays the picture.
                    // This holder becomes the container's first child, above bottomBlock.
                    container.addView(imgHolder)

                    val creator = Picasso.get().load(imageUrl)
                    // A height of 0 makes Picasso scale the height to keep the aspect ratio at
                    // full screen width. The load is asynchronous, so state 3 is set later from
                    // its callback.
                    creator.resize(AppHelpers.getScreenWidth(context), 0)
                    creator.into(imageView, object :
                        Callback {
                        override fun onSuccess() {
                            // State 3 is passed when the load finishes, whether it succeeds or
                            // fails.
                            callback?.let { (it as PopupActionCallback).behavior.state = 3 }
                        }

                        override fun onError(e: Exception?) {
                            callback?.let { (it as PopupActionCallback).behavior.state = 3 }
                        }
                    })
                }
                // The gradient runs top to bottom between the two colors, and each color falls
                // back to white when null. Color.parseColor throws on a string it cannot parse.
                // Bottom padding is 28 dp, except 0 dp in the case with no title, no text and a
                // disabled button.
                bottomBlock = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(topGradientColor?:"#ffffff"),
                            Color.parseColor(bottomGradientColor?:"#ffffff")
                        )
                    )
                    setPadding(
                        dpToPx(0),
                        dpToPx(0),
                        dpToPx(0),
                        if (title.isEmpty() &&
                            text.isEmpty() &&
                            button != null &&
                            !button!!.isEnabled
                        ) dpToPx(0)
                        else dpToPx(28)
                    )
                }
                container.addView(bottomBlock)

                // The title's top margin is 26 dp when there is no image and 12 dp below an image.
                if (title.isNotEmpty()) {
                    titleView = TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                dpToPx(16),
                                if (imageUrl.isEmpty()) dpToPx(26) else dpToPx(12),
                                dpToPx(16),
                                dpToPx(0)
                            )
                        }
                        text = value.title
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                        setTextAppearance(R.style.PopUpTitle)
                        setTextColor(Color.BLACK)
                    }
                    bottomBlock.addView(titleView)
                }
                // The text's top margin is 8 dp under a title. Without a title it is 26 dp with no
                // image and 12 dp with one. For example, an image and text with no title gives 12
                // dp.
                if (text.isNotEmpty()) {
                    textView = TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                dpToPx(16),
                                if (title.isEmpty()) {
                                    if (imageUrl.isEmpty()) dpToPx(26) else dpToPx(12)
                                } else dpToPx(8),
                                dpToPx(16),
                                dpToPx(0)
                            )
                        }
                        setTextColor(Color.BLACK)
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                        // Inside TextView.apply, a bare text would mean the TextView's own text,
                        // so this@run selects the PopupData's text.
                        text = this@run.text
                        setTextAppearance(R.style.PopUpMessage)
                        // The color is applied again after setTextAppearance, because that call
                        // can take the color from the style.
                        setTextColor(Color.BLACK)
                    }
                    bottomBlock.addView(textView)
                }
                this.button?.let {
                    this@PopUpView.button = MaterialButton(context, null, R.attr.materialButtonOutlinedStyle).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                            // The top margin is 28 dp when the button is the only content (no
                            // image, title or text) and 16 dp otherwise.
                            setMargins(
                                dpToPx(16),
                                if (imageUrl.isEmpty() && title.isEmpty() && this@run.text.isEmpty()) dpToPx(28) else dpToPx(16),
                                dpToPx(16),
                                dpToPx(0)
                            )
                        }
                        text = it.text

                        // An enabled button is shown, and its click goes through button_click to
                        // callback.onPopupAction. That call sets the sheet to state 4 and notifies
                        // the listener, and BottomPopup then reacts to state 4 by calling onClose
                        // and showing the next item. A disabled button is added but GONE, so it
                        // takes no touches and no space.
                        if (it.isEnabled) {
                            visibility = View.VISIBLE
                            text = it.text
                            setOnClickListener { _ -> button_click() }
                        } else {
                            visibility = View.GONE
                            setOnClickListener { _ -> callback!!.onPopupAction() }
                        }
                    }
                    bottomBlock.addView(this@PopUpView.button)
                }

                // A new ProfileSubscriptionsBridge handles each inset dispatch for the card.
                // requestApplyInsets asks for a dispatch right away, so the newly built content
                // receives insets.
                ViewCompat.setOnApplyWindowInsetsListener(this@PopUpView) { v, insets -> ProfileSubscriptionsBridge().onApplyWindowInsets(v, insets) }
                ViewCompat.requestApplyInsets(this@PopUpView)
            }
        }

    constructor(
        context: Context, attr: AttributeSet, defStyleAttr: Int
    ) : super(context, attr, defStyleAttr) {
        applyDefaults()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        applyDefaults()
    }

    constructor(context: Context) : super(context) {
        applyDefaults()
    }

    private fun view_advInfoImageView() {
    }

    private fun button_click() {
        callback?.onPopupAction()
    }

    /**
     * Every constructor calls this. clipToOutline makes children such as the image follow the 15
     * dp rounded corners, and translationY draws the card 10 dp below its laid-out position.
     */
    private fun applyDefaults() {
        clipToOutline = true
        radius = dpToPx(15).toFloat()
        elevation = dpToPx(10).toFloat()
        translationY = dpToPx(10).toFloat()
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
