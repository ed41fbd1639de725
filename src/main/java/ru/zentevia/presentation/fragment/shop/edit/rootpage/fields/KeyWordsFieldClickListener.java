/*
 * Opens KeywordsFragment for the work's tags when the keywords field is tapped. The Bundle carries
 * the current tag list under "keywords" and the TAGS constant under "keywords_type".
 * MaterialsFieldClickListener uses the same keys with the materials list, so the fragment tells
 * the two apart only by that type. The activity comes from the handler, which cast it to
 * MainActivity on construction.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.workforedit.EntityTags;
import ru.zentevia.presentation.fragment.shop.edit.keywords.KeywordsFragment;

class KeyWordsFieldClickListener implements View.OnClickListener {

    public final KeyWordsFieldHandler handler;

    public KeyWordsFieldClickListener(KeyWordsFieldHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<EntityTags> keywords = handler.editor.getWorkForEdit().getTags();
        FieldOpeningHandler.Keywords type = FieldOpeningHandler.Keywords.TAGS;
        MainActivity activity = handler.mainActivity;

        Bundle args = new Bundle();
        args.putSerializable("keywords", keywords);
        args.putSerializable("keywords_type", type);

        Fragment keywordsFragment = new KeywordsFragment();
        keywordsFragment.setArguments(args);
        activity.addFragment(keywordsFragment);
    }
}
