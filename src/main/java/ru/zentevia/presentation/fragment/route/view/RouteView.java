/*
 * Builds and drives the route screen's list: a ConcatAdapter puts the mixed-type RouteAdapter rows
 * before the WorksAdapter rows in one two-column grid. The constructor wires the adapters, the
 * span lookup, the item decoration, the scroll listener, pull-to-refresh and the scroll-up button,
 * and showItems later replaces the route rows. The callback fields are public and can be
 * reassigned; the scroll listener invokes loadMoreAction.
 */
package ru.zentevia.presentation.fragment.route.view;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.core.utils.statistics.WorkViewsStatisticSource;
import ru.zentevia.databinding.FragmentDistributionBinding;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder;
import ru.zentevia.presentation.fragment.works.handler.WorkViewsStatisticHandler;

import unnamed.ClickDispatcher;
import unnamed.DispatchFunction3;
import unnamed.DispatchingFunction2;
import unnamed.IndexedLambdaFunction;
import unnamed.MultiplexedCallback2;
import kotlin.jvm.functions.Function0;
import unnamed.RouteIndexingCallback;
import unnamed.RouteScreenConstants;
import unnamed.RouteViewListener;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFunction;

public final class RouteView implements RouteScreenConstants {
	public final FragmentDistributionBinding binding;
	public final WorkViewsStatisticHandler statisticHandler;
	public final RouteAdapter routeAdapter;
	public final WorksAdapter worksAdapter;
	public final RouteItemDecoration itemDecoration;
	public final GridLayoutManager layoutManager;
	public Function0 firstLoadAction = new IndexedLambdaFunction(16);
	public Function0 loadMoreAction = new IndexedLambdaFunction(17);
	public ValueFunction scrollUpHandler = new DispatchFunction3(8);
	public Function2 emptyAction = new DispatchingFunction2(8);
	public ValueFunction errorAction = new DispatchFunction3(9);
	/**
	 * True while no show or hide animation is running; the scroll listener starts a new animation
	 * only when it is true.
	 */
	public boolean animationIdle = true;
	/**
	 * Starts false, so paging waits until something sets it true; the scroll listener clears it
	 * when it requests a page.
	 */
	public boolean canLoadMore;

	public RouteView(Fragment fragment, FragmentDistributionBinding binding) {
		this.binding = binding;
		WorkViewsStatisticHandler statisticHandler =
				new WorkViewsStatisticHandler(WorkViewsStatisticSource.CATALOGUE.getSourceName());
		statisticHandler.attach(fragment.getLifecycle());
		this.statisticHandler = statisticHandler;

		this.routeAdapter = new RouteAdapter();
		this.worksAdapter = new WorksAdapter(
				new RouteViewListener(this, 0),
				new RouteIndexingCallback(this, 0),
				new RouteIndexingCallback(this, 1),
				false,
				new WorksBuilder(fragment.requireContext(), false),
				new RouteViewListener(this, 1)
		);
		ConcatAdapter adapter = new ConcatAdapter(this.routeAdapter, this.worksAdapter);

		this.itemDecoration = new RouteItemDecoration();

		GridLayoutManager layoutManager = new GridLayoutManager(this.binding.getRoot().getContext(), 2);
		// Works of view type 0 take one column, everything else spans the full width
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				int result;
				// Positions past the route rows are shifted into the works adapter's own range;
				// for example, with 5 route rows, grid position 7 is works position 2.
				if (position >= routeAdapter.items.size()) {
					result = worksAdapter.getItemViewType(position - routeAdapter.items.size()) == 0 ? 1 : 2;
				} else {
					result = 2;
				}
				return result;
			}
		});
		this.layoutManager = layoutManager;

		RecyclerView recyclerView = this.binding.recyclerView;
		recyclerView.addItemDecoration(this.itemDecoration);
		recyclerView.setLayoutManager(this.layoutManager);
		recyclerView.setAdapter(adapter);
		RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
		if (itemAnimator != null) {
			// A zero change duration makes changed items redraw at once instead of animating.
			itemAnimator.setChangeDuration(0L);
		}
		// Keeps up to 20 off-screen rows ready for reuse without rebinding.
		recyclerView.setItemViewCacheSize(20);
		// 10 is the load offset: paging starts when the last visible row is within 10 positions of
		// the end.
		recyclerView.addOnScrollListener(new RouteView$setListeners$1(this, 10));

		this.binding.swipe.setOnRefreshListener(new MultiplexedCallback2(this, 16));
		this.binding.upButton.setOnClickListener(new ClickDispatcher(this, 13));
	}

	public final void showItems(List items) {
		FragmentDistributionBinding binding = this.binding;
		// Stops any pull-to-refresh spinner now that new data has arrived.
		binding.swipe.setRefreshing(false);

		RouteAdapter routeAdapter = this.routeAdapter;
		routeAdapter.items.clear();
		routeAdapter.items.addAll(items);
		// Only RouteAdapter is notified; the works rows are not touched here.
		routeAdapter.notifyDataSetChanged();

		// The decoration gets the new route row count, and invalidating makes the list recompute
		// its offsets with that count.
		this.itemDecoration.itemCount = items.size();
		binding.recyclerView.invalidateItemDecorations();
	}

}
