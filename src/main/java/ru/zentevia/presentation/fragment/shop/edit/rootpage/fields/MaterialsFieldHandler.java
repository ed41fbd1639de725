/*
 * Shows the work's materials as one comma-separated line, and stores a new list in two forms: a
 * joined string in the work fields and a new list of entities in the work object. It follows the
 * tags handler but reads and writes the material property of EntityTags instead of the tag
 * property. bind attaches the listener and renders the stored materials.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityTags;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.view.TitledField;

import unnamed.MaterialsEditSource;

public class MaterialsFieldHandler {

    public final MainActivity mainActivity;
    public final MaterialsEditSource editor;
    public final TitledField titledField;
    public final TextView valueView;

    public MaterialsFieldHandler(Activity activity, View view, MaterialsEditSource editor) {
        this.mainActivity = ((MainActivity) activity);
        this.editor = editor;

        this.titledField = view.findViewById(R.id.tf_materials);
        this.valueView = titledField.getField();
    }

    public final void bind() {
        MaterialsFieldClickListener materialsFieldClickListener = new MaterialsFieldClickListener(this);
        titledField.setOnClickListener(materialsFieldClickListener);

        // An empty list only hides the value; showMaterials is not called, because it always makes
        // the view visible.
        if (editor.getWorkForEdit().getMaterials().isEmpty()) {
            valueView.setVisibility(View.GONE);
        } else {
            ArrayList<EntityTags> material = editor.getWorkForEdit().getMaterials();
            ArrayList<String> materials = new ArrayList<>();
            for (EntityTags tag : material) {
                materials.add(tag.getMaterial());
            }

            showMaterials(materials);
        }
    }

    public final void showMaterials(List<String> materials) {
        valueView.setVisibility(View.VISIBLE);
        // The displayed text uses ", " and the stored one ",": "cotton" and "linen" appear as
        // "cotton, linen" and are saved as "cotton,linen".
        valueView.setText(StringUtils.getDelimitedString(materials, ", "));
        editor.getWorkFields().materials = StringUtils.getDelimitedString(materials, ",");

        EntityWorkForEdit workForEdit = editor.getWorkForEdit();

        // Each new entity carries only the material text, and the new list replaces the previous
        // materials.
        ArrayList<EntityTags> newTags = new ArrayList<>();
        for (String material : materials) {
            EntityTags shopTag = new EntityTags();
            shopTag.setMaterial(material);
            newTags.add(shopTag);
        }

        workForEdit.setMaterials(newTags);

        editor.updateButtonStates();
    }
}
