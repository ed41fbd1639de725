/*
 * Binds the fragment_work_page_slider layout, a RelativeLayout root holding one required
 * WorkPageViewPager. inflate builds the tree and optionally attaches it to a parent. bind finds
 * works_slider under the root and throws a NullPointerException naming that id if it is absent.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.workpage.WorkPageViewPager;

public final class FragmentWorkPageSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WorkPageViewPager worksSlider;

  private FragmentWorkPageSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull WorkPageViewPager worksSlider) {
    this.rootView = rootView;
    this.worksSlider = worksSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkPageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkPageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. Attaching is done by hand so
    // that the returned view is always the layout root, which bind casts to RelativeLayout. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work_page_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkPageSliderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // With a single lookup the label still routes the one failure to the shared throw, so id
    // always equals R.id.works_slider when the throw runs.
    missingId: {
      id = R.id.works_slider;
      WorkPageViewPager worksSlider = ViewBindings.findChildViewById(rootView, id);
      if (worksSlider == null) {
        break missingId;
      }

      return new FragmentWorkPageSliderBinding((RelativeLayout) rootView, worksSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
