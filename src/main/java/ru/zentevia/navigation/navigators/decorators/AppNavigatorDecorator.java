/*
 * Navigator that passes each command batch unchanged to the wrapped navigator; FragmentNavigator's
 * observer sets it on the holder.
 */
package ru.zentevia.navigation.navigators.decorators;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Navigator;

/**
 * Обертка для обработки команд
 */

public final class AppNavigatorDecorator implements Navigator {
	public final Navigator navigator;

	public AppNavigatorDecorator(Navigator navigator) {
		navigator.getClass();

		this.navigator = navigator;
	}

	@Override
	public final void applyCommands(Command[] commands) {
		// A null batch fails here with NullPointerException before delegation.
		commands.getClass();

		Navigator listener = this.navigator;
		listener.applyCommands(commands);
	}
}
