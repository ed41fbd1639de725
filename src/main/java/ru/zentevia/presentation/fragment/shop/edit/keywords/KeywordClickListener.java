/*
 * Handles clicks in the keyword editor, with the behaviour fixed by the mode passed at
 * construction. Mode 0 adds the typed text as a keyword, and any other mode publishes the whole
 * list. Both paths reach the fragment through handler.callback, which must be a
 * FragmentKeywordCallback or the cast throws.
 */
package ru.zentevia.presentation.fragment.shop.edit.keywords;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;

public final class KeywordClickListener implements View.OnClickListener {

    public final int mode;
    public final KeywordHandler handler;

    public KeywordClickListener(final KeywordHandler handler, final int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.handler.addKeyword(this.handler.getInputText());
                TextView input = this.handler.input;
                // Cleared only after getInputText has been read, so the add still receives the
                // typed text.
                input.setText("");
                KeywordsFragment fragment = ((FragmentKeywordCallback) this.handler.callback).fragment;
                KeywordHandler fragmentHandler = fragment.keywordHandler;
                ViewGroup container = fragmentHandler.tagContainer;
                // Recounts through the fragment's own handler after the add: 10 tags against a
                // maximum of 10 sets the flag, while 9 clears it.
                fragment.limitReached = container.getChildCount() >= fragmentHandler.getMaxKeywords();
                break;
            default:
                // Tags mode publishes under the TAGS type code and any other mode under MATERIALS.
                final int fieldCode = (this.handler.isTagsMode()
                        ? FieldOpeningHandler.Keywords.TAGS
                        : FieldOpeningHandler.Keywords.MATERIALS).typeCode;
                ArrayList keywordList = this.handler.getKeywords();
                ((FragmentKeywordCallback) this.handler.callback).fragment.limitReached = false;
                KeywordsFragment.publishKeywords(fieldCode, keywordList);
                break;
        }
    }
}
