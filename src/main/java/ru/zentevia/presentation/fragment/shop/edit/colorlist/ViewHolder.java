/*
 * Holds weak references to a color row's root view, title text, check image and swatch icon. The
 * views are looked up once by id when the holder is made, and ListColorAdapter reads them on each
 * bind.
 */
package ru.zentevia.presentation.fragment.shop.edit.colorlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class ViewHolder extends RecyclerView.ViewHolder {
  public final WeakReference imageRef;
  public final WeakReference iconRef;
  public final WeakReference textRef;
  public final WeakReference itemViewRef;

  public ViewHolder(View itemView) {
    super(itemView);

    // The root view is kept weakly here too, while the base class's itemView field still holds it
    // strongly.
    this.itemViewRef = new WeakReference<>(itemView);
    View findViewById = itemView.findViewById(2131362234);
    this.textRef = new WeakReference<>((TextView)findViewById);
    findViewById = itemView.findViewById(2131362328);
    this.imageRef = new WeakReference<>((ImageView)findViewById);
    findViewById = itemView.findViewById(2131363096);
    this.iconRef = new WeakReference<>((AppCompatImageView)findViewById);
  }
}
