/*
 * Inflates a layout, checks that forty required children exist, and only then wraps a chosen
 * subset of them in a binding. The children are found one by one by numeric ID: checkboxes, text
 * views, spinners, a button, linear layouts, custom progress views, an ExpandableBlock, a
 * ScrollView, and one included layout wrapped in PromoServiceLayoutBinding. Each lookup is nested
 * inside the previous null check. The first null result therefore ends the chain and builds a
 * message naming that resource for ViewAnimationHelpers.throwNullPointer. The private constructor
 * keeps the root, six text views under numbered names, the last LinearLayout as container, and
 * three timer TextViews found inside that LinearLayout.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.R;
import ru.zentevia.presentation.view.ExpandableBlock;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentClubCardPaymentBinding implements ViewBinding {
    /**
     * The LinearLayout found by the last lookup in inflate, passed in as valuePayedLayout2; the
     * constructor searches inside it for the days, minutes and seconds views.
     */
    public final LinearLayout container;
    /** Timer texts of the banner in container (days, minutes, seconds left). */
    public final TextView days;
    public final TextView minutes;
    public final TextView seconds;
    public final TextView fifthText;
    public final TextView firstText;
    public final TextView fourthText;
    /**
     * The inflated root, cast to RelativeLayout in inflate; getRoot returns this reference.
     */
    public final RelativeLayout rootView;
    public final TextView secondText;
    public final TextView sixthText;
    public final TextView thirdText;

    /**
     * Private, so inflate is the only way to get an instance, and by then every argument has
     * passed a null check. Parameters follow the lookup order in inflate one for one, with the
     * root first. Adding or removing a view therefore means changing the lookup chain and this
     * list together.
     */
    private FragmentClubCardPaymentBinding(RelativeLayout rootView2, CheckBox checkBoxValuePayInformation2, TextView accountInformationFirstNameView2, TextView accountInformationSecondNameView2, TextView accountInformationTitleView2, CheckBox accountProfilePublic2, LinearLayout accountProfilePublicLayout2, LinearLayout cardPay50kLayout2, Button cardPayViewPayButton2, Spinner cardPayViewPaySumSpiner2, LinearLayout clubPromoCodeLayout, TextView clubPromoCodeTitleView2, Spinner clubSelectCardTypeSpiner2, TextView clubSelectCardTypeTitleView2, LinearLayout payStatusInformationLayout2, LmProgressViewLayout paymentPayProgress2, LinearLayout paymentPayScrollView2, LinearLayout payClubFormLayout2, TextView payClubFormTitleView2, Spinner payClubInsteadProlongSpiner2, TextView payClubInsteadProlongTitleView2, TextView prolongTextView2, LinearLayout proloneLayout2, View prolongDevider2, TextView row1FirstTextView2, TextView row1SecondTextView2, ExpandableBlock statusExpandableBlockView2, TextView statusFifthTextView2, TextView statusFirstTextView2, TextView statusFourthTextView2, LmProgressView statusProgressInformationView2, PromoServiceLayoutBinding statusPromoInformationView2, LinearLayout statusScrollView2, TextView statusSecondTextView2, TextView statusSixthTextView2, TextView statusThirdTextView2, CheckBox subscribeCheckBox2, ScrollView subscribeScrollView2, TextView infoTextView2, TextView valuePayedFifthTextView2, LinearLayout valuePayedLayout2) {
        this.rootView = rootView2;
        // The numbered fields follow their own order: firstText and secondText get the two
        // account-information name views, thirdText the prolong title view, fourthText and
        // fifthText the two row1 views, and sixthText the info view.
        this.firstText = accountInformationFirstNameView2;
        this.secondText = accountInformationSecondNameView2;
        this.thirdText = payClubInsteadProlongTitleView2;
        this.fourthText = row1FirstTextView2;
        this.fifthText = row1SecondTextView2;
        this.sixthText = infoTextView2;
        // container and valuePayedLayout2 are the same object, so the timer lookups below search
        // exactly the view exposed as container.
        this.container = valuePayedLayout2;
        // findViewById searches valuePayedLayout2 and its descendants and returns null when none
        // has the ID, so days, minutes and seconds can be null even though inflate checked every
        // constructor argument. The call itself cannot hit a null receiver when reached from
        // inflate, which checked valuePayedLayout2 before calling the constructor. These three
        // lookups use R.id constants rather than the numeric IDs of inflate.
        this.days = valuePayedLayout2.findViewById(R.id.days);
        this.minutes = valuePayedLayout2.findViewById(R.id.minutes);
        this.seconds = valuePayedLayout2.findViewById(R.id.seconds);
    }

    /**
     * Returns rootView as a View, as ViewBinding declares.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Builds the view tree without attaching it: parent only supplies layout parameters and may be
     * null, so adding getRoot() to a parent is left to the caller. It then checks the forty
     * children in a fixed order and returns a binding only when every one is present.
     */
    public static FragmentClubCardPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With false, the new tree stays detached from parent. Its root is cast to RelativeLayout
        // only at the constructor call, so a root of another type fails only after all forty
        // lookups have succeeded.
        View root = inflater.inflate(2131558580, parent, false);
        // i always holds the ID of the lookup in progress. It is set before each call, so when the
        // chain falls through it names the first view that was missing; starting it at the first
        // ID covers a failure on the very first lookup.
        int i = 2131361998;
        // findChildViewById returns null when nothing under root carries the ID. The cast is
        // applied first, so a view of the wrong class raises ClassCastException here instead of
        // reaching the null check.
        CheckBox checkBoxValuePayInformation2 = (CheckBox) ViewBindings.findChildViewById(root, 2131361998);
        // Each if goes on only for a non-null view and has no else, so a null result drops control
        // past every closing brace to the failure call after the chain.
        if (checkBoxValuePayInformation2 != null) {
            i = 2131362045;
            // Kept by the constructor as firstText.
            TextView accountInformationFirstNameView2 = (TextView) ViewBindings.findChildViewById(root, 2131362045);
            if (accountInformationFirstNameView2 != null) {
                i = 2131362046;
                // Kept by the constructor as secondText.
                TextView accountInformationSecondNameView2 = (TextView) ViewBindings.findChildViewById(root, 2131362046);
                if (accountInformationSecondNameView2 != null) {
                    i = 2131362227;
                    TextView accountInformationTitleView2 = (TextView) ViewBindings.findChildViewById(root, 2131362227);
                    if (accountInformationTitleView2 != null) {
                        i = 2131362331;
                        CheckBox accountProfilePublic2 = (CheckBox) ViewBindings.findChildViewById(root, 2131362331);
                        if (accountProfilePublic2 != null) {
                            i = 2131362393;
                            LinearLayout accountProfilePublicLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362393);
                            if (accountProfilePublicLayout2 != null) {
                                i = 2131362394;
                                LinearLayout cardPay50kLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362394);
                                if (cardPay50kLayout2 != null) {
                                    i = 2131362395;
                                    Button cardPayViewPayButton2 = (Button) ViewBindings.findChildViewById(root, 2131362395);
                                    if (cardPayViewPayButton2 != null) {
                                        i = 2131362396;
                                        Spinner cardPayViewPaySumSpiner2 = (Spinner) ViewBindings.findChildViewById(root, 2131362396);
                                        if (cardPayViewPaySumSpiner2 != null) {
                                            i = 2131362397;
                                            // This LinearLayout fills the clubPromoCodeLayout
                                            // parameter of the constructor.
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362397);
                                            if (linearLayout != null) {
                                                i = 2131362398;
                                                TextView clubPromoCodeTitleView2 = (TextView) ViewBindings.findChildViewById(root, 2131362398);
                                                if (clubPromoCodeTitleView2 != null) {
                                                    i = 2131362399;
                                                    Spinner clubSelectCardTypeSpiner2 = (Spinner) ViewBindings.findChildViewById(root, 2131362399);
                                                    if (clubSelectCardTypeSpiner2 != null) {
                                                        i = 2131362400;
                                                        TextView clubSelectCardTypeTitleView2 = (TextView) ViewBindings.findChildViewById(root, 2131362400);
                                                        if (clubSelectCardTypeTitleView2 != null) {
                                                            i = 2131362401;
                                                            LinearLayout payStatusInformationLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362401);
                                                            if (payStatusInformationLayout2 != null) {
                                                                i = 2131362402;
                                                                // Cast to the app's own LmProgressViewLayout, so the
                                                                // view with this ID must be that class or a
                                                                // subclass.
                                                                LmProgressViewLayout paymentPayProgress2 = (LmProgressViewLayout) ViewBindings.findChildViewById(root, 2131362402);
                                                                if (paymentPayProgress2 != null) {
                                                                    i = 2131362403;
                                                                    LinearLayout paymentPayScrollView2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362403);
                                                                    if (paymentPayScrollView2 != null) {
                                                                        i = 2131362404;
                                                                        LinearLayout payClubFormLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362404);
                                                                        if (payClubFormLayout2 != null) {
                                                                            i = 2131362405;
                                                                            TextView payClubFormTitleView2 = (TextView) ViewBindings.findChildViewById(root, 2131362405);
                                                                            if (payClubFormTitleView2 != null) {
                                                                                i = 2131362406;
                                                                                Spinner payClubInsteadProlongSpiner2 = (Spinner) ViewBindings.findChildViewById(root, 2131362406);
                                                                                if (payClubInsteadProlongSpiner2 != null) {
                                                                                    i = 2131362557;
                                                                                    // Kept by the constructor as thirdText.
                                                                                    TextView payClubInsteadProlongTitleView2 = (TextView) ViewBindings.findChildViewById(root, 2131362557);
                                                                                    if (payClubInsteadProlongTitleView2 != null) {
                                                                                        i = 2131362667;
                                                                                        TextView prolongTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131362667);
                                                                                        if (prolongTextView2 != null) {
                                                                                            i = 2131362669;
                                                                                            LinearLayout proloneLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362669);
                                                                                            if (proloneLayout2 != null) {
                                                                                                i = 2131362696;
                                                                                                // Looked up as a plain View with no cast, so any
                                                                                                // view class with this ID passes the check.
                                                                                                View prolongDevider2 = ViewBindings.findChildViewById(root, 2131362696);
                                                                                                if (prolongDevider2 != null) {
                                                                                                    i = 2131363052;
                                                                                                    // Kept by the constructor as fourthText.
                                                                                                    TextView row1FirstTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131363052);
                                                                                                    if (row1FirstTextView2 != null) {
                                                                                                        i = 2131363405;
                                                                                                        // Kept by the constructor as fifthText.
                                                                                                        TextView row1SecondTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131363405);
                                                                                                        if (row1SecondTextView2 != null) {
                                                                                                            i = 2131363478;
                                                                                                            // Cast to ExpandableBlock, another app class; a view
                                                                                                            // of a different class here throws
                                                                                                            // ClassCastException before the null check.
                                                                                                            ExpandableBlock statusExpandableBlockView2 = (ExpandableBlock) ViewBindings.findChildViewById(root, 2131363478);
                                                                                                            if (statusExpandableBlockView2 != null) {
                                                                                                                i = 2131363479;
                                                                                                                TextView statusFifthTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131363479);
                                                                                                                if (statusFifthTextView2 != null) {
                                                                                                                    i = 2131363523;
                                                                                                                    TextView statusFirstTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131363523);
                                                                                                                    if (statusFirstTextView2 != null) {
                                                                                                                        i = 2131363658;
                                                                                                                        TextView statusFourthTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131363658);
                                                                                                                        if (statusFourthTextView2 != null) {
                                                                                                                            i = 2131363721;
                                                                                                                            // Expected to be an LmProgressView, a different
                                                                                                                            // class from the LmProgressViewLayout checked
                                                                                                                            // earlier.
                                                                                                                            LmProgressView statusProgressInformationView2 = (LmProgressView) ViewBindings.findChildViewById(root, 2131363721);
                                                                                                                            if (statusProgressInformationView2 != null) {
                                                                                                                                i = 2131363734;
                                                                                                                                // An included layout: the raw View is checked for
                                                                                                                                // null and only then handed to
                                                                                                                                // PromoServiceLayoutBinding.bind, whose result is
                                                                                                                                // passed on instead of the View.
                                                                                                                                View statusPromoInformationView = ViewBindings.findChildViewById(root, 2131363734);
                                                                                                                                if (statusPromoInformationView != null) {
                                                                                                                                    // bind runs in the middle of the chain. If any of
                                                                                                                                    // the nine lookups after it returns null, the promo
                                                                                                                                    // binding built here is discarded along with every
                                                                                                                                    // view found so far.
                                                                                                                                    PromoServiceLayoutBinding bind = PromoServiceLayoutBinding.bind(statusPromoInformationView);
                                                                                                                                    i = 2131363735;
                                                                                                                                    LinearLayout statusScrollView2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131363735);
                                                                                                                                    if (statusScrollView2 != null) {
                                                                                                                                        i = 2131363736;
                                                                                                                                        TextView statusSecondTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131363736);
                                                                                                                                        if (statusSecondTextView2 != null) {
                                                                                                                                            i = 2131363737;
                                                                                                                                            TextView statusSixthTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131363737);
                                                                                                                                            if (statusSixthTextView2 != null) {
                                                                                                                                                i = 2131363923;
                                                                                                                                                TextView statusThirdTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131363923);
                                                                                                                                                if (statusThirdTextView2 != null) {
                                                                                                                                                    i = 2131363949;
                                                                                                                                                    CheckBox subscribeCheckBox2 = (CheckBox) ViewBindings.findChildViewById(root, 2131363949);
                                                                                                                                                    if (subscribeCheckBox2 != null) {
                                                                                                                                                        i = 2131363964;
                                                                                                                                                        ScrollView subscribeScrollView2 = (ScrollView) ViewBindings.findChildViewById(root, 2131363964);
                                                                                                                                                        if (subscribeScrollView2 != null) {
                                                                                                                                                            i = 2131363994;
                                                                                                                                                            // Kept by the constructor as sixthText.
                                                                                                                                                            TextView infoTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131363994);
                                                                                                                                                            if (infoTextView2 != null) {
                                                                                                                                                                i = 2131364296;
                                                                                                                                                                TextView valuePayedFifthTextView2 = (TextView) ViewBindings.findChildViewById(root, 2131364296);
                                                                                                                                                                if (valuePayedFifthTextView2 != null) {
                                                                                                                                                                    i = 2131364490;
                                                                                                                                                                    // Last lookup. It is the view the constructor stores
                                                                                                                                                                    // as container and searches for the three timer
                                                                                                                                                                    // TextViews.
                                                                                                                                                                    LinearLayout valuePayedLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131364490);
                                                                                                                                                                    if (valuePayedLayout2 != null) {
                                                                                                                                                                        // Arguments follow the lookup order exactly:
                                                                                                                                                                        // linearLayout goes into the clubPromoCodeLayout
                                                                                                                                                                        // slot and bind into the statusPromoInformationView2
                                                                                                                                                                        // slot. The cast of root to RelativeLayout happens
                                                                                                                                                                        // here, so a layout whose root has another class
                                                                                                                                                                        // throws ClassCastException.
                                                                                                                                                                        return new FragmentClubCardPaymentBinding((RelativeLayout) root, checkBoxValuePayInformation2, accountInformationFirstNameView2, accountInformationSecondNameView2, accountInformationTitleView2, accountProfilePublic2, accountProfilePublicLayout2, cardPay50kLayout2, cardPayViewPayButton2, cardPayViewPaySumSpiner2, linearLayout, clubPromoCodeTitleView2, clubSelectCardTypeSpiner2, clubSelectCardTypeTitleView2, payStatusInformationLayout2, paymentPayProgress2, paymentPayScrollView2, payClubFormLayout2, payClubFormTitleView2, payClubInsteadProlongSpiner2, payClubInsteadProlongTitleView2, prolongTextView2, proloneLayout2, prolongDevider2, row1FirstTextView2, row1SecondTextView2, statusExpandableBlockView2, statusFifthTextView2, statusFirstTextView2, statusFourthTextView2, statusProgressInformationView2, bind, statusScrollView2, statusSecondTextView2, statusSixthTextView2, statusThirdTextView2, subscribeCheckBox2, subscribeScrollView2, infoTextView2, valuePayedFifthTextView2, valuePayedLayout2);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested ifs, which happens when a lookup returns null;
        // a successful run returns from inside the chain. Example: if row1FirstTextView2 is
        // absent, i holds 2131363052, lookups 25 to 40 never run, and getResourceName turns that
        // ID into the name placed after the message prefix.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        // Reached only if ViewAnimationHelpers.throwNullPointer returns normally; the caller then
        // gets null instead of a binding.
        return null;
    }
}
