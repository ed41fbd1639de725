/*
 * Holds the keywords fragment so that listeners can reach it by casting the handler's callback to
 * this type.
 */
package ru.zentevia.presentation.fragment.shop.edit.keywords;

import unnamed.KeywordCallback;

class FragmentKeywordCallback implements KeywordCallback {
    public final KeywordsFragment fragment;

    public FragmentKeywordCallback(KeywordsFragment fragment) {
        this.fragment = fragment;
    }
}
