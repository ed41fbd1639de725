/*
 * An ArrayAdapter of support topics whose count leaves out the final item, so that item never
 * appears in the dropdown list. getView writes that item's title and a hint string into the
 * standard text1 view. The hint resource can be passed to the second constructor.
 */
package ru.zentevia.fragment.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.server.entities.support.EntitySupportTopic;

public class SupportTopicsAdapter<T> extends ArrayAdapter<EntitySupportTopic> {

    private Context context;

    /**
     * String resource id for the hint; 0, the value left by the two-argument constructor, falls
     * back to choose_topic_for_support_call.
     */
    private int hint;

    public SupportTopicsAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.context = context;
    }

    public SupportTopicsAdapter(Context context, int textViewResourceId, int hint) {
        this(context, textViewResourceId);
        this.hint = hint;
    }

    /**
     * Overridden only to declare the EntitySupportTopic return type.
     */
    public EntitySupportTopic getItem(int position) {
        return super.getItem(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Последний элемент спиннера не отображается в выпадающем списке
        // и используется как хинт (подсказка в поле ввода спиннера)
        if (position == getCount()) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
            if (hint == 0) hint = R.string.choose_topic_for_support_call;
            ((TextView) view.findViewById(android.R.id.text1)).setHint(context.getString(hint));
        }
        return view;
    }

    /**
     * For example, with 5 topics added the count is 4, so positions 0 to 3 are listed and position
     * 4 is the hint; an empty adapter reports -1.
     */
    public int getCount() {
        // Не учитываем последний элемент-хинт
        return super.getCount() - 1;
    }
}
