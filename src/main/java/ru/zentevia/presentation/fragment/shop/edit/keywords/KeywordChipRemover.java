/*
 * Removes one keyword chip on click and refreshes the keyword-limit state.
 */
package ru.zentevia.presentation.fragment.shop.edit.keywords;

import android.view.View;

public final class KeywordChipRemover implements View.OnClickListener {

    public final KeywordHandler keywordHandler;
    public final View view;

    public KeywordChipRemover(KeywordHandler keywordHandler, View view) {
        this.keywordHandler = keywordHandler;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        keywordHandler.tagContainer.removeView(view);
        keywordHandler.keywordViews.remove(view);
        // The done button is enabled only while the remaining chip count is at least the maximum.
        // With a maximum of 5, removing the fifth chip leaves 4 and disables it.
        keywordHandler.doneButton.setEnabled(
                keywordHandler.keywordViews.size() >= keywordHandler.getMaxKeywords());
        // The cast requires the handler's callback to be a FragmentKeywordCallback.
        KeywordsFragment keywordsFragment = ((FragmentKeywordCallback) keywordHandler.callback).fragment;
        keywordsFragment.limitReached = keywordsFragment.keywordHandler.tagContainer.getChildCount() >=
                keywordsFragment.keywordHandler.getMaxKeywords();
    }
}
