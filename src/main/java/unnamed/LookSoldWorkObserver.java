/*
 * Applies view-model updates to the sold-work screen held in viewModel.view, which both branches
 * cast to LookSoldWorkView. The data branch turns GetSoldWorkData into ViewData, giving each
 * category and master work a click action over the view model. It then fills the pager, page
 * indicator, category rows, master-work list and action button from that ViewData. Kind 0 updates
 * an existing image adapter directly. An adapter built later receives the stored initialized value
 * instead, so the two branches may arrive in either order.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import ru.zentevia.databinding.FragmentLookSoldWorkBinding;
import ru.zentevia.presentation.fragment.looks.soldwork.LookSoldWorkContract;
import ru.zentevia.presentation.fragment.looks.soldwork.view.CategoryView;
import ru.zentevia.presentation.fragment.looks.soldwork.view.LookSoldImageAdapter;
import ru.zentevia.presentation.fragment.looks.soldwork.view.LookSoldWorkFragment;
import ru.zentevia.presentation.fragment.looks.soldwork.view.LookSoldWorkView;
import ru.zentevia.presentation.fragment.looks.soldwork.viewmodel.LookSoldWorkViewModel;
import ru.zentevia.presentation.view.pageIndicatorView.PageIndicatorView;

/**
 * Observer for the view model. Kind 0 takes the accepted-adult Boolean and sets the initialized and
 * blurEnabled flags to its opposite.
 * Any other kind draws the sold-work screen from GetSoldWorkData.
 */
public final class LookSoldWorkObserver implements ValueFunction {
    public final int kind;
    public final LookSoldWorkViewModel viewModel;

    public LookSoldWorkObserver(LookSoldWorkViewModel lookSoldWorkViewModel, int i) {
        this.kind = i;
        this.viewModel = lookSoldWorkViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LookSoldWorkViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                LookSoldWorkFragment.Companion companion = LookSoldWorkFragment.Companion;
                LookSoldWorkView lookSoldWorkView = (LookSoldWorkView) viewModel.view;
                // A null value counts as accepted. Accepted content is shown without the blur.
                boolean booleanValue = bool != null ? bool.booleanValue() : true;
                lookSoldWorkView.initialized = !booleanValue;
                LookSoldImageAdapter lookSoldImageAdapter = lookSoldWorkView.imageAdapter;
                // When no adapter has been built yet, only initialized is stored, and the data
                // branch reads it when it builds one.
                if (lookSoldImageAdapter != null) {
                    lookSoldImageAdapter.blurEnabled = !booleanValue;
                }
                if (lookSoldImageAdapter != null) {
                    lookSoldImageAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            default:
                LookSoldWorkContract.Model.GetSoldWorkData it = (LookSoldWorkContract.Model.GetSoldWorkData) obj;
                LookSoldWorkViewContract soldWorkView = viewModel.view;
                ((LookSoldWorkView) soldWorkView).binding.progressPanel.progressLayout.setVisibility(View.GONE);
                String title = it.getTitle();
                List<LookSoldWorkContract.Model.Image> images = it.getImages();
                // Each model list is mapped, in order, to a new list pre-sized with
                // collectionSizeOrDefault: images become their URL strings, and categories and
                // master works become view items.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
                for (LookSoldWorkContract.Model.Image image : images) {
                    arrayList.add(image.getUrl());
                }
                List<LookSoldWorkContract.Model.Category> categories = it.getCategories();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
                for (LookSoldWorkContract.Model.Category category : categories) {
                    // A category's click action runs SwitchThunk kind 7 with the view model and
                    // that category; master works use kind 8 below.
                    arrayList2.add(new LookSoldWorkContract.View.ViewCategory(category.getTitle(), unitAction(new SwitchThunk(viewModel, category, 7))));
                }
                List<LookSoldWorkContract.Model.MasterWork> masterWorks = it.getMasterWorks();
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(masterWorks, 10));
                for (LookSoldWorkContract.Model.MasterWork masterWork : masterWorks) {
                    arrayList3.add(new LookSoldWorkContract.View.ViewMasterWork(masterWork.getImage(), unitAction(new SwitchThunk(viewModel, masterWork, 8))));
                }
                // Both LookSoldWorkCallback instances, kinds 0 and 1, capture this same
                // GetSoldWorkData.
                LookSoldWorkContract.View.ViewData viewData = new LookSoldWorkContract.View.ViewData(title, arrayList, arrayList2, arrayList3, new LookSoldWorkCallback(viewModel, it, 0), new LookSoldWorkCallback(viewModel, it, 1));
                LookSoldWorkView lookSoldWorkView2 = (LookSoldWorkView) soldWorkView;
                ArrayList works = lookSoldWorkView2.works;
                FragmentLookSoldWorkBinding fragmentLookSoldWorkBinding = lookSoldWorkView2.binding;
                TextView textView = fragmentLookSoldWorkBinding.textView;
                View cardView = fragmentLookSoldWorkBinding.cardView;
                LinearLayout linearLayout = fragmentLookSoldWorkBinding.tabsLayout;
                textView.setText(viewData.getTitle());
                List<String> list = viewData.getImages();
                // The URLs are copied into a new ArrayList, and that one copy is handed to both
                // the adapter and the SwitchingLambda.
                ArrayList imageUrls = new ArrayList(list);
                Context context = fragmentLookSoldWorkBinding.rootView.getContext();
                if (context != null) {
                    LoopingViewPager loopingViewPager = fragmentLookSoldWorkBinding.pager;
                    PageIndicatorView pageIndicatorView = fragmentLookSoldWorkBinding.pageIndicator;
                    int screenWidth = AppUiUtils.getScreenWidth(context);
                    int densityDpi = lookSoldWorkView2.displayMetrics.densityDpi;
                    // image side: screen width in dp (density capped at 320 dpi), times 1.5
                    int imageSize = (int) ((int) (screenWidth / ((densityDpi > 320 ? 320 : densityDpi) / 160.0F)) * 1.5F);
                    // The fifth argument is the initialized flag that kind 0 keeps, so a new
                    // adapter starts from the latest value stored there. Each delivery replaces
                    // the previous adapter.
                    lookSoldWorkView2.imageAdapter = new LookSoldImageAdapter(imageSize, imageSize, imageUrls, true, lookSoldWorkView2.initialized, new SwitchingLambda(14, lookSoldWorkView2, imageUrls));
                    loopingViewPager.setAdapter(lookSoldWorkView2.imageAdapter);
                    // The count is read only after setAdapter. The indicator is then fed by
                    // progress callbacks and also registered as a page-change listener.
                    pageIndicatorView.setCount(loopingViewPager.getIndicatorCount());
                    loopingViewPager.setOnIndicatorProgress(new DispatchingBinaryLambda(pageIndicatorView, 29));
                    loopingViewPager.addOnPageChangeListener(pageIndicatorView);
                    // Old rows are removed first, so a repeated delivery rebuilds the rows instead
                    // of appending to them.
                    linearLayout.removeAllViews();
                    List<LookSoldWorkContract.View.ViewCategory> list2 = viewData.getCategories();
                    if (list2.size() > 0) {
                        for (LookSoldWorkContract.View.ViewCategory viewCategory : list2) {
                            CategoryView categoryView = new CategoryView(context);
                            categoryView.setText(viewCategory.getTitle());
                            // MATCH_PARENT width and WRAP_CONTENT height. Rows are
                            // separated by a 1 dp top margin.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.topMargin = AppHelpers.dpToPx(1);
                            // Each row's click goes through ViewClickDispatcher kind 5 with its
                            // own ViewCategory.
                            categoryView.setOnClickListener(new ViewClickDispatcher(viewCategory, 5));
                            linearLayout.addView(categoryView, layoutParams);
                        }
                    } else {
                        linearLayout.setVisibility(View.GONE);
                    }
                    List<LookSoldWorkContract.View.ViewMasterWork> list3 = viewData.getMasterWorks();
                    if (list3.size() > 0) {
                        // works belongs to the view and is refilled in place, after which the
                        // RecyclerView's adapter, if one is attached, is told the data changed.
                        works.clear();
                        works.addAll(list3);
                        // With no master works the card is set to GONE instead.
                        cardView.setVisibility(View.VISIBLE);
                        RecyclerView.Adapter adapter = fragmentLookSoldWorkBinding.recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        cardView.setVisibility(View.GONE);
                    }
                    // The action button gets ViewClickDispatcher kind 6 over the whole ViewData,
                    // which replaces any earlier listener.
                    fragmentLookSoldWorkBinding.actionButton.setOnClickListener(new ViewClickDispatcher(viewData, 6));
                }
                return Unit.INSTANCE;
        }
    }

    /** The view data takes () -> Unit; the thunk's own result is dropped. */
    private static Function0<Unit> unitAction(Function0<?> action) {
        return () -> {
            action.invoke();
            return Unit.INSTANCE;
        };
    }
}
