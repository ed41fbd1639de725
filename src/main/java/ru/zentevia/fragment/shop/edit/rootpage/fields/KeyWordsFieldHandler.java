/*
 * Shows a work's keyword tags in a titled field on the edit page and keeps them in step with two
 * models the listener provides: the editable work entity and the flat fields entity. initKeywords
 * sets a click that opens the keyword picker and fills the field from the work's current tags.
 * tagsChanged is the way back from that picker. Each update writes the list to the text view, to
 * the fields entity as one comma-joined string and to the work as new EntityTags objects, then
 * calls hasUpdated.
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

public class KeyWordsFieldHandler {

    private final KeyWordsFieldHandlerListener listener;
    private final MainActivity owner;
    private final View root;
    private TextView keywords;
    private TitledField keywordsBlock;

    public KeyWordsFieldHandler(Activity activity, View root, KeyWordsFieldHandlerListener listener) {
        this.owner = (MainActivity) activity;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        keywordsBlock = root.findViewById(R.id.work_edit_keywords_block);
        // The text view lives inside the titled block, so init has to run in the constructor
        // before any other method touches keywords.
        keywords = keywordsBlock.getField();
    }

    public void initKeywords() {
        keywordsBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openKeywordsFragment();
            }
        });
        // With no tags the field is hidden and nothing is written back, so hasUpdated is not
        // called on this path.
        if (listener.getWorkForEdit().getTags().isEmpty()) {
            keywords.setVisibility(View.GONE);
            return;
        }
        List<String> tags = new ArrayList<>();
        for (EntityTags tag : listener.getWorkForEdit().getTags()) {
            tags.add(tag.getTag());
        }
        updateKeywordsField(tags);
    }

    public void tagsChanged(List<String> tags) {
        updateKeywordsField(tags);
        listener.onUserChanged();
        // Order matters here: both models are updated and the user change is reported before the
        // activity's onBackPressed is called.
        owner.onBackPressed();
    }

    private void openKeywordsFragment() {
        ArrayList<EntityTags> tags = listener.getWorkForEdit().getTags();
        FieldOpeningHandler.openKeywordsFragment(owner, tags, FieldOpeningHandler.Keywords.TAGS);
    }

    private void updateKeywordsField(List<String> keywordsList) {
        keywords.setVisibility(View.VISIBLE);
        // The display uses comma plus space while the stored string uses a bare comma, so tags
        // [wood, oak] show as "wood, oak" and are stored as "wood,oak".
        keywords.setText(StringUtils.getDelimitedString(keywordsList, ", "));
        listener.getFieldsEntity().setTags(StringUtils.getDelimitedString(keywordsList, ","));
        listener.getWorkForEdit().setTags(getKeywords(keywordsList));
        listener.hasUpdated();
    }

    private ArrayList<EntityTags> getKeywords(List<String> value) {
        ArrayList<EntityTags> keywords = new ArrayList<>();
        EntityTags tag;
        for (String item : value) {
            tag = new EntityTags();
            tag.setTag(item);
            keywords.add(tag);
        }
        return keywords;
    }

    public interface KeyWordsFieldHandlerListener {

        WorkFieldsEntity getFieldsEntity();

        EntityWorkForEdit getWorkForEdit();

        void onUserChanged();

        void hasUpdated();
    }
}
