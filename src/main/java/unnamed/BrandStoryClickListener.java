/*
 * Handles a click on a brand story screen, choosing its action by the integer fixed at
 * construction. Action 0 drives the fragment's view pager, and every other value opens a profile
 * screen for the fragment's user through the main activity. Either branch does nothing if the
 * pager or activity field is null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.brand.BrandStoryFragment;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;

public final class BrandStoryClickListener implements View.OnClickListener {
    public final int actionId;
    public final BrandStoryFragment fragment;

    public BrandStoryClickListener(BrandStoryFragment brandStoryFragment, int i) {
        this.actionId = i;
        this.fragment = brandStoryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        BrandStoryFragment brandStoryFragment = this.fragment;
        switch (i) {
            case 0:
                ViewPager viewPager = brandStoryFragment.viewPager;
                if (viewPager != null) {
                    // Passes 2 and true to the pager's E method.
                    viewPager.E(2, true);
                }
                break;
            default:
                BrandStoryFragment.Companion companion = BrandStoryFragment.Companion;
                Bundle bundle = new Bundle();
                Long lValueOf = brandStoryFragment.userId;
                // A missing user id is sent as 0, so the bundle always carries user_id.
                bundle.putLong("user_id", lValueOf != null ? lValueOf.longValue() : 0L);
                MainActivity mainActivity = brandStoryFragment.mainActivity;
                if (mainActivity != null) {
                    mainActivity.addFragment(ProfileFragment.newInstance(bundle));
                }
                break;
        }
    }
}
