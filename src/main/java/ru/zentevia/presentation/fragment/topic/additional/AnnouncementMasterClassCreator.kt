/*
 * Builds the collapsible master-class announcement block of a topic page, with fields for visit
 * type, participant limit, visit cost, difficulty, duration and materials. The constructor
 * inflates the layout into the given container, fills every field once from the topic info and
 * makes the anchor text a toggle. After that only the click handler runs: it flips checked to show
 * or hide the announcement body and swaps the arrow icon. There is no organizer section here, so
 * the toggle does no subtitle handling.
 */
package ru.zentevia.presentation.fragment.topic.additional

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.presentation.fragment.topic.model.GetTopicData
import ru.zentevia.presentation.fragment.topic.types.TopicPageCostType
import ru.zentevia.presentation.fragment.topic.types.TopicPageDifficulty
import ru.zentevia.presentation.fragment.topic.types.TopicPageVisitType

class AnnouncementMasterClassCreator {

    val activity: Activity
    /**
     * Because inflate is called with attachToRoot true, it returns the passed container, so
     * lookups below search that whole container.
     */
    val rootView: View
    val anchorView: TextView

    /**
     * Expansion state; it starts false, so the first anchor click expands the body.
     */
    var checked: Boolean = false

    constructor(activity: Activity, rootView: LinearLayout, anchorView: TextView, topicInfo: GetTopicData.TopicData.TopicInfo) {
        this.activity = activity
        this.anchorView = anchorView
        anchorView.visibility = View.VISIBLE
        this.rootView = activity.layoutInflater.inflate(
                R.layout.layout_fragment_topic_announcement_master_class, rootView, true)

        val sections = topicInfo.sections
        val sectionsTextView: LinearLayout = this.rootView.findViewById(R.id.topic_announcement_sections)
        for (section in sections) {
            val textView = TextView(activity)
            // COMPLEX_UNIT_PX matches the pixel value returned by getDimension.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.font_size_tag))
            textView.setTextColor(Color.BLACK)
            textView.setSingleLine()
            textView.setEllipsize(TextUtils.TruncateAt.END)
            // Joins a section's titles with " > ", e.g. ["Crafts", "Pottery"] gives "Crafts >
            // Pottery"; an empty section gives an empty row.
            val builder: StringBuilder = StringBuilder()
            var sectionIsNext: Boolean = false
            for (sectionTitle in section) {
                if (sectionIsNext) {
                    builder.append(" > ")
                }
                builder.append(sectionTitle)
                sectionIsNext = true
            }
            textView.text = builder
            sectionsTextView.addView(textView)
        }

        val eventDates: String? = topicInfo.eventDate
        val showTime: Boolean = topicInfo.isShowTime
        val eventDatesTitleTextView: TextView = this.rootView.findViewById(R.id.announcement_date_title)
        // Picks the date-and-time label when isShowTime is set, otherwise the plain date label.
        eventDatesTitleTextView.setText(if (showTime) R.string.field_date_and_time else R.string.field_date)
        val eventDatesValueTextView: TextView = this.rootView.findViewById(R.id.announcement_date_value)
        eventDatesValueTextView.setText(eventDates)

        val webinar: Int = topicInfo.webinar
        val webinarTextView: TextView = this.rootView.findViewById(R.id.event_type_value)
        // The webinar code is looked up in typesByCode; an unknown code leaves the view's inflated
        // text unchanged.
        TopicPageVisitType.typesByCode[webinar]?.titleResId?.let {
            webinarTextView.text = activity.getString(it)
        }

        val cities: String? = topicInfo.eventCity
        val cityTextViewValue: TextView = this.rootView.findViewById(R.id.event_city_value)
        cityTextViewValue.setText(cities)
        val address: String? = topicInfo.eventAddress
        val addressTextViewValue: TextView = this.rootView.findViewById(R.id.event_address_value)
        addressTextViewValue.setText(address)

        val goesLimit: Int = topicInfo.goesLimit
        val goesLimitTextView: TextView = this.rootView.findViewById(R.id.goes_limit_value)
        // A positive limit is shown as a number, so 12 gives "12"; zero or a negative value shows
        // the no-limit string instead.
        goesLimitTextView.text = when {
            goesLimit > 0 -> goesLimit.toString()
            else -> activity.getString(R.string.field_number_no_limit)
        }

        val costVisitTypeTextView: TextView = this.rootView.findViewById(R.id.cost_visit_type)
        // With a fixed price, the title string is used as a format pattern filled with costVisit;
        // other codes show their title text alone.
        if (topicInfo.costVisitType == TopicPageCostType.FIX_PRICE.code) {
            val costVisitFormat = activity.getString(TopicPageCostType.FIX_PRICE.titleResId)
            costVisitTypeTextView.text = String.format(costVisitFormat, topicInfo.costVisit)
        } else {
            costVisitTypeTextView.setText(activity.getString(TopicPageCostType.getTitleResId(topicInfo.costVisitType)))
        }

        val difficulty: Int = topicInfo.difficulty
        // Only positive codes are looked up; 0, or a code absent from typesByCode, leaves the
        // difficulty view as inflated.
        if (difficulty > 0) {
            val lblDifficulty: TextView = this.rootView.findViewById(R.id.difficulty)
            TopicPageDifficulty.typesByCode[difficulty]?.titleResId?.let {
                lblDifficulty.setText(activity.getString(it))
            }
        }

        // A null work time is shown as an empty string.
        val workTime: String = topicInfo.workTime ?: ""
        val lblWorkTime: TextView = this.rootView.findViewById(R.id.long_time)
        lblWorkTime.setText(workTime)

        // materials come comma-separated; add a space after each comma
        var materials: String = topicInfo.materials ?: ""
        // For example, "wood,glue,paint" becomes "wood, glue, paint"; existing spaces are kept, so
        // "a, b" becomes "a,  b".
        materials = Regex(",").replace(materials, ", ")
        val lblMaterials: TextView = this.rootView.findViewById(R.id.materials)
        lblMaterials.text = materials

        // Each click toggles the body's visibility and the arrow icon; expanding also re-anchors
        // the wrap layout below the header.
        this.anchorView.setOnClickListener {
            checked = !checked
            this.rootView.findViewById<View>(R.id.topic_announcement).visibility = if (checked) View.VISIBLE else View.GONE
            if (checked) {
                val arrowUp = ContextCompat.getDrawable(this.activity, R.drawable.ic_fragment_topic_state_arrow_up)
                this.anchorView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUp, null)
                // This lookup goes through the whole activity, not this block, so the wrap layout
                // must exist in the activity's view tree when the block is expanded.
                val topicAnnouncementWrapLayout: RelativeLayout = activity.findViewById(R.id.topic_announcement_wrap_layout)
                val p: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                p.addRule(RelativeLayout.BELOW, R.id.topic_announcement_header_layout)
                topicAnnouncementWrapLayout.layoutParams = p
            } else {
                val arrowDown = ContextCompat.getDrawable(this.activity, R.drawable.ic_fragment_topic_state_arrow_down)
                this.anchorView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null)
            }
        }
    }
}
