/*
 * Wraps the RelativeLayout root of a photo grid layout and returns it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import ru.zentevia.presentation.view.draggableGrid.DraggableGridView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoGridBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootLayout;

   /**
    * Takes the draggable grid, the add-photo and gallery containers, the video button and the hint
    * texts, but stores only the root. None of these children is reachable through a field of this
    * binding.
    */
   private FragmentPhotoGridBinding(@NonNull RelativeLayout rootLayout,
                                    @NonNull DraggableGridView gridView,
                                    @NonNull AppCompatImageView addPhotoFrame,
                                    @NonNull LinearLayout convertLayoutContainer,
                                    @NonNull LinearLayout layoutAddPhoto, @NonNull Button addVideo,
                                    @NonNull LinearLayout layoutPickGallery, @NonNull LinearLayout layoutTakePhotoHint, @NonNull TextView textAddPhotoHint,
                                    @NonNull TextView textTakePhotoHint) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }
}
