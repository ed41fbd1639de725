/*
 * Holds the views of one event-style blog row and sends its clicks to a BlogItemClickListener. The
 * constructor looks up every child view once by id. It registers this holder as the click listener
 * on the row root, the author photo, the likes text and the views text. onClick then picks a
 * listener method from the clicked view's id and passes the holder's current adapter position.
 */
package ru.zentevia.presentation.fragment.blog.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.zentevia.R;


public final class ViewHolderBlogEventItem extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final BlogItemClickListener listener;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView tagView;
    public final TextView countView;

    public final ImageView imageView;
    public final ImageView photoView;

    public final TextView authorView;
    public final TextView likesView;
    public final TextView viewsView;

    public final ImageButton shareButton;

    /**
     * The text, image and button fields are only looked up here, so the caller fills them in when
     * binding.
     */
    public ViewHolderBlogEventItem(final View view, final BlogItemClickListener listener) {
        super(Objects.requireNonNull(view));
        this.listener = Objects.requireNonNull(listener);

        this.titleView = view.findViewById(R.id.blog_event_title);
        this.subtitleView = view.findViewById(R.id.blog_event_description);
        this.tagView = view.findViewById(R.id.blog_event_tag);
        this.countView = view.findViewById(R.id.blog_event_goods_count);

        this.imageView = view.findViewById(R.id.blog_event_image);
        this.photoView = view.findViewById(R.id.blog_author_images);
        this.authorView = view.findViewById(R.id.blog_author_name);
        this.likesView = view.findViewById(R.id.likes_text);
        this.viewsView = view.findViewById(R.id.views_text);

        this.shareButton = view.findViewById(R.id.blog_share);

        // If any of these four ids is missing from the inflated layout, findViewById returns null
        // and construction fails with NullPointerException. A child with its own click listener
        // takes the tap, so tapping the photo, likes or views does not also fire the row click.
        view.setOnClickListener(this);
        photoView.setOnClickListener(this);
        likesView.setOnClickListener(this);
        viewsView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        final int id = Objects.requireNonNull(view).getId();
        // The row's root view must carry the id item_blog_event, or taps on the row body match no
        // branch and are dropped.
        if (id == R.id.item_blog_event) {
            // The position is read when the tap happens, not when the holder was bound. While the
            // item is being removed it can be RecyclerView.NO_POSITION (-1), and that value is
            // passed on unchanged.
            listener.onItemClick(getBindingAdapterPosition());
        } else if (id == R.id.blog_author_images) {
            listener.onAuthorClick(getBindingAdapterPosition());
        } else if (id == R.id.likes_text) {
            listener.onLikeClick(getBindingAdapterPosition());
        } else if (id == R.id.views_text) {
            listener.onViewsClick(getBindingAdapterPosition());
        }
    }
}
