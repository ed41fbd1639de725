/*
 * Binds a text block of the money-box page: bind checks that both the data and the holder's view
 * are of the expected text types, then copies the title and turns each text entry into a row for a
 * TextViewWithDotView.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData;

final class TextViewHolder extends PageViewHolder {

    public final View view;

    public TextViewHolder(@NonNull View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void bind(@NonNull ViewData data) {
        if (!(data instanceof MoneyBoxContract.View.TextViewData)) {
            // Data of another type fails here with the plain Exception; rethrow only pretends to
            // return a RuntimeException, so bind needs no throws clause and callers get it
            // unchecked.
            throw rethrow(new Exception("invalid data type"));
        }
        if (!(view instanceof TextViewWithDotView)) {
            throw rethrow(new Exception("invalid data type"));
        }
        TextViewWithDotView dotView = (TextViewWithDotView) view;
        MoneyBoxContract.View.TextViewData textViewData = (MoneyBoxContract.View.TextViewData) data;
        dotView.setTitle(textViewData.getTitle());
        // collectionSizeOrDefault sizes the list to textList.size() for a Collection, otherwise to
        // 10.
        ArrayList<LineEntity> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textViewData.getTextList(), 10));
        for (MoneyBoxContract.View.TextData textData : textViewData.getTextList()) {
            // Rows keep the order of getTextList, so three entries give three rows, each carrying
            // that entry's text and mark data.
            rows.add(new LineEntity(true, textData.getText(), textData.getMarkData()));
        }
        dotView.setRows(rows);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
