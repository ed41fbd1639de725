package ru.zentevia.navigation.navigators.decorators;

import unnamed.NavigationCommand;
import unnamed.ResultListener6;

/**
 * Обертка для обработки команд
 */

public final class AppNavigatorDecorator implements ResultListener6 {
	public final ResultListener6 navigator;

	/**
	 * Forwards every batch unchanged to the wrapped navigator.
	 */
	public AppNavigatorDecorator(ResultListener6 navigator) {
		navigator.getClass();

		this.navigator = navigator;
	}

	@Override
	public final void applyCommands(NavigationCommand[] commands) {
		// Null batches are rejected here, before they reach the wrapped navigator.
		commands.getClass();

		ResultListener6 listener = this.navigator;
		listener.applyCommands(commands);
	}
}
