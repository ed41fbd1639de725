/*
 * Binds a profile-editing layout. inflate builds the view tree detached, looks up each required
 * child by id in a fixed order, and wraps the found views in one immutable object whose public
 * final fields give direct access to them. The first child that cannot be found stops the lookups.
 * Its resource name goes into a "Missing required view with ID" message that is handed to
 * ViewAnimationHelpers.throwNullPointer. The three-argument inflate delegates to the two-argument
 * one and attaches the root only afterwards, so the parent is never given a tree whose lookups
 * have not all run.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentMyProfileBinding implements ViewBinding {
   /**
    * Root of the inflated layout, returned by getRoot. inflate casts the inflated root to
    * FrameLayout, so a layout with a different root type fails with ClassCastException.
    */
   @NonNull
   public final FrameLayout rootLayout;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final LmTextEdit editText;

   @NonNull
   public final View divider;

   @NonNull
   public final LmProgressViewLayout progressLayout;

   @NonNull
   public final Button saveButton;

   @NonNull
   public final NestedScrollView scrollContainer;

   @NonNull
   public final Button cancelButton;

   @NonNull
   public final LinearLayout editTextBlock;

   /**
    * Called only from inflate, after every lookup has succeeded, so all arguments are non-null.
    * The progress view must be found for the binding to be built, but no field keeps it.
    */
   private FragmentMyProfileBinding(@NonNull FrameLayout rootLayout,
                                    @NonNull NestedScrollView scrollView, @NonNull LmTextEdit editText,
                                    @NonNull View divider, @NonNull LmProgressViewLayout progressLayout,
                                    @NonNull LmProgressView progressView, @NonNull Button saveButton,
                                    @NonNull NestedScrollView scrollContainer, @NonNull Button cancelButton,
                                    @NonNull LinearLayout editTextBlock) {
      this.rootLayout = rootLayout;
      this.scrollView = scrollView;
      this.editText = editText;
      this.divider = divider;
      this.progressLayout = progressLayout;
      this.saveButton = saveButton;
      this.scrollContainer = scrollContainer;
      this.cancelButton = cancelButton;
      this.editTextBlock = editTextBlock;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }

   /**
    * Attaching happens after all lookups, so a failed lookup leaves parent unchanged. parent must
    * be non-null whenever attachToParent is true, or addView throws NullPointerException.
    */
   public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      FragmentMyProfileBinding binding = inflate(inflater, parent);
      if (attachToParent) {
         parent.addView(binding.rootLayout);
      }
      return binding;
   }

   public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent) {
      // Inflated with attachToRoot false, so parent, if given, only supplies layout parameters and
      // the tree is not added to it here.
      View root = inflater.inflate(2131558647, parent, false);
      // Holds the id of the lookup in progress, so after a break leaves the block it still names
      // the view that was missing.
      int id;
      // Leaves the block with the id of the first missing view.
      missingId:
      {
         id = 2131362113;
         // findChildViewById searches the descendants of root and returns null when none has the
         // id; that null is the signal each step checks.
         NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, 2131362113);
         if (scrollView == null) {
            break missingId;
         }

         id = 2131363124;
         LmTextEdit editText = (LmTextEdit) ViewBindings.findChildViewById(root, 2131363124);
         if (editText == null) {
            break missingId;
         }

         id = 2131363571;
         View divider = ViewBindings.findChildViewById(root, 2131363571);
         if (divider == null) {
            break missingId;
         }

         id = 2131363715;
         LmProgressViewLayout progressLayout = (LmProgressViewLayout) ViewBindings.findChildViewById(root, 2131363715);
         if (progressLayout == null) {
            break missingId;
         }

         id = 2131363721;
         LmProgressView progressView = (LmProgressView) ViewBindings.findChildViewById(root, 2131363721);
         if (progressView == null) {
            break missingId;
         }

         id = 2131363952;
         Button saveButton = (Button) ViewBindings.findChildViewById(root, 2131363952);
         if (saveButton == null) {
            break missingId;
         }

         id = 2131363969;
         NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(root, 2131363969);
         if (scrollContainer == null) {
            break missingId;
         }

         id = 2131364079;
         Button cancelButton = (Button) ViewBindings.findChildViewById(root, 2131364079);
         if (cancelButton == null) {
            break missingId;
         }

         id = R.id.edit_text_block;
         LinearLayout editTextBlock = (LinearLayout) ViewBindings.findChildViewById(root, id);
         if (editTextBlock == null) {
            break missingId;
         }

         // Reached only when all nine lookups returned non-null views.
         return new FragmentMyProfileBinding((FrameLayout) root, scrollView, editText, divider, progressLayout,
             progressView, saveButton, scrollContainer, cancelButton, editTextBlock);
      }
      // Example: if the text edit at 2131363124 is absent, id still holds that value after the
      // break, so its resource name, in package:type/entry form, ends the message.
      String missingId = root.getResources().getResourceName(id);
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
      // Reached only if throwNullPointer returns normally.
      return null;
   }
}
