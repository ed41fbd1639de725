/*
 * Builds the expandable info block for a master-class announcement. It inflates a layout into the
 * given container, fills rows for creativity, date, visit type, location, seats, cost, difficulty,
 * duration and materials, and then wires the toggle TextView. Collapsing keeps the first three
 * table rows. Expanding shows every row, then hides the city and place rows again when their text,
 * read back from the views filled at construction, is empty.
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
import ru.zentevia.fragment.topic.types.TopicPageDifficulty;
import ru.zentevia.fragment.topic.types.TopicPageVisitType;
import ru.zentevia.server.entities.topic.EntityTopicInfo;

public class AnnouncementMasterClassCreator {

    private final Activity owner;
    private final TextView showAll;
    /**
     * As with the other creators, inflate with attachToRoot true returns the container, so id
     * lookups search everything under it.
     */
    private View info;

    public AnnouncementMasterClassCreator(Activity owner, LinearLayout root, TextView showAll, EntityTopicInfo info) {
        this.owner = owner;
        this.showAll = showAll;
        this.showAll.setVisibility(View.VISIBLE);
        init(root, info);
        // The listener is set after init, so collapse and showAll always find info assigned.
        initShowAll();
    }

    private void init(LinearLayout root, EntityTopicInfo info) {
        this.info = owner.getLayoutInflater().inflate(R.layout.topic_page_announcement_master_class_info,
                root,
                true);
        fillCreativity(this.info, info.getSections());
        fillDate(this.info, info.getEventDate(), info.isTimeShown());
        // The int from getWebinar is used as the visit type code.
        fillVisitType(this.info, info.getWebinar());
        fillCity(this.info, info.getEventCity());
        fillPlace(this.info, info.getEventAddress());
        fillSeatsCount(this.info, info);
        fillCostAttending(this.info, info);
        fillDifficulty(this.info, info.getDifficulty());
        fillDuration(this.info, info.getWorkTime());
        fillMaterialsAndTools(this.info, info.getMaterials());
    }

    private void fillDate(View info, String date, boolean isTimeShown) {
        TextView eventDate = info.findViewById(R.id.announcement_date_title_topic_page);
        int labelId = isTimeShown ? R.string.topic_page_exhibition_date_time_label :
                R.string.topic_page_exhibition_date_label;
        eventDate.setText(labelId);
        TextView mcDate = info.findViewById(R.id.announcement_date_topic_page);
        mcDate.setText(date);
    }

    private void fillVisitType(View info, int type) {
        TextView visitType = info.findViewById(R.id.visit_type_topic_page);
        int id = TopicPageVisitType.getVisitTypeIdByInt(type);
        // An id of 0 means the code has no matching string, and the view keeps whatever text the
        // layout gave it.
        if (id != 0) {
            visitType.setText(owner.getString(id));
        }
    }

    private void fillCity(View info, String city) {
        TextView mcCity = info.findViewById(R.id.city_topic_page);
        mcCity.setText(city);
    }

    private void fillPlace(View info, String address) {
        TextView mcAddress = info.findViewById(R.id.place_topic_page);
        mcAddress.setText(address);
    }

    private void fillSeatsCount(View info, EntityTopicInfo entityTopicInfo) {
        TextView seatsCount = info.findViewById(R.id.number_seats_topic_page);
        // Any positive limit is shown as the number, so 12 becomes "12". Zero or a negative value
        // shows the "not limited" string instead.
        boolean isSeatsCountLimited = entityTopicInfo.getGoesLimit() > 0;
        if (isSeatsCountLimited) {
            seatsCount.setText(String.valueOf(entityTopicInfo.getGoesLimit()));
        } else {
            seatsCount.setText(owner.getString(R.string.topic_page_seats_count_not_limited));
        }
    }

    private void fillCostAttending(View info, EntityTopicInfo entityTopicInfo) {
        TextView costAttending = info.findViewById(R.id.cost_attending_topic_page);
        // Only FIX_PRICE formats the visit amount into its string, and other cost types map to a
        // fixed resource.
        boolean isTypeFixPrice = entityTopicInfo.getCostVisitType() == TopicPageCostType.FIX_PRICE.getCostType();
        if (isTypeFixPrice) {
            costAttending.setText(String.format(owner.getString(TopicPageCostType.FIX_PRICE.getCostTypeId()), entityTopicInfo.getCostVisit()));
        } else {
            int stringResId = TopicPageCostType.getCostTypeIdByServerType(entityTopicInfo.getCostVisitType());
            costAttending.setText(owner.getString(stringResId));
        }
    }

    private void fillDifficulty(View info, int difficulty) {
        // A level of zero or below leaves the view untouched, and so does a level that maps to id
        // 0.
        if (difficulty > 0) {
            TextView diff = info.findViewById(R.id.difficulty_topic_page);
            int id = TopicPageDifficulty.getDifficultyIdByLevel(difficulty);
            if (id != 0) {
                diff.setText(owner.getString(id));
            }
        }
    }

    private void fillDuration(View info, String duration) {
        TextView mcDuration = info.findViewById(R.id.duration_topic_page);
        mcDuration.setText(duration);
    }

    private void fillMaterialsAndTools(View info, String materials) {
        TextView mcMaterials = info.findViewById(R.id.materials_and_tools_topic_page);
        // Each comma gets a space after it, so "paper,glue" becomes "paper, glue". The materials
        // string must be non-null, since replaceAll is called on it directly.
        mcMaterials.setText(materials.replaceAll(",", ", "));
    }

    private void fillCreativity(View info, ArrayList<ArrayList<String>> sections) {
        LinearLayout layout = info.findViewById(R.id.creativity_topic_page);
        for (ArrayList<String> section : sections) {
            layout.addView(createCreativityItem(section));
        }
    }

    private TextView createCreativityItem(ArrayList<String> section) {
        TextView textView = new TextView(owner);
        // getDimension returns pixels, hence COMPLEX_UNIT_PX rather than a scaled unit.
        float fontSize = owner.getResources().getDimension(R.dimen.topic_page_additional_font_size);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        textView.setTextColor(Color.BLACK);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);

        textView.setText(buildSectionLine(section));
        return textView;
    }

    /**
     * Joins items with " > " placed only between them. For example, ["Knitting", "Toys"] gives
     * "Knitting > Toys", and an empty list gives an empty line.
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
     * Starts false, so the first click expands.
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

    private void collapse() {
        // Rows 0 to 2 stay visible and every later row becomes GONE.
        TableLayout tableLayout = info.findViewById(R.id.announcement_master_class_table_layout);
        for (int i = 0; i < tableLayout.getChildCount(); ++i) {
            tableLayout.getChildAt(i).setVisibility(i < 3 ?
                    View.VISIBLE : View.GONE);
        }
        showAll.setText(owner.getString(R.string.topic_page_show_all_label));
        showAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show_all_topic_info, 0);
    }

    private void showAll() {
        TableLayout tableLayout = info.findViewById(R.id.announcement_master_class_table_layout);
        for (int i = 0; i < tableLayout.getChildCount(); ++i) {
            tableLayout.getChildAt(i).setVisibility(View.VISIBLE);
        }
        // The emptiness checks read the text back from the views filled in init. They must run
        // after the loop, which has just made the city and place rows visible.
        TextView cityTextView = tableLayout.findViewById(R.id.city_topic_page);
        String city = cityTextView.getText().toString();
        if (TextUtils.isEmpty(city)) {
            tableLayout.findViewById(R.id.city_table_row).setVisibility(View.GONE);
        }
        TextView placeTextView = tableLayout.findViewById(R.id.place_topic_page);
        String place = placeTextView.getText().toString();
        if (TextUtils.isEmpty(place)) {
            tableLayout.findViewById(R.id.place_table_row).setVisibility(View.GONE);
        }
        showAll.setText(owner.getString(R.string.topic_page_collapse_label));
        showAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_collapse_topic_info, 0);
    }

}
