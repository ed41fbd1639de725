/*
 * Adapter for the sketch grid that shows every sketch followed by one footer cell, so the item
 * count is one more than the list size. Clicks from view holders arrive as positions and are
 * resolved to the sketch at that position before reaching the caller's Listener. Drawing each
 * sketch cell is delegated to SketchBuilder, which also receives the selected list passed to the
 * constructor.
 */
package ru.zentevia.fragment.sketches.grid.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;

public class SketchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SKETCH_ITEM = 0;
    private static final int SKETCH_ITEM_FOOTER = 1;
    private final List<EntitySketch> sketches = new ArrayList<>();

    private final MainActivity owner;
    private final LayoutInflater inflater;
    private final ViewHolderSketch.Listener sketchListener;
    private SketchBuilderCallback sketchBuilder;

    public SketchAdapter(Activity activity, List<EntitySketch> selected, final Listener listener) {
        owner = (MainActivity) activity;
        inflater = owner.getLayoutInflater();
        sketchBuilder = new SketchBuilder(owner, selected);

        sketchListener = new ViewHolderSketch.Listener() {
            @Override
            public void onClick(int position) {
                listener.onClick(position, sketches.get(position));
            }

            @Override
            public void onLongClick(int position) {
                listener.onLongClick(position, sketches.get(position));
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are sketches and the last one is the footer; with 3 sketches the
        // count is 4 and position 3 is the footer, with none only the footer is shown.
        if (position <= sketches.size() - 1) {
            return SKETCH_ITEM;
        } else {
            return SKETCH_ITEM_FOOTER;
        }
    }

    @Override
    public int getItemCount() {
        return sketches.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SKETCH_ITEM) {
            return new ViewHolderSketch(inflater.inflate(R.layout.item_image_sketch, parent, false), sketchListener);
        } else {
            return new ViewHolderSketchFooter(owner.getLayoutInflater().inflate(R.layout.item_image_sketch_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind, so only sketch holders go to the builder.
        if (holder instanceof ViewHolderSketch) {
            sketchBuilder.buildSketch(sketches.get(position), (ViewHolderSketch) holder);
        }
    }

    @SuppressWarnings("unused")
    public List<EntitySketch> getSketches() {
        return sketches;
    }

    public void loadSketches(List<EntitySketch> sketches) {
        // New sketches are appended to the current ones; the list is not cleared first.
        this.sketches.addAll(sketches);

        notifyDataSetChanged();
    }

    public void insertSketch(EntitySketch sketch) {
        // The new sketch goes to the top, and every position is marked changed because all earlier
        // items shifted down by one.
        sketches.add(0, sketch);
        notifyItemInserted(0);
        notifyItemRangeChanged(0, sketches.size());
    }

    public void removeSketch(EntitySketch sketch) {
        // The index is read before removal so the animation targets the slot the sketch occupied;
        // lookup uses equals.
        int position = sketches.indexOf(sketch);
        sketches.remove(sketch);
        notifyItemRemoved(position);
    }

    /**
     * Receives the position together with the sketch found there at click time.
     */
    public interface Listener {
        void onClick(int position, EntitySketch sketch);
        void onLongClick(int position, EntitySketch sketch);
    }
}
