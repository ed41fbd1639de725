/*
 * Holds two no-argument callbacks for the chat fragment, chosen by kind. Kind 0 reports the
 * current chat user id, and any other kind drops the message selection, then reloads messages.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.chat.Chat;
import ru.zentevia.presentation.fragment.chat.ChatFragment;
import ru.zentevia.presentation.fragment.chat.ChatHandler;
import ru.zentevia.presentation.fragment.chat.adapter.ChatAdapter;
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemActionMode;

public final class ChatFragmentAction implements Function0 {
    public final int kind;
    public final ChatFragment fragment;

    public ChatFragmentAction(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatHandler chatHandler = this.fragment.getChatHandler();
                // Returns a boxed Long, or null when no chat handler is attached, so callers must
                // handle a missing id.
                return chatHandler != null ? Long.valueOf(chatHandler.userId) : null;
            default:
                Chat chat = this.fragment.chat;
                if (chat != null) {
                    ChatAdapter chatAdapter = chat.getAdapter();
                    // The selection is emptied before the listener hears that action mode ended
                    // and before the adapter redraws, so the redrawn list shows no selected items.
                    ChatItemActionMode chatItemActionMode = chatAdapter.actionMode;
                    chatItemActionMode.getSelectedMessages().clear();
                    chatItemActionMode.getSelectionListener().onActionModeFinished();
                    chatAdapter.notifyDataSetChanged();
                }
                // The reload runs even when chat is null, as long as a handler exists.
                ChatHandler chatHandler2 = this.fragment.getChatHandler();
                if (chatHandler2 != null) {
                    chatHandler2.reloadMessages();
                }
                return Unit.INSTANCE;
        }
    }
}
