/*
 * Row holder for a discarded swipe card. It looks up the message TextView and prepares it so
 * clickable spans in its text respond to taps. It also keeps the onRestore function that those
 * spans invoke.
 */
package ru.zentevia.presentation.fragment.newmain.swipeCard;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

import unnamed.ValueFunction;

public final class SwipingDiscardedViewHolder extends RecyclerView.ViewHolder {
    public final ValueFunction onRestore;
    public final TextView messageView;

    public SwipingDiscardedViewHolder(View view, ValueFunction onRestore) {
        super(view);
        view.getClass();
        onRestore.getClass();
        this.onRestore = onRestore;
        View findViewById = view.findViewById(R.id.itemSwipeHolder_message_text);
        findViewById.getClass();
        this.messageView = (TextView) findViewById;
        // Without LinkMovementMethod, ClickableSpans set in the text would never receive clicks.
        this.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped span from being tinted while pressed.
        this.messageView.setHighlightColor(view.getContext().getColor(android.R.color.transparent));
    }
}
