/*
 * Handles clicks on chat message items, with actionId choosing the action. Action 0 opens a photo
 * viewer on the message images, action 1 opens the purchase or sale screen tied to the message,
 * and any other value copies the message's Open Graph link to the clipboard. Each click reads the
 * builder and the message, so the builder's activity, action mode, messages and dialogs are the
 * shared state the branches go through. The first two actions do nothing while the builder's
 * action mode has a selection.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.opengraph.OpenGraph;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.messages.get.EntityContact;
import ru.zentevia.core.networking.entities.messages.get.EntityMessage;
import ru.zentevia.core.networking.entities.messages.get.EntityMessages;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.activities.PhotoViewerActivity;
import ru.zentevia.presentation.fragment.chat.adapter.ChatDialogs;
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemActionMode;
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemBuilder;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment;

public final class ChatItemClickListener implements View.OnClickListener {
    public final int actionId;
    public final ChatItemBuilder builder;
    public final EntityMessage message;

    /**
     * Fixes actionId at 2, which falls to the default branch and copies the link.
     */
    public ChatItemClickListener(EntityMessage entityMessage, ChatItemBuilder chatItemBuilder) {
        this.actionId = 2;
        this.message = entityMessage;
        this.builder = chatItemBuilder;
    }

    /**
     * Lets the caller pick the branch; any value other than 0 or 1 also copies the link.
     */
    public ChatItemClickListener(ChatItemBuilder chatItemBuilder, EntityMessage entityMessage, int i) {
        this.actionId = i;
        this.builder = chatItemBuilder;
        this.message = entityMessage;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ChatItemBuilder chatItemBuilder = this.builder;
        EntityMessage message = this.message;
        switch (i) {
            case 0:
                // A click during an active selection is dropped before any Intent is built.
                if (((ChatItemActionMode) chatItemBuilder.actionMode).hasSelection()) {
                    return;
                }
                MainActivity mainActivity = chatItemBuilder.activity;
                Intent intent = new Intent(mainActivity, (Class<?>) PhotoViewerActivity.class);
                // The viewer gets the full image list, always opens at index 0 and has downloading
                // enabled.
                intent.putStringArrayListExtra("pictures", message.getImages());
                intent.putExtra("position", 0);
                intent.putExtra("exist_download", true);
                mainActivity.startActivity(intent);
                return;
            case 1:
                ActionModeHost actionModeHost = chatItemBuilder.actionMode;
                MainActivity mainActivity2 = chatItemBuilder.activity;
                if (((ChatItemActionMode) actionModeHost).hasSelection()) {
                    return;
                }
                // When the stored user id equals the message buyer id, the purchase screen opens;
                // otherwise the sale screen opens. For example, buyer 42 with user 42 goes to
                // PurchaseFragment, and buyer 42 with user 7 goes to SaleFragment.
                if (message.getBuyerId() == UserPersisted.getUserId()) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("purchase_id", message.getPurchaseId());
                    bundle.putString("purchase_title", message.getPurchaseTitle());
                    EntityMessages entityMessages = chatItemBuilder.messages;
                    // c_id is put only when messages and its contact both exist, so the bundle can
                    // lack the c_id key.
                    if (entityMessages != null && entityMessages.getContact() != null) {
                        EntityMessages entityMessages2 = chatItemBuilder.messages;
                        Long valueOf = null;
                        if (entityMessages2 != null) {
                            EntityContact contact = entityMessages2.getContact();
                            valueOf = contact != null ? Long.valueOf(contact.getcId()) : null;
                        }
                        if (valueOf != null) {
                            bundle.putLong("c_id", valueOf.longValue());
                        }
                    }
                    PurchaseFragment.Companion companion = PurchaseFragment.companion;
                    mainActivity2.addFragment(PurchaseFragment.Companion.newInstance(bundle));
                    return;
                }
                long purchaseId = message.getPurchaseId();
                String purchaseTitle = message.getPurchaseTitle();
                EntityMessages entityMessages3 = chatItemBuilder.messages;
                if (entityMessages3 != null && entityMessages3.getContact() != null) {
                    EntityMessages entityMessages4 = chatItemBuilder.messages;
                    if (entityMessages4 != null) {
                        EntityContact contact2 = entityMessages4.getContact();
                        Long valueOf2 = contact2 != null ? Long.valueOf(contact2.getcId()) : null;
                    }
                }
                // The bundle for the sale screen carries only purchase_id and adds no title or
                // contact id.
                Bundle bundle2 = new Bundle();
                bundle2.putLong("purchase_id", message.getPurchaseId());
                mainActivity2.addFragment(SaleFragment.newInstance(bundle2));
                return;
            default:
                // A message without an Open Graph link ignores the click, so getOpenGraph is
                // reached only when a link is present.
                if (!message.hasOpenGraphLink()) {
                    return;
                }
                ChatDialogs chatDialogs = chatItemBuilder.dialogs;
                OpenGraph openGraph = message.getOpenGraph();
                String url = openGraph.getOriginalUrl();
                chatDialogs.copyToClipboard(url);
                return;
        }
    }
}
