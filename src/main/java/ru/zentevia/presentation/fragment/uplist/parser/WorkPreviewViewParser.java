/*
 * Renders WorkPreviewData as a PreviewItemView, mapping its title to the work name, its text to
 * the price and its icon to the image URL.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import ru.zentevia.presentation.fragment.uplist.view.PreviewItemView;

import unnamed.AppUtilsKt;
import unnamed.ItemViewParser;

final class WorkPreviewViewParser implements ItemViewParser {
    public WorkPreviewViewParser() {}

    @Override
    public final View createView(UplistFragmentContract.View.ViewData uplistItem, Context context) {
        PreviewItemView previewItemView = new PreviewItemView(context);
        if (!(uplistItem instanceof UplistFragmentContract.View.WorkPreviewData)) {
            AppUtilsKt.throwTypeCastError(uplistItem.getClass(), UplistFragmentContract.View.WorkPreviewData.class);
            // Input that is not WorkPreviewData ends in an exception, through the helper or the
            // throw null after it, before any field is read.
            throw null;
        }
        UplistFragmentContract.View.WorkPreviewData workPreviewData = (UplistFragmentContract.View.WorkPreviewData) uplistItem;
        previewItemView.setWorkName(workPreviewData.getTitle());
        previewItemView.setWorkPrice(workPreviewData.getText());
        previewItemView.setWorkImageUrl(workPreviewData.getIcon());
        return previewItemView;
    }
}
