/*
 * Handles a favourite toggle on a compilation item in two steps chosen by mode. Mode 0 receives
 * the state the user picked, records it on the item data and passes it to the data's
 * favoritePressed callback. With it goes a new mode 1 handler for the same data and holder, and
 * that handler receives the outcome later.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.newmain.view.CompilationItemViewData;
import ru.zentevia.presentation.fragment.newmain.view.CompilationItemViewHolder;

public final class FavoriteToggleHandler implements ValueCallback2 {
    public final int mode;
    public final CompilationItemViewData data;
    public final CompilationItemViewHolder holder;

    public FavoriteToggleHandler(CompilationItemViewData compilationItemViewData, CompilationItemViewHolder compilationItemViewHolder, int i) {
        this.mode = i;
        this.data = compilationItemViewData;
        this.holder = compilationItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = CompilationItemViewHolder.viewType;
                CompilationItemViewData compilationItemViewData = this.data;
                // The data is updated before the callback runs, so the item already holds the
                // requested state while the result is pending.
                compilationItemViewData.inFavorite = booleanValue;
                // The completion handler is built fresh with mode 1, so the result path, not this
                // one, is taken when it is called back.
                compilationItemViewData.favoritePressed.invoke(Boolean.valueOf(booleanValue), new FavoriteToggleHandler(this.data, this.holder, 1));
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i2 = CompilationItemViewHolder.viewType;
                this.data.inFavorite = booleanValue2;
                // Mode 1 writes the result to the data, and to the view while it still shows this
                // item (each bind sets a new handler with its own data), so a differing result
                // overrides the earlier toggle.
                ValueFunction current = this.holder.compilationItemView.getFavoritePressed();
                if (current instanceof FavoriteToggleHandler && ((FavoriteToggleHandler) current).data == this.data) {
                    this.holder.compilationItemView.setInFavorite(booleanValue2);
                }
                return Unit.INSTANCE;
        }
    }
}
