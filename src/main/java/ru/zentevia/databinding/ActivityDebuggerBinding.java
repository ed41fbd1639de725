/*
 * Binds the debugger activity layout. inflate builds the view tree with no parent, then looks up
 * each required child by ID in a fixed order and stops at the first one that is absent. It hands
 * the found views to the private constructor, which keeps four buttons, five text views, the
 * FrameLayout root and a nested progress-panel binding as public fields. Several other views are
 * looked up only to confirm they exist and are then dropped. An absent view ends in a call to a
 * helper with a message naming that view's resource.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class ActivityDebuggerBinding implements ViewBinding {
    /**
     * The inflated layout's top view, cast to FrameLayout; getRoot returns it.
     */
    public final FrameLayout rootView;

    /**
     * Bound from R.id.first_button. The button fields follow the first_ to fourth_button IDs in
     * order.
     */
    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final Button fourthButton;

    /**
     * Bound from the ID firs_text_view as written. The other text views map to second_ through
     * fifth_text_view.
     */
    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    /**
     * Nested binding built over the view found at R.id.progress_panel, so callers reach that
     * panel's children through it.
     */
    public final ProgressPanelLayoutBinding progressPanel;

    /**
     * Only the root, the buttons, the text views and the progress panel are stored. The
     * RelativeLayout, LinearLayout, ScrollView, plain View and trailing FrameLayout arguments are
     * accepted and not kept.
     */
    private ActivityDebuggerBinding(
            FrameLayout rootView,
            RelativeLayout viewGroup,

            Button button,
            Button button1,
            Button button2,
            Button button3,

            TextView textView,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,

            ProgressPanelLayoutBinding progressPanel,

            LinearLayout linearLayout,
            ScrollView scrollView,
            View view,
            FrameLayout frameLayout
    ) {
        this.rootView = rootView;
        this.firstButton = button;
        this.secondButton = button1;
        this.thirdButton = button2;
        this.fourthButton = button3;
        this.firstTextView = textView;
        this.secondTextView = textView1;
        this.thirdTextView = textView2;
        this.fourthTextView = textView3;
        this.fifthTextView = textView4;
        this.progressPanel = progressPanel;
    }

    /**
     * Returns a fully bound instance or goes to the error path. The root is not attached to any
     * parent, so the caller places it.
     */
    public static ActivityDebuggerBinding inflate(
            LayoutInflater layoutInflater
    ) {
        // With a null parent, no layout params come from a container and nothing is attached, so
        // the false flag has no effect.
        final View inflated = layoutInflater.inflate(R.layout.activity_debugger, null, false);
        // requiredViewId is overwritten before each lookup. When a lookup returns null, it still
        // holds the ID that failed, and the error message below reports that ID.
        int requiredViewId = R.id.lay_with_buttons;
        // findChildViewById searches the inflated tree. A null result skips every later lookup and
        // falls through to the error path.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflated, requiredViewId);
        if (relativeLayout != null) {
            requiredViewId = R.id.first_button;
            Button firstButton = (Button) ViewBindings.findChildViewById(inflated, requiredViewId);
            if (firstButton != null) {
                requiredViewId = R.id.second_button;
                Button secondButton = (Button) ViewBindings.findChildViewById(inflated, requiredViewId);
                if (secondButton != null) {
                    requiredViewId = R.id.third_button;
                    Button thirdButton = (Button) ViewBindings.findChildViewById(inflated, requiredViewId);
                    if (thirdButton != null) {
                        requiredViewId = R.id.fourth_button;
                        Button fourthButton = (Button) ViewBindings.findChildViewById(inflated, requiredViewId);
                        if (fourthButton != null) {
                            requiredViewId = R.id.firs_text_view;
                            TextView firstTextView = (TextView) ViewBindings.findChildViewById(inflated, requiredViewId);
                            if (firstTextView != null) {
                                requiredViewId = R.id.second_text_view;
                                TextView secondTextView = (TextView) ViewBindings.findChildViewById(inflated, requiredViewId);
                                if (secondTextView != null) {
                                    requiredViewId = R.id.third_text_view;
                                    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(inflated, requiredViewId);
                                    if (thirdTextView != null) {
                                        requiredViewId = R.id.fourth_text_view;
                                        TextView fourthTextView = (TextView) ViewBindings.findChildViewById(inflated, requiredViewId);
                                        if (fourthTextView != null) {
                                            requiredViewId = R.id.fifth_text_view;
                                            TextView fifthTextView = (TextView) ViewBindings.findChildViewById(inflated, requiredViewId);
                                            if (fifthTextView != null) {
                                                requiredViewId = R.id.progress_panel;
                                                View itemView1 = ViewBindings.findChildViewById(inflated, requiredViewId);
                                                if (itemView1 != null) {
                                                    // Wraps the found include in its own binding. This
                                                    // happens before the remaining lookups, so the panel
                                                    // binding is built even when a later view turns out
                                                    // to be absent.
                                                    final ProgressPanelLayoutBinding progressPanel = ProgressPanelLayoutBinding.bind(itemView1);
                                                    // The ID root_view is looked up as a child
                                                    // LinearLayout. It is separate from the FrameLayout
                                                    // that getRoot returns.
                                                    requiredViewId = R.id.root_view;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflated, requiredViewId);
                                                    if (linearLayout != null) {
                                                        requiredViewId = R.id.scrollView;
                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflated, requiredViewId);
                                                        if (scrollView != null) {
                                                            // Both R.id.scrollView and R.id.scroll_view must be
                                                            // present. The second is checked only as a plain
                                                            // View.
                                                            requiredViewId = R.id.scroll_view;
                                                            View scrollView1 = ViewBindings.findChildViewById(inflated, requiredViewId);
                                                            if (scrollView1 != null) {
                                                                // The root is cast only after every child is found.
                                                                // The same object fills both the root and the
                                                                // trailing FrameLayout argument.
                                                                final FrameLayout rootView = (FrameLayout) inflated;
                                                                return new ActivityDebuggerBinding(
                                                                        rootView,
                                                                        relativeLayout,
                                                                        firstButton, secondButton, thirdButton, fourthButton,
                                                                        firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView,
                                                                        progressPanel,
                                                                        linearLayout, scrollView, scrollView1,
                                                                        rootView
                                                                );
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
        // Resolves the failing ID to its full resource name in package:type/entry form, for
        // example ending in id/second_button when that button is absent.
        final String missingId = inflated.getResources().getResourceName(requiredViewId);
        // The message goes to throwNullPointer. The null return below is reached only if that call
        // returns normally.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Returns the FrameLayout root captured in inflate.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
