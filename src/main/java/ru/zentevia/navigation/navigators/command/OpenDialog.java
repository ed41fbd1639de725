package ru.zentevia.navigation.navigators.command;

import unnamed.NavigationCommand;
import unnamed.TextProvider;

/**
 * Команда открытия диалогового фрагмента
 */

public final class OpenDialog implements NavigationCommand {
	/**
	 * The navigator casts this to a FragmentScreen that must create a DialogFragment.
	 */
	public final TextProvider screen;
	public final String tag;

	public OpenDialog(TextProvider screen, String tag) {
		// Both values are required; null fails at once with NullPointerException.
		screen.getClass();
		tag.getClass();

		this.screen = screen;
		this.tag = tag;
	}
}
