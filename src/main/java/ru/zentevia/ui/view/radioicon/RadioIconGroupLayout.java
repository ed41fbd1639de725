/*
 * A LinearLayout that makes its RadioIcon children behave as one single-choice group. Once the
 * layout is sized, each child gets a click listener that checks it and a checked-change listener
 * that unchecks every other child and reports the child and its index to the registered
 * OnRadioIconSelectedListener. Selection by tag or index clears all children first and then checks
 * one, which goes through that same listener.
 */
package ru.zentevia.ui.view.radioicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ru.zentevia.utils.nullsafety.NullSafety;

public class RadioIconGroupLayout extends LinearLayout {

    private OnRadioIconSelectedListener mOnRadioIconSelectedListener;
    private boolean mIsInit;

    /**
     * Shared by all children; the cast assumes every clicked child is a RadioIcon.
     */
    private View.OnClickListener mOnClickListener = (v) -> ((RadioIcon) v).select();

    public RadioIconGroupLayout(Context context) {
        super(context);
        init(context, null);
    }

    public RadioIconGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioIconGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RadioIconGroupLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

    }

    private void onSelected(View selected){
        // Yields -1 when the view is not a direct child.
        int pos = getChildPosition(selected);
        if (NullSafety.notNull(mOnRadioIconSelectedListener)){
            mOnRadioIconSelectedListener.onSelected(selected, pos);
        }
    }

    public void setOnRadioIconSelectedListener(OnRadioIconSelectedListener onRadioIconSelectedListener) {
        mOnRadioIconSelectedListener = onRadioIconSelectedListener;
    }

    private int getChildPosition(View view){
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++){
            View child = getChildAt(i);
            if (child == view){
                return i;
            }
        }
        return -1;
    }

    /**
     * Listeners are attached here because by the time the group is sized its XML children have
     * been added; assigning again replaces the earlier listeners on each child.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mIsInit){
            assignListenerToRadioIcons();
        }
    }

    private void assignListenerToRadioIcons() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++){
            RadioIcon radioIcon = (RadioIcon) getChildAt(i);
            // Only the change to checked is acted on, so the unchecking done by
            // clearSelectionExcept reports nothing. Example: with three icons, clicking the second
            // checks it, the first and third are cleared and the listener gets pos 1.
            radioIcon.getRadioButton().setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked){
                    clearSelectionExcept(radioIcon);
                    onSelected(radioIcon);
                }
            });
            radioIcon.setOnClickListener(mOnClickListener);
        }
    }

    public void selectItemByTag(Object tag){
        // findViewWithTag can also match this layout or a deeper descendant, and the cast requires
        // the match to be a RadioIcon.
        View selected = findViewWithTag(tag);
        if (selected != null) {
            clearSelection();
            ((RadioIcon) selected).select();
        }
    }

    private void clearSelection(){
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++){
            ((RadioIcon) getChildAt(i)).clear();
        }
    }

    private void clearSelectionExcept(View radioIcon){
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++){
            RadioIcon child = (RadioIcon) getChildAt(i);
            if (child != radioIcon){
                child.clear();
            }
        }
    }

    /**
     * index must lie between 0 and getChildCount() - 1, since getChildAt returns null otherwise.
     */
    public void setSelectedItem(int index) {
        clearSelection();
        ((RadioIcon)getChildAt(index)).select();
    }
}
