/*
 * Drives the rubric field of the work edit page: it shows the chosen rubric path, stores its
 * deepest section id and tells the listener which special categories that section falls into.
 * initRubric fills the field from a "work_rubric" list in the arguments if one is present,
 * otherwise from the work's section list. It also sets a click that opens RubricEditFragment
 * unless the work's sectionFlag is 1. Navigation through nested rubrics comes back through
 * onRubricNeeded. The final choice comes back through onRubricSelected, which repeats the same
 * update and category checks with the user flag set.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.fragment.shop.edit.rootpage.WorkFieldsEntity;
import ru.zentevia.fragment.shop.edit.rubrics.RubricEditFragment;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.presentation.view.TitledField;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.dialog.DialogUtils;

public class RubricFieldHandler  {

    private final RubricFieldHandlerListener listener;
    private final MainActivity owner;
    private final View root;
    private TitledField rubricBlock;
    private TextView editRubric;
    private final Bundle arguments;
    private SpecialRubrics specialRubrics;

    public RubricFieldHandler(Activity activity, Bundle arguments, View root,
                              RubricFieldHandlerListener listener) {
        // SpecialRubrics answers every MDT, digital and vintage question in this class.
        specialRubrics = SpecialRubrics.Companion.getInstance(activity);
        this.owner = (MainActivity) activity;
        this.arguments = arguments;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        rubricBlock = root.findViewById(R.id.work_edit_rubric_block);
        editRubric = rubricBlock.getField();
    }

    public void initRubric() {
        rubricBlock.setOnClickListener(view -> {
            // A sectionFlag of 1 blocks rubric editing: the user gets a dialog and the picker
            // never opens.
            if (listener.getWorkForEdit().getSectionFlag() == 1) {
                DialogUtils.INSTANCE.showMessage(owner.getString(R.string.work_edit_cannot_save_rubric_dialog_title), owner);
                return;
            }
            // The picker opens with a new empty section as its parent rubric.
            openRubricEditFragment(new EntityWorkForEditSection());
        });

        // Проверяем, передана ли выбранная рубрика в аргументах.
        boolean justRubrics = arguments != null && arguments.containsKey("work_rubric");
        ArrayList<EntityWorkForEditSection> arrayList = null;
        if (justRubrics) {
            arrayList = (ArrayList<EntityWorkForEditSection>) arguments.getSerializable("work_rubric");
            // A list that is present but null or empty falls back to the work's own sections,
            // since the later get(size - 1) needs at least one item.
            if (arrayList == null || arrayList.isEmpty()) justRubrics = false;
        }
        if (justRubrics) {
            updateRubric(arrayList);
            showOrHideWorkForExampleBySelectedRubric(arrayList);
            // The last item of the path is the deepest rubric, so its id decides the digital and
            // vintage checks. The false flag marks this as the initial load, not a user choice.
            checkIsDigitalAndSetFieldsByCondition(arrayList.get(arrayList.size() - 1).getId(), false);
        } else {
            ArrayList<EntityWorkForEditSection> rubric = listener.getWorkForEdit().getSectionList();
            if (rubric == null || rubric.isEmpty()) {
                editRubric.setVisibility(View.GONE);
            } else {
                updateRubric(rubric);
                showOrHideWorkForExampleBySelectedRubric(rubric);
                checkIsDigitalAndSetFieldsByCondition(rubric.get(rubric.size() - 1).getId(), false);
            }
        }
    }

    public void openRubricEditFragment(EntityWorkForEditSection rubric) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("parent_rubric", rubric);
        // The fields entity's current section goes along as first_rubric, and is_work_creating is
        // always false here.
        bundle.putLong("first_rubric", listener.getFieldsEntity().getSection());
        bundle.putBoolean("is_work_creating", false);
        RubricEditFragment rubricFragment = RubricEditFragment.newInstance(bundle);
        owner.openFragmentForce(rubricFragment);
    }

    public void onRubricNeeded(EntityWorkForEditSection rubric, EntityWorkForEditSection parentRubric) {
        openRubricFragmentWithCrumbs(rubric, parentRubric);
    }

    private void openRubricFragmentWithCrumbs(EntityWorkForEditSection currentRubric, EntityWorkForEditSection parentRubric) {
        ArrayList<EntityWorkForEditSection> tempRubricsBreadCrumbs = parentRubric.getRubricsBreadCrumbs();
        List<EntityWorkForEditSection> rubricsBreadCrumbs = currentRubric.getRubricsBreadCrumbs();
        // Crumbs are built only once: if the current rubric is not yet in its own path, the
        // parent's path is appended and then the rubric itself. With parent crumbs [A, B] and C's
        // crumbs empty, C ends with [A, B, C]; reopening C leaves that path unchanged.
        if (!rubricsBreadCrumbs.contains(currentRubric)) {
            rubricsBreadCrumbs.addAll(tempRubricsBreadCrumbs);
            rubricsBreadCrumbs.add(currentRubric);
        }
        openRubricEditFragment(currentRubric);
    }

    public void onRubricSelected(EntityWorkForEditSection rubric) {
        updateRubric(rubric.getRubricsBreadCrumbs());
        showOrHideWorkForExampleBySelectedRubric(rubric.getRubricsBreadCrumbs());
        // onFragmentResumeCalled runs after the field and MDT state are updated but before the
        // digital and vintage callbacks and the user change report.
        listener.onFragmentResumeCalled();
        checkIsDigitalAndSetFieldsByCondition(rubric.getId(), true);
        listener.onRubricByUserChanged(rubric.getId());
    }

    private void showOrHideWorkForExampleBySelectedRubric(ArrayList<EntityWorkForEditSection> rubrics) {
        if (specialRubrics.isContainsMDT(rubrics)) {
            listener.isMDTWork();
        } else {
            listener.isNotMDTWork();
        }
    }

    /**
     * Exactly two callbacks fire per call. A digital section gives onDigital plus onNotVintage, a
     * vintage section gives onNotDigital plus onVintage, and any other section gives both
     * negatives. The digital check wins if a section matches both.
     */
    private void checkIsDigitalAndSetFieldsByCondition(long sectionId, boolean isSelectedByUser) {
        if (specialRubrics.isCanBeDigital(sectionId)) {
            listener.onDigitalSectionSelected();
            listener.onNotVintageSectionSelected(isSelectedByUser);
        } else {
            if (specialRubrics.isVintage(sectionId)) {
                listener.onNotDigitalSectionSelected();
                listener.onVintageSectionSelected(isSelectedByUser);
            } else {
                listener.onNotVintageSectionSelected(isSelectedByUser);
                listener.onNotDigitalSectionSelected();
            }
        }
    }

    /**
     * The list must hold at least one item. Titles are joined with " > ", so [Toys, Dolls] shows
     * "Toys > Dolls", and the last item's id becomes the section in both models.
     */
    private void updateRubric(List<EntityWorkForEditSection> list) {
        List<String> titles = new ArrayList<>();
        for (EntityWorkForEditSection rubric : list) {
            titles.add(rubric.getSectionName());
        }
        editRubric.setVisibility(View.VISIBLE);
        editRubric.setText(StringUtils.getDelimitedString(titles, " > "));
        long sectionId = list.get(list.size() - 1).getId();
        listener.getFieldsEntity().setSection(sectionId);
        listener.getWorkForEdit().setSectionId(sectionId);
        listener.hasUpdated();
    }

    private LinearLayout findLayout(int id) {
        return root.findViewById(id);
    }

    private TextView findText(int id) {
        return root.findViewById(id);
    }

    public interface RubricFieldHandlerListener {

        WorkFieldsEntity getFieldsEntity();

        EntityWorkForEdit getWorkForEdit();

        void onDigitalSectionSelected();
        void onNotDigitalSectionSelected();
        void onVintageSectionSelected(boolean isSelectedByUser);
        void onNotVintageSectionSelected(boolean isSelectedByUser);
        void onRubricByUserChanged(long sectionId);

        void isMDTWork();

        void isNotMDTWork();

        void onFragmentResumeCalled();

        void hasUpdated();
    }
}
