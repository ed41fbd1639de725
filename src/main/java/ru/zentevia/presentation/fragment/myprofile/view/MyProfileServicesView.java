/*
 * Horizontal row of four equal-width service items, each with a gradient circle, a title, an icon
 * and a click listener built with the row and an index. Every constructor runs the same setup, and
 * the add order fixes the on-screen order: invite, help, recipients, then service. The click
 * indexes are help 0, service 1, recipients 2 and invite 3, so on-screen position and index
 * differ. The recipients item and the service item are kept in fields for later access.
 */
package ru.zentevia.presentation.fragment.myprofile.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.Objects;

import kotlin.Pair;

import ru.zentevia.R;

import unnamed.ServiceSelectionListener;
import unnamed.ServicesClickListener;
import unnamed.UserInfoMapper;

public final class MyProfileServicesView extends LinearLayout {
    /**
     * Holds the item built by addSecondService.
     */
    public MyProfileServiceItemView firstItemView;
    /**
     * Holds the item built by addThirdService.
     */
    public MyProfileServiceItemView secondItemView;
    public ServiceSelectionListener listener;

    public MyProfileServicesView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(Objects.requireNonNull(context), Objects.requireNonNull(attributeSet), defStyleAttr);
        setOrientation(HORIZONTAL);
        // -1 is the ARGB int for opaque white.
        setBackgroundColor(-1);
        // Changing this order changes the item positions but not their click indexes.
        addFourthService();
        addFirstService();
        addSecondService();
        addThirdService();
    }

    public MyProfileServicesView(Context context, AttributeSet attributeSet) {
        super(Objects.requireNonNull(context), Objects.requireNonNull(attributeSet));
        setOrientation(HORIZONTAL);
        setBackgroundColor(-1);
        addFourthService();
        addFirstService();
        addSecondService();
        addThirdService();
    }

    public MyProfileServicesView(Context context) {
        super(Objects.requireNonNull(context));
        setOrientation(HORIZONTAL);
        setBackgroundColor(-1);
        addFourthService();
        addFirstService();
        addSecondService();
        addThirdService();
    }

    /**
     * Width MATCH_PARENT with equal weight 1 splits the row evenly. Height WRAP_CONTENT wraps the
     * content. Margins are 8dp at the sides and 16dp above and below.
     */
    public final void addFirstService() {
        MyProfileServiceItemView myProfileServiceItemView = new MyProfileServiceItemView(Objects.requireNonNull(getContext()));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f;
        layoutParams.setMargins(UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(16), UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(16));
        myProfileServiceItemView.setLayoutParams(layoutParams);
        myProfileServiceItemView.setColors(new Pair<>(Integer.valueOf(R.color.fuchsia_gradient_start),Integer.valueOf(R.color.fuchsia_gradient_end)));
        String string = myProfileServiceItemView.getContext().getString(R.string.my_profile_services_help_title);
        string.getClass();
        myProfileServiceItemView.setTitle(string);
        myProfileServiceItemView.setIconDrawableResId(R.drawable.ic_question_180);
        // Index 0 is passed to the click listener for this item.
        myProfileServiceItemView.setOnClickListener(new ServicesClickListener(this,0));
        addView(myProfileServiceItemView);
    }

    public final void addFourthService() {
        MyProfileServiceItemView myProfileServiceItemView = new MyProfileServiceItemView(Objects.requireNonNull(getContext()));
        // Uses the same weighted layout and margins as addFirstService.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f;
        layoutParams.setMargins(UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(16), UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(16));
        myProfileServiceItemView.setLayoutParams(layoutParams);
        myProfileServiceItemView.setColors(new Pair<>(Integer.valueOf(R.color.violet_gradient_start), Integer.valueOf(R.color.violet_gradient_end)));
        String string = myProfileServiceItemView.getContext().getString(R.string.my_profile_services_invite_title);
        string.getClass();
        myProfileServiceItemView.setTitle(string);
        myProfileServiceItemView.setIconDrawableResId(R.drawable.ic_invite_180);
        // Index 3 is passed to the click listener for this item, although the item is added first.
        myProfileServiceItemView.setOnClickListener(new ServicesClickListener(this,3));
        addView(myProfileServiceItemView);
    }

    public final void addSecondService() {
        MyProfileServiceItemView myProfileServiceItemView = new MyProfileServiceItemView(Objects.requireNonNull(getContext()));
        // Uses the same weighted layout and margins as addFirstService.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f;
        layoutParams.setMargins(UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(16), UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(16));
        myProfileServiceItemView.setLayoutParams(layoutParams);
        myProfileServiceItemView.setColors(new Pair<>(Integer.valueOf(R.color.blue_gradient_start), Integer.valueOf(R.color.blue_gradient_end)));
        String string = myProfileServiceItemView.getContext().getString(R.string.recipients_tittle);
        string.getClass();
        myProfileServiceItemView.setTitle(string);
        myProfileServiceItemView.setIconDrawableResId(R.drawable.ic_people_180);
        myProfileServiceItemView.setOnClickListener(new ServicesClickListener(this,2));
        // Kept so the recipients item can be reached after construction.
        firstItemView = myProfileServiceItemView;
        addView(myProfileServiceItemView);
    }

    public final void addThirdService() {
        MyProfileServiceItemView myProfileServiceItemView = new MyProfileServiceItemView(Objects.requireNonNull(getContext()));
        // Uses the same weighted layout and margins as addFirstService.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f;
        layoutParams.setMargins(UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(16), UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(16));
        myProfileServiceItemView.setLayoutParams(layoutParams);
        myProfileServiceItemView.setColors(new Pair<>(Integer.valueOf(R.color.green_gradient_start), Integer.valueOf(R.color.green_gradient_end)));
        String string = myProfileServiceItemView.getContext().getString(R.string.my_profile_services_service_title);
        string.getClass();
        myProfileServiceItemView.setTitle(string);
        myProfileServiceItemView.setIconDrawableResId(R.drawable.ic_service_180);
        myProfileServiceItemView.setOnClickListener(new ServicesClickListener(this,1));
        // Kept so the service item can be reached after construction.
        secondItemView = myProfileServiceItemView;
        addView(myProfileServiceItemView);
    }

    public final ServiceSelectionListener getListener() {
        return listener;
    }

    @Override
    public final void onRestoreInstanceState(@Nullable Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Nullable
    @Override
    public final Parcelable onSaveInstanceState() {
        // Only delegates to LinearLayout; no extra state is saved.
        return super.onSaveInstanceState();
    }

    /**
     * Replaces the listener; null is accepted and stored as is.
     */
    public final void setListener(ServiceSelectionListener serviceSelectionListener) {
        listener = serviceSelectionListener;
    }
}
