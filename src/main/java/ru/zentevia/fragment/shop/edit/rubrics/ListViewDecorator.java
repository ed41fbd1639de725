/*
 * Gives every list item zero offsets on all four sides, so rubric rows are laid out with no extra
 * spacing between them.
 */
package ru.zentevia.fragment.shop.edit.rubrics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ListViewDecorator extends RecyclerView.ItemDecoration {

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(0, 0, 0, 0);
		super.getItemOffsets(outRect, view, parent, state);
	}
}
