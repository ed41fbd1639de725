/*
 * Serves as one click listener for several list items and screens, with the index code chosen at
 * construction deciding how the holder and payload objects are cast and used. Its paths cover deal
 * work rows, collection cards behind an optional adult check, work info entries, the work page's
 * reviewer profile, size table and permission-gated action, and the brand page's tabs. Each path
 * casts holder and payload to fixed types, so pairing them wrongly with the index throws
 * ClassCastException on click. Most paths do nothing when a needed object is null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.common.utils.UserXTracker;
import ru.zentevia.core.networking.entities.UserXEvent;
import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel;
import ru.zentevia.core.networking.entities.item.DimensionTableData;
import ru.zentevia.core.networking.entities.item.EntityItem;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.PermissionAwareRunner;
import ru.zentevia.presentation.fragment.brand.MainBrandFragment;
import ru.zentevia.presentation.fragment.brand.view.WorksItemsView;
import ru.zentevia.presentation.fragment.deals.page.DealPageWorkAdapter$mHolderClickListener$1;
import ru.zentevia.presentation.fragment.deals.page.ViewHolderWorkChanged;
import ru.zentevia.presentation.fragment.deals.page.ViewHolderWorkOrder;
import ru.zentevia.presentation.fragment.feed.adapter.AdultService;
import ru.zentevia.presentation.fragment.landing.model.WorkInfo;
import ru.zentevia.presentation.fragment.landing.view.WorkInfoCheckedCallback;
import ru.zentevia.presentation.fragment.landing.view.WorkInfoClickCallback;
import ru.zentevia.presentation.fragment.landing.view.WorkInfoViewHolder;
import ru.zentevia.presentation.fragment.newmain.view.WorkCollectionItemView;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.workpage.DimensionTableFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPagePermissionAction;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 8 have their own cases; any other value treats the holder as a WorksItemsView.
     */
    public final int index;
    /**
     * Cast per index to a view holder, item view, callback or fragment.
     */
    public final Object holder;
    /**
     * Holds the second object a case needs, such as a callback, context, model or view; it may be
     * null where the case checks for that.
     */
    public final Object payload;

    public ItemClickListener(int i, Object objHolder, Object obj) {
        this.index = i;
        this.holder = objHolder;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.index;
        Object obj = this.payload;
        Object objHolder = this.holder;
        switch (i) {
            case 0:
                ViewHolderWorkChanged viewHolderWorkChanged = (ViewHolderWorkChanged) objHolder;
                ItemClickCallback itemClickCallback = (ItemClickCallback) obj;
                int i2 = ViewHolderWorkChanged.$stable;
                // The value from g() is forwarded to onItemClick only when it is 0 or more and a
                // callback exists, so -1 makes the click do nothing.
                int iG = viewHolderWorkChanged.g();
                if (iG >= 0 && itemClickCallback != null) {
                    ((DealPageWorkAdapter$mHolderClickListener$1) itemClickCallback).onItemClick(iG);
                    break;
                }
                break;
            case 1:
                ViewHolderWorkOrder viewHolderWorkOrder = (ViewHolderWorkOrder) objHolder;
                ItemClickCallback itemClickCallback2 = (ItemClickCallback) obj;
                int i3 = ViewHolderWorkOrder.$stable;
                // Same rule as case 0, applied to the order holder.
                int iG2 = viewHolderWorkOrder.g();
                if (iG2 >= 0 && itemClickCallback2 != null) {
                    ((DealPageWorkAdapter$mHolderClickListener$1) itemClickCallback2).onItemClick(iG2);
                    break;
                }
                break;
            case 2:
                WorkCollectionItemView this$0 = (WorkCollectionItemView) objHolder;
                Context context = (Context) obj;
                // Adult cards go through the adult service's access check with two callbacks
                // instead of running clickAction directly; the context must be a MainActivity, and
                // a null service leaves the tap without effect.
                if (this$0.isAdult) {
                    AdultService adultService = ((MainActivity) context).getAdultService();
                    if (adultService != null) {
                        adultService.checkAdultAccess(new ActionDispatcher3(this$0, 16), new DefaultCallbackLambda(28));
                        break;
                    }
                } else {
                    String tag = UserXEvent.TAP_COLLECTION_CARD.getTag();
                    int i4 = UserXTracker.DEFAULT_VALUE;
                    // Non-adult cards run the card's click action at once.
                    this$0.clickAction.invoke();
                    break;
                }
                break;
            case 3:
                WorkInfoCheckedCallback callback = (WorkInfoCheckedCallback) objHolder;
                WorkInfo workInfo = (WorkInfo) obj;
                int i5 = WorkInfoViewHolder.$stable;
                // The callback gets the opposite of the current flag, so an entry with isChecked
                // false is reported as true; this line itself does not change the model.
                callback.invoke(workInfo, !workInfo.isChecked);
                break;
            case 4:
                WorkInfoClickCallback callback2 = (WorkInfoClickCallback) objHolder;
                WorkInfo workInfo2 = (WorkInfo) obj;
                int i6 = WorkInfoViewHolder.$stable;
                // Passes the entry as is, with no checked state.
                callback2.invoke(workInfo2);
                break;
            case 5:
                WorkInfoCheckedCallback callback3 = (WorkInfoCheckedCallback) objHolder;
                WorkInfo workInfo3 = (WorkInfo) obj;
                int i7 = WorkInfoViewHolder.$stable;
                callback3.invoke(workInfo3, !workInfo3.isChecked);
                break;
            case 6:
                WorkPageFragment this$02 = (WorkPageFragment) objHolder;
                FeedbackMiniUIModel feedback = (FeedbackMiniUIModel) obj;
                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                // Without an author id nothing opens; otherwise the id goes into the bundle under
                // "user_id", and the profile screen is added only if the fragment still has a main
                // activity.
                Long uUserId = feedback.getFromUuserId();
                if (uUserId != null) {
                    long jLongValue = uUserId.longValue();
                    Bundle bundle = new Bundle();
                    bundle.putLong("user_id", jLongValue);
                    ProfileFragment profileFragmentX = ProfileFragment.newInstance(bundle);
                    MainActivity mainActivity = this$02.mainActivity;
                    if (mainActivity != null) {
                        mainActivity.addFragment(profileFragmentX);
                        break;
                    }
                }
                break;
            case 7:
                WorkPageFragment this$03 = (WorkPageFragment) objHolder;
                TextView textView = (TextView) obj;
                EntityItem entityItem = this$03.entityItem;
                // entityItem must be set, or requireNonNull throws before any other check; the
                // text view is only tested for null.
                Objects.requireNonNull(entityItem);
                if (entityItem.getDimensionTableData() != null && textView != null) {
                    NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                    DimensionTableFragment.Companion companion3 = DimensionTableFragment.Companion;
                    EntityItem entityItem2 = this$03.entityItem;
                    Objects.requireNonNull(entityItem2);
                    // The table data is read again after the null test and handed to a new
                    // DimensionTableFragment, which NavigationEvent then navigates to.
                    List<DimensionTableData> list = entityItem2.getDimensionTableData();
                    Objects.requireNonNull(list);
                    companion3.getClass();
                    DimensionTableFragment dimensionTableFragment = new DimensionTableFragment();
                    dimensionTableFragment.dimensionTableData = list;
                    navigationEvent.getClass();
                    NavigationEvent.navigateTo(dimensionTableFragment);
                    break;
                }
                break;
            case 8:
                final WorkPageFragment this$04 = (WorkPageFragment) objHolder;
                final View view = (View) obj;
                MainActivity mainActivity2 = this$04.mainActivity;
                // Without a main activity there is no permission request and no action.
                if (mainActivity2 != null) {
                    PermissionAwareRunner permissionAwareRunner = mainActivity2.permissionAwareRunner;
                    PermissionAwareRunner.Companion.getClass();
                    // The permission list is copied, so the runner receives its own array rather
                    // than the shared REQUIRED_PERMISSIONS array.
                    String[] strArr = PermissionAwareRunner.REQUIRED_PERMISSIONS;
                    PermissionAwareRunner.runWithPermissions(permissionAwareRunner, Arrays.copyOf(strArr, strArr.length),
                            new WorkPagePermissionAction(view, this$04, 0));
                    break;
                }
                break;
            default:
                WorksItemsView view2 = (WorksItemsView) objHolder;
                Fragment fragment = (Fragment) obj;
                // When switchToWorksTab is set, the payload must be a MainBrandFragment, and its
                // pager moves to page index 1 with smooth scrolling; a null pager ignores the tap.
                // Otherwise onShowAll runs.
                if (view2.switchToWorksTab) {
                    ViewPager viewPager = ((MainBrandFragment) fragment).viewPager;
                    if (viewPager != null) {
                        viewPager.setCurrentItem(1, true);
                        break;
                    }
                } else {
                    view2.onShowAll.invoke();
                    break;
                }
                break;
        }
    }
}
