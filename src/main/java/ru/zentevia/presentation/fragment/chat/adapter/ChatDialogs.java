/*
 * Builds the chat's dialogs and a clipboard action around one Context and a listener. Menu labels
 * from LinkItemActions, PhoneItemActions, MyMenuItemActions and UserMenuItemActions are resolved
 * from string resources once, in the constructor. showMenu lists the link labels under a given
 * text, and showDeleteDialog shows a two-button dialog whose confirm action is bound to one
 * message.
 */
package ru.zentevia.presentation.fragment.chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.messages.get.EntityMessage;
import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.AppUiUtils;
import unnamed.AppUtilsKt;
import unnamed.ChatCallbacks2;
import unnamed.ClickHandler;
import unnamed.DeleteConfirmListener;
import unnamed.DialogAction;

public final class ChatDialogs {

    public final Context context;
    public final ChatCallbacks2 listener;
    public final String[] linkItems;
    public final String[] phoneItems;
    public final String[] myMenuItems;
    public final String[] userMenuItems;

    /**
     * Copies text as a plain-text clip labelled "text", replacing the current clip, then confirms
     * with a short toast.
     */
    public final void copyToClipboard(String text) {
        //noinspection ConstantConditions
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clip);
        AppUiUtils.showShortToastRes(context, R.string.copy_to_clipboard);
    }

    /**
     * The decline label is passed before the confirm label, and the confirm listener carries this
     * object and the message.
     */
    public final void showDeleteDialog(EntityMessage message) {
        DialogUtils utils = DialogUtils.INSTANCE;
        Context ctx = this.context;
        String title = ctx.getString(R.string.delete_message_title);
        title.getClass();
        String cancel = ctx.getString(R.string.do_not_delete);
        String ok = ctx.getString(R.string.yes_delete);
        DeleteConfirmListener positive = new DeleteConfirmListener(this, message, 4);
        DialogAction negative = new DialogAction(25);
        utils.getClass();
        DialogUtils.showTwoButtonDialog(ctx, null, title, cancel, ok, positive, negative, true);
    }

    /**
     * Lists linkItems under the text as title, and the click handler gets this object and the
     * text. setCanceledOnTouchOutside acts on the dialog returned by show(), so it can be
     * dismissed by back or by touching outside.
     */
    public final void showMenu(final String text) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setCancelable(true)
                .setTitle(text)
                .setItems(linkItems, new ClickHandler(2, this, text))
                .show()
                .setCanceledOnTouchOutside(true);
    }

    /**
     * Labels are resolved once here, so they use the context's resources as they are at
     * construction.
     */
    public ChatDialogs(Context context, ChatCallbacks2 listener) {
        this.context = context;
        this.listener = listener;
        linkItems = AppUtilsKt.resolveStringResources(LinkItemActions.Companion.getMenuItems(), context);
        phoneItems = AppUtilsKt.resolveStringResources(PhoneItemActions.Companion.getMenuItems(), context);
        myMenuItems = AppUtilsKt.resolveStringResources(MyMenuItemActions.Companion.getMenuItems(), context);
        userMenuItems = AppUtilsKt.resolveStringResources(UserMenuItemActions.Companion.getMenuItems(), context);
    }
}
