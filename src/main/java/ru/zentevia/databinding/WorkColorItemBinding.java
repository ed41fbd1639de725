/*
 * Binds the work_color_item layout, a LinearLayout root with five required descendants: a
 * check-mark image, two container blocks, a title text and its block. inflate builds the tree and
 * calls bind, which looks the five views up by ID in declaration order and returns a binding only
 * when all are present. The first absent view stops the search, so the error names that one ID
 * even if later ones are missing too.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class WorkColorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView colorItemCheckMark;

    @NonNull
    public final LinearLayout colorItemColorContainer;

    @NonNull
    public final LinearLayout colorItemColorContainerBlock;

    @NonNull
    public final TextView colorItemColorTitle;

    @NonNull
    public final LinearLayout colorItemColorTitleBlock;

    private WorkColorItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView colorItemCheckMark,
            @NonNull LinearLayout colorItemColorContainer,
            @NonNull LinearLayout colorItemColorContainerBlock,
            @NonNull TextView colorItemColorTitle,
            @NonNull LinearLayout colorItemColorTitleBlock) {
        this.rootView = rootView;
        this.colorItemCheckMark = colorItemCheckMark;
        this.colorItemColorContainer = colorItemColorContainer;
        this.colorItemColorContainerBlock = colorItemColorContainerBlock;
        this.colorItemColorTitle = colorItemColorTitle;
        this.colorItemColorTitleBlock = colorItemColorTitleBlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkColorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached. With attachToParent true it is then appended as the last
        // child of parent via addView.
        View root = inflater.inflate(R.layout.work_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkColorItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order: check mark, container, container block, title, title
            // block. This order decides which missing ID is reported.
            id = R.id.color_item_check_mark;
            ImageView colorItemCheckMark = ViewBindings.findChildViewById(rootView, id);
            if (colorItemCheckMark == null) {
                break missingId;
            }

            id = R.id.color_item_color_container;
            LinearLayout colorItemColorContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorItemColorContainer == null) {
                break missingId;
            }

            // If both color_item_color_container_block and color_item_color_title are missing, the
            // break here leaves id at the container block, so only that name appears in the
            // exception.
            id = R.id.color_item_color_container_block;
            LinearLayout colorItemColorContainerBlock = ViewBindings.findChildViewById(rootView, id);
            if (colorItemColorContainerBlock == null) {
                break missingId;
            }

            id = R.id.color_item_color_title;
            TextView colorItemColorTitle = ViewBindings.findChildViewById(rootView, id);
            if (colorItemColorTitle == null) {
                break missingId;
            }

            id = R.id.color_item_color_title_block;
            LinearLayout colorItemColorTitleBlock = ViewBindings.findChildViewById(rootView, id);
            if (colorItemColorTitleBlock == null) {
                break missingId;
            }

            return new WorkColorItemBinding((LinearLayout) rootView, colorItemCheckMark,
                    colorItemColorContainer, colorItemColorContainerBlock, colorItemColorTitle,
                    colorItemColorTitleBlock);
        }
        // id holds the ID of the first missing view, and getResourceName turns it into
        // package:id/entry text. If the ID is unknown to the resources, getResourceName throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
