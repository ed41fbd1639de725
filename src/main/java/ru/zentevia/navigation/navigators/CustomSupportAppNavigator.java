/*
 * Extends the Cicerone AppNavigator so that every batch of commands runs on the UI thread after
 * the soft keyboard is hidden. It also adds two commands that show DialogFragments outside the
 * container back stack. OpenDialog only shows the dialog, while OpenDialogForResult first
 * registers a fragment result listener for its request key. back() closes a dialog on top before
 * it pops screens or finishes the activity.
 */
package ru.zentevia.navigation.navigators;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.navigation.navigators.command.OpenDialog;
import ru.zentevia.navigation.navigators.command.OpenDialogForResult;


/**
 * Обертка для кастомной обработки открытия Dialog фрагментов
 */

public class CustomSupportAppNavigator extends AppNavigator {
	public final FragmentActivity activity;

	public CustomSupportAppNavigator(
		FragmentActivity activity,
		int containerId) {

		super(activity, containerId);
		this.activity = activity;
	}

	/**
	 * Hides the keyboard only when some view holds focus, since the window token comes from that
	 * view, then hands the whole batch to the parent implementation.
	 */
	public static final void hideKeyboardAndApply(
		FragmentActivity activity,
		CustomSupportAppNavigator navigator,
		Command[] commands) {

		View currentFocus = activity.getCurrentFocus();
		if (currentFocus != null) {
			Object systemService = activity.getSystemService("input_method");
			// getClass() throws NullPointerException if the service is missing, before the cast
			// runs.
			systemService.getClass();

			InputMethodManager imm = (InputMethodManager) systemService;
			imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
		}

		navigator.superApplyCommands(commands);
	}

	@Override
	public final void applyCommands(Command[] commands) {
		commands.getClass();

		Activity activity = this.activity;

		// runOnUiThread runs at once when already on the UI thread and otherwise posts, so
		// commands sent from other threads still reach fragments on the UI thread.
		activity.runOnUiThread(
			() -> hideKeyboardAndApply(this.activity, this, commands));
	}

	@Override
	public final void applyCommand(Command command) {
		command.getClass();

		if (command instanceof OpenDialog) {
			OpenDialog dialog = (OpenDialog) command;
			FragmentScreen screen = (FragmentScreen) dialog.screen;

			FragmentFactory fragmentFactory = getFragmentFactory();
			Fragment fragment = screen.createFragment(fragmentFactory);

			// The cast requires the screen to build a DialogFragment; it is shown through the
			// support fragment manager under dialog.tag and never enters the container stack.
			DialogFragment dialogFragment = (DialogFragment) fragment;
			dialogFragment.show(this.activity.getSupportFragmentManager(), dialog.tag);

		} else {
			if (command instanceof OpenDialogForResult) {
				OpenDialogForResult result = (OpenDialogForResult) command;
				FragmentScreen screen = (FragmentScreen) result.screen;

				Fragment fragment = screen.createFragment(getFragmentFactory());

				DialogFragment dialogFragment = (DialogFragment) fragment;
				// The listener is registered before show and is scoped to the activity lifecycle;
				// each result Bundle for requestKey goes to resultCallback.
				getActivity().getSupportFragmentManager().setFragmentResultListener(result.requestKey, getActivity(), (requestKey, bundle) -> result.resultCallback.invoke(bundle));
				dialogFragment.show(this.activity.getSupportFragmentManager(), result.tag);

			} else {
				super.applyCommand(command);
			}
		}
	}

	@Override
	public final void back() {
		FragmentManager fragmentManager = getFragmentManager();

		List fragments = fragmentManager.getFragments();
		// lastOrNull returns null for an empty list, which leads to the back-stack branch.
		Object last = CollectionsKt.lastOrNull(fragments);

		DialogFragment dialogFragment = null;
		if (last instanceof DialogFragment) {
			dialogFragment = (DialogFragment) last;
		} else {
			dialogFragment = null;
		}

		if (dialogFragment != null) {
			dialogFragment.dismiss();

		} else {
			List screens = getLocalStackCopy();
			// For example, one screen on the local stack is popped, while an empty stack finishes
			// the activity.
			if (!screens.isEmpty()) {
				fragmentManager.popBackStack();
				screens.remove(screens.size() - 1);
			} else {
				getActivity().finish();

			}
		}
	}

	// Вызов родительской реализации из статического метода
	private void superApplyCommands(Command[] commands) {
		super.applyCommands(commands);
	}
}
