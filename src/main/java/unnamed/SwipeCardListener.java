/*
 * Two-argument callback for a swipe card that receives two Float coordinates. When swiping is
 * enabled, or the point lies outside the pager, it passes the work info to the holder's favorite
 * handler. Otherwise it calls the pager's d with the current item plus one for action 0, or minus
 * one for any other action.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingCardViewHolder;

public final class SwipeCardListener implements Function2 {
    public final int action;
    public final SwipingCardViewHolder holder;
    public final EntityWorkInfo info;
    public final ViewPager2 pager;
    public final boolean swipeEnabled;

    public SwipeCardListener(boolean swipeEnabled, ViewPager2 viewPager2, SwipingCardViewHolder swipingCardViewHolder, EntityWorkInfo entityWorkInfo, int i) {
        this.action = i;
        this.swipeEnabled = swipeEnabled;
        this.pager = viewPager2;
        this.holder = swipingCardViewHolder;
        this.info = entityWorkInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int action = this.action;
        EntityWorkInfo entityWorkInfo = this.info;
        SwipingCardViewHolder swipingCardViewHolder = this.holder;
        ViewPager2 viewPager2 = this.pager;
        boolean swipeEnabled = this.swipeEnabled;
        // Both arguments must be non-null Floats; they are unboxed before the action code is
        // checked.
        float x = ((Float) obj).floatValue();
        float y = ((Float) obj2).floatValue();
        switch (action) {
            case 0:
                if (swipeEnabled) {
                    swipingCardViewHolder.favoriteHandler.invoke(entityWorkInfo);
                } else {
                    // reading the field makes sure the class is initialized
                    int classInit = SwipingCardViewHolder.$r8$clinit;
                    // Only a point inside the pager changes the item. E.g. at item 2, action 0
                    // passes 3 to d.
                    if (AppUtils2.isPointInsideView(viewPager2, x, y)) {
                        viewPager2.d(viewPager2.getCurrentItem() + 1, true);
                    } else {
                        swipingCardViewHolder.favoriteHandler.invoke(entityWorkInfo);
                    }
                }
                return Unit.a;
            default:
                if (swipeEnabled) {
                    swipingCardViewHolder.favoriteHandler.invoke(entityWorkInfo);
                } else {
                    int classInit = SwipingCardViewHolder.$r8$clinit;
                    if (AppUtils2.isPointInsideView(viewPager2, x, y)) {
                        // At item 0 this passes -1 to d; no lower bound is applied here.
                        viewPager2.d(viewPager2.getCurrentItem() - 1, true);
                    } else {
                        swipingCardViewHolder.favoriteHandler.invoke(entityWorkInfo);
                    }
                }
                return Unit.a;
        }
    }
}
