/*
 * Looks up the title, body and checkmark views of an inflated rubric row once, so RubricAdapter's
 * bind step can reach them without searching again. Each view is held through a WeakReference and
 * read with get() when a row is bound.
 */
package ru.zentevia.fragment.shop.edit.rubrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;

class RubricViewHolder extends RecyclerView.ViewHolder {

	protected WeakReference<TextView> title;
	protected WeakReference<LinearLayout> body;
	protected WeakReference<ImageView> checkmark;

	protected RubricViewHolder(View itemView) {
		super(itemView);
		title = new WeakReference<>((TextView) itemView.findViewById(R.id.rubric_select_item_title));
		body = new WeakReference<>((LinearLayout) itemView.findViewById(R.id.rubric_select_item_body));
		checkmark = new WeakReference<>((ImageView) itemView.findViewById(R.id.rubric_select_item_checkmark));
	}
}
