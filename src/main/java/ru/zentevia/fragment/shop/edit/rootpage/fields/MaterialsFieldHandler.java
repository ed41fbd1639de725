/*
 * Manages the materials field of the work edit page the same way tags are handled, but reads and
 * writes the material property of EntityTags instead of the tag property. initMaterials sets a
 * click that opens the shared keywords picker in MATERIALS mode with the work's current materials,
 * then fills the field. materialsChanged takes the picker's result back. Each update refreshes the
 * text, stores a comma-joined string in the fields entity, replaces the work's material list with
 * new EntityTags and calls hasUpdated.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.edit.rootpage.WorkFieldsEntity;
import ru.zentevia.server.entities.workforedit.EntityTags;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.view.TitledField;
import ru.zentevia.core.utils.StringUtils;

public class MaterialsFieldHandler {

    private final MaterialsFieldHandlerListener listener;
    private final MainActivity owner;
    private final View root;
    private TitledField materialsBlock;
    private TextView materials;

    public MaterialsFieldHandler(Activity activity, View root, MaterialsFieldHandlerListener listener) {
        this.owner = (MainActivity) activity;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        materialsBlock = root.findViewById(R.id.work_edit_materials_block);
        materials = materialsBlock.getField();
    }

    public void initMaterials() {
        materialsBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldOpeningHandler.openKeywordsFragment(owner, listener.getWorkForEdit().getMaterials(),
                        FieldOpeningHandler.Keywords.MATERIALS);
            }
        });
        // An empty materials list only hides the text, so neither model is touched and hasUpdated
        // is not called.
        if (listener.getWorkForEdit().getMaterials().isEmpty()) {
            materials.setVisibility(View.GONE);
            return;
        }
        updateMaterialsField(getMaterialStringList(listener.getWorkForEdit().getMaterials()));
    }

    public void materialsChanged(List<String> materials) {
        updateMaterialsField(materials);
        listener.onUserChanged();
        // This runs after both models are updated and the user change is reported, so the page
        // state is final before the activity handles onBackPressed.
        owner.onBackPressed();
    }

    /**
     * Maps each server item to its material string, keeping order and count.
     */
    public List<String> getMaterialStringList(ArrayList<EntityTags> serverData) {
        List<String> list = new ArrayList<>();
        for (EntityTags tag : serverData) {
            list.add(tag.getMaterial());
        }
        return list;
    }

    public List<String> getTagsStringList(ArrayList<EntityTags> serverData) {
        List<String> list = new ArrayList<>();
        for (EntityTags tag : serverData) {
            list.add(tag.getTag());
        }
        return list;
    }


    private void updateMaterialsField(List<String> list) {
        materials.setVisibility(View.VISIBLE);
        materials.setText(StringUtils.getDelimitedString(list, ", "));
        listener.getFieldsEntity().setMaterials(StringUtils.getDelimitedString(list, ","));
        // The work's list is replaced with new EntityTags that hold only the material text, so
        // other data on the previous items is not carried over.
        listener.getWorkForEdit().setMaterials(getMaterials(list));
        listener.hasUpdated();
    }

    private ArrayList<EntityTags> getMaterials(List<String> value) {
        ArrayList<EntityTags> materials = new ArrayList<>();
        EntityTags material;
        for (String item : value) {
            material = new EntityTags();
            material.setMaterial(item);
            materials.add(material);
        }
        return materials;
    }

    public interface MaterialsFieldHandlerListener {

        WorkFieldsEntity getFieldsEntity();

        EntityWorkForEdit getWorkForEdit();

        void onUserChanged();

        void hasUpdated();
    }
}
