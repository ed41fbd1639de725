/*
 * Manages the delivery section of the item edit page: it shows or hides the delivery data row,
 * switches the item to digital delivery, and opens DeliveryTypesFragment when the row is tapped.
 * The handler itself is the click listener on that row. State is shared through the editor: the
 * chosen template id and the service flag live in the work fields and the work object, and
 * getCurrentTplId reads them back when the picker opens. The activity must be a MainActivity,
 * since the constructor casts it.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemplate;
import ru.zentevia.presentation.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.presentation.fragment.shop.edit.delivery.DeliveryTypesFragment;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.DeliveryTypeBuilder;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

import unnamed.WorkEditSource4;

public class DeliveryFieldHandler implements View.OnClickListener {

    public final LinearLayout dataLayout;
    public final LinearLayout typesContainer;
    public final MainActivity mainActivity;
    public final DeliveryTypeBuilder typeBuilder;
    public final WorkEditSource4 editor;
    public final SpecialRubrics specialRubrics;
    public final boolean allowed;

    public boolean digital = false;
    public boolean sectionVisible;

    public DeliveryFieldHandler(Activity activity, View view, boolean allowed, WorkEditSource4 editor) {
        this.specialRubrics = SpecialRubrics.Companion.getInstance(activity);
        this.mainActivity = (MainActivity) activity;
        this.allowed = allowed;
        this.editor = editor;

        this.dataLayout = view.findViewById(R.id.ll_delivery_data);
        this.typesContainer = view.findViewById(R.id.ll_delivery_types_container);
        this.typeBuilder = new DeliveryTypeBuilder(mainActivity);
        this.dataLayout.setOnClickListener(this);
    }

    /**
     * Example: a templateId of 7 returns 7 whatever the list holds. A templateId of 0 with
     * templates A and B, where only B reports isCurrentTpl, returns B's id. With no match it
     * returns 0.
     */
    public final long getCurrentTplId() {
        WorkFieldsEntity workFields = editor.getWorkFields();

        if (workFields.templateId != 0L) {
            return workFields.templateId;
        }

        for (EntityShippingTemplate tpl : editor.getWorkForEdit().getShipping()) {
            if (tpl.isCurrentTpl()) {
                return tpl.getTplId();
            }
        }

        return 0L;
    }

    public final void updateVisibility() {
        if (sectionVisible) {
            dataLayout.setVisibility(View.VISIBLE);
        } else {
            dataLayout.setVisibility(View.GONE);
        }
    }

    public final void updateSection() {
        boolean hasTemplates = !editor.getWorkForEdit().getShipping().isEmpty();

        long sectionId = editor.getWorkForEdit().getSectionId();

        // The same hasSubject check on the section id is sent to the picker as could_be_digital in
        // onClick.
        boolean couldBeDigital = specialRubrics.hasSubject(sectionId);

        // Without templates the section only matters when the rubric allows digital delivery
        if (!hasTemplates && !couldBeDigital) {
            return;
        }

        updateVisibility();
    }

    public final void selectDigital() {
        // Clearing first keeps a repeated call from stacking several digital layouts in the
        // container.
        typesContainer.removeAllViews();
        typesContainer.setVisibility(View.VISIBLE);
        typesContainer.addView(mainActivity.getLayoutInflater().inflate(R.layout.layout_delivery_type_digital, null, false));
        editor.getWorkFields().isService = 1;
        editor.getWorkForEdit().setIsService(1);
        // Zeroing the template id makes getCurrentTplId fall back to the current flag in the
        // shipping list.
        editor.getWorkFields().templateId = 0L;
        digital = true;

        editor.reload();
    }

    @Override
    public final void onClick(View v) {
        Bundle args = new Bundle();
        // The picker gets the full template list, the digital flag set by selectDigital, whether
        // the rubric allows digital delivery, and the id chosen by getCurrentTplId.
        args.putSerializable("delivery_templates", editor.getWorkForEdit().getShipping());
        args.putBoolean("is_digital", digital);
        long sectionId = editor.getWorkForEdit().getSectionId();
        args.putBoolean("could_be_digital", specialRubrics.hasSubject(sectionId));
        args.putLong("current_tpl_id", getCurrentTplId());

        Fragment deliveryTypesFragment = new DeliveryTypesFragment();
        deliveryTypesFragment.setArguments(args);
        mainActivity.addFragment(deliveryTypesFragment);
    }
}
