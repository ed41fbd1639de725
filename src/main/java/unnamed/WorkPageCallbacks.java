/*
 * Bridges two listener contracts to a WorkPageFragment. As a StringConsumer it opens the given URL
 * through ContextExt.openUrl with the fragment's mainActivity, and as a ToggleListener2 it
 * refreshes the page. Only accept reads kind, and both of its branches do the same thing.
 */
package unnamed;

import ru.zentevia.MainActivity;
import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

public final class WorkPageCallbacks implements StringConsumer, ToggleListener2 {
    public final int kind;
    public final WorkPageFragment fragment;

    public WorkPageCallbacks(WorkPageFragment workPageFragment, int i) {
        this.kind = i;
        this.fragment = workPageFragment;
    }

    @Override
    public void accept(String url) {
        switch (this.kind) {
            case 0:
                WorkPageFragment.Companion companion = WorkPageFragment.companionInstance;
                ContextExt contextExt = ContextExt.instance;
                // mainActivity is read when the URL arrives, not at construction.
                MainActivity mainActivity = this.fragment.mainActivity;
                ContextExt.openUrl(contextExt, mainActivity, url);
                return;
            default:
                WorkPageFragment.Companion companion2 = WorkPageFragment.companionInstance;
                ContextExt contextExt2 = ContextExt.instance;
                MainActivity mainActivity2 = this.fragment.mainActivity;
                ContextExt.openUrl(contextExt2, mainActivity2, url);
                return;
        }
    }

    @Override
    public void onToggle(boolean checked, boolean fromUser) {
        WorkPageFragment.Companion companion = WorkPageFragment.companionInstance;
        // Both toggle arguments are ignored: every toggle, whether from the user or not, calls
        // refreshPage(true).
        this.fragment.refreshPage(true);
    }
}
