/*
 * Supplies spinner rows for a color filter. Position 0 is a white first-item entry, and each later
 * position n shows WorkColors value n - 1, so the count is the number of colors plus one. The
 * closed spinner and the drop-down build rows the same way from the position alone, using separate
 * layouts. Only drop-down rows show a check mark, on the position set through
 * setSelectedItemPosition, which FilterColorHandler updates whenever a row is selected.
 */
package ru.zentevia.fragment.filters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.edit.WorkColors;

class FilterColorAdapter extends BaseAdapter {

    private final Activity owner;
    private final LayoutInflater inflater;

    /**
     * Starts at 0, the default entry, until the handler sets it.
     */
    private int selectedPosition;

    protected FilterColorAdapter(Activity owner) {
        this.owner = owner;
        this.inflater = (LayoutInflater) owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected void setSelectedItemPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.filter_color_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        buildItem(position, holder);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.filter_color_item_dropdown, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        buildItem(position, holder);
        // Drop-down rows are recycled too, so the check mark is set on every call to clear it from
        // rows that are no longer selected.
        detectCheckMarkState(holder, position);
        return convertView;
    }

    private void buildItem(int position, ViewHolder holder) {
        // Shares DEFAULT_COLOR_POSITION with FilterColorHandler, which maps positions to colors
        // the same way. For example, position 3 builds WorkColors.values()[2].
        boolean isColorItem = position > FilterColorHandler.DEFAULT_COLOR_POSITION;
        if (isColorItem) {
            build(holder, WorkColors.values()[position - 1]);
        } else {
            buildFirstColorItem(holder);
        }
    }

    private void buildFirstColorItem(ViewHolder holder) {
        holder.colorTitle.get().setText(owner.getString(R.string.filter_color_first_item_caption));
        holder.colorContainer.get().setBackgroundResource(R.color.white);
    }

    private void build(ViewHolder holder, WorkColors color) {
        setTitleColor(holder, color);
        setColorIcon(holder.colorContainer.get(), color);
    }

    private void setTitleColor(ViewHolder holder, WorkColors color) {
        holder.colorTitle.get().setText(owner.getString(color.getTitle()));
    }

    private void setColorIcon(ImageView colorContainer, WorkColors color) {
        colorContainer.setBackgroundResource(color.getIconId());
    }

    private void detectCheckMarkState(ViewHolder holder, int position) {
        boolean isSelectedElement = selectedPosition == position;
        // INVISIBLE keeps the check mark's space, so selected and unselected rows line up.
        int checkMarkVisibility = isSelectedElement ? View.VISIBLE : View.INVISIBLE;
        holder.checkMark.get().setVisibility(checkMarkVisibility);
    }

    class ViewHolder {

        /**
         * Views are held through weak references and read with get() each time a row is built.
         */
        protected WeakReference<TextView> colorTitle;
        protected WeakReference<ImageView> colorContainer;
        protected WeakReference<ImageView> checkMark;

        protected ViewHolder(View view) {
            colorTitle = new WeakReference<>((TextView) view.findViewById(R.id.caption_color_item));
            colorContainer = new WeakReference<>((ImageView) view.findViewById(R.id.image_color_item));
            checkMark = new WeakReference<>((ImageView) view.findViewById(R.id.check_mark_color_item));
        }
    }

    @Override
    public int getCount() {
        return WorkColors.values().length + 1;
    }

    @Override
    public Object getItem(int position) {
        // No item object backs a row, because rows are built from the position only. Ids are all
        // 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
