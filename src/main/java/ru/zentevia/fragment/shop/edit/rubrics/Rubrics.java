/*
 * Drives the rubric screen's views for RubricEditFragment. Construction wires the RecyclerView to
 * a RubricAdapter and immediately shows a progress dialog the user cannot cancel. dismissLoading
 * then closes it and titles the screen from breadcrumbs. Taps from the adapter pass a gate first:
 * if the user has no active card, the MDT section and vintage special rubrics only show a message.
 * Every other tap goes on to RubricsListener. updateList and setRubricTitle let the fragment swap
 * the displayed level and its heading.
 */
package ru.zentevia.fragment.shop.edit.rubrics;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.dialog.DialogUtils;

class Rubrics {

	private final Activity owner;
	private final Bundle arguments;
	private final View root;
	private final RubricsListener listener;
	private RecyclerView recyclerView;
	private RubricAdapter adapter;
	private TextView rubricTitle;
	private ProgressDialog progressDialog;
	/**
	 * Obtained from the activity in the constructor and used only to test whether a tapped section
	 * is a vintage rubric.
	 */
	private SpecialRubrics specialRubrics;

	Rubrics(Activity owner, Bundle arguments, View root, RubricsListener listener) {
		specialRubrics = SpecialRubrics.Companion.getInstance(owner);
		this.owner = owner;
		this.arguments = arguments;
		this.root = root;
		this.listener = listener;
		init();
	}

	private void init() {
		recyclerView = root.findViewById(R.id.recycler_view_rubric);
		rubricTitle = root.findViewById(R.id.rubric_title_text);
		adapter = new RubricAdapter(owner, arguments, section -> proceedItemClick(section));
		LinearLayoutManager layoutManager = new LinearLayoutManager(owner);
		recyclerView.addItemDecoration(new ListViewDecorator());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		// Shown while the fragment is still building its view, so loading is visible before any
		// data request returns.
		showProgress();
	}

	private void proceedItemClick(EntityWorkForEditSection section) {
		// For example, a user without an active card who taps the MDT section gets the message and
		// the listener is not called; with an active card the same tap goes through.
		boolean isInactiveMaster = !User.hasActiveCard();
		boolean isMdtItemClicked = section.getId() == SpecialRubrics.Companion.getMDT_SECTION();
		boolean isVintageMdtItemClicked = specialRubrics.isVintage(section.getId());

		if (isInactiveMaster && (isMdtItemClicked || isVintageMdtItemClicked)) {
			DialogUtils.INSTANCE.showMessage(owner.getString(R.string.mdt_item_only_for_payed_master_text), owner);
		} else {
			listener.onRubricClicked(section);
		}
	}

	private void showProgress() {
		progressDialog = new ProgressDialog(owner);
		progressDialog.setMessage(owner.getString(R.string.progress_waiting));
		progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader));
		progressDialog.setIndeterminate(true);
		// Not cancellable, so the dialog closes only through dismissLoading.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	public void dismissLoading() {
		// The isShowing guard makes later calls no-ops, so the title is shown and set from
		// breadcrumbs only on the first dismissal.
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
			rubricTitle.setVisibility(View.VISIBLE);
			setRubricTitleByCrumbs();
		}
	}

	private void setRubricTitleByCrumbs() {
		// The title comes from the section stored under PARENT_RUBRIC_TITLE. With no crumbs, the
		// title keeps its existing text. Crumbs A then B give their names joined by the " > "
		// delimiter.
		EntityWorkForEditSection parentRubric = (EntityWorkForEditSection) arguments.getSerializable(RubricEditFragment.PARENT_RUBRIC_TITLE);
		List<EntityWorkForEditSection> crumbs = parentRubric.getRubricsBreadCrumbs();
		if (crumbs.isEmpty()) {
			return;
		}
		List<String> titles = new ArrayList<>();
		for (EntityWorkForEditSection section: crumbs) {
			titles.add(section.getSectionName());
		}
		rubricTitle.setText(StringUtils.getDelimitedString(titles, " > "));
	}

	void setRubricTitle(String title) {
		rubricTitle.setText(title);
	}

	public void updateList(List<? extends EntityWorkForEditSection> sections) {
		// Posted so the scroll runs after the adapter change below, leaving each new level shown
		// from its first row.
		recyclerView.post(() -> recyclerView.scrollToPosition(0));
		adapter.updateList(sections);
	}

	interface RubricsListener {

		void onRubricClicked(EntityWorkForEditSection section);
	}
}
