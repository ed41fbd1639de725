/*
 * Fills a list of rubric rows from a list of sections that starts empty and is replaced through
 * updateList. The parent id read from the arguments bundle picks the current rubric. The row whose
 * section id equals it is drawn in orange with a visible checkmark, and all other rows are black
 * with the checkmark gone. Each row's body carries its section as a tag, so one shared click
 * handler can pass the tapped section to RubricAdapterListener.
 */
package ru.zentevia.fragment.shop.edit.rubrics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection;

class RubricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<EntityWorkForEditSection> sections;
	private final Activity owner;
	private final long parentId;
	private final RubricAdapterListener listener;
	/**
	 * One handler serves every row; it reads the section from the tag that build sets, so a row
	 * must be bound before it can be clicked.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			listener.onRubricClicked((EntityWorkForEditSection) view.getTag());
		}
	};

	protected RubricAdapter(Activity owner, Bundle data, RubricAdapterListener listener) {
		this.owner = owner;
		this.listener = listener;
		sections = new ArrayList<>();
		// Bundle.getLong returns 0 when the key is absent, so then only a section with id 0 would
		// be marked as current.
		parentId = data.getLong(RubricEditFragment.PARENT_FIRST_RUBRIC);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RubricViewHolder(owner.getLayoutInflater().inflate(R.layout.rubric_select_item, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		build((RubricViewHolder) holder, position);
	}

	/**
	 * Rows are recycled, so each bind resets text, colour, checkmark visibility and tag; otherwise
	 * a reused row could show the previous section's highlight or report the wrong section when
	 * tapped.
	 */
	private void build(RubricViewHolder holder, int position) {
		EntityWorkForEditSection section = sections.get(position);
		holder.title.get().setText(section.getSectionName());
		holder.title.get().setTextColor(getColorBySection(section));
		setCheckMarkVisibilityBySection(holder, sections.get(position));
		holder.body.get().setTag(section);
		holder.body.get().setOnClickListener(clickListener);
	}

	private void setCheckMarkVisibilityBySection(RubricViewHolder holder, EntityWorkForEditSection section) {
		if (parentId == section.getId()) {
			holder.checkmark.get().setVisibility(View.VISIBLE);
		} else {
			holder.checkmark.get().setVisibility(View.GONE);
		}
	}

	private int getColorBySection(EntityWorkForEditSection section) {
		return parentId == section.getId()
				? ContextCompat.getColor(owner, R.color.orange_primary)
				: ContextCompat.getColor(owner, R.color.black);
	}

	@Override
	public int getItemCount() {
		return sections.size();
	}

	public void updateList(List<? extends EntityWorkForEditSection> sections) {
		// The copy keeps later changes to the caller's list out of the adapter until the next
		// updateList; every row is then redrawn.
		this.sections = new ArrayList<>(sections);
		notifyDataSetChanged();
	}

	interface RubricAdapterListener {
		void onRubricClicked(EntityWorkForEditSection section);
	}
}
