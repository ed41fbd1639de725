/*
 * Inflates the blog screen and exposes its header, button, list and refresh layout, an included
 * no-connection layout, and the root twice, as rootView and as container. inflate checks five
 * children by id and stops at the first missing one, naming it in the error message.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentBlogBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LinearLayout headerLayout;

  public final Button button;

  public final RelativeLayout container;

  public final RecyclerView recyclerView;

  public final LayoutNoConnectionBinding noConnection;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameter names differ from field names: header goes to headerLayout, buttonView to button,
   * recycler to recyclerView and lmSearchToolbar to noConnection.
   */
  private FragmentBlogBinding(RelativeLayout rootView,
      LinearLayout header, Button buttonView,
      RelativeLayout blogLayout, RecyclerView recycler,
      LayoutNoConnectionBinding lmSearchToolbar,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerLayout = header;
    this.button = buttonView;
    this.container = blogLayout;
    this.recyclerView = recycler;
    this.noConnection = lmSearchToolbar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentBlogBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.<LinearLayout>findChildViewById(root, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.blog_button;
      Button buttonView = ViewBindings.<Button>findChildViewById(root, R.id.blog_button);
      if (buttonView == null) {
        break missingId;
      }

      // container is the root cast to RelativeLayout rather than a child lookup, so it and
      // rootView refer to the same view.
      RelativeLayout blogLayout = (RelativeLayout) root;

      id = R.id.recycler_view;
      RecyclerView recycler = ViewBindings.<RecyclerView>findChildViewById(root, R.id.recycler_view);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.lm_search_toolbar;
      // The view under R.id.lm_search_toolbar is wrapped as a LayoutNoConnectionBinding and
      // exposed through noConnection.
      View lmSearchToolbar = ViewBindings.findChildViewById(root, R.id.lm_search_toolbar);
      if (lmSearchToolbar == null) {
        break missingId;
      }
      LayoutNoConnectionBinding binding_lmSearchToolbar = LayoutNoConnectionBinding.bind(lmSearchToolbar);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.<SwipeRefreshLayout>findChildViewById(root, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // blogLayout is passed twice, once as the root and once as the container.
      return new FragmentBlogBinding(blogLayout, header, buttonView, blogLayout,
          recycler, binding_lmSearchToolbar, refreshLayout);
    }
    // The id held here is the last one tried; for a missing refresh layout, the message ends in
    // id/refresh_layout.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
