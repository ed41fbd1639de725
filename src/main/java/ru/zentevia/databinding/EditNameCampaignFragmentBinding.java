/*
 * Wraps a ConstraintLayout as the root of a ViewBinding, and the private constructor keeps that
 * root for getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final
class EditNameCampaignFragmentBinding implements ViewBinding {

    /**
     * Read this field directly when ConstraintLayout-specific calls are needed, since getRoot only
     * returns View.
     */
    public final ConstraintLayout root;

    private EditNameCampaignFragmentBinding(ConstraintLayout root, Button btnEditCampaign, TextView editNameText, EditText newNameCampaignValue) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
