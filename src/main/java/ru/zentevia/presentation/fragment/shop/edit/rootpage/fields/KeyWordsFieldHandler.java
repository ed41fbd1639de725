/*
 * Shows the work's tags as one comma-separated line. When given a new list, it writes the list
 * back in two forms: a joined string in the work fields and a fresh list of tag entities in the
 * work object. bind attaches the tap listener and renders the stored tags; showTags is the entry
 * point for new values.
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

import unnamed.KeywordsEditSource;

public class KeyWordsFieldHandler {

    public final MainActivity mainActivity;
    public final KeywordsEditSource editor;
    public final TitledField titledField;
    public final TextView valueView;

    public KeyWordsFieldHandler(Activity activity, View view, KeywordsEditSource editor) {
        this.mainActivity = ((MainActivity) activity);
        this.editor = editor;

        this.titledField = view.findViewById(R.id.tf_keywords);
        this.valueView = titledField.getField();
    }

    public final void bind() {
        KeyWordsFieldClickListener listener = new KeyWordsFieldClickListener(this);
        titledField.setOnClickListener(listener);

        // Only a non-empty list reaches showTags, because showTags always makes the value visible.
        if (editor.getWorkForEdit().getTags().isEmpty()) {
            valueView.setVisibility(View.GONE);
        } else {
            ArrayList<String> tags = new ArrayList<>();
            for (EntityTags tag : editor.getWorkForEdit().getTags()) {
                tags.add(tag.getTag());
            }

            showTags(tags);
        }
    }

    public final void showTags(List<String> tags) {
        valueView.setVisibility(View.VISIBLE);
        // Display and storage use different separators: the tags "wood" and "gift" show as "wood,
        // gift" and are stored as "wood,gift".
        valueView.setText(StringUtils.getDelimitedString(tags, ", "));
        editor.getWorkFields().tags = StringUtils.getDelimitedString(tags, ",");

        EntityWorkForEdit workForEdit = editor.getWorkForEdit();
        // The old tag list is replaced by new entities that hold only the tag text.
        ArrayList<EntityTags> newTags = new ArrayList<>();
        for (String tag : tags) {
            EntityTags shopTag = new EntityTags();
            shopTag.setTag(tag);
            newTags.add(shopTag);
        }

        workForEdit.setTags(newTags);

        editor.updateButtonStates();
    }
}
