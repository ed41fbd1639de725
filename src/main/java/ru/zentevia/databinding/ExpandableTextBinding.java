/*
 * Exposes a LinearLayout as the root of a ViewBinding, set once by the private constructor.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final
class ExpandableTextBinding implements ViewBinding {

    public final LinearLayout root;

    /**
     * The first argument is the view that getRoot returns.
     */
    private ExpandableTextBinding(LinearLayout root, ImageView btnExpand, TextView hideBtnExpTxt, TextView shownText, TextView showBtnExpTxt, ImageView showBtnExpView) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
