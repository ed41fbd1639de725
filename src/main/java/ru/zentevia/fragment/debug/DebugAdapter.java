/*
 * Shows cached server requests in a ListView and acts on them: the adapter keeps its own list of
 * cache entries, filled through updateData, and draws each row through a ViewHolder stored as the
 * row's tag. A tap opens a details screen, and a long press deletes an entry after a confirmation
 * dialog. The list index is the only link between a row, its entry and these actions, so every
 * handler reads entityCaches by position.
 */
package ru.zentevia.fragment.debug;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.debug.details.DebugDetailsActivity;
import ru.zentevia.utils.TimeUtils;
import ru.zentevia.utils.dialog.DialogUtils;

import server.EntityDatabaseCache;
import server.ServerApi;

class DebugAdapter extends BaseAdapter implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    private final Activity owner;
    private final List<EntityDatabaseCache> entityCaches;
    private final LayoutInflater inflater;


    /**
     * Registers itself for both click and long-click events on the given list view, so that view
     * should be the one this adapter is set on.
     */
    protected DebugAdapter(final Activity context, final ListView listView) {
        owner = context;
        entityCaches = new ArrayList<>();
        inflater = owner.getLayoutInflater();
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    @Override
    public int getCount() {
        return entityCaches.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                            final long id) {
        openDetailsActivity(position);
    }

    private void openDetailsActivity(int position) {
        final Intent i = new Intent(owner, DebugDetailsActivity.class);
        // The details screen receives every field under the single extra key "bundle".
        i.putExtra("bundle", createBundleByPosition(position));
        owner.startActivity(i);
    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view,
                                   final int position, final long id) {
        showDeletingDialog(position);
        // Returning true marks the long press as consumed, so the list does not also deliver it as
        // a regular click.
        return true;
    }

    private void showDeletingDialog(int position) {
        // The position is captured now and used when the dialog's listener runs, so it indexes
        // whatever entityCaches holds at that moment.
        DialogUtils.INSTANCE.showMessageWithTwoButton("Delete item " + entityCaches
                        .get(position).getId() + " ?",
                owner,
                owner.getResources().getText(android.R.string.yes).toString(),
                owner.getResources().getText(android.R.string.no).toString(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAndUpdate(position);
                    }
                });

    }

    private void deleteAndUpdate(final int position) {
        // The entry is fetched first so that the same object goes to ServerApi.delete and to
        // remove(Object); notifyDataSetChanged then redraws the shorter list.
        final EntityDatabaseCache cache = entityCaches.get(position);
        ServerApi.delete(cache);
        entityCaches.remove(cache);
        notifyDataSetChanged();
    }

    private Bundle createBundleByPosition(int position) {
        final EntityDatabaseCache cache = entityCaches.get(position);
        final Bundle bundle = new Bundle();
        bundle.putInt("id", cache.getId());
        bundle.putLong("time", cache.getTime());
        bundle.putString("url", cache.getUrl());
        bundle.putLong("paramsHash", cache.getParamsHash().intValue());
        // Params are cut to their first 1000 characters, so a 1500-character string arrives as
        // 1000 characters; json is passed whole.
        bundle.putString("params", cache.getParams().length() > 1000 ?
                cache.getParams().substring(0, 1000) : cache.getParams());
        bundle.putString("json", cache.getJson());
        return bundle;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Rows are recycled: a new row is inflated and given a holder only when the list offers no
        // view to reuse; otherwise the holder saved in its tag is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_debugger_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.buildView(entityCaches.get(i));
        return view;
    }

    protected void updateData(final List<EntityDatabaseCache> cacheItem) {
        // Copies the given elements into the adapter's own list, so later changes to the caller's
        // list do not show until the next call.
        entityCaches.clear();
        entityCaches.addAll(cacheItem);
        notifyDataSetChanged();
    }

    /**
     * Holds weak references to one row's four text views, so binding a row needs no repeated
     * findViewById lookups.
     */
    private static class ViewHolder {
        private WeakReference<TextView> id;
        private WeakReference<TextView> time;
        private WeakReference<TextView> title;
        private WeakReference<TextView> info;

        private ViewHolder(final View view) {
            this.id = new WeakReference<>((TextView) view.findViewById(R.id.debug_item_id));
            this.time = new WeakReference<>((TextView) view.findViewById(R.id.debug_item_time));
            this.title = new WeakReference<>((TextView) view.findViewById(R.id.debug_item_title));
            this.info = new WeakReference<>((TextView) view.findViewById(R.id.debug_item_info));
        }

        private void buildView(final EntityDatabaseCache cache) {
            id.get().setText(String.valueOf(cache.getId()));
            time.get().setText(TimeUtils.getReadableTimeStamp(cache.getTime()));
            title.get().setText(String.valueOf(cache.getUrl()));
            // Uses the same 1000-character cut as the details bundle, so a 1500-character params
            // string shows only its first 1000 characters.
            info.get().setText(cache.getParams().length() > 1000 ?
                    cache.getParams().substring(0, 1000) : cache.getParams());
        }
    }
}
