/*
 * Displays one review as a compound RelativeLayout. Each constructor inflates
 * layout_review_work_page into this view and binds its children, and the setters then fill the
 * avatar, rating, user name, date, expandable text and photo collage. Avatar and menu button are
 * public, and the text is internal; the others are reached only through the setters. Setters rely
 * on the lateinit children that initView binds during construction.
 */
package ru.zentevia.presentation.view


import ru.zentevia.ui.view.ExpandableTextView
import ru.zentevia.ui.view.RatingView
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi

import ru.zentevia.R
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView
import ru.zentevia.utils.imageloader.PhotoUtils

class ReviewItemView : RelativeLayout {
    lateinit var reviewAvatar: ImageView
    lateinit var reviewMenuButton: ImageButton
    private lateinit var reviewMark: RatingView
    private lateinit var reviewUserName: TextView
    private lateinit var reviewDate: TextView
    internal lateinit var reviewText: ExpandableTextView
    private lateinit var photosCollageView: ReviewPhotoCollageView

    /**
     * Loads the avatar as a circle sized by R.dimen.review_item_view_avatar, using no_avatar as
     * both the placeholder and the error image.
     */
    fun setAvatar(avatar: String) {
        PhotoUtils.displayCircleImage(
            reviewAvatar,
            R.dimen.review_item_view_avatar,
            R.drawable.no_avatar,
            R.drawable.no_avatar,
            avatar
        )
    }

    fun setMark(mark: Int) {
        // Each call shows the rating view; a mark of 4 is displayed as 4.0f.
        reviewMark.visibility = VISIBLE
        reviewMark.setRatingNum(mark.toFloat())
    }

    fun setUserName(name: String) {
        reviewUserName.text = name
    }

    fun setDate(date: String) {
        reviewDate.text = date
    }

    fun setText(text: String) {
        // Empty or whitespace-only text hides the text view entirely instead of leaving an empty
        // gap.
        if (text.trim().length == 0) {
            reviewText.visibility = GONE
        } else {
            reviewText.visibility = VISIBLE
            reviewText.setText(text)
            // The collapse is posted to the view's message queue so it runs after the current
            // pass, once the new text has been applied.
            reviewText.post { reviewText.expanded(false) }
        }
    }

    fun setPhotoPressed(pressed: (Int, List<String>) -> Unit) {
        // The collage reports (urls, position); this adapts it to the caller's (position, urls)
        // order.
        photosCollageView.photoPressed = { urls, position -> pressed(position, urls) }
    }

    fun updateImageUrls(urls: List<String>) {
        photosCollageView.setPhotos(urls)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById calls below search this view's own subtree.
        val root = inflate(context, R.layout.layout_review_work_page, this)
        reviewAvatar = root.findViewById(R.id.review_avatar)
        reviewMark = root.findViewById(R.id.review_mark)
        reviewUserName = root.findViewById(R.id.review_user_name)
        reviewDate = root.findViewById(R.id.review_date)
        reviewText = root.findViewById(R.id.review_text)
        photosCollageView = root.findViewById(R.id.review_photos)
        reviewMenuButton = root.findViewById(R.id.review_menu_button)
    }
}
