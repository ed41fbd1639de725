package ru.zentevia.navigation.navigators.command;

import kotlin.jvm.functions.Function1;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

/**
 * Команда открытия диалогового фрагмента с ожиданием результата: the Bundle the dialog sends under
 * requestKey is handed to resultCallback.
 */

public final class OpenDialogForResult implements Command {
	/**
	 * The navigator casts this to a FragmentScreen that must create a DialogFragment.
	 */
	public final Screen screen;
	public final String tag;
	public final String requestKey;
	public final Function1 resultCallback;

	public OpenDialogForResult(Screen screen, String tag, String requestKey, Function1 resultCallback) {
		this.screen = screen;
		this.tag = tag;
		this.requestKey = requestKey;
		this.resultCallback = resultCallback;
	}
}
