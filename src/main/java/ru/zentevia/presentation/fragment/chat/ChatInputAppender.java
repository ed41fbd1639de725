/*
 * Wires up the chat message field. It finds the input and the contact banner in the container,
 * enables or disables the send button as the text changes, and shows the banner according to
 * authorization state. It also restores a saved draft for the contact. The watcher reaches the
 * fragment by casting the listener to ChatFragmentOnViewCreated8, so any other listener type fails
 * on the first text change. The draft is read and then deleted during construction. resetInput
 * keeps the current text, restores the hint and enables the field.
 */
package ru.zentevia.presentation.fragment.chat;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import databases.io.Database;
import databases.io.ReflectionUtils;

import ru.zentevia.R;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.persisted.database.SavedMessagesDatabase;
import ru.zentevia.core.persisted.database.entity.EntityDatabaseMessages;
import ru.zentevia.presentation.view.attachImagesPanel.AttachImagesPanel;

import unnamed.ChatInputListener;
import unnamed.ClickHandler3;

public final class ChatInputAppender {
    public final Activity activity;
    public final long contactId;
    public final View contactBanner;
    public final ChatInputListener listener;
    public final EditText input;
    public String text;
    public String shareUrl;

    public ChatInputAppender(Activity activity, Bundle arguments, View container, ChatInputListener listener) {
        this.activity = activity;
        this.listener = listener;
        View findViewById = container.findViewById(R.id.message);
        this.input = (EditText) findViewById;
        View findViewById2 = container.findViewById(R.id.text_contacts);
        this.contactBanner = findViewById2;
        // Bundle.getLong returns 0 when "contact_id" is absent, so the draft lookup then searches
        // for recipient '0'.
        this.contactId = arguments.getLong("contact_id");
        this.text = "";
        this.input.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // Empty text disables the button only when the photo manager and the button both
                // exist and the panel has no items, whether null or empty. Attached images leave
                // the button as it was.
                if (s.length() == 0) {
                    ChatFragment fragment = ((ChatFragmentOnViewCreated8) ChatInputAppender.this.listener).fragment;
                    AttachedChatPhotoManager attachedPhotoManager = fragment.attachedPhotoManager;
                    if (attachedPhotoManager != null) {
                        AttachImagesPanel imagesPanel = attachedPhotoManager.imagesPanel;
                        if (imagesPanel.getItems() == null || imagesPanel.getItems().isEmpty()) {
                            ChatInputButton inputButton = fragment.inputButton;
                            if (inputButton != null) {
                                inputButton.button.setEnabled(false);
                                return;
                            }
                        }
                    }
                    return;
                }
                // Non-empty text enables the button unless a chat handler exists and is sending,
                // so typing during a send does not turn it back on.
                ChatFragment fragment2 = ((ChatFragmentOnViewCreated8) ChatInputAppender.this.listener).fragment;
                ChatHandler chatHandler = fragment2.getChatHandler();
                if (chatHandler == null || !chatHandler.isSending) {
                    ChatInputButton inputButton2 = fragment2.inputButton;
                    if (inputButton2 != null) {
                        inputButton2.button.setEnabled(true);
                    }
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The banner is hidden only when the user is both authorized and has an account type.
        // Otherwise it is visible.
        this.contactBanner.setVisibility((!UserPersisted.isAuthorized() || !UserPersisted.hasAccountType()) ? View.VISIBLE : View.GONE);
        this.contactBanner.setOnClickListener(new ClickHandler3(this, 23));
        // Restore an unsent message saved for this contact, then remove it from storage
        Database database = SavedMessagesDatabase.database;
        String tableName = ReflectionUtils.getTableAnnotation(EntityDatabaseMessages.class).tableName();
        // Counting first means queryOne runs only when a row exists. The id is quoted as text, so
        // contact 42 gives WHERE recipient ='42'.
        if (database.countRows("SELECT COUNT(*) FROM " + tableName + " WHERE recipient ='" + this.contactId + "'") != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT * FROM ");
            String tableName2 = ReflectionUtils.getTableAnnotation(EntityDatabaseMessages.class).tableName();
            sb.append(tableName2);
            sb.append(" WHERE recipient ='");
            sb.append(this.contactId);
            sb.append("'");
            EntityDatabaseMessages entityDatabaseMessages = (EntityDatabaseMessages) database.queryOne(EntityDatabaseMessages.class, sb.toString());
            // The watcher is already attached at this point, so setting a non-empty draft fires
            // afterTextChanged and enables the send button.
            this.input.setText(entityDatabaseMessages.getQuery());
            EntityDatabaseMessages[] entityDatabaseMessagesArr = new EntityDatabaseMessages[1];
            entityDatabaseMessagesArr[0] = entityDatabaseMessages;
            // Only the row returned by queryOne is passed to delete, so a restored draft appears
            // just once.
            database.delete(entityDatabaseMessagesArr);
        }
    }

    public final void resetInput() {
        // Writes the current text back, or "" when it is empty. Because setText fires the watcher,
        // the send button state is recomputed as well.
        this.input.setText(!TextUtils.isEmpty(this.input.getText().toString()) ? this.input.getText().toString() : "");
        this.input.setHint(this.activity.getString(R.string.write_message_hint));
        this.input.setEnabled(true);
    }
}
