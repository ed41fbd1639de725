/*
 * Binds the fragment_quest_step layout: a FrameLayout root holding an included progress panel and
 * a QuestPage. bind finds the panel's root by id and wraps it in its own
 * ProgressPanelLayoutBinding before looking up the QuestPage, then builds the binding. The first
 * missing id is reported in a NullPointerException.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.QuestPage;

public final class FragmentQuestStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding for the included panel rather than a View, so the panel's root is reached
   * through that binding.
   */
  @NonNull
  public final ProgressPanelLayoutBinding progressBar;

  @NonNull
  public final QuestPage questPage;

  private FragmentQuestStepBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressPanelLayoutBinding progressBar, @NonNull QuestPage questPage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.questPage = questPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own FrameLayout; passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quest_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The panel is wrapped as soon as it is found, before quest_page is checked, so the nested
      // bind runs even when the later lookup then fails.
      ProgressPanelLayoutBinding binding_progressBar = ProgressPanelLayoutBinding.bind(progressBar);

      id = R.id.quest_page;
      QuestPage questPage = ViewBindings.findChildViewById(rootView, id);
      if (questPage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new FragmentQuestStepBinding((FrameLayout) rootView, binding_progressBar, questPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
