/*
 * Drives the rubric picker row of the work edit page, using the SpecialRubrics lists to decide
 * which dependent blocks the shared RubricEditSession shows or enables. A picked rubric id is
 * routed through handleRubricSelection, and a section list through refreshSpecialState and
 * showSectionPath. showSectionPath renders the path as text and writes its last id into both the
 * work fields and the work-for-edit object. openParentRubricEditor pushes a RubricEditFragment
 * onto the MainActivity.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.presentation.fragment.shop.edit.rubrics.RubricEditFragment;
import ru.zentevia.presentation.view.TitledField;

import unnamed.RubricEditSession;

public class RubricFieldHandler {

    public final MainActivity activity;

    public final Bundle savedState;
    public final RubricEditSession session;
    public final TitledField titledField;
    public final TextView valueText;

    public final SpecialRubrics rubrics;

    public RubricFieldHandler(Activity activity, Bundle savedState, View rootView, RubricEditSession session) {
        // The Activity passed in must be a MainActivity, or the cast below throws
        // ClassCastException.
        this.rubrics = SpecialRubrics.Companion.getInstance(activity);
        this.activity = (MainActivity) activity;
        this.savedState = savedState;
        this.session = session;
        this.titledField = rootView.findViewById(R.id.titled_pick_rubric);
        this.valueText = titledField.getField();
    }

    /**
     * Subject membership is checked first, so a rubric found in both lists takes the subject
     * branch. A rubric in neither list gets subjects enabled or disabled by isTypeAvailable and
     * themes shown.
     */
    public void handleRubricSelection(long rubricId, boolean isTypeAvailable) {
        if (rubrics.hasSubject(rubricId)) {
            session.hideSubjects();
            session.setSubjectsEnabled(isTypeAvailable);
        } else if (rubrics.hasTheme(rubricId)) {
            session.showThemes();
            session.setThemesEnabled(isTypeAvailable);
        } else {
            session.setSubjectsEnabled(isTypeAvailable);
            session.showThemes();
        }
    }

    /**
     * The clicked section goes in as the parent, and the currently stored catSectionId goes in as
     * the first rubric, marked as editing rather than creating.
     */
    public void openParentRubricEditor(EntityWorkForEditSection item) {
        Bundle args = new Bundle();
        args.putSerializable("parent_rubric", item);
        args.putLong("first_rubric", session.getWorkFields().catSectionId);
        args.putBoolean("is_work_creating", false);
        Fragment fragment = new RubricEditFragment();
        fragment.setArguments(args);
        activity.addFragment(fragment);
    }

    /**
     * Styles are shown only when SpecialRubrics finds a root section in the list.
     */
    public void refreshSpecialState(ArrayList<EntityWorkForEditSection> list) {
        if (rubrics.containsRootSection(list)) {
            session.showStyles();
        } else {
            session.hideStyles();
        }
    }

    public void showSectionPath(ArrayList<EntityWorkForEditSection> list) {
        ArrayList<String> nameList = new ArrayList<>();
        for (EntityWorkForEditSection item : list) {
            // Null entries are skipped for the text, so a list of sections named A, null, B
            // renders as "A > B".
            if (item != null)
                nameList.add(item.getSectionName());
        }
        valueText.setVisibility(View.VISIBLE);
        valueText.setText(StringUtils.getDelimitedString(nameList, " > "));
        // The deepest rubric is taken as the last element, so the list must be non-empty and end
        // with a non-null item. An empty list throws IndexOutOfBoundsException.
        long rubricId = list.get(list.size() - 1).getId();
        session.getWorkFields().catSectionId = rubricId;
        session.getWorkForEdit().setSectionId(rubricId);
        session.refresh();
    }
}
