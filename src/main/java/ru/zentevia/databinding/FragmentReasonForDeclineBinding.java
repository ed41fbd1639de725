/*
 * Inflates a RelativeLayout-rooted form and requires five child views in a fixed order: an image,
 * an edit field, a text view, a scroll container and a button. Only when all five are found does
 * it wrap them in a binding whose fields the owning screen reads directly.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentReasonForDeclineBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView back;

    public final EditText comment;

    public final TextView info1;

    public final Button send;

    private FragmentReasonForDeclineBinding(RelativeLayout rootView, ImageView back,
            EditText comment, TextView info1, ScrollView info2,
            Button send) {
        this.rootView = rootView;
        this.back = back;
        this.comment = comment;
        this.info1 = info1;
        this.send = send;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentReasonForDeclineBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent is passed only for layout params; because attachToParent is false, the returned
        // root is not attached, and the caller must add it.
        View rootView = inflater.inflate(2131558666, parent, false);
        int id;
        // id is updated before each lookup, so whichever check fails, it identifies the view that
        // was not found.
        id = 2131362389;
        // Each cast assumes the view under that id has the named type; a mismatch throws
        // ClassCastException at the cast, before the null check runs.
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, 2131362389);
        if (back != null) {
            id = 2131362745;
            EditText comment = (EditText) ViewBindings.findChildViewById(rootView, 2131362745);
            if (comment != null) {
                id = 2131363197;
                TextView info1 = (TextView) ViewBindings.findChildViewById(rootView, 2131363197);
                if (info1 != null) {
                    id = 2131363893;
                    ScrollView info2 = (ScrollView) ViewBindings.findChildViewById(rootView, 2131363893);
                    if (info2 != null) {
                        id = 2131363956;
                        Button send = (Button) ViewBindings.findChildViewById(rootView, 2131363956);
                        if (send != null) {
                            return new FragmentReasonForDeclineBinding((RelativeLayout) rootView, back, comment, info1, info2, send);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // an id absent from the resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // The method returns null only from here, and only if the helper call above returns
        // normally.
        return null;
    }
}
