/*
 * Builds a rounded card showing a coin balance: a bold title, a coin icon, a description from
 * R.string.current_coins and a value text. Init creates each of them in turn, adds it to one inner
 * ConstraintLayout, and finally applyConstraints positions them. The add methods must run before
 * applyConstraints, because it reads each view's generated id through the lateinit fields. The
 * title and value texts are not filled here, so callers set them through the public fields, and
 * hasCoins switches the title between two sizes.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.zentevia.R
import unnamed.AppHelpers
import unnamed.UserInfoMapper
import unnamed.applyTo

class MyProfileCoinsCard : CardView {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    lateinit var container: ConstraintLayout
    lateinit var coinTitle: TextView
    lateinit var coinIcon: ImageView
    lateinit var coinDescription: TextView
    lateinit var coinValue: TextView
    /**
     * The initial true is stored in the backing field without running the setter, so the title
     * keeps the my_profile_coin_title size until hasCoins is first assigned. The setter touches
     * coinTitle, so it must not run before addCoinTitle. Assigning the current value again still
     * reapplies the size: 20 when true, 14 when false.
     */
    var hasCoins = true
        set(value) {
            field = value
            if (hasCoins) {
                UserInfoMapper.setTextSizeSp(coinTitle, 20)
            } else {
                UserInfoMapper.setTextSizeSp(coinTitle, 14)
            }
        }

    init {
        // Converts 10dp to pixels and then to Float, the type CardView's radius takes.
        radius = AppHelpers.dpToPx(10).toFloat()
        addContainer()
        addCoinTitle()
        addCoinIcon()
        addCoinDescription()
        addCoinValue()
        applyConstraints()
    }

    fun addContainer() {
        container = ConstraintLayout(context)
        // CardView is a FrameLayout, so FrameLayout params here make the constraint container fill
        // the whole card.
        container.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        addView(container)
    }

    fun addCoinTitle() {
        val textView = TextView(context)
        // A generated id is required because ConstraintSet refers to views only by id; the icon,
        // description and value get one for the same reason.
        textView.id = generateViewId()
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.my_profile_coin_title)
        )
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setTextColor(Color.BLACK)

        coinTitle = textView

        container.addView(textView)
    }

    fun addCoinIcon() {
        val icon = ImageView(context)
        icon.id = generateViewId()
        icon.setImageDrawable(icon.context.getDrawable(R.drawable.ic_coin))

        coinIcon = icon

        container.addView(icon)
    }

    fun addCoinDescription() {
        val description = TextView(context)
        description.id = generateViewId()
        description.setTextColor(description.context.getColor(R.color.colorText))
        description.setText(R.string.current_coins)
        description.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.my_profile_payout_text_size)
        )

        coinDescription = description

        container.addView(description)
    }

    fun addCoinValue() {
        val value = TextView(context)
        value.id = generateViewId()
        value.setTextColor(Color.BLACK)
        value.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.my_profile_payout_text_size)
        )

        coinValue = value

        container.addView(value)
    }

    /**
     * The title is pinned to the parent top with 8dp start and top margins and connected to both
     * parent sides. The icon sits 10dp below the title, aligned to the title's start, and reaches
     * 10dp above the parent bottom, so the title and icon together set the card's height. The
     * description starts at the title's bottom on the right edge.
     */
    fun applyConstraints() {
        val constraints = ConstraintSet()
        constraints.applyTo(container) {
            connect(coinTitle.id, TOP, PARENT_ID, TOP)
            connect(coinTitle.id, START, PARENT_ID, START)
            connect(coinTitle.id, END, PARENT_ID, END)

            setMargin(coinTitle.id, START, AppHelpers.dpToPx(8))
            setMargin(coinTitle.id, TOP, AppHelpers.dpToPx(8))
            setMargin(coinTitle.id, BOTTOM, AppHelpers.dpToPx(8))

            connect(coinIcon.id, TOP, coinTitle.id, BOTTOM)
            connect(coinIcon.id, START, coinTitle.id, START)
            connect(coinIcon.id, BOTTOM, PARENT_ID, BOTTOM)

            setMargin(coinIcon.id, TOP, AppHelpers.dpToPx(10))
            setMargin(coinIcon.id, BOTTOM, AppHelpers.dpToPx(10))
            connect(coinDescription.id, TOP, coinTitle.id, BOTTOM)
            connect(coinDescription.id, END, PARENT_ID, END)

            // The value's bottom is tied to the description's top, which is itself at the title's
            // bottom. The value therefore ends on the title's bottom line, stacked just above the
            // description, both 8dp from the end.
            connect(coinValue.id, BOTTOM, coinDescription.id, TOP)
            connect(coinValue.id, END, PARENT_ID, END)

            setMargin(coinValue.id, END, AppHelpers.dpToPx(8))
            setMargin(coinDescription.id, END, AppHelpers.dpToPx(8))
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
