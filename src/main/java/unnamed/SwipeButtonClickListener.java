/*
 * Click handler for swipe card buttons that swipes the bound card's swipeView left or right, as
 * chosen by kind at construction.
 */
package unnamed;

import android.view.View;

import ru.zentevia.databinding.SwipingCardLayoutBinding;
import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingCardViewHolder;
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model.SwipeDirection;

public final class SwipeButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final SwipingCardLayoutBinding binding;

    public SwipeButtonClickListener(SwipingCardLayoutBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int viewType;
        switch (this.kind) {
            // Kind 0 swipes LEFT, and every other kind, not just 1, swipes RIGHT.
            case 0:
                viewType = SwipingCardViewHolder.VIEW_TYPE_CARD;
                this.binding.swipeView.swipe(SwipeDirection.LEFT);
                break;
            default:
                viewType = SwipingCardViewHolder.VIEW_TYPE_CARD;
                this.binding.swipeView.swipe(SwipeDirection.RIGHT);
        }
    }
}
