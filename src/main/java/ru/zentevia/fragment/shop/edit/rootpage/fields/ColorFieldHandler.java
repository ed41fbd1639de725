/*
 * Shows the colour chosen for a work being edited as an icon and a title, and opens a colour list
 * screen when the block is tapped. initCurrentColor wires the click and renders the colour id held
 * by the work-for-edit object. The list screen is handed that id, and onColorSelected is the
 * return path that closes it and renders the new choice. Rendering looks the colour up through
 * ColorRepository with a callback, and the id is written to both the fields entity and the
 * work-for-edit object only inside that callback.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.edit.colorlist.ColorListFragment;
import ru.zentevia.fragment.shop.edit.rootpage.WorkFieldsEntity;
import ru.zentevia.repository.color.ColorRepository;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;

public class ColorFieldHandler {

    private final View root;
    private final MainActivity owner;
    private LinearLayout colorBlock;
    private LinearLayout currentColorContainer;
    private LinearLayout currentColorBlock;
    private TextView currentColor;
    private final ColorFieldHandlerListener listener;

    public interface ColorFieldHandlerListener {
        WorkFieldsEntity getFieldsEntity();
        EntityWorkForEdit getWorkForEdit();
        void onUserChanged();
        void hasUpdated();
    }

    public ColorFieldHandler(Activity owner, View root, ColorFieldHandlerListener listener) {
        // The cast requires the given activity to be a MainActivity, because fragment navigation
        // goes through it; any other activity throws ClassCastException here.
        this.owner = (MainActivity) owner;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        colorBlock= findLayout(R.id.work_edit_color_block);
        currentColorContainer = findLayout(R.id.work_edit_current_color_icon);
        currentColorBlock = findLayout(R.id.work_edit_current_color_block);
        currentColor = findText(R.id.work_edit_current_color_title);
    }

    private LinearLayout findLayout(int id) {
        return root.findViewById(id);
    }

    private TextView findText(int id) {
        return root.findViewById(id);
    }

    public void initCurrentColor() {
        colorBlock.setOnClickListener(v -> openColorListFragment(listener.getWorkForEdit().getColorId()));
        updateColorId(listener.getWorkForEdit().getColorId());
    }

    private void setColorIcon(LinearLayout containerBg, Drawable value) {
        containerBg.setBackground(value);
    }

    private void openColorListFragment(int colorId) {
        Bundle bundle = new Bundle();
        // The list screen receives the current id under the key "current_color_id", including 0
        // when no colour is set.
        bundle.putInt("current_color_id", colorId);
        ColorListFragment colorListFragment = ColorListFragment.newInstance(bundle);
        owner.openFragmentForce(colorListFragment);
    }

    public void onColorSelected(int colorId) {
        // Back is pressed first so the colour list is popped before the root page is updated and
        // the user change is reported.
        owner.onBackPressed();
        updateColorId(colorId);
        listener.onUserChanged();
    }

    private void updateColorId(int colorId) {
        // Id 0 is treated as no colour: the title and block are hidden and hasUpdated fires at
        // once, with no repository lookup and nothing written to either entity.
        if (colorId == 0) {
            currentColor.setVisibility(View.GONE);
            currentColorBlock.setVisibility(View.GONE);
            listener.hasUpdated();
        } else {
            currentColor.setVisibility(View.VISIBLE);
            currentColorBlock.setVisibility(View.VISIBLE);
            ColorRepository.Companion.getColorById(owner, colorId, colors -> {
                // Gradient icons are replaced with a plain white one on API 23 and below
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && colors.getGradient()){
                    setColorIcon(currentColorContainer, owner.getDrawable(R.drawable.ic_color_item_white));
                } else {
                    setColorIcon(currentColorContainer, colors.compileDrawable());
                }
                currentColor.setText(colors.getTitle());
                listener.getFieldsEntity().setColorId(colorId);
                listener.getWorkForEdit().setColorId(colorId);
                listener.hasUpdated();
                // The callbacks are Kotlin functions, so from Java they return null for their Unit
                // result; the no-argument callback does nothing.
                return null;
            }, () -> null);
        }
    }
}
