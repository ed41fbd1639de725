/*
 * Shows a list of description rows in the help item layout. Each row's text is turned either into
 * clickable spans that run per-span actions or into HTML text. The position serves as the view
 * type, so each holder is created for one item and keeps it, and binding reads that stored item
 * rather than the position.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view;

import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.utils.StringUtils;

public final class AdvancedDescriptionAdapter extends RecyclerView.Adapter<AdvancedDescriptionViewHolder> {
    /**
     * The list is kept as passed, not copied, and is read by index when holders are created.
     */
    public List<DescriptionWithMaskItem> items;

    public AdvancedDescriptionAdapter(List<DescriptionWithMaskItem> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position gives every row its own view type, so a recycled holder only
        // comes back for the same row; this is what lets a holder keep its item from creation
        // onward.
        return i;
    }

    @Override
    public final void onBindViewHolder(AdvancedDescriptionViewHolder advancedDescriptionViewHolder, int i) {
        // The position argument is not used here; the item comes from the holder, where it was
        // fixed at creation.
        View view = advancedDescriptionViewHolder.view;
        DescriptionWithMaskItem item = advancedDescriptionViewHolder.item;
        // Two paths: with clickables, the raw text becomes spans, and HTML tags are not parsed;
        // with no clickables, the text is read as HTML.
        if (!item.clickables.isEmpty()) {
            SpannableString spannableString = new SpannableString(item.text);
            for (final ClickableText clickableText : item.clickables) {
                String text = clickableText.getText();
                // Each clickable substring is coloured and runs its own action when tapped; the
                // final loop variable gives each span its own ClickableText.
                StringUtils.setClickableSpannable(spannableString, text, view.getContext().getColor(R.color.black_60), new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        clickableText.getAction().invoke();
                    }
                });
            }
            TextView textView = (TextView) view.findViewById(R.id.tv_description);
            textView.setText(spannableString);
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        TextView textView2 = (TextView) view.findViewById(R.id.tv_description);
        String description = item.text;
        textView2.setText(Html.fromHtml(description));
    }

    @Override
    public final AdvancedDescriptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_help, viewGroup, false);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Because the view type equals the position, i is the row index here; for example, view
        // type 3 ties the holder to items.get(3).
        return new AdvancedDescriptionViewHolder(inflate, this.items.get(i));
    }
}
