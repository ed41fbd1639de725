/*
 * Abstract list adapter that shows one color per row with its title and swatch. A check image is
 * visible only on the row whose color id equals selectedIndex. Each row's click listener is built
 * from the adapter and the color, and subclasses supply onColorClick to handle the chosen id.
 * Views are reached through the weak references held by the holder.
 */
package ru.zentevia.presentation.fragment.shop.edit.colorlist;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.presentation.fragment.shop.edit.WorkColors;

import unnamed.DispatchingClickListener;

public abstract class ListColorAdapter extends RecyclerView.Adapter<ViewHolder> {
  public final Activity activity;
  public final List colors;
  public final int selectedIndex;
  
  @Override public final int getItemCount() {
    return this.colors.size();
  }

  @Override public final void onBindViewHolder(ViewHolder holder, int position) {
    WorkColors color = (WorkColors)this.colors.get(position);
    TextView textView = (TextView)holder.textRef.get();
    textView.setText(color.getTitle());
    
    AppCompatImageView icon = (AppCompatImageView)holder.iconRef.get();
    // On API 23 and below, gradient colors show a fixed drawable resource instead of the compiled
    // one.
    if ((Build.VERSION.SDK_INT <= 23) && (color.getGradient())) {
      icon.setBackgroundDrawable(this.activity.getDrawable(2131231199));
    } else {
      icon.setBackgroundDrawable(color.compileDrawable());
    }

    ImageView image = (ImageView)holder.imageRef.get();
    // selectedIndex is compared with the color id, not the row position; INVISIBLE keeps the
    // image's layout space.
    image.setVisibility(color.getId() == this.selectedIndex ? View.VISIBLE : View.INVISIBLE);

    View itemView = (View)holder.itemViewRef.get();
    // A new listener is made on each bind so it carries the color now bound to this reused row.
    itemView.setOnClickListener(new DispatchingClickListener(3, this, color));
  }

  @Override public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = this.activity.getLayoutInflater();
    return new ViewHolder(Objects.requireNonNull(inflater.inflate(2131558539, parent, false)));
  }

  public abstract void onColorClick(int colorId);

  public ListColorAdapter(Activity activity, List<WorkColors> colors, int selectedIndex) {
    super();
    
    this.activity = activity;
    this.colors = colors;
    this.selectedIndex = selectedIndex;
  }
}
