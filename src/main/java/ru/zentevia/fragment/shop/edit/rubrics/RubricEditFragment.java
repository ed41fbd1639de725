/*
 * Shows a two-level rubric picker and reports the chosen section over RxBus. Rubrics owns the
 * views and the progress dialog, and RubricsHandler loads the top-level sections from the
 * arguments. The loaded list is kept in parentSections, shown, and then
 * REQUEST_COMPLETED_AUTOBUS_KEY is published. A tap on a section with children shows those
 * children and registers a back handler that restores the top list. A tap on a leaf rebuilds its
 * breadcrumbs and publishes it under a key chosen by IS_WORK_CREATING. The fields parentSections,
 * selectedSection and subSectionSelected are shared between the click callback, the back handler
 * and the load callback.
 */
package ru.zentevia.fragment.shop.edit.rubrics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.ui.OnBackPressedListener;
import ru.zentevia.common.rxBus.RxBus;

public class RubricEditFragment extends Fragment implements NamedFragmentCallback {

	public static final String PARENT_FIRST_RUBRIC = "first_rubric";
	public static final String REQUEST_COMPLETED_AUTOBUS_KEY = "request_completed_autobus_key";
	public static final String PARENT_RUBRIC_TITLE = "parent_rubric";
	public static final String IS_WORK_CREATING = "is_work_creating";

	private RubricsHandler mRubricsHandler;
	Rubrics rubrics;
	List<? extends EntityWorkForEditSection> parentSections;
	EntityWorkForEditSection selectedSection;
	boolean subSectionSelected = false;

	public static RubricEditFragment newInstance(Bundle arguments) {
		RubricEditFragment rubricEditFragment = new RubricEditFragment();
		rubricEditFragment.setArguments(arguments);
		return rubricEditFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final MainActivity activity = (MainActivity) getActivity();
		View view = inflater.inflate(R.layout.fragment_rubric_select, container, false);
		// This callback only sees taps that passed the paid-master check in Rubrics.
		rubrics = new Rubrics(
				activity,
				getArguments(),
				view,
				selected -> {
					if (selected.getSubSections().isEmpty()) {
						// Clearing first keeps repeated selections of the same section from piling
						// up crumbs.
						selected.getRubricsBreadCrumbs().clear();
						// The breadcrumbs are rebuilt as the last opened parent, when a level
						// is open, and then the chosen section.
						if (subSectionSelected) {
							selected.getRubricsBreadCrumbs().add(selectedSection);
						}
						selected.getRubricsBreadCrumbs().add(selected);
						activity.addOnceBackPressedListener(null);
						if (isWorkCreating()) {
							RxBus.INSTANCE.publish("own_rubric_sub_rubric_selected_autobus_key", selected);
						} else {
							RxBus.INSTANCE.publish("work_edit_selected_autobus_key", selected);
						}
					} else {
						// Only one drill-down level is tracked: if top > A > A1 and A1 also has
						// children, tapping A1 shows them and sets selectedSection to A1, and back
						// still returns to the top list, not to A.
						rubrics.setRubricTitle(selected.getSectionName());
						rubrics.updateList(selected.getSubSections());
						selectedSection = selected;
						subSectionSelected = true;
						activity.addOnceBackPressedListener(new OnBackPressedListener() {
							@Override
							public boolean onBackPressed() {
								// While a sub-level is shown, back restores the saved top list and
								// title and returns true to consume the press. Otherwise it clears
								// selectedSection and returns false, leaving the press to the
								// activity.
								if (subSectionSelected) {
									rubrics.updateList(parentSections);
									subSectionSelected = false;
									rubrics.setRubricTitle(activity.getString(R.string.rubric_select_fragment_title));
									return true;
								} else {
									selectedSection = null;
									return false;
								}
							}

							@Override
							public boolean once() {
								return true;
							}
						});
					}
				}
		);

		mRubricsHandler = new RubricsHandler(getArguments(), new RubricsHandler.RubricsHandlerListener() {
			@Override
			public void onDataReceived(List<? extends EntityWorkForEditSection> sections) {
				// Saved so the back handler can return to the top level after a drill-down.
				parentSections = sections;
				rubrics.dismissLoading();
				rubrics.updateList(sections);
				RxBus.INSTANCE.publish(REQUEST_COMPLETED_AUTOBUS_KEY);
			}

			@Override
			public void onDataNotFound(EntityWorkForEditSection section) {
				rubrics.dismissLoading();
				if (isWorkCreating()) {
					RxBus.INSTANCE.publish("own_rubric_sub_rubric_selected_autobus_key", section);
				} else {
					RxBus.INSTANCE.publish("work_edit_selected_autobus_key", section);
				}
			}

			@Override
			public void onErrorLoading() {
				rubrics.dismissLoading();
			}
		});
		return view;
	}

	private boolean isWorkCreating() {
		// A missing key counts as false, which routes selections to the work-edit key.
		return getArguments().containsKey(IS_WORK_CREATING) && getArguments().getBoolean(IS_WORK_CREATING);
	}

	@Override
	public String getFragmentName(Context context) {
		return context.getString(R.string.rubric_select_screen_name);
	}

	@Override
	public String getAnalyticFragmentName(Context context) {
		return context.getString(R.string.rubric_select_analytics_name);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check covers destruction before onCreateView created the handler.
		if (mRubricsHandler != null) {
			mRubricsHandler.cancel();
		}
	}

	@Override
	public void notifyBackPressed() {

	}

	@Override
	public boolean canShowToolbarShadow() {
		return true;
	}

	@Override
	public boolean hasNotEndedActions() {
		return false;
	}

	@Override
	public boolean isRootScreen() {
		return false;
	}

	@Override
	public void onResumeFragment() {

	}
}
