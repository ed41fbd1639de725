/*
 * Builds the extra info block of a topic page by inflating a layout into the given parent and
 * filling it from TopicInfo. Each section path becomes one single-line TextView whose parts are
 * joined with " > ". Materials get a space after each comma, and work time is copied unchanged. A
 * difficulty above zero is shown through the title resource that TopicPageDifficulty holds for its
 * code. The button passed in is made visible and given a click listener that refers back to this
 * creator.
 */
package ru.zentevia.presentation.fragment.topic.additional;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.Regex;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.topic.model.GetTopicData;
import ru.zentevia.presentation.fragment.topic.types.TopicPageDifficulty;

import unnamed.ViewClickDispatcher;

public final class MasterClassCreator {
    public final Activity activity;
    public final TextView button;
    public final View contentView;
    public boolean isExpanded;

    public MasterClassCreator(Activity activity, LinearLayout parent, TextView button, GetTopicData.TopicData.TopicInfo topicInfo) {
        // The getClass() calls act as null checks, so a null argument throws before any view is
        // touched.
        activity.getClass();
        parent.getClass();
        button.getClass();
        topicInfo.getClass();
        this.activity = activity;
        this.button = button;
        button.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // With attachToRoot true, the layout is added to parent and inflate returns parent itself,
        // so the later findViewById calls search the whole parent.
        this.contentView = layoutInflater.inflate(2131558994, parent, true);

        ArrayList pathElements = topicInfo.getSections();
        View view = contentView;
        LinearLayout sections = (LinearLayout) (view != null ? view.findViewById(R.id.sectionsContainer) : null);
        sections.getClass();
        // This separator goes between path parts: ["Home", "Crafts", "Paper"] is shown as "Home >
        // Crafts > Paper".
        String space = " > ";

        Iterator iterator5 = pathElements.iterator();
        iterator5.getClass();
        while (iterator5.hasNext()) {
            Object element = iterator5.next();
            element.getClass();

            // Each element returned by getSections must be a list of strings; these casts throw on
            // anything else.
            ArrayList strings = (ArrayList) element;
            TextView textView = new TextView(activity);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166419));
            textView.setTextColor(Color.BLACK);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // hasElements keeps the separator out of the position before the first part; an empty
            // list gives an empty line.
            boolean hasElements = false;

            StringBuilder stringBuilder = new StringBuilder();
            Iterator iterator15 = strings.iterator();
            iterator15.getClass();
            while (iterator15.hasNext()) {
                Object string = iterator15.next();
                string.getClass();
                String strString = (String) string;
                if (hasElements) {
                    stringBuilder.append(space);
                }
                stringBuilder.append(strString);
                hasElements = true;
            }

            textView.setText(stringBuilder);
            sections.addView(textView);
        }

        String materials = topicInfo.getMaterials();
        View materialsView = this.contentView;
        TextView materialsTextView = (TextView) (materialsView != null ? materialsView.findViewById(R.id.materialsView) : null);
        String string = ",";

        materialsTextView.getClass();
        // Null materials skip the replace step, and the view is set to null text, which shows as
        // empty.
        if (materials != null) {
            // Every comma is replaced, so "wood,glue" becomes "wood, glue", and "wood, glue"
            // becomes "wood,  glue" with two spaces.
            Regex regexComma = new Regex(string);
            String comma = ", ";
            materials = regexComma.replace(materials, comma);
        }

        materialsTextView.setText(materials);
        String workTime = topicInfo.getWorkTime();
        View workTimeView = this.contentView;
        TextView workTimeTextView = (TextView) (workTimeView != null ? workTimeView.findViewById(R.id.workTimeView) : null);

        workTimeTextView.getClass();
        workTimeTextView.setText(workTime);
        int difficulty = topicInfo.getDifficulty();
        View difficultyView = this.contentView;

        // A difficulty of 0 or below leaves the difficulty view with the text from its layout.
        if (difficulty > 0) {
            TextView difficultyTextView = (TextView) (difficultyView != null ? difficultyView.findViewById(R.id.difficultyView) : null);
            difficultyTextView.getClass();
            int code = topicInfo.getDifficulty();
            SimpleArrayMap typesByCode = TopicPageDifficulty.typesByCode;
            // A code that is missing from typesByCode gives 0, which skips setText below.
            int textId = typesByCode.containsKey(Integer.valueOf(code))
                ? ((TopicPageDifficulty) typesByCode.get(Integer.valueOf(code))).titleResId : 0;
            if (textId != 0) {
                difficultyTextView.setText(activity.getString(textId));
            }
        }

        this.button.setOnClickListener(new ViewClickDispatcher(this, 11));
    }
}
