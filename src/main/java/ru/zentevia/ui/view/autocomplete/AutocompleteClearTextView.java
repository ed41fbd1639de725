/*
 * A text field with a suggestion dropdown and a clear button on its right. It keeps one selected
 * item and puts the field's text back to that item's title when focus leaves. Each user edit goes
 * to OnFilterTextChangedListener together with the adapter, and picking a suggestion, or an exact
 * match when the styleable flag is on, becomes the selection. The mIsTextChangingBlocked flag is
 * raised before the view writes text itself and is consumed by the next afterTextChanged, which
 * then skips the filter callback. Emptying the text clears the selection and tells the selection
 * listener.
 */
package ru.zentevia.ui.view.autocomplete;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ru.zentevia.R;
import ru.zentevia.ui.OnBackPressedListener;
import ru.zentevia.utils.ext.ContextExtKt;

public class AutocompleteClearTextView extends RelativeLayout implements OnBackPressedListener {

    public interface OnItemSelectedListener {
        void onItemSelected(AutocompleteAdapter.Titlable item);
    }

    public interface OnFocusCollapseListener {
        void onFocused(boolean hasFocus);
    }

    private AutoCompleteTextView mInput;
    private ImageView mClearButton;
    private AutocompleteAdapter<AutocompleteAdapter.Titlable> mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Null when nothing is chosen or after the text was emptied.
     */
    private AutocompleteAdapter.Titlable mSelectedItem;
    private OnFilterTextChangedListener mOnFilterTextChangedListener;
    /**
     * Consumed by the next afterTextChanged, which returns before reaching the filter listener.
     */
    private boolean mIsTextChangingBlocked;
    /**
     * Receives every focus change of the input.
     */
    private OnFocusCollapseListener mOnActivateListener;


    public AutocompleteClearTextView(Context context) {
        super(context);
        init(context, null);
    }

    public AutocompleteClearTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutocompleteClearTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public AutocompleteClearTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public AutocompleteAdapter getAdapter() {
        return mAdapter;
    }

    public void setSelectedItem(AutocompleteAdapter.Titlable item) {
        // Raised even when no text change follows, in which case it stays raised until the next
        // edit, whose filter callback is then skipped.
        mIsTextChangingBlocked = true;

        mSelectedItem = item;
        onItemSelected();

        if (mSelectedItem != null) {
            // The text is rewritten only when it differs, so an equal title causes no text change.
            if (!mInput.getText().toString().equals(mSelectedItem.getTitle())) {
                mInput.setText(mSelectedItem.getTitle());
            }
        }
    }

    private void onItemSelected() {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mSelectedItem);
        }
    }

    public AutocompleteAdapter.Titlable getSelectedItem() {
        return mSelectedItem;
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutocompleteClearTextView);

        // styleable indices: 0 - select first match, 1 - hint, 2 - not found label, 3 - text size
        String hint = typedArray.getString(1);
        if (hint == null) {
            hint = "Empty";
        }
        String notFound = typedArray.getString(2);
        if (notFound == null) notFound = "Not found";
        // getDimensionPixelSize returns pixels, so the default of 16 is 16 px, matching
        // COMPLEX_UNIT_PX below.
        float size = typedArray.getDimensionPixelSize(3, 16);
        boolean selectFirstMatch = typedArray.getBoolean(0, false);

        RelativeLayout.LayoutParams inputQuarterLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mInput = (AutoCompleteTextView) LayoutInflater.from(context).inflate(R.layout.autocomplete_textview_layout, null);
        // Suggestions appear once 2 characters are typed.
        mInput.setThreshold(2);
        mInput.setTextColor(Color.BLACK);
        mInput.setHint(hint);
        mInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mInput.setLayoutParams(inputQuarterLayoutParams);

        int clearButtonSize = ContextExtKt.dpToPx(context, 25);
        RelativeLayout.LayoutParams clearButtonLayoutParams = new RelativeLayout.LayoutParams(clearButtonSize, clearButtonSize);
        clearButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        clearButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        int indent = ContextExtKt.dpToPx(context, 5);
        clearButtonLayoutParams.rightMargin = indent;
        // The clear button is created with the same attrs as this container.
        mClearButton = new ImageView(context, attrs);
        mClearButton.setId(R.id.autocomplete_clear_button);
        // Hidden until there is text; INVISIBLE keeps its space in the layout.
        mClearButton.setVisibility(View.INVISIBLE);
        mClearButton.setPadding(indent, indent, indent, indent);
        mClearButton.setImageResource(R.drawable.clear_field);
        mClearButton.setContentDescription(context.getString(R.string.image_view_content_description));
        mClearButton.setLayoutParams(clearButtonLayoutParams);

        addView(mInput);
        addView(mClearButton);

        mAdapter = new AutocompleteAdapter<>(getContext());
        mAdapter.setNotFoundLabel(notFound);

        mClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClearButton.setVisibility(INVISIBLE);
                // Goes through afterTextChanged, which clears the selection and, unless blocked,
                // sends the empty text to the filter listener.
                mInput.setText("");
            }
        });

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs before the block check, so programmatic emptying, such as dismiss()
                // with no selection, also clears the selection and notifies with null.
                mClearButton.setVisibility(TextUtils.isEmpty(s) ? INVISIBLE : VISIBLE);
                if (TextUtils.isEmpty(s)) {
                    mSelectedItem = null;
                    onItemSelected();
                }

                if (mIsTextChangingBlocked) {
                    mIsTextChangingBlocked = false;
                    return;
                }

                if (mOnFilterTextChangedListener != null) {
                    mOnFilterTextChangedListener.onFilterTextChanged(s, mAdapter);
                }
            }
        });

        mInput.setAdapter(mAdapter);
        mInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current, filtered contents.
                performItemSelection(mAdapter.getItem(position));
            }
        });

        if (selectFirstMatch) {
            mAdapter.setOnFirstMatchListener(new AutocompleteAdapter.OnFirstMatchListener<AutocompleteAdapter.Titlable>() {
                @Override
                public void onFirstMatch(AutocompleteAdapter.Titlable data) {
                    performItemSelection(data);
                }
            });
        }

        // Recycled only after every attribute has been read.
        typedArray.recycle();

        mInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (mOnActivateListener != null) mOnActivateListener.onFocused(hasFocus);

            // Losing focus runs dismiss(), so free text that was never picked is replaced by the
            // selected title or erased.
            if (!hasFocus) {
                dismiss();
                ContextExtKt.hideKeyBoard(getContext(), mInput);
            }
        });
    }

    /**
     * If the input had focus, clearFocus() triggers the focus listener, which calls dismiss(), and
     * dismiss() writes the chosen title into the field.
     */
    private void performItemSelection(AutocompleteAdapter.Titlable item) {
        mSelectedItem = item;
        onItemSelected();
        mIsTextChangingBlocked = true;

        ContextExtKt.hideKeyBoard(mInput.getContext(), mInput);
        mInput.clearFocus();
    }

    public void dismiss() {
        // Blocks the filter callback for the restoring text change. For example, with "Moscow"
        // selected and "Mos" typed, losing focus sets the text back to "Moscow" without asking for
        // new suggestions.
        mIsTextChangingBlocked = true;
        if (mSelectedItem != null) {
            if (!mInput.getText().toString().equals(mSelectedItem.getTitle())) {
                mInput.setText(mSelectedItem.getTitle());
            }
        } else {
            mInput.setText("");
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only while something in this view has focus; clearing focus then runs
        // dismiss() through the focus listener.
        if (hasFocus()) {
            mInput.clearFocus();
            return true;
        }
        return false;
    }

    /**
     * Returns this so setters can be chained.
     */
    public AutocompleteClearTextView setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
        return this;
    }

    public AutocompleteClearTextView setOnFocusCollapseListener(OnFocusCollapseListener listener) {
        mOnActivateListener = listener;
        return this;
    }

    public void setOnFilterTextChangedListener(OnFilterTextChangedListener listener) {
        this.mOnFilterTextChangedListener = listener;
    }

    public boolean isFieldEmpty() {
        return mInput.getText().toString().isEmpty();
    }

    public interface OnFilterTextChangedListener {
        void onFilterTextChanged(CharSequence filter, AutocompleteAdapter adapter);
    }
}
