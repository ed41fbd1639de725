/*
 * Builds the expandable info block for an exhibition announcement on a topic page. The constructor
 * inflates a layout into the given container, fills its rows from an EntityTopicInfo, and then
 * wires the supplied toggle TextView. Each click switches the table between a collapsed view of
 * the first three rows and a full view. The organizer fill steps record whether organizer and
 * contacts had text, and the expand step reads those flags so empty rows stay hidden after every
 * other row is forced visible.
 */
package ru.zentevia.fragment.topic.additional;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.fragment.topic.types.TopicPageCostType;
import ru.zentevia.server.entities.topic.EntityTopicInfo;

public class AnnouncementExhibitionCreator {

    private final Activity owner;
    private final TextView showAll;
    /**
     * Holds what inflate returns, and with attachToRoot true that is the container itself. Every
     * findViewById in this class therefore searches the whole container, not only the inflated
     * layout.
     */
    private View info;

    /**
     * Set only when the matching fill step finds non-empty text. showAll relies on these flags to
     * hide rows again after its loop has made them visible.
     */
    private boolean needShowOrganizer;
    private boolean needShowOrganizerContacts;

    public AnnouncementExhibitionCreator(Activity owner, LinearLayout root, TextView showAll, EntityTopicInfo info) {
        this.owner = owner;
        this.showAll = showAll;
        // The listener is attached only after init, so the click handlers always find info
        // assigned.
        this.showAll.setVisibility(View.VISIBLE);
        init(root, info);
        initShowAll();
    }

    private void init(LinearLayout root, EntityTopicInfo info) {
        this.info = owner.getLayoutInflater().inflate(R.layout.topic_page_announcement_exhibition_info,
                root,
                true);
        fillCreativity(this.info, info.getSections());
        fillDate(this.info, info.getEventDate(), info.isTimeShown());
        fillCity(this.info, info.getEventCity());
        fillPlace(this.info, info.getEventAddress());
        fillOrganizer(this.info, info.getOrganizer());
        fillOrganizerContacts(this.info, info.getOrganizerContacts());
        fillCostAttending(this.info, info);
        fillCostParticipation(this.info, info);
    }

    private void fillCostParticipation(View info, EntityTopicInfo entityTopicInfo) {
        TextView costPart = info.findViewById(R.id.cost_participation_topic_page);
        // Only the FIX_PRICE server type puts the participation amount into the FIX_PRICE format
        // string. Every other type maps straight to a fixed string resource, and the amount is
        // ignored.
        boolean isTypeFixPrice = entityTopicInfo.getCostPartType() == TopicPageCostType.FIX_PRICE.getCostType();
        if (isTypeFixPrice) {
            costPart.setText(String.format(owner.getString(TopicPageCostType.FIX_PRICE.getCostTypeId()), entityTopicInfo.getCostPart()));
        } else {
            int stringResId = TopicPageCostType.getCostTypeIdByServerType(entityTopicInfo.getCostPartType());
            costPart.setText(owner.getString(stringResId));
        }
    }

    /**
     * Same scheme as fillCostParticipation, but it reads the visit cost type and amount.
     */
    private void fillCostAttending(View info, EntityTopicInfo entityTopicInfo) {
        TextView costVisit = info.findViewById(R.id.cost_attending_topic_page);
        boolean isTypeFixPrice = entityTopicInfo.getCostVisitType() == TopicPageCostType.FIX_PRICE.getCostType();
        if (isTypeFixPrice) {
            costVisit.setText(String.format(owner.getString(TopicPageCostType.FIX_PRICE.getCostTypeId()), entityTopicInfo.getCostVisit()));
        } else {
            int stringResId = TopicPageCostType.getCostTypeIdByServerType(entityTopicInfo.getCostVisitType());
            costVisit.setText(owner.getString(stringResId));
        }
    }

    /**
     * Скрываем контакты организатора, если они не указаны
     */
    private void fillOrganizerContacts(View info, String contacts) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the row and leaves
        // needShowOrganizerContacts false.
        if (TextUtils.isEmpty(contacts)) info.findViewById(R.id.organizer_contacts_row_topic_page).setVisibility(View.GONE);
        else {
            TextView organizerContacts = info.findViewById(R.id.organizer_contacts_topic_page);
            organizerContacts.setText(contacts);
            needShowOrganizerContacts = true;
        }
    }

    /**
     * Скрываем организатора, если он не указан
     */
    private void fillOrganizer(View info, String organizer) {
        if (TextUtils.isEmpty(organizer)) info.findViewById(R.id.organizer_row_topic_page).setVisibility(View.GONE);
        else {
            TextView organizerView = info.findViewById(R.id.organizer_topic_page);
            organizerView.setText(organizer);
            needShowOrganizer = true;
        }
    }

    private void fillPlace(View info, String place) {
        TextView placeView = info.findViewById(R.id.place_topic_page);
        placeView.setText(place);
    }

    private void fillCity(View info, String eventCity) {
        TextView city = info.findViewById(R.id.city_topic_page);
        city.setText(eventCity);
    }

    /**
     * The title switches between the date-only label and the date-and-time label according to
     * isTimeShown. The date string itself is shown unchanged either way.
     */
    private void fillDate(View info, String date, boolean isTimeShown) {
        TextView eventDate = info.findViewById(R.id.exhibition_date_title_topic_page);
        int labelId = isTimeShown ? R.string.topic_page_exhibition_date_time_label :
                R.string.topic_page_exhibition_date_label;
        eventDate.setText(labelId);
        TextView eventDateValue = info.findViewById(R.id.exhibition_date_topic_page);
        eventDateValue.setText(date);
    }

    /**
     * Appends one line per section to whatever the creativity layout already holds, and an empty
     * list adds nothing.
     */
    private void fillCreativity(View info, ArrayList<ArrayList<String>> sections) {
        LinearLayout layout = info.findViewById(R.id.creativity_topic_page);
        for (ArrayList<String> section : sections) {
            layout.addView(createCreativityItem(section));
        }
    }

    private TextView createCreativityItem(ArrayList<String> section) {
        TextView textView = new TextView(owner);
        // getDimension already returns pixels, so the size is applied as PX. Passing it as SP
        // would scale it a second time.
        float fontSize = owner.getResources().getDimension(R.dimen.topic_page_additional_font_size);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        textView.setTextColor(Color.BLACK);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);

        textView.setText(buildSectionLine(section));
        return textView;
    }

    /**
     * Puts " > " only before the second and later items. For example, ["Painting", "Oil"] gives
     * "Painting > Oil", a single item gives just that item, and an empty list gives an empty line.
     */
    private StringBuilder buildSectionLine(ArrayList<String> section) {
        StringBuilder line = new StringBuilder();
        boolean separator = false;
        for (String item : section) {
            if (separator) line.append(" > ");
            line.append(item);
            separator = true;
        }
        return line;
    }

    /**
     * Starts false, so the first click expands. Each click runs the matching action and then flips
     * the flag.
     */
    private boolean isExpanded;

    private void initShowAll() {
        showAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpanded) {
                    collapse();
                    isExpanded = false;
                } else {
                    showAll();
                    isExpanded = true;
                }
            }
        });
    }

    /**
     * Keeps rows 0, 1 and 2 visible and sets the rest to GONE. With 7 rows, rows 3 to 6 disappear.
     * It then switches the toggle to the "show all" label and icon.
     */
    private void collapse() {
        TableLayout tableLayout = info.findViewById(R.id.announcement_exhibition_table_layout);
        for (int i = 0; i < tableLayout.getChildCount(); ++i) {
            tableLayout.getChildAt(i).setVisibility(i < 3 ?
                    View.VISIBLE : View.GONE);
        }
        showAll.setText(owner.getString(R.string.topic_page_show_all_label));
        showAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show_all_topic_info, 0);
    }

    private void showAll() {
        TableLayout tableLayout = info.findViewById(R.id.announcement_exhibition_table_layout);
        for (int i = 0; i < tableLayout.getChildCount(); ++i) {
            tableLayout.getChildAt(i).setVisibility(View.VISIBLE);
        }
        // The loop above also unhid the organizer rows that the fill steps had hidden, so they
        // must be hidden again here, after the loop.
        hideOrganizerIfNeed();
        hideOrganizerContactsIfNeed();
        showAll.setText(owner.getString(R.string.topic_page_collapse_label));
        showAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_collapse_topic_info, 0);
    }

    private void hideOrganizerIfNeed() {
        if (!needShowOrganizer) {
            View organizerView = info.findViewById(R.id.organizer_row_topic_page);
            organizerView.setVisibility(View.GONE);
        }
    }

    private void hideOrganizerContactsIfNeed() {
        if (!needShowOrganizerContacts) {
            View organizerContacts = info.findViewById(R.id.organizer_contacts_row_topic_page);
            organizerContacts.setVisibility(View.GONE);
        }
    }
}
