/*
 * Holds the views of one plain blog row and sends its clicks to a BlogItemClickListener. The
 * constructor looks up the title, description, image, author, counter and share views by id. It
 * makes this holder the click listener for the row, the author photo, the likes text and the views
 * text. onClick matches the clicked view's id and reports the adapter position at the time of the
 * tap.
 */
package ru.zentevia.presentation.fragment.blog.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.zentevia.R;


public final class ViewHolderBlogItem extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final BlogItemClickListener listener;

    public final TextView titleView;
    public final TextView subtitleView;

    public final ImageView imageView;
    public final ImageView photoView;

    public final TextView authorView;
    public final TextView likesView;
    public final TextView viewsView;

    public final ImageButton shareButton;

    public ViewHolderBlogItem(final View view, final BlogItemClickListener listener) {
        super(Objects.requireNonNull(view));
        this.listener = Objects.requireNonNull(listener);

        this.titleView = view.findViewById(R.id.blog_title);
        this.subtitleView = view.findViewById(R.id.blog_description);
        this.imageView = view.findViewById(R.id.blog_image);

        this.photoView = view.findViewById(R.id.blog_author_images);
        this.authorView = view.findViewById(R.id.blog_author_name);
        this.likesView = view.findViewById(R.id.likes_text);
        this.viewsView = view.findViewById(R.id.views_text);

        this.shareButton = view.findViewById(R.id.blog_share);

        // Each of these views must exist in the layout, or the null result from findViewById fails
        // here. The child listeners take their own taps away from the row listener.
        view.setOnClickListener(this);
        photoView.setOnClickListener(this);
        likesView.setOnClickListener(this);
        viewsView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        final int id = Objects.requireNonNull(view).getId();
        // The root must have the id item_blog for row taps to reach onItemClick. A click from a
        // view with an unmatched id does nothing.
        if (id == R.id.item_blog) {
            // getBindingAdapterPosition can return NO_POSITION (-1) during removal, and the
            // listener gets it as is.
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
