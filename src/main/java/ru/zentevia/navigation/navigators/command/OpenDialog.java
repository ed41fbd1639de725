/*
 * Cicerone command that carries a screen and a fragment tag for CustomSupportAppNavigator to show
 * as a dialog.
 */
package ru.zentevia.navigation.navigators.command;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

/**
 * Команда открытия диалогового фрагмента
 */

public final class OpenDialog implements Command {
	public final Screen screen;
	public final String tag;

	public OpenDialog(Screen screen, String tag) {
		// getClass() rejects a null screen or tag with NullPointerException.
		screen.getClass();
		tag.getClass();

		this.screen = screen;
		this.tag = tag;
	}
}
