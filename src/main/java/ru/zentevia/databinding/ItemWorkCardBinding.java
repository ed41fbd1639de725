/*
 * Inflates one layout with a CardView at the top and gathers its child views into final fields, so
 * callers reach each one directly. inflate is the entry point: it inflates the layout detached
 * from its parent, looks up every required child by resource ID in a fixed order, and hands the
 * results to the private constructor, which stores them. If a lookup returns null, later lookups
 * are skipped and a message naming that view's resource goes to
 * ViewAnimationHelpers.throwNullPointer. getRoot returns the CardView, which is not yet attached
 * to the ViewGroup passed in.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.common.view.castomPagerIndicator.ScrollingPagerIndicator;
import ru.zentevia.core.utils.DiscountView;
import ru.zentevia.presentation.view.AdultBlurView;
import ru.zentevia.presentation.view.RatingView;
import ru.zentevia.presentation.view.SquareImageView;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the one inflation that built it; each inflated card needs its own binding.
 */
public final class ItemWorkCardBinding implements ViewBinding {
    @NonNull
    public final AdultBlurView adultBlurView;
    @NonNull
    public final Button button;
    /**
     * constraintLayout and constraintLayout2 are filled from the locals constraintLayout3 and
     * constraintLayout4 in inflate.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final DiscountView discountView;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    /**
     * frameLayout, frameLayout2 and frameLayout3 take the locals frameLayout5, frameLayout6 and
     * frameLayout7; likewise linearLayout through linearLayout4 take linearLayout5 through
     * linearLayout8.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout frameLayout3;
    /**
     * imageView, imageView2 and imageView3 are filled from the locals imageView4, imageView5 and
     * imageView7 in inflate, so a field's number says nothing about which lookup it came from.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    /**
     * Set from the LmProgressViewLayout lookup, cast from the View that the lookup returns.
     */
    @NonNull
    public final LmProgressViewLayout progressViewLayout;
    /**
     * The view returned by the inflater, cast to CardView in inflate; a layout whose top element
     * is another class makes that cast throw ClassCastException.
     */
    @NonNull
    public final CardView root;
    @NonNull
    public final ScrollingPagerIndicator scrollingPagerIndicator;
    @NonNull
    public final RatingView ratingView;
    @NonNull
    public final SquareImageView squareImageView;
    /**
     * The textView field gets the local textView7, not the local named textView; textView2 through
     * textView6 take textView8 through textView12 in turn.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters arrive in the order inflate looks the views up, which differs from the field
     * order. Many share a type, so swapping two arguments of one type still compiles and binds the
     * wrong view to a field.
     */
    private ItemWorkCardBinding(@NonNull CardView cardView, @NonNull TextView textView, @NonNull AdultBlurView adultBlurView2, @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView7, @NonNull Button button2, @NonNull SquareImageView squareImageView2, @NonNull FrameLayout frameLayout4, @NonNull DiscountView discountView2, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ViewPager2 viewPager22, @NonNull FlexboxLayout flexboxLayout2, @NonNull LmProgressViewLayout lmProgressViewLayout, @NonNull LmProgressView lmProgressView, @NonNull ConstraintLayout constraintLayout4, @NonNull TextView textView8, @NonNull RatingView ratingView2, @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView7, @NonNull ScrollingPagerIndicator scrollingPagerIndicator2, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull LinearLayout linearLayout6, @NonNull TextView textView12, @NonNull FrameLayout frameLayout5, @NonNull FrameLayout frameLayout6, @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @NonNull FrameLayout frameLayout7) {
        this.root = cardView;
        // Each parameter reaches its field only through these assignments, not through matching
        // names.
        this.adultBlurView = adultBlurView2;
        this.constraintLayout = constraintLayout3;
        this.imageView = imageView4;
        this.linearLayout = linearLayout5;
        this.textView = textView7;
        this.button = button2;
        this.squareImageView = squareImageView2;
        this.discountView = discountView2;
        this.imageView2 = imageView5;
        this.viewPager = viewPager22;
        this.flexboxLayout = flexboxLayout2;
        this.progressViewLayout = lmProgressViewLayout;
        this.constraintLayout2 = constraintLayout4;
        this.textView2 = textView8;
        this.ratingView = ratingView2;
        this.imageView3 = imageView7;
        this.scrollingPagerIndicator = scrollingPagerIndicator2;
        this.textView3 = textView9;
        this.textView4 = textView10;
        this.textView5 = textView11;
        this.linearLayout2 = linearLayout6;
        this.textView6 = textView12;
        this.frameLayout = frameLayout5;
        this.frameLayout2 = frameLayout6;
        this.linearLayout3 = linearLayout7;
        this.linearLayout4 = linearLayout8;
        this.frameLayout3 = frameLayout7;
    }

    /**
     * Builds a binding from a fresh inflation. viewGroup supplies layout parameters for the new
     * root but receives no child. The result is either a binding whose every field is non-null or
     * the error path at the end; a partly filled binding is never returned.
     */
    @NonNull
    public static ItemWorkCardBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false, so the card comes back detached and the caller adds it to a
        // parent later; with true the inflater would return viewGroup itself, and the CardView
        // cast below would fail unless viewGroup were a CardView.
        View inflate = layoutInflater.inflate(2131558742, viewGroup, false);
        // id always holds the ID of the lookup in progress and is set before each one, so the
        // error path names exactly the view that failed. For example, if the ViewPager2 lookup
        // returns null, id is still 2131363654 when control reaches the message.
        int id = 2131361935;
        // findChildViewById searches the children of inflate and their descendants, not inflate
        // itself, and returns null when no view has the ID; the cast then assumes the match has
        // the expected class and throws ClassCastException if not.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361935);
        // Each null check wraps the next lookup, so the first view that is not found skips every
        // later lookup and control falls through the closing braces to the error path.
        if (textView != null) {
            id = 2131361944;
            AdultBlurView adultBlurView2 = (AdultBlurView) ViewBindings.findChildViewById(inflate, 2131361944);
            if (adultBlurView2 != null) {
                id = 2131362029;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362029);
                if (constraintLayout3 != null) {
                    id = 2131362097;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362097);
                    if (imageView4 != null) {
                        id = 2131362098;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362098);
                        if (linearLayout5 != null) {
                            id = 2131362100;
                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131362100);
                            if (textView7 != null) {
                                id = 2131362211;
                                Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131362211);
                                if (button2 != null) {
                                    id = 2131362480;
                                    SquareImageView squareImageView2 = (SquareImageView) ViewBindings.findChildViewById(inflate, 2131362480);
                                    if (squareImageView2 != null) {
                                        id = 2131362481;
                                        FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362481);
                                        if (frameLayout4 != null) {
                                            id = 2131362667;
                                            DiscountView discountView2 = (DiscountView) ViewBindings.findChildViewById(inflate, 2131362667);
                                            if (discountView2 != null) {
                                                id = 2131362822;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362822);
                                                if (imageView5 != null) {
                                                    id = 2131363200;
                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, 2131363200);
                                                    if (imageView6 != null) {
                                                        id = 2131363654;
                                                        ViewPager2 viewPager22 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131363654);
                                                        if (viewPager22 != null) {
                                                            id = 2131363666;
                                                            FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(inflate, 2131363666);
                                                            if (flexboxLayout2 != null) {
                                                                id = 2131363718;
                                                                // Custom classes are looked up the same way as
                                                                // framework widgets; the layout must declare
                                                                // LmProgressViewLayout or a subclass under this ID,
                                                                // or the cast fails.
                                                                LmProgressViewLayout lmProgressViewLayout = (LmProgressViewLayout) ViewBindings.findChildViewById(inflate, 2131363718);
                                                                if (lmProgressViewLayout != null) {
                                                                    id = 2131363721;
                                                                    LmProgressView lmProgressView = (LmProgressView) ViewBindings.findChildViewById(inflate, 2131363721);
                                                                    if (lmProgressView != null) {
                                                                        id = 2131363800;
                                                                        // Lookups follow the constructor's parameter order,
                                                                        // not ascending ID order: this one uses 2131363800
                                                                        // and the next uses 2131363797. When several views
                                                                        // are absent, the one reported is the first in this
                                                                        // sequence, not the lowest ID.
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363800);
                                                                        if (constraintLayout4 != null) {
                                                                            id = 2131363797;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131363797);
                                                                            if (textView8 != null) {
                                                                                id = 2131363798;
                                                                                RatingView ratingView2 = (RatingView) ViewBindings.findChildViewById(inflate, 2131363798);
                                                                                if (ratingView2 != null) {
                                                                                    id = 2131363855;
                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363855);
                                                                                    if (constraintLayout5 != null) {
                                                                                        id = 2131363934;
                                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, 2131363934);
                                                                                        if (imageView7 != null) {
                                                                                            id = 2131363971;
                                                                                            // The ScrollingPagerIndicator and the ViewPager2 are
                                                                                            // found independently; nothing in this class links
                                                                                            // the two.
                                                                                            ScrollingPagerIndicator scrollingPagerIndicator2 = (ScrollingPagerIndicator) ViewBindings.findChildViewById(inflate, 2131363971);
                                                                                            if (scrollingPagerIndicator2 != null) {
                                                                                                id = 2131364440;
                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131364440);
                                                                                                if (textView9 != null) {
                                                                                                    id = 2131364442;
                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131364442);
                                                                                                    if (textView10 != null) {
                                                                                                        id = 2131364444;
                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131364444);
                                                                                                        if (textView11 != null) {
                                                                                                            id = 2131364445;
                                                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131364445);
                                                                                                            if (linearLayout6 != null) {
                                                                                                                id = 2131364446;
                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, 2131364446);
                                                                                                                if (textView12 != null) {
                                                                                                                    id = 2131364511;
                                                                                                                    FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131364511);
                                                                                                                    if (frameLayout5 != null) {
                                                                                                                        id = 2131364528;
                                                                                                                        FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131364528);
                                                                                                                        if (frameLayout6 != null) {
                                                                                                                            id = 2131364547;
                                                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131364547);
                                                                                                                            if (linearLayout7 != null) {
                                                                                                                                id = 2131364555;
                                                                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131364555);
                                                                                                                                if (linearLayout8 != null) {
                                                                                                                                    id = 2131364556;
                                                                                                                                    FrameLayout frameLayout7 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131364556);
                                                                                                                                    if (frameLayout7 != null) {
                                                                                                                                        // Reached only when every lookup has succeeded. The
                                                                                                                                        // arguments must follow the constructor's parameter
                                                                                                                                        // order exactly, since several adjacent ones share a
                                                                                                                                        // type.
                                                                                                                                        return new ItemWorkCardBinding((CardView) inflate, textView, adultBlurView2, constraintLayout3, imageView4, linearLayout5, textView7, button2, squareImageView2, frameLayout4, discountView2, imageView5, imageView6, viewPager22, flexboxLayout2, lmProgressViewLayout, lmProgressView, constraintLayout4, textView8, ratingView2, constraintLayout5, imageView7, scrollingPagerIndicator2, textView9, textView10, textView11, linearLayout6, textView12, frameLayout5, frameLayout6, linearLayout7, linearLayout8, frameLayout7);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns id into the resource's full name for the message, and throws
        // Resources.NotFoundException if id does not name a resource. The text is then passed to
        // ViewAnimationHelpers.throwNullPointer.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        // If throwNullPointer returns normally, the caller receives null in spite of the @NonNull
        // annotation on inflate.
        return null;
    }

    /**
     * Returns the same object as the root field; callers that need CardView methods should use
     * root instead of this View-typed result.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
