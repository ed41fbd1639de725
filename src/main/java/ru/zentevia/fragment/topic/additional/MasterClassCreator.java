/*
 * Builds the info block for a master-class topic. It inflates a layout into the given container,
 * fills the creativity, materials, working-time and difficulty rows, and wires the toggle
 * TextView. Each click switches the table between its first three rows and all rows. Unlike the
 * announcement creators, expanding hides no row again, whatever the rows contain.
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
import ru.zentevia.fragment.topic.types.TopicPageDifficulty;
import ru.zentevia.server.entities.topic.EntityTopicInfo;

public class MasterClassCreator {

    private final Activity owner;
    private final TextView showAll;
    /**
     * Holds the container returned by inflate with attachToRoot true, so lookups search everything
     * under it.
     */
    private View info;

    public MasterClassCreator(Activity owner, LinearLayout root, TextView showAll, EntityTopicInfo info) {
        this.owner = owner;
        this.showAll = showAll;
        this.showAll.setVisibility(View.VISIBLE);
        init(root, info);
        // Attached after init, so the handlers always see info assigned.
        initShowAll();
    }

    private void init(LinearLayout root, EntityTopicInfo info) {
        this.info = owner.getLayoutInflater().inflate(R.layout.topic_page_master_class_info,
                root,
                true);
        fillCreativity(this.info, info.getSections());
        // These three helpers take the entity first and the view second, the reverse of
        // fillCreativity.
        fillMaterials(info, this.info);
        fillWorkingTime(info, this.info);
        fillDifficulty(info, this.info);
    }

    private void fillDifficulty(EntityTopicInfo info, View view) {
        // Only positive levels are looked up. An id of 0 from the lookup leaves the layout's text
        // in place.
        if (info.getDifficulty() > 0) {
            TextView diff = view.findViewById(R.id.difficulty_topic_page);
            int id = TopicPageDifficulty.getDifficultyIdByLevel(info.getDifficulty());
            if (id != 0) {
                diff.setText(owner.getString(id));
            }
        }
    }

    private void fillWorkingTime(EntityTopicInfo info, View view) {
        TextView diff = view.findViewById(R.id.working_time_topic_page);
        diff.setText(info.getWorkTime());
    }

    private void fillMaterials(EntityTopicInfo info, View view) {
        TextView diff = view.findViewById(R.id.materials_topic_page);
        // Adds a space after each comma, so "yarn,hook" becomes "yarn, hook". getMaterials must
        // not return null here.
        diff.setText(info.getMaterials().replaceAll(",", ", "));
    }

    private void fillCreativity(View info, ArrayList<ArrayList<String>> sections) {
        LinearLayout layout = info.findViewById(R.id.creativity_topic_page);
        for (ArrayList<String> section : sections) {
            layout.addView(createCreativityItem(section));
        }
    }

    private TextView createCreativityItem(ArrayList<String> section) {
        TextView textView = new TextView(owner);
        // The value is already in pixels, so it is applied as PX.
        float fontSize = owner.getResources().getDimension(R.dimen.topic_page_additional_font_size);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        textView.setTextColor(Color.BLACK);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);

        textView.setText(buildSectionLine(section));
        return textView;
    }

    /**
     * Separator goes only between items: ["Sewing", "Bags"] gives "Sewing > Bags".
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
     * False at first, so the first click expands.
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
     * Only the first three table rows stay visible, and later ones become GONE.
     */
    private void collapse() {
        TableLayout tableLayout = info.findViewById(R.id.master_class_table_layout);
        for (int i = 0; i < tableLayout.getChildCount(); ++i) {
            tableLayout.getChildAt(i).setVisibility(i < 3 ?
                    View.VISIBLE : View.GONE);
        }
        showAll.setText(owner.getString(R.string.topic_page_show_all_label));
        showAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show_all_topic_info, 0);
    }

    private void showAll() {
        TableLayout tableLayout = info.findViewById(R.id.master_class_table_layout);
        for (int i = 0; i < tableLayout.getChildCount(); ++i) {
            tableLayout.getChildAt(i).setVisibility(View.VISIBLE);
        }
        showAll.setText(owner.getString(R.string.topic_page_collapse_label));
        showAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_collapse_topic_info, 0);
    }
}
