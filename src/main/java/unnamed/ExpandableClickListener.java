/*
 * Toggles an expandable block on each click and keeps its icon and child views in step. The
 * block's expand listener hears the state from before the toggle, then the expanded flag is
 * flipped, and only an expansion is animated. The icon then switches between the two resource ids
 * given at construction, and each collapsible view is shown or hidden to match.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.transition.TransitionManager;

import java.util.Iterator;

import ru.zentevia.presentation.view.ExpandableBlock;

public final class ExpandableClickListener implements View.OnClickListener {
    public final ExpandableBlock block;
    public final ImageView icon;
    public final int expandedIcon;
    public final int collapsedIcon;

    public ExpandableClickListener(ExpandableBlock expandableBlock, ImageView imageView, int i, int i2) {
        this.block = expandableBlock;
        this.icon = imageView;
        this.expandedIcon = i;
        this.collapsedIcon = i2;
    }

    @Override
    public final void onClick(View view) {
        ExpandableBlock expandableBlock = this.block;
        ExpandListener expandListener = expandableBlock.expandableBlockListener;
        if (expandListener != null) {
            // Receives the old expanded value, so true here means the block is about to collapse.
            expandListener.onCollapseChanged(expandableBlock.getExpanded());
        }
        boolean z = !expandableBlock.getExpanded();
        expandableBlock.setExpanded(z);
        if (z) {
            // A null transition makes TransitionManager use its default. Collapsing skips this
            // call and changes at once.
            TransitionManager.beginDelayedTransition(expandableBlock, null);
        }
        this.icon.setImageResource(expandableBlock.getExpanded() ? this.expandedIcon : this.collapsedIcon);
        boolean z2 = expandableBlock.getExpanded();
        // VISIBLE shows and GONE hides the collapsible views; the visibility listener gets true only when
        // they are shown.
        int i = z2 ? View.VISIBLE : View.GONE;
        Iterator it = expandableBlock.collapsibleViews.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(i);
        }
        expandableBlock.getVisibilityChangedListener().invoke(Boolean.valueOf(i == View.VISIBLE));
    }
}
