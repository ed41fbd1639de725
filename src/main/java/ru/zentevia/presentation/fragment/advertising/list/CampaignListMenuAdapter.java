/*
 * Feeds a mixed list of campaign and prompt entries into a RecyclerView. getItemViewType gives an
 * entry type 1 when it is CampaignData and type 2 otherwise. onCreateViewHolder turns type 1 into
 * a full-width CampaignPreviewBlock inside a CampaignMenuViewHolder that shares the menu listener,
 * and type 2 into a full-width PromptView inside a CampaignPromptHolder. onBindViewHolder passes
 * the entry at each position to that holder's bind.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.core.networking.entities.advertising.CampaignData;
import ru.zentevia.presentation.fragment.advertising.list.view.CampaignPreviewBlock;
import ru.zentevia.presentation.fragment.advertising.list.view.PromptView;

import unnamed.CampaignMenuListener;

final class CampaignListMenuAdapter extends RecyclerView.Adapter<CampaignHolder> {
    /**
     * Not final: the list can be swapped, and it is read on every count and every bind.
     */
    public List items;
    public final CampaignMenuListener menuListener;

    public CampaignListMenuAdapter(List<? extends Object> items, CampaignMenuListener menuListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(menuListener, "menuListener");
        this.items = items;
        this.menuListener = menuListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry that is not CampaignData gets type 2, so it must be TopPromptData or the
        // prompt holder's bind throws.
        return this.items.get(position) instanceof CampaignData ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(CampaignHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public CampaignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            CampaignPreviewBlock campaignPreviewBlock = new CampaignPreviewBlock(context);
            view = campaignPreviewBlock;
            // Full width, with height fitted to the
            // content.
            campaignPreviewBlock.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CampaignMenuViewHolder(view, this.menuListener);
        }
        // getItemViewType returns only 1 or 2, so this throw is reached only when some other type
        // is requested.
        if (viewType != 2) {
            throw sneakyThrow(new Exception("Invalid holder"));
        }
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        PromptView promptView = new PromptView(context2);
        view = promptView;
        // Same full-width, wrap-content sizing as the campaign block.
        promptView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CampaignPromptHolder(view);
    }

    // Throws the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original Exception propagates unchanged;
        // no value is ever returned.
        throw (T) throwable;
    }
}
