package ru.zentevia.core.bottomNav.bottomNavigation.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.bottomNav.bottomNavigation.BadgeIndicator;

/**
 * One tab of BottomNav: an icon (or the round profile picture) over a title, with an optional
 * badge. Written from the tab classes, BottomNav and BottomNavHandler. Colours are colour
 * resource ids; 0 leaves the view's own colour.
 */
public abstract class ItemNav extends LinearLayout {

    public boolean selected;
    public boolean error;
    public int activeColor;
    public int inactiveColor;
    public int activeTextId;
    public int inactiveTextId;
    public int imageIconUnauthorize;
    public String pathImageProfile;
    public String apiKey;
    public String authorization;

    public final FrameLayout outerView;
    public final FrameLayout innerView;
    public final ImageView imageView;
    public final ImageView circularImageView;
    public final TextView titleView;
    /** The title's own colours, back on a tab left without an inactive colour. */
    private final android.content.res.ColorStateList titleColors;

    public ItemNav(Context context) {
        this(context, null, 0);
    }

    public ItemNav(Context context, String title) {
        this(context, title, 0);
    }

    public ItemNav(Context context, int imageIconUnauthorize) {
        this(context, null, imageIconUnauthorize);
    }

    public ItemNav(Context context, String title, int imageIconUnauthorize) {
        super(context);
        this.imageIconUnauthorize = imageIconUnauthorize;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        outerView = new FrameLayout(context);
        innerView = new FrameLayout(context);
        imageView = new ImageView(context);
        circularImageView = new ImageView(context);
        circularImageView.setVisibility(GONE);
        circularImageView.setClipToOutline(true);
        int icon = ConvertUtils.dpToPx(context, 30);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(icon, icon, Gravity.CENTER);
        innerView.addView(imageView, new FrameLayout.LayoutParams(iconParams));
        innerView.addView(circularImageView, new FrameLayout.LayoutParams(iconParams));
        int outer = ConvertUtils.dpToPx(context, 32);
        outerView.addView(innerView, new FrameLayout.LayoutParams(outer, outer, Gravity.CENTER));
        // the badge's corner: the icon's top end (a tab is 64 dp wide on a 320 dp screen)
        addView(outerView, new LayoutParams(ConvertUtils.dpToPx(context, 48), LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // one line of at most 12 sp, smaller where a label needs it to fit five tabs on a 320 dp screen
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        int label = context.getResources().getDimensionPixelSize(R.dimen.font_size_12);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleView, label * 3 / 4, label, 1, TypedValue.COMPLEX_UNIT_PX);
        titleColors = titleView.getTextColors();
        titleView.setText(title);
        titleView.setVisibility(title == null ? GONE : VISIBLE);
        addView(titleView);
        setIconInImageView(getItemImageId());
        initOtherComponents();
    }

    public abstract BottomNavButton getTargetFragment();

    public abstract int getItemImageId();

    /** For tabs that do more once their views exist (the animated online-sale icon). */
    public void initOtherComponents() {
    }

    /** For tabs that show a picture from a file (the profile tab). */
    public void fileToImageView() {
    }

    public boolean isActive() {
        return selected;
    }

    public int getColorInactive() {
        return inactiveColor;
    }

    public void setIconInImageView(int drawableId) {
        circularImageView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        if (drawableId != 0) imageView.setImageResource(drawableId);
        applyColors();
    }

    public void setBadgeIndicator(BadgeIndicator badge) {
        // BadgeIndicator remakes its layout params on attach (no gravity): a frame holds it at the top end
        FrameLayout corner = new FrameLayout(getContext());
        corner.addView(badge);
        outerView.addView(corner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void select() {
        selected = true;
        applyColors();
    }

    public void deselect() {
        selected = false;
        applyColors();
    }

    public void activate() {
        select();
    }

    public void deactivate() {
        deselect();
    }

    private void applyColors() {
        int color = selected ? activeColor : inactiveColor;
        int text = selected ? activeTextId : inactiveTextId;
        if (color != 0 && imageView.getVisibility() == VISIBLE) imageView.setColorFilter(getContext().getColor(color));
        else imageView.clearColorFilter();
        if (text != 0) titleView.setTextColor(getContext().getColor(text));
        else if (color != 0) titleView.setTextColor(getContext().getColor(color));
        else titleView.setTextColor(titleColors);
    }
}
