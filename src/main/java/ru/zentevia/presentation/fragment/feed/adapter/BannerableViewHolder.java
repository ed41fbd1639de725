/*
 * Base recycler view holder for item layouts. When the layout has an actions activator view, it
 * attaches one shared no-op click listener to the like and comment buttons if they exist. Taps on
 * those buttons are then consumed there rather than reaching views underneath.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public abstract class BannerableViewHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_INDEX = 0;

   public BannerableViewHolder(View itemView) {
      super(itemView);
      View actionsActivator = itemView.findViewById(R.id.actionsActivator);
      // Layouts without the activator keep their buttons untouched.
      if (actionsActivator != null) {
         View likeButton = itemView.findViewById(R.id.likeBtn);
         View commentButton = itemView.findViewById(R.id.commentBtn);
         View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Clicks are consumed without further action
            }
         };
         if (likeButton != null) {
            likeButton.setOnClickListener(listener);
         }

         if (commentButton != null) {
            commentButton.setOnClickListener(listener);
         }

      }
   }
}
