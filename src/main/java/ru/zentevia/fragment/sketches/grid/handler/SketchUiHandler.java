/*
 * Builds and updates the sketch grid screen: a three-column RecyclerView whose adapter ends in a
 * footer item, a floating add button, and an empty-state panel. Clicks on cells and on the button
 * go out through Listener. The callback methods take server results and feed them to
 * SketchAdapter. The adapter count includes the footer, so the counts here allow for one extra
 * item, and checkEmptyState runs again after each change to the list.
 */
package ru.zentevia.fragment.sketches.grid.handler;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.MainActivity;
import ru.zentevia.fragment.sketches.grid.adapter.SketchAdapter;
import ru.zentevia.server.entities.drafts.append.EntityAppendDraftData;
import ru.zentevia.server.entities.drafts.get.EntityDraftsData;
import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;
import ru.zentevia.server.entities.sketches.EntitySketchUploadData;
import ru.zentevia.ui.view.FloatingActionButtonConstructor;

public class SketchUiHandler implements SketchUiHandlerCallback {
    private static final int SPAN_COUNT = 3;
    /**
     * This equals SPAN_COUNT so the footer fills a whole row; every other cell takes one of the
     * three columns.
     */
    private static final int FOOTER_SPAN_FACTOR = 3;
    private static final int DEFAULT_SPAN_FACTOR = 1;

    private final MainActivity owner;
    private final Listener listener;

    private ProgressBar progress;
    private TextView notFoundLabel;
    private View notFoundImage;
    private View progressPanel;
    private SketchAdapter adapter;

    public SketchUiHandler(MainActivity owner, View root, List<EntitySketch> sketches, Listener listener) {
        this.owner = owner;
        this.listener = listener;

        init(root, sketches);
    }

    private void init(View root, List<EntitySketch> sketches) {
        View fab = createFloatingActionButton();
        // The root must be a RelativeLayout. Adding the button at the last child index draws it
        // above the views already there.
        final RelativeLayout rootView = (RelativeLayout) root;
        rootView.addView(fab, rootView.getChildCount());
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.sketches_recycler_view);
        progressPanel = root.findViewById(R.id.progress_panel_sketches);
        progress = (ProgressBar) root.findViewById(R.id.progress_sketches);
        notFoundLabel = (TextView) root.findViewById(R.id.sketches_not_found);
        notFoundImage = root.findViewById(R.id.image_info);
        // The layout manager is set before the adapter exists, and its span lookup reads the
        // adapter field only when it is called.
        recyclerView.setLayoutManager(createGridLayoutManager());

        adapter = new SketchAdapter(owner, sketches, new SketchAdapter.Listener() {

            @Override
            public void onClick(int position, EntitySketch entitySketch) {
                listener.onSketchClick(position, entitySketch);
            }

            @Override
            public void onLongClick(int position, EntitySketch entitySketch) {
                listener.onSketchLongClick(position, entitySketch);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private GridLayoutManager createGridLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(owner, SPAN_COUNT);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // For example, with five items, positions 0 to 3 each take one column and position 4,
            // the footer, takes all three.
            @Override
            public int getSpanSize(int position) {
                // The last item is a footer spanning the whole row
                return ((position < adapter.getItemCount() - 1) ? DEFAULT_SPAN_FACTOR : FOOTER_SPAN_FACTOR);
            }
        });

        return layoutManager;
    }

    private void checkEmptyState() {
        // More than one item means at least one sketch besides the footer. With only the footer,
        // the panel shows the not-found label and image while the spinner is hidden.
        if (adapter.getItemCount() > 1) {
            progressPanel.setVisibility(View.GONE);
            notFoundImage.setVisibility(View.GONE);
            notFoundLabel.setVisibility(View.GONE);
        } else {
            progressPanel.setVisibility(View.VISIBLE);
            notFoundLabel.setVisibility(View.VISIBLE);
            notFoundImage.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadSketches(EntityDraftsData sketches) {
        // The list inside the server response is reversed in place before the adapter gets it, so
        // the grid shows the sketches in the opposite of server order.
        Collections.reverse(sketches.getEntityDrafts().getDrafts());
        adapter.loadSketches(sketches.getEntityDrafts().getDrafts());
        checkEmptyState();
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyActionModeFinished() {
        // Rebinds every cell rather than a single position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeItemFromList(EntitySketch entitySketch) {
        adapter.removeSketch(entitySketch);
        checkEmptyState();
    }

    @Override
    public void hideProgressOnError() {
        // Hides only the spinner; the panel, label and image keep their current visibility.
        progress.setVisibility(View.GONE);
    }

    @Override
    public void addSketchToGrid(EntityAppendDraftData appendResult, EntitySketchUploadData sketchUploadData) {
        // The new cell combines the draft id from the save response with the image URLs from the
        // upload. The empty state is then checked again, so the not-found views hide after the
        // first sketch.
        EntitySketch sketch = new EntitySketch();
        sketch.setDraftId(appendResult.getEntityAppendDraft().getDraftID());
        sketch.setImgUrl(sketchUploadData.getFileUrl());
        sketch.setSmallImgUrl(sketchUploadData.getSmallFileUrl());

        adapter.insertSketch(sketch);
        checkEmptyState();
    }

    @Override
    public List<String> getSketchesUrlList() {
        // A new list of full-size image URLs, in adapter order, is built on each call.
        List<String> sketchGalleryList = new ArrayList<>();
        for (EntitySketch sketch : adapter.getSketches()) {
            sketchGalleryList.add(sketch.getImgUrl());
        }
        return sketchGalleryList;
    }

    private View createFloatingActionButton() {
        return new FloatingActionButtonConstructor.Builder(owner)
                .buttonSize(owner.getResources().getDimensionPixelSize(R.dimen.floating_action_button_size))
                .normalColor(ContextCompat.getColor(owner, R.color.orange_button_color))
                .pressedColor(ContextCompat.getColor(owner, R.color.orange_button_pressed))
                .shadowRadius(owner.getResources().getDimensionPixelOffset(R.dimen.floating_action_button_shadow_radius))
                .shadowColor(ContextCompat.getColor(owner, R.color.floating_action_button_shadow_color))
                .clickListener(new FloatingActionButtonConstructor.FloatingActionButtonClickListener() {

                    @Override
                    public void onFloatingActionButtonClick() {
                        // Reports the sketch count without the footer, so four adapter items give
                        // 3.
                        listener.onAppendSketchClick(adapter.getItemCount() - 1);
                    }
                }).build();
    }

    public interface Listener {

        void onAppendSketchClick(int sketchesAmount);

        void onSketchClick(int position, EntitySketch entitySketch);

        void onSketchLongClick(int position, EntitySketch entitySketch);
    }
}
