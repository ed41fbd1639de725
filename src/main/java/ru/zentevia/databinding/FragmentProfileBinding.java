/*
 * Wraps the RelativeLayout root of a profile layout and returns it from getRoot. The constructor
 * is handed a large set of child views and nested bindings but keeps none of them, so the
 * binding's only public state is the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.ExpandableTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileBinding implements ViewBinding {
   /**
    * The single field of the class. getRoot returns it, and it is the only path this binding
    * offers into the profile layout's views.
    */
   @NonNull
   public final RelativeLayout rootLayout;

   /**
    * Accepts the profile's text, image, list and container views plus three nested bindings: one
    * ProgressPanelLayoutBinding and two LayoutWarningBottomRedPanelBinding instances. Only
    * rootLayout is assigned. Many arguments share a type, such as TextView, LinearLayout and
    * RelativeLayout, so a call that swaps two of them still compiles; arguments must follow the
    * parameter order exactly.
    */
   private FragmentProfileBinding(@NonNull RelativeLayout rootLayout,
                                  @NonNull ExpandableTextView about,
                                  @NonNull TextView aboutTitle,
                                  @NonNull RelativeLayout autoTasksLayout,
                                  @NonNull RelativeLayout aysLayout, @NonNull ImageView banner,
                                  @NonNull FrameLayout btnLeaveComment,
                                  @NonNull LinearLayout consultancyLayout, @NonNull View consultancyLine, @NonNull TextView consultancyText,
                                  @NonNull LinearLayout consultant, @NonNull TextView favorites,
                                  @NonNull Button follow, @NonNull TextView followStatus, @NonNull LinearLayout layoutFeatureSend,
                                  @NonNull TextView lineTeam, @NonNull TextView orderLabelText,
                                  @NonNull TextView orderLabelText2, @NonNull TextView from,
                                  @NonNull TextView pluralsComment,
                                  @NonNull LinearLayout plusCoinsContainer,
                                  @NonNull TextView profileId, @NonNull LinearLayout rating,
                                  @NonNull TextView sendOwn,
                                  @NonNull RecyclerView shortPromotions,
                                  @NonNull ScrollView shortPromotionsContainer,
                                  @NonNull LinearLayout shortPromotionsContainerMore,
                                  @NonNull ProgressPanelLayoutBinding shortPromotionsProgress,
                                  @NonNull RelativeLayout shortPromotionsTv,
                                  @NonNull ProgressBar shopProgress, @NonNull LinearLayout shopsLayout,
                                  @NonNull TextView shopsTitle,
                                  @NonNull RelativeLayout statusOnline,
                                  @NonNull FrameLayout streamOnline,
                                  @NonNull TextView textAllShops, @NonNull LinearLayout textBingo,
                                  @NonNull ImageView userAvatar,
                                  @NonNull FrameLayout userAvatarWorkshopBottom,
                                  @NonNull TextView userBadgeBuyer, @NonNull TextView userBirthday,
                                  @NonNull TextView userBlockedToUsTv, @NonNull TextView userFeatures,
                                  @NonNull TextView userName,
                                  @NonNull LayoutWarningBottomRedPanelBinding userSubscribedToUsTv,
                                  @NonNull LayoutWarningBottomRedPanelBinding userUnsubscribedToUsTv,
                                  @NonNull ImageView vSun) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }
}
