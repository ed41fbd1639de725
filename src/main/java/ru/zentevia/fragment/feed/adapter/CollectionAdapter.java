/*
 * List adapter that shows feed collection images in a grid, using the same layout params for every
 * cell. It reads either a plain URL list added with addAll or a list of MaybeBrokenImageUrl set
 * with addAllMaybeBroken. When a load fails, the matching MaybeBrokenImageUrl is flagged, so later
 * binds skip its URL.
 */
package ru.zentevia.fragment.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.feed.MaybeBrokenImageUrl;
import ru.zentevia.utils.imageloader.PhotoUtils;

public class CollectionAdapter extends BaseAdapter {
    private final LinearLayout.LayoutParams params;
    private List<String> images = new ArrayList<>();
    private List<MaybeBrokenImageUrl> maybeBrokenImageUrls;

    public CollectionAdapter(LinearLayout.LayoutParams params) {
        this.params = params;
    }

    @Override
    public int getCount() {
        int count;
        // Once addAllMaybeBroken has been called, that list takes precedence over the plain URL
        // list.
        if(maybeBrokenImageUrls != null){
            count = maybeBrokenImageUrls.size();
        }else {
            count = images.size();
        }
        return count;
    }

    @Override
    public Object getItem( int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView,  ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(convertView == null){
            convertView = inflater.inflate(R.layout.feed_item_collection, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each cell gets the shared size, so all grid images have equal dimensions.
        viewHolder.picture.setLayoutParams(params);
        String url = null;
        MaybeBrokenImageUrl currentImageUrl = null;
        if (maybeBrokenImageUrls != null){
            currentImageUrl = maybeBrokenImageUrls.get(position);
            // A URL already flagged as broken is passed as null, so no new load of it is started.
            if (!currentImageUrl.isBroken())
                url = currentImageUrl.getUrl();
        }else {
            url = images.get(position);
        }
        // Copied into a final local so the anonymous callback can reach it.
        final MaybeBrokenImageUrl brokenImageUrl = currentImageUrl;
        PhotoUtils.displayImage(viewHolder.picture, R.drawable.listview_loading_gray_stub, R.drawable.no_image, url, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                if (brokenImageUrl != null)
                    brokenImageUrl.setBroken(true);
            }
        });
        return convertView;
    }

    /**
     * Appends to any earlier URLs and does not call notifyDataSetChanged.
     */
    public void addAll(List<String> imagesLinks){
        images.addAll(imagesLinks);
    }

    public void addAllMaybeBroken(List<MaybeBrokenImageUrl> imagesLinks){
        maybeBrokenImageUrls = imagesLinks;
    }

    private static class ViewHolder {
        private ImageView picture;

        private ViewHolder(View view) {
            picture = (ImageView) view.findViewById(R.id.feed_item_collection_image);
        }
    }
}
