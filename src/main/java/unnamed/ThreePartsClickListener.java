/*
 * One listener class serves the three parts of a ThreePartsItem. The index given at construction
 * picks which part's onClick callback runs on a click.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.holidaygifts.view.ThreePartsItem;
import ru.zentevia.presentation.fragment.holidaygifts.view.ThreePartsViewHolder;

public final class ThreePartsClickListener implements View.OnClickListener {
    public final int index;
    public final ThreePartsItem item;

    public ThreePartsClickListener(ThreePartsItem threePartsItem, int i) {
        this.index = i;
        this.item = threePartsItem;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 runs the first part and index 1 the second. Any other value, not only 2, runs
        // the third part.
        switch (this.index) {
            case 0:
                int i = ThreePartsViewHolder.VIEW_TYPE;
                this.item.firstPart.onClick.invoke();
                return;
            case 1:
                int i2 = ThreePartsViewHolder.VIEW_TYPE;
                this.item.secondPart.onClick.invoke();
                return;
            default:
                int i3 = ThreePartsViewHolder.VIEW_TYPE;
                this.item.thirdPart.onClick.invoke();
                return;
        }
    }
}
