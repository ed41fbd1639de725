/*
 * Builds the collapsible exhibition announcement block of a topic page. The constructor inflates
 * the exhibition layout into the given container and fills it once from the topic info: section
 * paths, event date, city, address, organizer, contacts and the two costs. It then turns the
 * anchor text into an expand/collapse toggle. After construction only the click handler runs; it
 * reads the checked flag and the two subtitle flags that were set while filling. The constructor
 * makes the anchor visible itself, so callers only need to construct the object.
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

class AnnouncementExhibitionCreator {

    val activity: Activity
    /**
     * Holds the container that was passed in, not the inflated layout, because inflate with
     * attachToRoot true returns its root argument. Every findViewById on it therefore searches the
     * whole container.
     */
    val rootView: View
    val anchorView: TextView

    /**
     * Expansion state, flipped on each anchor click; it starts false, so the first click expands.
     */
    var checked = false
    /**
     * Set while filling when organizer or contacts text is present; the click handler touches the
     * sub_title block only if either flag is true.
     */
    var hasFirstSubtitle = false
    var hasSecondSubtitle = false

    constructor(activity: Activity, rootView: LinearLayout, anchorView: TextView, topicInfo: GetTopicData.TopicData.TopicInfo) {
        this.activity = activity
        this.anchorView = anchorView
        anchorView.visibility = View.VISIBLE
        this.rootView = activity.layoutInflater.inflate(
                R.layout.layout_fragment_topic_announcement_exhibition, rootView, true)

        val sections = topicInfo.sections
        val sectionsTextView: LinearLayout = this.rootView.findViewById(R.id.topic_announcement_sections)
        for (section in sections) {
            val textView = TextView(activity)
            // The unit is pixels, and getDimension already returns pixels, so
            // the size is not scaled twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.font_size_tag))
            textView.setTextColor(Color.BLACK)
            textView.setSingleLine()
            textView.setEllipsize(TextUtils.TruncateAt.END)
            // Joins one section's titles with " > ", so ["Art", "Painting"] becomes "Art >
            // Painting"; a section with no titles yields an empty row.
            val builder: StringBuilder = StringBuilder()
            var sectionIsNext = false
            for (sectionTitle in section) {
                if (sectionIsNext) {
                    builder.append(" > ")
                }
                builder.append(sectionTitle)
                sectionIsNext = true
            }
            textView.text = builder
            // Adds one single-line, end-ellipsized row per section, in list order.
            sectionsTextView.addView(textView)
        }

        val eventDates: String? = topicInfo.eventDate
        val showTime: Boolean = topicInfo.isShowTime
        val eventDatesTitleTextView: TextView = this.rootView.findViewById(R.id.event_date_title)
        // The label switches to the date-and-time string when isShowTime is set; the date value is
        // shown as received.
        eventDatesTitleTextView.setText(if (showTime) R.string.field_date_and_time else R.string.field_date)
        val eventDatesValueTextView: TextView = this.rootView.findViewById(R.id.event_date_value)
        eventDatesValueTextView.setText(eventDates)

        val cities: String? = topicInfo.eventCity
        val citiesTextViewValue: TextView = this.rootView.findViewById(R.id.event_city_value)
        citiesTextViewValue.setText(cities)
        val address: String? = topicInfo.eventAddress
        val addressTextViewValue: TextView = this.rootView.findViewById(R.id.event_address_value)
        addressTextViewValue.setText(address)

        val organizer: String? = topicInfo.organizer
        // TextUtils.isEmpty treats both null and "" as empty, so a missing organizer hides the
        // left title and leaves hasFirstSubtitle false.
        if (TextUtils.isEmpty(organizer)) {
            val leftTitle = this.rootView.findViewById<View>(R.id.left_title)
            leftTitle?.visibility = View.GONE
        } else {
            val organizerTextViewValue: TextView = this.rootView.findViewById(R.id.organizer_value)
            organizerTextViewValue.setText(organizer)
            hasFirstSubtitle = true
        }
        val contacts: String? = topicInfo.organizerContacts
        if (TextUtils.isEmpty(contacts)) {
            val rightTitle = this.rootView.findViewById<View>(R.id.right_title)
            rightTitle?.visibility = View.GONE
        } else {
            val contactsValue: TextView = this.rootView.findViewById(R.id.contacts_value)
            contactsValue.setText(contacts)
            hasSecondSubtitle = true
        }

        val costVisitTypeTextView: TextView = this.rootView.findViewById(R.id.cost_visit_type)
        // For a fixed price, the cost type's title string serves as a format pattern with
        // costVisit as its argument; any other code shows only the title returned by
        // getTitleResId.
        if (topicInfo.costVisitType == TopicPageCostType.FIX_PRICE.code) {
            val costVisitFormat = activity.getString(TopicPageCostType.FIX_PRICE.titleResId)
            costVisitTypeTextView.text = String.format(costVisitFormat, topicInfo.costVisit)
        } else {
            costVisitTypeTextView.setText(activity.getString(TopicPageCostType.getTitleResId(topicInfo.costVisitType)))
        }

        val costPartTypeTextView: TextView = this.rootView.findViewById(R.id.cost_part_type)
        // Same rule as the visit cost, applied to costPartType and costPart.
        if (topicInfo.costPartType == TopicPageCostType.FIX_PRICE.code) {
            val costVisitFormat = activity.getString(TopicPageCostType.FIX_PRICE.titleResId)
            costPartTypeTextView.text = String.format(costVisitFormat, topicInfo.costPart)
        } else {
            costPartTypeTextView.setText(activity.getString(TopicPageCostType.getTitleResId(topicInfo.costPartType)))
        }

        // Inside this lambda, rootView is the constructor parameter, which shadows the property;
        // both name the same container.
        this.anchorView.setOnClickListener {
            checked = !checked
            rootView.findViewById<View>(R.id.topic_announcement).visibility = if (checked) View.VISIBLE else View.GONE
            if (checked) {
                val arrowUp = ContextCompat.getDrawable(activity, R.drawable.ic_fragment_topic_state_arrow_up)
                anchorView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUp, null)
                // On expand, the wrap layout is looked up in the whole activity and given params
                // that fill the parent below the header; collapsing only swaps the arrow.
                val topicAnnouncementWrapLayout: RelativeLayout = activity.findViewById(R.id.topic_announcement_wrap_layout)
                val p: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                p.addRule(RelativeLayout.BELOW, R.id.topic_announcement_header_layout)
                topicAnnouncementWrapLayout.layoutParams = p
            } else {
                val arrowDown = ContextCompat.getDrawable(activity, R.drawable.ic_fragment_topic_state_arrow_down)
                anchorView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null)
            }
            // The sub_title block follows the expanded state only when some subtitle text was
            // filled; otherwise it is left as inflated.
            if (hasFirstSubtitle || hasSecondSubtitle) {
                val subtitleRoot: View? = rootView.findViewById(R.id.sub_title)
                subtitleRoot?.visibility = if (checked) View.VISIBLE else View.GONE
            }
        }
    }
}
