/*
 * Opens KeywordsFragment for the work's materials when the materials field is tapped. The Bundle
 * holds the current materials list under "keywords" and the MATERIALS constant under
 * "keywords_type". Tags use the same keys with TAGS, so the type is the only thing that tells the
 * fragment which list it is editing.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.workforedit.EntityTags;
import ru.zentevia.presentation.fragment.shop.edit.keywords.KeywordsFragment;

class MaterialsFieldClickListener implements View.OnClickListener {

    public final MaterialsFieldHandler handler;

    public MaterialsFieldClickListener(MaterialsFieldHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<EntityTags> keywords = handler.editor.getWorkForEdit().getMaterials();
        FieldOpeningHandler.Keywords type = FieldOpeningHandler.Keywords.MATERIALS;
        MainActivity activity = handler.mainActivity;

        Bundle args = new Bundle();
        args.putSerializable("keywords", keywords);
        args.putSerializable("keywords_type", type);

        Fragment keywordsFragment = new KeywordsFragment();
        keywordsFragment.setArguments(args);
        activity.addFragment(keywordsFragment);
    }
}
