/*
 * Adapts a list of sections into category rows, marking the selected section and the bread-crumb
 * entries. Rows are recycled through a view holder kept in the view's tag. For that reason every
 * branch in getView sets both the typeface and the checkbox visibility, and the bottom border is
 * set on each call.
 */
package ru.zentevia.fragment.filters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.common.model.itemEntity.EntityItemSection;

class CategoryAdapter extends ArrayAdapter<EntityItemSection> {

    private LayoutInflater inflater;
    private long selectedSection;
    /**
     * A value of -1 means no border is drawn. Any other value n puts the border under the row at
     * position n - 1.
     */
    private int breadCrumbsCount = -1;

    public CategoryAdapter(Activity activity, long selectedSection) {
        super(activity, R.layout.item_category);
        this.selectedSection = selectedSection;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_category, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        String sectionName = getItem(position).getTitle();
        holder.sectionName.setText(sectionName);

        // For example, with a count of 3 only the row at position 2 shows the border.
        if(breadCrumbsCount != -1 && breadCrumbsCount - 1 == position)
            holder.bottomBorder.setVisibility(View.VISIBLE);
        else
            holder.bottomBorder.setVisibility(View.GONE);


        // The selected section is tested first, so a selected row that is also a bread crumb gets
        // the checkbox. Other bread crumbs are bold without it, and all remaining rows are normal.
        if(getItem(position).getId() == selectedSection) {
            holder.sectionName.setTypeface(null, Typeface.BOLD);
            holder.sectionCheckbox.setVisibility(View.VISIBLE);
        } else if(getItem(position).isBreadCrumb()) {
            holder.sectionName.setTypeface(null, Typeface.BOLD);
            holder.sectionCheckbox.setVisibility(View.GONE);
        } else {
            holder.sectionName.setTypeface(null, Typeface.NORMAL);
            holder.sectionCheckbox.setVisibility(View.GONE);
        }
        return convertView;
    }

    public int getBreadCrumbsCount() {
        return breadCrumbsCount;
    }

    public void setBreadCrumbsCount(int breadCrumbsCount) {
        this.breadCrumbsCount = breadCrumbsCount;
    }

    private class ViewHolder {

        private TextView sectionName;
        private ImageView sectionCheckbox;
        private ImageView bottomBorder;

        ViewHolder(View view) {
            sectionName = (TextView) view.findViewById(R.id.section_name);
            sectionCheckbox = (ImageView) view.findViewById(R.id.section_checkbox);
            bottomBorder = (ImageView) view.findViewById(R.id.bottom_border);
        }
    }
}
