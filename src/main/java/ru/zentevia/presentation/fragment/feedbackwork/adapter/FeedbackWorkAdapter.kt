/*
 * Lists a work's feedback as a RecyclerView: row 0 is a summary header built from feedbackWorks,
 * and every later row binds one entry of items, shifted by headerCount. The request controller
 * fills both fields, then calls notifyDataSetChanged. Each row type gets its own holder in
 * onCreateViewHolder, chosen by the view type from getItemViewType. Photo taps from a collage, or
 * from the content menu's callback, all go to one listener that opens PhotoViewerActivity with the
 * tapped photo list and index.
 */
package ru.zentevia.presentation.fragment.feedbackwork.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.networking.entities.feedbacks.EntityFeedBackWorksUIModel
import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.core.utils.blockContent.BlockContentMenu
import unnamed.FeedbackWorkCallback
import unnamed.FeedbackWorkItemListener
import unnamed.OpenSupportAction
import unnamed.PhotoClickListener

class FeedbackWorkAdapter(
    private val context: Context,
    callback: FeedbackWorkItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Number of rows before the feedback items; positions past it map to items[position -
     * headerCount].
     */
    internal val headerCount = 1
    private val inflater: LayoutInflater

    private val builder = FeedbackWorkBuilder()

    /**
     * Filled and cleared by the request controller; the adapter reads it only while binding and
     * counting.
     */
    val items = arrayListOf<FeedbackMiniUIModel>()
    /**
     * Totals for the header row; null shows as zero reviews and a 0.0 rating.
     */
    var feedbackWorks: EntityFeedBackWorksUIModel? = null

    init {
        inflater = LayoutInflater.from(context)
    }

    private val photoClickListener = object : PhotoClickListener {
        // The adapter's context is the fragment's activity (FeedbackWorkUiHandler passes it).
        override fun openPhotoViewer(position: Int, photo: List<String>) {
            // открываем просмотр фото через контекст фрагмента
            val intent = Intent(context, PhotoViewerActivity::class.java)
            // The Intent method takes an ArrayList<String>, so any List is copied into one first.
            intent.putStringArrayListExtra("pictures", ArrayList(photo))
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    /**
     * The header is always counted, so an empty list still shows one row; 3 feedbacks give 4 rows.
     */
    override fun getItemCount() = items.count() + headerCount

    /**
     * Position 0 gets type 1 (the header) and every other position gets 0; onCreateViewHolder maps
     * the same values back.
     */
    override fun getItemViewType(position: Int): Int {
        var itemViewType = 0
        if (position == 0) {
            itemViewType = 1
        }
        return itemViewType
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderFeedbackWorkSummary -> {
                // The same count serves as both the plural quantity and the number formatted into
                // it.
                val reviewsStr = feedbackWorks?.countReviews ?: 0
                val reviewsStrResult = "" + context.resources.getQuantityString(R.plurals.reviews_count,
                    reviewsStr,
                    reviewsStr
                )
                // The plural phrase, for example a count of 5 with its noun, is placed into the
                // feedback_work_reviews template.
                val title = String.format(context.getString(R.string.feedback_work_reviews),
                    reviewsStrResult
                )
                holder.titleView.text = title
                // A missing total becomes 0f, so the text reads "0.0" and the stars show none.
                holder.countView.text = (feedbackWorks?.totalRating ?: 0f).toString()
                holder.ratingView.setRatingNum(feedbackWorks?.totalRating ?: 0f)
            }
            is ViewHolderFeedbackWorkItem -> {
                // Subtracts the header; position 1 binds items[0].
                val feedback = items[position - 1]

                holder.apply {
                    with(menuButton) {
                        // факт скроем иконку
                        if (feedback.fromUuserId == UserPersisted.getUserId()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            // The review menu: unacceptable content opens support with this review,
                            // hide asks for confirmation first (FeedbackWorkCallback mode 0).
                            setOnClickListener {
                                BlockContentMenu.showContentMenu(
                                    holder.menuButton,
                                    OpenSupportAction(feedback, 0),
                                    FeedbackWorkCallback(holder, feedback, photoClickListener)
                                )
                            }

                        }

                    }
                    with(photoCollage) {
                        // Null and empty image lists both hide the collage, which makes the
                        // images!! below non-null.
                        if (feedback.images.isNullOrEmpty()) visibility = View.GONE else {
                            visibility = View.VISIBLE
                            // The collage gives (photos, position); the arguments are swapped to
                            // match openPhotoViewer(position, photo).
                            photoPressed = { photos, photoPosition ->
                                photoClickListener.openPhotoViewer(photoPosition, photos)
                            }
                            photoCollage.setPhotos(feedback.images!!.mapTo(ArrayList()) { it.url })
                        }
                    }

                    titleView.text = feedback.fromUuserName
                    // Only an exactly empty text takes this branch; a null text fails the equals
                    // check and goes to the HTML branch.
                    if (feedback.feedback.equals("", false)) {
                        // Here rating must be non-null or !! throws; 3f picks the gratitude title,
                        // while 4f, 5f and any other value pick thanks.
                        val star = when (feedback.rating!!) {
                            1f -> feedbackText.context.getText(R.string.feedback_title_praise)
                            2f -> feedbackText.context.getText(R.string.feedback_title_praise)
                            3f -> feedbackText.context.getText(R.string.feedback_title_gratitude)
                            else -> feedbackText.context.getText(R.string.feedback_title_thanks)
                        }
                        feedbackText.setFormattedText(star, false)
                        feedbackText.setTextSize(12f)
                        feedbackText.setTextColor(feedbackText.context.getColor(R.color.rating_info_color))
                    } else {
                        // Feedback text is treated as HTML and parsed in compact mode before
                        // display.
                        feedbackText.setFormattedText(
                            HtmlCompat.fromHtml(
                                feedback.feedback.toString(),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            ),
                            false
                        )
                        feedbackText.setTextSize(14f)
                        feedbackText.setTextColor(feedbackText.context.getColor(R.color.black))
                    }

                    dateView.text = feedback.date
                    // A null rating shows as zero stars here, unlike the !! in the empty-text
                    // branch.
                    ratingView.setRatingNum(feedback.rating ?: 0f)
                    // Loads the avatar clipped to a circle at the item avatar size, with a light
                    // stub and a warning drawable as fallbacks.
                    PhotoUtils.loadCircleImage(
                        avatarView,
                        R.dimen.item_feedback_avatar_size,
                        R.drawable.img_avatar_stub_light,
                        R.drawable.img_avatar_warning,
                        feedback.fromUuserAvatar
                    )
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Header rows need no click wiring; item holders get the shared photo listener.
            1 -> ViewHolderFeedbackWorkSummary(
                inflater.inflate(R.layout.feedback_work_header, parent, false)
            )
            else -> ViewHolderFeedbackWorkItem(
                inflater.inflate(R.layout.item_feedback_work, parent, false), photoClickListener
            )
        }

    companion object {}
}
