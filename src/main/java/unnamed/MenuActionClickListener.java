/*
 * Handles a dialog click by starting a batch action on the chat's selected messages, with mode
 * choosing onOptionFirst, onOptionSecond or, for any other value, onOptionThird. Each branch
 * reaches the Chat through the handler's callback fragment and then the adapter's
 * MultiActionsHandler, and returns silently when either is null, when selection mode is already
 * on, or when nothing is selected. Otherwise it copies the selection into selectedItems, resets
 * selectedCount, sets selectionMode, shows the progress dialog and passes the first selected
 * message to the adapter's item handler.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zentevia.core.networking.entities.messages.get.EntityMessage;
import ru.zentevia.presentation.fragment.chat.Chat;
import ru.zentevia.presentation.fragment.chat.ChatFragmentOnViewCreated3;
import ru.zentevia.presentation.fragment.chat.MenuHandler;
import ru.zentevia.presentation.fragment.chat.MultiActionsHandler;
import ru.zentevia.presentation.fragment.chat.adapter.ChatAdapter;

public final class MenuActionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MenuHandler handler;

    public MenuActionClickListener(MenuHandler menuHandler, int i) {
        this.mode = i;
        this.handler = menuHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Chat chat;
        // The clicked-button argument i is never read; behaviour depends only on mode.
        switch (this.mode) {
            case 0:
                // handler.callback must be a ChatFragmentOnViewCreated3, or the cast throws.
                chat = ((ChatFragmentOnViewCreated3) this.handler.callback).getFragment().chat;
                if (chat != null) {
                    MultiActionsHandler multiActionsHandler = chat.getAdapter().multiActionsHandler;
                    if (multiActionsHandler != null) {
                        ArrayList arrayList = chat.getAdapter().actionMode.getSelectedMessages();
                        // getClass() acts as a null check on the list of selected messages.
                        arrayList.getClass();
                        // selectionMode guards against starting a second run while one is in
                        // progress, and the emptiness check keeps get(0) below in range.
                        if (!multiActionsHandler.selectionMode && !arrayList.isEmpty()) {
                            // toList makes a new list, so later changes to the adapter's selection
                            // do not alter the items being processed.
                            multiActionsHandler.selectedItems = CollectionsKt.toList(arrayList);
                            // The count restarts at 0 for each new run.
                            multiActionsHandler.selectedCount = 0;
                            multiActionsHandler.selectionMode = true;
                            multiActionsHandler.showProgressDialog();
                            // Only the first message is handed on here; the rest stay in
                            // selectedItems for later steps.
                            EntityMessage entityMessage = (EntityMessage) multiActionsHandler.selectedItems.get(0);
                            ChatAdapter adapter = multiActionsHandler.adapter;
                            adapter.itemHandler.onOptionFirst(entityMessage);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Same steps as mode 0, ending in onOptionSecond.
                chat = ((ChatFragmentOnViewCreated3) this.handler.callback).getFragment().chat;
                if (chat != null) {
                    MultiActionsHandler multiActionsHandler2 = chat.getAdapter().multiActionsHandler;
                    if (multiActionsHandler2 != null) {
                        ArrayList arrayList2 = chat.getAdapter().actionMode.getSelectedMessages();
                        arrayList2.getClass();
                        if (!multiActionsHandler2.selectionMode && !arrayList2.isEmpty()) {
                            multiActionsHandler2.selectedItems = CollectionsKt.toList(arrayList2);
                            multiActionsHandler2.selectedCount = 0;
                            multiActionsHandler2.selectionMode = true;
                            multiActionsHandler2.showProgressDialog();
                            EntityMessage entityMessage2 = (EntityMessage) multiActionsHandler2.selectedItems.get(0);
                            ChatAdapter adapter2 = multiActionsHandler2.adapter;
                            adapter2.itemHandler.onOptionSecond(entityMessage2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same steps as mode 0, ending in onOptionThird; every mode other than 0 and 1
                // takes this path.
                chat = ((ChatFragmentOnViewCreated3) this.handler.callback).getFragment().chat;
                if (chat != null) {
                    MultiActionsHandler multiActionsHandler3 = chat.getAdapter().multiActionsHandler;
                    if (multiActionsHandler3 != null) {
                        ArrayList arrayList3 = chat.getAdapter().actionMode.getSelectedMessages();
                        arrayList3.getClass();
                        if (!multiActionsHandler3.selectionMode && !arrayList3.isEmpty()) {
                            multiActionsHandler3.selectedItems = CollectionsKt.toList(arrayList3);
                            multiActionsHandler3.selectedCount = 0;
                            multiActionsHandler3.selectionMode = true;
                            multiActionsHandler3.showProgressDialog();
                            EntityMessage entityMessage3 = (EntityMessage) multiActionsHandler3.selectedItems.get(0);
                            ChatAdapter adapter3 = multiActionsHandler3.adapter;
                            adapter3.itemHandler.onOptionThird(entityMessage3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
