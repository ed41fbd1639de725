/*
 * Runnable that calls expand on the stored text view when run; modes 0, 1 and any other value all
 * do the same.
 */
package unnamed;

import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;
import ru.zentevia.presentation.view.ExpandableTextView;

public final class ExpandTextRunnable implements Runnable {
    public final int mode;

    public ExpandTextRunnable(ExpandableTextView expandableTextView, int i) {
        this.mode = i;
        this.view = expandableTextView;
    }

    public final ExpandableTextView view;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ExpandableTextView expandableTextView = this.view;
        switch (i) {
            case 0:
                // Reading the WorkPageFragment companion has no effect on the result; each branch
                // differs only in the local it fills, and all call expand.
                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                expandableTextView.expand();
                return;
            case 1:
                WorkPageFragment.Companion companion2 = WorkPageFragment.Companion;
                expandableTextView.expand();
                return;
            default:
                WorkPageFragment.Companion companion3 = WorkPageFragment.Companion;
                expandableTextView.expand();
                return;
        }
    }
}
