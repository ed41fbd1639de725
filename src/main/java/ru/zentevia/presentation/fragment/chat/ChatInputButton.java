/*
 * Finds the send button in the container, starts it disabled, and runs the given action through
 * ButtonClickListener on each click. The input watcher and ClearChatAction enable and disable it
 * through the public button field.
 */
package ru.zentevia.presentation.fragment.chat;

import android.view.View;
import android.widget.ImageButton;

import ru.zentevia.R;

import unnamed.ButtonClickListener;
import kotlin.jvm.functions.Function0;

public final class ChatInputButton {
    public final ImageButton button;

    public ChatInputButton(View container, Function0 action) {
        View findViewById = container.findViewById(R.id.sendText);
        ImageButton imageButton = (ImageButton) findViewById;
        imageButton.setEnabled(false);
        imageButton.setOnClickListener(new ButtonClickListener(action, 1));
        this.button = imageButton;
    }
}
