/*
 * Handles a tap on a link inside a chat message's text, receiving the tapped span's URL as its
 * only argument. While the builder's action mode has a selection, the tap only toggles that
 * message's selection. Otherwise the URL is checked against the loyalty link template from the
 * builder's loaded messages. A match sets the adapter callbacks to loading and launches a
 * coroutine in the fragment's lifecycle scope with the URL, and any other URL is handed to the
 * builder's dialogs to open. Every path returns Unit.
 */
package ru.zentevia.presentation.fragment.chat.adapter;

import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.text.Regex;

import ru.zentevia.core.networking.entities.messages.get.EntityMessage;
import ru.zentevia.core.networking.entities.messages.get.EntityMessages;
import ru.zentevia.presentation.view.TouchableTextView;

import unnamed.ActionModeHost;
import unnamed.ValueFunction;

public final class MessageTextHandler implements ValueFunction {
    public final ChatItemBuilder chatItemBuilder;
    public final LinearLayout container;
    public final TouchableTextView messageView;
    public final EntityMessage message;

    public MessageTextHandler(ChatItemBuilder chatItemBuilder, LinearLayout container,
                              TouchableTextView messageView, EntityMessage message) {
        this.chatItemBuilder = chatItemBuilder;
        this.container = container;
        this.messageView = messageView;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException for a non-String argument, and the getClass call
        // throws NullPointerException on null before any builder state is read.
        String spanUrl = (String)p1;
        spanUrl.getClass();
        ActionModeHost actionMode = this.chatItemBuilder.actionMode;
        // While messages are being selected, a tap on a link toggles the selection instead of opening it
        if (((ChatItemActionMode)actionMode).hasSelection()) {
            ((ChatItemActionMode)actionMode).toggleSelection(this.container, this.messageView, message);
            return Unit.INSTANCE;
        }
        String loyaltyProgramUrl;
        String loyaltyLinkTemplate;
        EntityMessages messages = this.chatItemBuilder.messages;
        // With no messages loaded or no template, the template becomes the empty string, and the
        // emptiness check below then treats no URL as a loyalty link.
        if (messages != null && (loyaltyLinkTemplate = messages.getLoyaltyLinkTemplate()) != null) {
            loyaltyProgramUrl = loyaltyLinkTemplate;
        } else {
            loyaltyProgramUrl = "";
        }
        // The template is compiled as a regular expression and only has to match somewhere inside
        // the URL, not the whole of it. A template that is not valid regex syntax throws while it
        // is compiled here.
        boolean isLoyaltyProgramUrl = !loyaltyProgramUrl.isEmpty() && new Regex(loyaltyProgramUrl).containsMatchIn(spanUrl);
        ChatItemBuilder builder = this.chatItemBuilder;
        if (isLoyaltyProgramUrl) {
            ((ChatAdapter$4) builder.callbacks).setLoading(true);
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(builder.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatItemBuilder$setMessageText$spanLoader$2$1(builder, spanUrl, null));
        } else {
            builder.dialogs.openLink(spanUrl);
        }

        return Unit.INSTANCE;
    }
}
