/*
 * Screen fragment for creating or editing a work item. onCreateView builds two helpers from the
 * fragment arguments: WorkAddingHandler loads the item and passes it to WorkFieldsHandler, which
 * fills the form and performs draft saving and publishing. Events posted on the RxBusSession
 * (subscribed in onActivityCreated) and the result of the pay/delivery step are relayed into
 * WorkFieldsHandler. The shouldShowSaveDialog flag tracks unsaved changes and is exposed through
 * hasNotEndedActions; notifyBackPressed then shows a publish or draft dialog. workFieldsHandler is
 * created in onCreateView, so every later lifecycle callback that uses it relies on that call
 * having run first.
 */
package ru.zentevia.fragment.shop.edit.rootpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.shop.edit.additional.AdditionalFilterListener;
import ru.zentevia.fragment.shop.edit.autobus.EntityAutobusDeliverySelected;
import ru.zentevia.fragment.shop.edit.autobus.EntityAutobusPhotoChanged;
import ru.zentevia.fragment.shop.edit.autobus.EntityAutobusSubRubric;
import ru.zentevia.fragment.shop.edit.autobus.EntityAutobusTextSaved;
import ru.zentevia.fragment.shop.edit.autobus.StatusMeta;
import ru.zentevia.fragment.shop.edit.delivery.router.CloseListener;
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragment;
import ru.zentevia.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;
import ru.zentevia.fragment.works.model.SectionFilterVariant;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.item.EntityLoyaltyDiscount;
import ru.zentevia.server.entities.profile.MasterType;
import ru.zentevia.server.entities.workforedit.EntityImage;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.dialog.DialogUtils;

public class WorkEditFragment extends Fragment implements
		NamedFragmentCallback,
		CloseListener,
		AdditionalFilterListener {

	/**
	 * Passed with setTargetFragment to PayDeliveryFragment, and onActivityResult only reacts to
	 * this code. A result equal to RESULT_CODE_PUBLISH_WORK publishes, and any other result code
	 * is routed to draft saving.
	 */
	public static final int REQUEST_CODE_SAVE_WORK = 123;
	public static final int RESULT_CODE_PUBLISH_WORK = 1;
	public static final int RESULT_CODE_IN_DRAFT_WORK = 2;

	/**
	 * Keys of the arguments bundle. Only IS_WORK_ADDING and IS_EDIT are read in this class; the
	 * whole bundle is handed to both helpers.
	 */
	public static final String WORK_ID = "work_id";
	public static final String WORK_NAME = "work_name";
	public static final String WORK_PRICE = "work_price";
	public static final String WORK_QUANTITY = "work_quantity";
	public static final String WORK_RUBRIC = "work_rubric";
	public static final String WORK_FOR_COPY = "work_for_copy";
	public static final String WORK_ITEM_NUMBER = "work_item_number";

	public static final String IS_WORK_ADDING = "is_work_adding";
	public static final String IS_EDIT = "is_edit";

	/**
	 * Event bus keys, public so other screens can post to them. The save-draft variant also
	 * triggers draft saving and opens a link screen after the status is applied.
	 */
	public static final String STATUS_CHANGED_AUTOBUS_KEY = "work_edit_status_changed_autobus_key";
	public static final String STATUS_CHANGED_WITH_SAVE_DRAFT_AUTOBUS_KEY = "work_edit_status_changed_with_save_draft_autobus_key";

	public static final String SUB_RUBRIC_NEEDED_AUTOBUS_KEY = "work_edit_sub_rubric_needed_autobus_key";
	public static final String SUB_RUBRIC_SELECTED_AUTOBUS_KEY = "work_edit_selected_autobus_key";
	public static final String ON_TEXT_SAVED_AUTOBUS_KEY = "work_edit_on_text_saved_autobus_key";

	/**
	 * Null until onCreateView runs, which is why onCloseWithBundle and onDestroy check it.
	 */
	private WorkAddingHandler mWorkAddingHandler;

	private MainActivity owner;
	/**
	 * True while there are changes the user has not saved or dismissed.
	 */
	private boolean shouldShowSaveDialog = false;
	/**
	 * Holds every bus subscription made in onActivityCreated and is disposed in onDestroy, so
	 * handlers stop firing once the fragment is gone.
	 */
	private final RxBusSession rxBusSession = new RxBusSession();

	@Override
	public void onCloseWithBundle(Bundle bundle) {
		long tplID = bundle.getLong("tpl_id", -1);
		if (mWorkAddingHandler != null) {
			if (bundle.getBoolean("publish", false)) {
				workFieldsHandler.publish(tplID);
			} else {
				workFieldsHandler.saveDraft(tplID);
			}
		}
	}

	@Override
	public void onSelected(Map<Long, SectionFilterVariant> selectedVariants) {
		workFieldsHandler.updateAdditionalFilters(selectedVariants);
	}

	/**
	 * Notified after a save with whether the item was new and whether it was published.
	 */
	public interface Listener {
		void onItemSaved(boolean isWorkAdding, boolean isPublished);
	}

	private Listener listener;

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * The bundle becomes the fragment arguments, which are read in onCreateView, isWorkAdding and
	 * getFragmentName.
	 */
	public static WorkEditFragment newInstance(Bundle bundle) {
		WorkEditFragment addWorkFragment = new WorkEditFragment();
		addWorkFragment.setArguments(bundle);
		return addWorkFragment;
	}

	private WorkFieldsHandler workFieldsHandler;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		workFieldsHandler.afterViewCreatedUpdate();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		owner = (MainActivity)getActivity();
		final View workEditView = inflater.inflate(R.layout.fragment_work_edit, container, false);

		// A new item starts out marked as unsaved, so leaving prompts the user even before any
		// field is edited.
		shouldShowSaveDialog = isWorkAdding();

		mWorkAddingHandler = new WorkAddingHandler(this, getArguments(), new WorkAddingHandler.WorkAddingHandlerListener() {
			@Override
			public void onDataReceived(EntityWorkForEdit entityWorkForEdit) {
				// The first item changes the top button's background and caption, turning it into
				// a next step rather than an immediate publish.
				if (entityWorkForEdit.isFirstItem()) {
					final Button topNextButton = workEditView.findViewById(R.id.work_edit_publish_button);
					topNextButton.setBackgroundResource(R.drawable.button_orange);
					topNextButton.setText("Далее");
				}

				// A loyalty discount passed in the arguments replaces the one on the loaded item.
				// When it is absent, the loaded value is kept.
				if (getArguments() != null) {
					EntityLoyaltyDiscount loyaltyDiscount =
							(EntityLoyaltyDiscount) getArguments().get("work_loyalty_discount");

					if (loyaltyDiscount != null) {
						entityWorkForEdit.setLoyaltyDiscount(loyaltyDiscount);
					}
				}

				workFieldsHandler.updateFields(entityWorkForEdit);
			}

			@Override
			public void onError() {
				// If loading fails, the screen is left through the activity's back navigation.
				owner.onBackPressed();
			}
		});

		workFieldsHandler = new WorkFieldsHandler(owner,
												  this,
												  getArguments(),
												  workEditView,
												  new WorkFieldsHandler.WorkFieldsHandlerListener() {
			@Override
			public void onFragmentResumeCalled() {
				// Reopens this same fragment instance through the main activity.
				owner.openFragment(WorkEditFragment.this);
			}

			@Override
			public void onItemIsSaved(boolean isPublished) {
				if (listener != null) {
					listener.onItemSaved(isWorkAdding(), isPublished);
				}
			}

			@Override
			public void onFieldUpdated() {
				// Any field edit marks the screen as having unsaved changes.
				shouldShowSaveDialog = true;
			}

			@Override
			public void onSavePressed() {
				shouldShowSaveDialog = false;
			}

			@Override
			public void nextStep() {
				// This fragment is set as the target so the pay/delivery result returns to
				// onActivityResult with REQUEST_CODE_SAVE_WORK.
				PayDeliveryFragment payDeliveryFragment = new PayDeliveryFragment();
				payDeliveryFragment.setTargetFragment(WorkEditFragment.this, REQUEST_CODE_SAVE_WORK);
				owner.openFragment(payDeliveryFragment);
			}
		});

		return workEditView;
	}

	private boolean isWorkAdding() {
		// Returns false when there are no arguments, when the key is missing, or when it holds
		// false.
		return getArguments() != null && getArguments().containsKey(IS_WORK_ADDING) && getArguments().getBoolean(IS_WORK_ADDING);
	}

	@Override
	public boolean hasNotEndedActions() {
		// Reports unsaved changes to the host through NamedFragmentCallback.
		return shouldShowSaveDialog;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Each Kotlin lambda must return Unit, hence Unit.INSTANCE. These subscriptions are made
		// after onCreateView, so workFieldsHandler is non-null inside them.
		rxBusSession.listen("color_id_selected_autobus_key", (Integer colorId) -> {
			onColorIdSelected(colorId);

			return Unit.INSTANCE;
		}).listen("delivery_selected_autobus_key", (EntityAutobusDeliverySelected deliverySelected) -> {
			onDeliverySelected(deliverySelected);

			return Unit.INSTANCE;
		}).listen(STATUS_CHANGED_AUTOBUS_KEY, (StatusMeta statusMeta) -> {
			onStatusChanged(statusMeta);

			return Unit.INSTANCE;
		}).listen(STATUS_CHANGED_WITH_SAVE_DRAFT_AUTOBUS_KEY, (StatusMeta statusMeta) -> {
			// The order matters: the status is applied first, then the draft is saved with the
			// true flag, and only then is the link screen opened.
			onStatusChanged(statusMeta);

			workFieldsHandler.proceedDraftSaving(true);

			owner.openLinkFragment("https://www.crafts-market.example/myfinances/services",
								   true,
								   true);
			return Unit.INSTANCE;
		}).listen("material_keywords_applied_autobus_key", (List<String> materials) -> {
			onMaterialChanged(materials);

			return Unit.INSTANCE;
		}).listen("tag_keywords_applied_autobus_key", (List<String> newTags) -> {
			onTagChanged(newTags);

			return Unit.INSTANCE;
		}).listen("photo_changed_autobus_key", (EntityAutobusPhotoChanged productPhotos) -> {
			onPhotoChanged(productPhotos);

			return Unit.INSTANCE;
		}).listen(SUB_RUBRIC_NEEDED_AUTOBUS_KEY, (EntityAutobusSubRubric autobusSubRubric) -> {
			onSubRubricNeeded(autobusSubRubric);

			return Unit.INSTANCE;
		}).listen(SUB_RUBRIC_SELECTED_AUTOBUS_KEY, (EntityWorkForEditSection selectedSubRubric) -> {
			onSubRubricSelected(selectedSubRubric);

			return Unit.INSTANCE;
		}).listen(ON_TEXT_SAVED_AUTOBUS_KEY, (EntityAutobusTextSaved entityAutobusTextSaved) -> {
			onTextFieldEditTextSaved(entityAutobusTextSaved);

			return Unit.INSTANCE;
		});

		owner.setScreenTitleForce("Новая работа");

		// Legal master types do not see the status block. getView() is available here because the
		// view was created in onCreateView.
		final boolean isLegal = MasterType.isLegal(User.getMasterType());
		if (isLegal) {
			final View statusBlock = getView().findViewById(R.id.work_edit_status_title_block);
			statusBlock.setVisibility(View.GONE);
		}
	}

	private void onColorIdSelected(Integer colorId) {
		workFieldsHandler.onColorSelected(colorId);
	}

	private void onDeliverySelected(EntityAutobusDeliverySelected deliverySelected) {
		// Passes the digital flag and the chosen delivery template id to the field handler.
		boolean isDigial = deliverySelected.isDigital();
		long deliveryTplId = deliverySelected.getCurrentTplId();

		workFieldsHandler.onDeliverySelected(isDigial, deliveryTplId);
	}

	private void onStatusChanged(final StatusMeta statusMeta) {
		workFieldsHandler.onStatusChanged(statusMeta);
	}

	private void onMaterialChanged(List<String> materials) {
		workFieldsHandler.materialsChanged(materials);
	}

	private void onTagChanged(List<String> materials) {
		workFieldsHandler.tagsChanged(materials);
	}

	private void onPhotoChanged(EntityAutobusPhotoChanged productPhotos) {
		// The current and deleted image lists are passed together so the field handler receives
		// both in one call.
		ArrayList<EntityImage> actualImages = productPhotos.getActual();
		ArrayList<EntityImage> deletedImages = productPhotos.getDeleted();

		workFieldsHandler.onPhotoChanged(actualImages, deletedImages);
	}

	private void onSubRubricNeeded(EntityAutobusSubRubric autobusSubRubric) {
		EntityWorkForEditSection selectedSubRubric = autobusSubRubric.getSection();
		EntityWorkForEditSection parentRubric = autobusSubRubric.getParent();

		workFieldsHandler.onRubricNeeded(selectedSubRubric, parentRubric);
	}

	private void onSubRubricSelected(EntityWorkForEditSection selectedSubRubric) {
		workFieldsHandler.onRubricSelected(selectedSubRubric);
	}

	private void onTextFieldEditTextSaved(EntityAutobusTextSaved entityAutobusTextSaved) {
		final String newFieldText = entityAutobusTextSaved.getText();
		final FieldOpeningHandler.TextFields textField = entityAutobusTextSaved.getTextFields();

		workFieldsHandler.onTextSaved(newFieldText, textField);
	}

	@Override
	public boolean isRootScreen() {
		return false;
	}

	@Override
	public void notifyBackPressed() {
		// The dialog shown depends on whether the item is currently published.
		if (workFieldsHandler.isPublished()) {
			showPublishingDialog();
		} else {
			showDraftSavingDialog();
		}
	}

	private void showPublishingDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.work_edit_is_save_published_dialog_title));
		// Both buttons clear the flag first, so hasNotEndedActions returns false afterwards. Yes
		// publishes, and no navigates back without saving.
		builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
			shouldShowSaveDialog = false;
			workFieldsHandler.proceedPublish();
		});
		builder.setNegativeButton(R.string.no, (dialog, which) -> {
			shouldShowSaveDialog = false;
			// The activity can be gone by the time the button is tapped, so it is checked before
			// navigating back.
			if (getActivity() != null) {
				getActivity().onBackPressed();
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
		// Called after show(), because AlertDialog buttons exist only once the dialog has been
		// shown.
		DialogUtils.INSTANCE.changeButtonsColor(alert, getContext().getResources().getColor(R.color.orange_primary));
	}

	private void showDraftSavingDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.work_edit_is_save_draft_dialog_title));
		builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
			shouldShowSaveDialog = false;
			// Passes false here, whereas the bus path that saves a draft together with a status
			// change passes true.
			workFieldsHandler.proceedDraftSaving(false);
		});
		builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
			shouldShowSaveDialog = false;
			if (getActivity() == null) {
				return;
			}
			getActivity().onBackPressed();
		});
		// show() both creates and displays the dialog.
		builder.show();
	}

	@Override
	public void onResumeFragment() {
		// Do nothing here
	}

	@Override
	public void onDestroy() {
		// Subscriptions are disposed before the helpers are torn down. The null checks cover
		// destruction before onCreateView has run.
		rxBusSession.dispose();
		if (workFieldsHandler != null) {
			workFieldsHandler.onDestroy();
		}

		if (mWorkAddingHandler != null) {
			mWorkAddingHandler.cancel();
		}

		if (workFieldsHandler != null) {
			workFieldsHandler.cancel();
		}

		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		workFieldsHandler.onResume();
	}

	@Override
	public String getFragmentName(Context context) {
		// The IS_EDIT argument decides between the edit name and the creation name.
		if (getArguments().getBoolean(IS_EDIT)) {
			return context.getString(R.string.work_edit_screen_name);
		} else {
			return context.getString(R.string.work_creating_screen_name);
		}
	}

	@Override
	public String getAnalyticFragmentName(Context context) {
		return context.getString(R.string.work_edit_analytics_name);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result is converted into the same bundle shape that onCloseWithBundle expects. For
		// example, resultCode 2 with a tpl_id of 15 leads to saveDraft(15), and a null data intent
		// gives a tpl_id of -1.
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_CODE_SAVE_WORK) {
			Bundle bundle = new Bundle();
			bundle.putLong("tpl_id", data != null ? data.getLongExtra("tpl_id", -1) : -1);
			bundle.putBoolean("publish", resultCode == RESULT_CODE_PUBLISH_WORK);

			this.onCloseWithBundle(bundle);
		}
	}

	@Override
	public boolean canShowToolbarShadow() {
		// Always allows the toolbar shadow on this screen.
		return true;
	}
}
