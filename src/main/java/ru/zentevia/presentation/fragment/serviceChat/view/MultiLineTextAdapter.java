/*
 * Shows a list of strings, one TextView for each line. Each TextView is built in code with a
 * color, size and font taken from resources.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

final class MultiLineTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List lines;

    public MultiLineTextAdapter(List<String> lines) {
        super();
        this.lines = lines;
    }

    @Override
    public final int getItemCount() {
        return this.lines.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Color and font come from resource ids, resolved through the view's context.
        textView.setTextColor(textView.getContext().getResources().getColor(2131100658));
        float size = 6.0F;
        // applyDimension with unit COMPLEX_UNIT_SP turns 6 into pixels using system metrics, and
        // setTextSize reads that result as sp. At a scaled density of 3.0, 6 becomes 18 and is
        // shown as 18sp.
        textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, Resources.getSystem().getDisplayMetrics()));
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), 2131296258));
        return new MultiLineHolder(textView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast, because onCreateViewHolder only ever creates MultiLineHolder.
        MultiLineHolder multiLineHolder = (MultiLineHolder) holder;
        String text = (String) this.lines.get(position);
        View view = multiLineHolder.view;
        ((TextView) view).setText(text);
    }
}
