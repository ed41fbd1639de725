/*
 * Pages through sketch image URLs in a ViewPager, one inflated page per URL, loaded with a gray
 * placeholder and a fallback image. Each page's image view carries its position as a tag. Tapping
 * it opens a full-screen photo viewer with the whole list and that position.
 */
package ru.zentevia.fragment.sketches.viewer;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.presentation.activities.PhotoViewerActivity;
import ru.zentevia.ui.view.emptyview.EmptyImageView;
import ru.zentevia.utils.imageloader.PhotoUtils;

class SketchAdapter extends PagerAdapter implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> sketches;

    protected SketchAdapter(Context context, ArrayList<String> sketches) {
        this.context = context;
        this.sketches = sketches;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return sketches.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflated page is itself the key object, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to a View.
        return buildView(container, position);
    }

    private View buildView(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.item_share_sketches, container, false);
        final View sketchView = itemView.findViewById(R.id.sketch);
        final EmptyImageView sketch = new EmptyImageView(sketchView);

        // Progress stops on success and on error alike, so a failed load leaves the fallback image
        // without lingering progress.
        PhotoUtils.displayImage(sketch.getImageView(), R.drawable.gray_background, R.drawable.no_photo_big, sketches.get(position), new Callback() {
            @Override
            public void onSuccess() {
                sketch.stopProgress();
            }

            @Override
            public void onError(Exception e) {
                sketch.stopProgress();
            }
        });
        // The tag tells onClick which page was tapped. For example, tapping the third page sends
        // position 2.
        sketchView.setTag(position);
        sketchView.setOnClickListener(this);
        // PagerAdapter expects instantiateItem to add the page to the container itself.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.putStringArrayListExtra(SketchFragment.PICTURES, sketches);
        intent.putExtra(SketchFragment.POSITION, (Integer) view.getTag());
        context.startActivity(intent);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
