/*
 * Handles a tap on a brand profile's subscribe control by choosing one outcome. A logged-out user
 * is sent to the auth variant screen. A logged-in user viewing their own profile gets a toast and
 * nothing more. A profile already in the circle opens a modal offering the news feed and an
 * unsubscribe action. Otherwise a subscribe coroutine runs in the fragment's lifecycle scope.
 */
package ru.zentevia.presentation.fragment.brand;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.collections.CollectionsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.profileEntity.EntityProfile;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.core.networking.entities.CustomModalButtonData;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;

import unnamed.BooleanUtils;

public final class SubscribeClickListener implements View.OnClickListener {
   public final BrandStoryFragment fragment;
   public final EntityProfile profile;

   public SubscribeClickListener(BrandStoryFragment fragment, EntityProfile profile) {
      this.fragment = fragment;
      this.profile = profile;
   }

   @Override
   public final void onClick(View view) {
      if (!UserPersisted.isUserLoggedIn()) {
         MainActivity mainActivity = this.fragment.mainActivity;
         // The auth screen is pushed only when the fragment holds a MainActivity; otherwise the
         // tap does nothing.
         if (mainActivity != null) {
            mainActivity.addFragment(SelectAuthVariantFragment.Companion.newInstance(SelectAuthVariantFragment.Companion));
         }

      } else {
         EntityProfile profile = this.profile;
         if (profile != null) {
            // This check returns early, so the modal or the subscribe request is never reached for
            // the user's own profile.
            if (profile.getUserId() == UserPersisted.getUserId()) {
               ToastUtils.showShort(this.fragment.getContext(), "Вы не можете подписаться на себя");
               return;
            }
         }

         // inCircle is boxed, so a missing profile passes null to isTrue.
         if (BooleanUtils.isTrue(profile != null ? Boolean.valueOf(profile.inCircle()) : null)) {
            Context context = this.fragment.requireContext();
            CustomModalButtonData button = new CustomModalButtonData();
            button.setText("Ленте новостей");
            button.setActionId(9);
            String message = "Вы подписаны на новости бренда. Следите за новинками в Ленте новостей";
            int gravity = 8388611;
            String unsubscribeText = "Отписаться";
            UnsubscribeDialogListener unsubscribeListener = new UnsubscribeDialogListener(this.fragment);
            // Unsubscribing is delegated to UnsubscribeDialogListener, which is passed alongside
            // the unsubscribe label.
            CustomDialogUtils.showCustomMessageWithDefaults(CustomDialogUtils.instance, context, message, gravity, CollectionsKt.listOf(button), null, 0, null, 0, 0, unsubscribeText, unsubscribeListener, null, null, null, null, null, null, false, false, 2094064);
         } else {
            if (profile != null) {
               // Launching in the lifecycle scope ties the subscribe work to the fragment, so it
               // is cancelled when the fragment's lifecycle is destroyed.
               kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BrandStoryFragment$processSubscribe$1(this.fragment, profile, null));
            }

         }
      }
   }
}
