/*
 * Adds the tapped suggestion as a keyword and then clears the input.
 */
package ru.zentevia.presentation.fragment.shop.edit.keywords;

import android.view.View;
import android.widget.AdapterView;

public final class KeywordSuggestClickListener implements AdapterView.OnItemClickListener {

    public final KeywordHandler keywordHandler;

    public KeywordSuggestClickListener(KeywordHandler keywordHandler) {
        this.keywordHandler = keywordHandler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KeywordsFragment keywordsFragment = ((FragmentKeywordCallback) keywordHandler.callback).fragment;
        // The limit flag uses the chip count as it stands before addKeyword runs.
        keywordsFragment.limitReached = keywordsFragment.keywordHandler.tagContainer.getChildCount() >=
                keywordsFragment.keywordHandler.getMaxKeywords();
        // Position indexes the adapter's current items; in tags mode the suggestion's tag is
        // added, otherwise its material.
        if (keywordHandler.isTagsMode()) {
            keywordHandler.addKeyword(keywordHandler.suggestAdapter.getItem(position).getTag());
        } else {
            keywordHandler.addKeyword(keywordHandler.suggestAdapter.getItem(position).getMaterial());
        }
        keywordHandler.input.setText("");
    }
}
