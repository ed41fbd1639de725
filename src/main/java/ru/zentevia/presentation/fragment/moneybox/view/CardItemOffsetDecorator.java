package ru.zentevia.presentation.fragment.moneybox.view;

// Written from its caller (CardsCompilationView): spacing of the tariff card strip, CARD_PADDING dp
// on each side of every card.
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppHelpers;

final class CardItemOffsetDecorator extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int padding = AppHelpers.dpToPx(CardsCompilationViewKt.CARD_PADDING);
        outRect.set(padding, padding, padding, padding);
    }
}
