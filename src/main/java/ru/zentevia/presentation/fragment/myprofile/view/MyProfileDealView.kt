/*
 * Builds a deal card entirely in code. A CardView wraps a ConstraintLayout holding a vertical
 * number label, a two-line title, a row of stars, a status pill with an arrow, a bottom caption
 * and a square photo. Each constructor creates and adds the children, then calls applyConstraints,
 * which positions them by their generated ids. Assigning data passes a DealsViewData to
 * setDealData, which sets the title, image and number. It then picks the pill colour, pill text,
 * caption and whether stars or pill show, from the purchase status and the deal type, and installs
 * a click listener.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.picasso.Picasso
import ru.zentevia.R
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.DealType
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.DealsViewData
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus
import ru.zentevia.presentation.view.SquareImageView
import ru.zentevia.presentation.view.VerticalTextView
import unnamed.AppHelpers
import unnamed.ConstraintHelper
import unnamed.DispatchingClickListener
import unnamed.StringEventListener
import unnamed.setSelectableForeground

class MyProfileDealView : FrameLayout {

    /**
     * All three constructors run the same steps. createCard must come first, because every later
     * create method adds its view to container. applyConstraints must come last, because it
     * connects views by ids set in the create methods.
     */
    constructor(context: Context) : super(context) {
        createCard()
        createTitleLabel()
        createStatusBlock()
        createBottomLabel()
        createWorkPhoto()
        createNumberLabel()
        createStarsBlock()

        applyConstraints()
    }

    /**
     * Same build sequence as the one-argument constructor, so any change to the set of children
     * has to be made in all three.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        createCard()
        createTitleLabel()
        createStatusBlock()
        createBottomLabel()
        createWorkPhoto()
        createNumberLabel()
        createStarsBlock()

        applyConstraints()
    }

    /**
     * Same build sequence again; defStyleAttr only reaches the FrameLayout superclass.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        createCard()
        createTitleLabel()
        createStatusBlock()
        createBottomLabel()
        createWorkPhoto()
        createNumberLabel()
        createStarsBlock()

        applyConstraints()
    }

    /**
     * Set by createCard and by the other create methods. Reading one of these fields before its
     * create method has run throws UninitializedPropertyAccessException.
     */
    lateinit var card: CardView
    lateinit var container: ConstraintLayout

    lateinit var titleLabel: TextView
    lateinit var statusBlock: LinearLayout
    lateinit var statusLabel: TextView
    lateinit var bottomLabel: TextView

    lateinit var workPhoto: SquareImageView
    lateinit var numberLabel: VerticalTextView

    lateinit var starsBlock: LinearLayout

    /**
     * The setter stores the value before rendering it. Assigning null stores null but leaves the
     * views showing whatever the last non-null value put there.
     */
    var data: DealsViewData? = null
        set(value) {
            field = value
            value?.let { setDealData(it) }
        }

    var listener: StringEventListener? = null

    /**
     * Every status branch below overwrites bottomLabel, so statusText only stays visible when the
     * status matches none of them. That case also keeps the previous visibility of statusBlock and
     * starsBlock.
     */
    private fun setDealData(data: DealsViewData) = with(data) {
        titleLabel.text = title

        // An empty imageUrl skips loading, so a reused card keeps its previous photo. The resize
        // to a 64 dp square followed by centerCrop fills the square without stretching.
        if (imageUrl.isNotEmpty()) {
            Picasso
                    .get()
                    .load(imageUrl)
                    .resize(AppHelpers.dpToPx(64), AppHelpers.dpToPx(64))
                    .centerCrop()
                    .into(workPhoto, null)
        }

        bottomLabel.text = statusText
        // The puid text goes into the rotated label at the card's left edge.
        numberLabel.text = puid

        // The local shadows the data's raw status property, so from here on status is the enum
        // that fromCode returns, not the raw value.
        val status = PurchaseStatus.fromCode(status)
        val dealType = typeOfDeal
        val dealName = title
        when(status) {
            // Pending acceptance. A PURCHASE deal gets the orange pill and its own text. Every
            // other deal type gets the red pill and different text. The caption fills the deal
            // title into a shared template.
            PurchaseStatus.WAITING_MASTER_ACCEPT -> {
                statusBlock.visibility = VISIBLE
                starsBlock.visibility = GONE

                if (dealType == DealType.PURCHASE) {
                    statusBlock.background = context.getDrawable(R.drawable.bg_label_orange)
                    statusLabel.text = context.getString(R.string.purchases_item_status_waiting_master_question_sent)
                } else {
                    statusBlock.background = context.getDrawable(R.drawable.bg_label_red)
                    statusLabel.text = context.getString(R.string.purchases_item_status_waiting_master_answer)
                }

                bottomLabel.text = context.getString(R.string.purchases_item_waiting_master_title, dealName)
            }

            // Accepted: both sides get green, with the rounded variant for non-purchase deals.
            // Each side also gets its own pill text.
            PurchaseStatus.ACCEPTED_MASTER_WAITING_YOUR_REVIEW -> {
                statusBlock.visibility = VISIBLE
                starsBlock.visibility = GONE

                if (dealType == DealType.PURCHASE) {
                    statusBlock.background = context.getDrawable(R.drawable.bg_label_green)
                    statusLabel.text = context.getString(R.string.purchases_item_status_waiting_user_answer)
                } else {
                    statusBlock.background = context.getDrawable(R.drawable.bg_label_green_rounded)
                    statusLabel.text = context.getString(R.string.dialog_seller_approved_message)
                }

                bottomLabel.text = context.getString(R.string.purchases_item_waiting_master_title, dealName)
            }

            // Only the pill colour depends on the deal type here. The pill text is the same for
            // both sides.
            PurchaseStatus.WAITING_TO_BE_SENT -> {
                statusBlock.visibility = VISIBLE
                starsBlock.visibility = GONE

                statusBlock.background = if (dealType == DealType.PURCHASE) {
                    context.getDrawable(R.drawable.bg_label_orange)
                } else {
                    context.getDrawable(R.drawable.bg_label_red)
                }

                statusLabel.text = context.getString(R.string.purchases_item_status_waiting_on_delivery)

                bottomLabel.text = context.getString(R.string.purchases_item_waiting_master_title, dealName)
            }

            // Stars replace the pill. The caption is the delivered text whatever the deal type.
            // The stars are the five fixed icons from createStarsBlock, and no rating value is
            // applied to them here.
            PurchaseStatus.SENT_AWAITING_REVIEW -> {
                statusBlock.visibility = GONE
                starsBlock.visibility = VISIBLE

                bottomLabel.text = context.getString(R.string.util_communication_send_money_yandex_delivered_status)
            }

            // Uses the same colour pairing as the accepted branch, but with the sent text for both
            // sides.
            PurchaseStatus.SENT_TO_YANDEX -> {
                statusBlock.visibility = VISIBLE
                starsBlock.visibility = GONE

                statusBlock.background = if (dealType == DealType.PURCHASE) {
                    context.getDrawable(R.drawable.bg_label_green)
                } else {
                    context.getDrawable(R.drawable.bg_label_green_rounded)
                }

                statusLabel.text = context.getString(R.string.purchases_item_status_sent)

                bottomLabel.text = context.getString(R.string.purchases_item_waiting_master_title, dealName)
            }

            // Renders exactly like SENT_AWAITING_REVIEW: stars shown, pill hidden, delivered
            // caption.
            PurchaseStatus.DELIVERED_TO_USER -> {
                statusBlock.visibility = GONE
                starsBlock.visibility = VISIBLE

                bottomLabel.text = context.getString(R.string.util_communication_send_money_yandex_delivered_status)
            }

            else -> {}
        }

        // Each data assignment creates a new listener, which replaces the previous one. It is
        // given the current data and this view.
        setOnClickListener(DispatchingClickListener(6, data, this@MyProfileDealView))
    }

    /**
     * The card has 4 dp side margins and 8 dp top and bottom margins, and a 10 dp corner radius.
     * The container matches the card's width and wraps its height, so the card grows with its
     * content.
     */
    fun createCard() {
        card = CardView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
                    .apply {
                        setMargins(AppHelpers.dpToPx(4), AppHelpers.dpToPx(8), AppHelpers.dpToPx(4), AppHelpers.dpToPx(8))
                    }

            radius = AppHelpers.dpToPx(10).toFloat()
            setSelectableForeground()
        }

        // The container needs an id of its own for the ConstraintSet built over it in
        // applyConstraints.
        container = ConstraintLayout(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        card.addView(container)
        addView(card)
    }

    fun createTitleLabel() {
        // A width of 0 means match-constraint. The title's width comes from the start and end
        // links in applyConstraints, filling the gap between the number label and the photo.
        // setLines(2) reserves two lines of height even for a one-line title.
        titleLabel = TextView(context).apply {
            id = generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_medium))
            setTextColor(Color.BLACK)
            maxLines = 2
            setLines(2)
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = ConstraintLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            )

        }

        container.addView(titleLabel)
    }

    fun createBottomLabel() {
        // No layout params are set, so addView gives it ConstraintLayout's default wrap-content
        // params.
        bottomLabel = TextView(context).apply {
            id = generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_normal))
            setTextColor(Color.BLACK)
        }

        container.addView(bottomLabel)
    }

    fun createNumberLabel() {
        // Stretched between the container's top and bottom by applyConstraints, so its height
        // follows the text column beside it.
        numberLabel = VerticalTextView(context).apply {
            id = generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_big))
            setTextColor(context.getColor(R.color.red))
            typeface = Typeface.DEFAULT_BOLD
            topDown = false
        }

        container.addView(numberLabel)
    }

    fun createWorkPhoto() {
        // Also added with default wrap-content params. Only its top and end are constrained, which
        // pins it to the card's top-right corner.
        workPhoto = SquareImageView(context).apply {
            id = generateViewId()
        }

        container.addView(workPhoto)
    }

    fun createStatusBlock() {
        // The pill has 6 dp horizontal and 2 dp vertical padding around its text and arrow. Unlike
        // starsBlock it starts visible, so before any data is assigned the pill shows with no
        // text.
        statusBlock = LinearLayout(context).apply {
            id = generateViewId()
            orientation = LinearLayout.HORIZONTAL
            setPadding(
                AppHelpers.dpToPx(6),
                AppHelpers.dpToPx(2),
                AppHelpers.dpToPx(6),
                AppHelpers.dpToPx(2)
            )
        }

        // No id is needed, because only its parent statusBlock is placed by constraints; the
        // LinearLayout lays this label out.
        statusLabel = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_normal))
            setTextColor(Color.WHITE)
            setLines(1)
            maxLines = 1
        }

        val arrow = ImageView(context).apply {
            setImageDrawable(context.getDrawable(R.drawable.ic_arrow_right_white))
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                // The 6 dp start margin separates the arrow from the status text. Centring keeps
                // the arrow aligned with the single text line.
                setMargins(AppHelpers.dpToPx(6), 0, 0, 0)
            }
        }

        statusBlock.addView(statusLabel)
        statusBlock.addView(arrow)

        container.addView(statusBlock)
    }

    fun createStarsBlock() {
        // Starts GONE. Only the SENT_AWAITING_REVIEW and DELIVERED_TO_USER branches of setDealData
        // make it visible.
        starsBlock = LinearLayout(context).apply {
            id = generateViewId()
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ConstraintLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            visibility = GONE
        }

        // Five identical star icons, each 20 dp tall with a 2 dp gap after it.
        repeat(5) {
            val star = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    AppHelpers.dpToPx(20)
                ).apply {
                    setMargins(0, 0, AppHelpers.dpToPx(2), 0)
                }

                setImageDrawable(context.getDrawable(R.drawable.ic_rating_25))
            }
            starsBlock.addView(star)
        }

        container.addView(starsBlock)
    }

    /**
     * Connects children by the ids generateViewId gave them in the create methods. This is why it
     * has to run after all of them.
     */
    fun applyConstraints() = with(ConstraintSet()) {
        ConstraintHelper.build(this, container) {
            val parent = ConstraintSet.PARENT_ID

            // Number on the left, photo on the right, texts stacked between them
            connect(numberLabel.id, ConstraintSet.TOP, parent, ConstraintSet.TOP)
            connect(numberLabel.id, ConstraintSet.START, parent, ConstraintSet.START)
            connect(numberLabel.id, ConstraintSet.BOTTOM, parent, ConstraintSet.BOTTOM)

            connect(workPhoto.id, ConstraintSet.TOP, parent, ConstraintSet.TOP)
            connect(workPhoto.id, ConstraintSet.END, parent, ConstraintSet.END)

            // Only the title's top is tied to the parent. Its height comes from the two reserved
            // lines, and the blocks below hang off its bottom.
            connect(titleLabel.id, ConstraintSet.TOP, parent, ConstraintSet.TOP)
            // With width 0, linking start to the number label and end to the photo makes the title
            // take exactly the space left between them.
            connect(titleLabel.id, ConstraintSet.START, numberLabel.id, ConstraintSet.END)
            connect(titleLabel.id, ConstraintSet.END, workPhoto.id, ConstraintSet.START)

            // starsBlock sits under the title and statusBlock under starsBlock. setDealData shows
            // at most one of them, except when the status matches no branch.
            connect(statusBlock.id, ConstraintSet.TOP, starsBlock.id, ConstraintSet.BOTTOM)
            connect(statusBlock.id, ConstraintSet.START, titleLabel.id, ConstraintSet.START)

            connect(starsBlock.id, ConstraintSet.TOP, titleLabel.id, ConstraintSet.BOTTOM)
            connect(starsBlock.id, ConstraintSet.START, titleLabel.id, ConstraintSet.START)

            // When statusBlock is GONE, ConstraintLayout collapses it to a point at its own
            // anchor. bottomLabel then starts at the stars' bottom, or at the title's bottom when
            // the stars are gone too.
            connect(bottomLabel.id, ConstraintSet.TOP, statusBlock.id, ConstraintSet.BOTTOM)
            connect(bottomLabel.id, ConstraintSet.START, titleLabel.id, ConstraintSet.START)
            // Tying the caption's bottom to the parent closes the vertical chain: title, stars,
            // pill, caption. That chain sets the wrap-content height of the container and
            // therefore of the card.
            connect(bottomLabel.id, ConstraintSet.BOTTOM, parent, ConstraintSet.BOTTOM)
        }
    }

    /**
     * Returns the superclass state unchanged. Nothing from data is saved here, so after a restore
     * the card shows nothing new until data is assigned again.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
