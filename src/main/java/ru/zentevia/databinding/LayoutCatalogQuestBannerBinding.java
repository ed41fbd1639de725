/*
 * Wraps the layout_catalog_quest_banner layout, a FrameLayout root with one required image child
 * exposed as questBannerImage. The inflate overloads create the tree and delegate to bind, which
 * builds the binding only if that child is found.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class LayoutCatalogQuestBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView questBannerImage;

  private LayoutCatalogQuestBannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView questBannerImage) {
    this.rootView = rootView;
    this.questBannerImage = questBannerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogQuestBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogQuestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView below
    // instead, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_catalog_quest_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogQuestBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the message after the block names this ID if the image is
      // missing.
      id = R.id.quest_banner_image;
      AppCompatImageView questBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (questBannerImage == null) {
        break missingId;
      }

      // Casting assumes the root is a FrameLayout.
      return new LayoutCatalogQuestBannerBinding((FrameLayout) rootView, questBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
