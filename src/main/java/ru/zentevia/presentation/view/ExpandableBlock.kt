/*
 * Builds a vertical block from the expandable_block layout: a header with a title, an optional
 * left image and a dropdown icon, followed by any children added after it, which act as the body.
 * Styled attributes set the header text, size, colour, icons and the starting expanded state
 * during construction. On each layout pass, body children are shown or hidden from expanded and
 * gathered into collapsibleViews. A header click is handed to ExpandableClickListener, along with
 * this block, the dropdown icon and both icon resources.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.target.ImageViewTarget
import ru.zentevia.R
import unnamed.DispatchingLambda
import unnamed.ExpandListener
import unnamed.ExpandableClickListener
import unnamed.ValueFunction

/**
 * Обобщённый компонент для блока, у которого один заголовок и тело, которое отображается или скрывается
 */
class ExpandableBlock @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = NONE,defStyleRes: Int = NONE ) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val NONE = 0
    }

    /**
     * Rebuilt from scratch in onLayout, so it holds only the body children seen at the last
     * layout. It is empty before the first layout and when there is no body.
     */
    @JvmField internal val collapsibleViews = ArrayList<View>()

    var visibilityChangedListener: ValueFunction = DispatchingLambda(15)
    lateinit var expandableBlockListener: ExpandListener
    /**
     * Read in init to pick the first dropdown icon and in onLayout to set body visibility. It is a
     * plain field, so changing it has no effect until the next layout pass.
     */
    var expanded = false

    init {
        init(context, attrs)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        // onLayout treats child 0 as the header and every later child as body, so this inflation
        // has to happen before any XML children are added.
        View.inflate(context, R.layout.expandable_block, this)

        val headerTextView = findViewById<TextView>(R.id.title)
        val headerDropdown = findViewById<ImageView>(R.id.imageDrop)
        val headerLayout = findViewById<View>(R.id.block)
        val leftImage = findViewById<ImageView>(R.id.leftImage)

        // Styleable indexes used below: 0 is expanded, 1 is the left image, 2 the open icon, 3 the
        // closed icon, 4 the header text, 5 the text colour and 6 the text size.
        val attrGroupS = context.obtainStyledAttributes(attrs, R.styleable.attrGroupS)
        val imageRes = attrGroupS.getResourceId(1, NONE)
        val bodyOpenDrawableRes = attrGroupS.getResourceId(2, R.drawable.expandable_block_ic_open)
        val bodyClosedDrawableRes = attrGroupS.getResourceId(3, R.drawable.expandable_block_ic_closed)
        // 0 is not a valid resource id, so it means no left image was given, and leftImage keeps
        // its layout visibility.
        if (imageRes != NONE) {
            leftImage.visibility = View.VISIBLE
            leftImage.setImageResource(imageRes)
        }

        val textColor = attrGroupS.getColor(5, NONE)
        val textSize = attrGroupS.getDimensionPixelSize(6, NONE)
        val headerText = attrGroupS.getString(4)
        expanded = attrGroupS.getBoolean(0, false)
        headerTextView.text = headerText

        // A size of 0 or less means the attribute was absent, so the layout's text size is kept.
        if (textSize > NONE) {
            headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        // hasValue is checked instead of the colour itself because 0 is both a real colour
        // (transparent) and the fallback.
        if (attrGroupS.hasValue(5)) {
            headerTextView.setTextColor(textColor)
        }

        // Every value has already been copied into locals, since the TypedArray must not be read
        // after recycle.
        attrGroupS.recycle()
        // When expanded the dropdown shows the closed resource, and when collapsed the open one.
        // The same two ids go to the click listener.
        headerDropdown.setImageResource(if (expanded) bodyClosedDrawableRes else bodyOpenDrawableRes)
        headerLayout.setOnClickListener(
            ExpandableClickListener(this, headerDropdown, bodyClosedDrawableRes, bodyOpenDrawableRes)
        )
    }

    /**
     * Replaces the header text with anotherText followed by boldText in bold. The span covers all
     * of boldText, so an empty boldText adds nothing.
     */
    fun setBoldText(anotherText: String, boldText: String) {
        val sp = SpannableString(boldText)
        sp.setSpan(StyleSpan(Typeface.BOLD), 0, sp.length, 0)
        findViewById<TextView>(R.id.title).text = TextUtils.concat(anotherText, sp)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        collapsibleViews.clear()

        val count = childCount
        // With only the header present there is no body, and collapsibleViews stays empty.
        if (count <= 1) {
            return
        }

        for (i in 1 until count) {
            val v = getChildAt(i)
            v.visibility = if (expanded) View.VISIBLE else View.GONE
            collapsibleViews.add(v)
        }
    }

    /**
     * Loads url asynchronously through Coil's shared loader into leftImage. The view is made
     * visible at once, before the image arrives.
     */
    fun setLeftImage(url: String) {
        val leftImage = findViewById<ImageView>(R.id.leftImage)
        val imageLoader = SingletonImageLoader.get(leftImage.context)
        val request = ImageRequest.Builder(leftImage.context)
            .data(url)
            .target(ImageViewTarget(leftImage))
            .build()
        imageLoader.enqueue(request)
        leftImage.visibility = View.VISIBLE
    }

}
