package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;

import unnamed.LinkHandler;

/**
 * Article (marketplace id) row of the work edit page. WorkAddingHandler fills it: an edited work
 * shows its id with a copy icon (a tap copies it, ClickHandler3 kind 7), a new work shows a hint.
 */
public class ArticleMarketplaceHandler {

    public final Fragment fragment;
    public final Bundle arguments;
    public final LinkHandler callback;
    public final View container;
    public final ImageView copyIcon;
    public final TextView articleText;

    public ArticleMarketplaceHandler(Fragment fragment, Bundle arguments, View rootView, LinkHandler callback) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.callback = callback;
        this.container = rootView.findViewById(R.id.work_edit_article_block);
        this.copyIcon = rootView.findViewById(R.id.work_edit_article_copy);
        this.articleText = rootView.findViewById(R.id.work_edit_article_text);
    }
}
