/*
 * Click callback tied to one SideSheetBehavior and one target state; every click passes that state
 * to the behavior's w and returns true.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateSetter implements OnClickCallback {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean onClick(View view) {
        this.behavior.w(this.state);
        return true;
    }
}
