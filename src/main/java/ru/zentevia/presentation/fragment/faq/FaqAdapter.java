/*
 * RecyclerView adapter that shows each FaqItemUi title, parsed as HTML, in a SettingsItem row
 * built in code rather than inflated. items starts empty and getItemCount reports its current
 * size; a click listener is attached once per ViewHolder when the row is created, and binding only
 * updates the title.
 */
package ru.zentevia.presentation.fragment.faq;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import ru.zentevia.presentation.fragment.faq.model.FaqItemUi;
import ru.zentevia.presentation.view.SettingsItem;

import unnamed.ClickDispatcher2;
import unnamed.ValueFunction;

public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    @NonNull
    public final ValueFunction listener;
    @NonNull
    public final ArrayList<FaqItemUi> items;

    public FaqAdapter(@NonNull ValueFunction listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        SettingsItem settingsItem = viewHolder.settingsItem;
        FaqItemUi item = items.get(position);
        String html = item.title;
        // Titles are treated as HTML, so markup becomes spans and entities like "&amp;" are
        // decoded. Plain text containing "<" may be altered.
        Spanned spanned = Html.fromHtml(html);
        settingsItem.setSettingsTitle(spanned);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = Objects.requireNonNull(parent.getContext());
        SettingsItem view = new SettingsItem(context);
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so each row spans
        // the list's width and is as tall as its content.
        int itemWidth = -1;
        int itemHeight = -2;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemWidth, itemHeight);
        view.setLayoutParams(lp);

        ViewHolder viewHolder = new ViewHolder(view);

        // It receives the holder rather than a position, so it is created once per row and not
        // again on every bind.
        ClickDispatcher2 clickDispatcher2 = new ClickDispatcher2(26, this, viewHolder);

        view.setOnClickListener(clickDispatcher2);

        return viewHolder;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final SettingsItem settingsItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always passes a SettingsItem.
            this.settingsItem = (SettingsItem) itemView;
        }
    }
}
