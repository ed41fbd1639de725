/*
 * A compound input that builds an AutoCompleteTextView and a small clear button in code and tracks
 * the suggestion the user picked. Every constructor goes through init, which reads the styled
 * attributes, lays the button over the right edge of the field and wires both views to an
 * AutocompleteAdapter. Typing shows or hides the button, and the selection is dropped when the
 * text becomes empty. Picking a row stores it in selectedItem, then hides the keyboard and removes
 * focus. A back press first takes focus away from the field before the host handles it.
 */
package ru.zentevia.presentation.view.autocomplete;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ru.zentevia.R;

import unnamed.AppUiUtils;
import ru.zentevia.ui.view.autocomplete.AutocompleteAdapter.Titlable;
import unnamed.FilterTextListener;
import unnamed.FocusListener;
import unnamed.MainActivityDelegate;

public class AutocompleteClearTextView extends RelativeLayout implements MainActivityDelegate {

    public final static int DEFAULT_STATE = 0;
    public ImageView clearButton;
    public AutoCompleteTextView editText;
    public AutocompleteAdapter adapter;
    /**
     * Holds the last item picked from the list or passed to setSelectedItem; it is null after the
     * text is emptied.
     */
    public Titlable selectedItem;
    /**
     * Set when a selection writes text into the field; the next afterTextChanged call resets it.
     */
    public boolean selectionPending;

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

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AutocompleteClearTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutocompleteClearTextView);
        // The indices are positions inside R.styleable.AutocompleteClearTextView; a missing string
        // falls back to a fixed default.
        String hint = a.getString(1);
        if (hint == null) hint = "Empty";
        String notFoundText = a.getString(2);
        if (notFoundText == null) notFoundText = "Not found";
        float textSize = a.getDimensionPixelSize(3, 16);
        boolean noOp = a.getBoolean(0, false);
        @SuppressLint("InflateParams")
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );

        // The edit text is inflated without a parent, so its layout params are set explicitly
        // below before it is added.
        editText = (AutoCompleteTextView) LayoutInflater
                .from(context)
                .inflate(R.layout.autocomplete_edit_text, null);

        // Suggestions only start filtering once at least two characters are typed.
        editText.setThreshold(2);
        editText.setTextColor(Color.BLACK);
        editText.setHint(hint);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setLayoutParams(params);

        // The sizes are converted from dp, so at density 2 the button is 50 px square with a 10 px
        // right margin and 10 px padding.
        int clearButtonSize = AppUiUtils.dpToPx(context, 25f);
        int clearButtonMargin = AppUiUtils.dpToPx(context, 5f);
        LayoutParams clearButtonParams = new LayoutParams(clearButtonSize, clearButtonSize);
        clearButtonParams.addRule(ALIGN_PARENT_RIGHT);
        clearButtonParams.addRule(CENTER_VERTICAL);
        clearButtonParams.rightMargin = clearButtonMargin;

        clearButton = new ImageView(context, attrs);
        clearButton.setId(R.id.clearTextButton);
        // The button starts INVISIBLE because the field starts empty. INVISIBLE, unlike GONE,
        // keeps the button's space in the layout.
        clearButton.setVisibility(INVISIBLE);
        clearButton.setPadding(clearButtonMargin, clearButtonMargin, clearButtonMargin, clearButtonMargin);
        clearButton.setImageResource(R.drawable.ic_cancel_24px);
        clearButton.setContentDescription(context.getString(R.string.content_description_disclosure_discard));
        clearButton.setLayoutParams(clearButtonParams);

        addView(editText);
        addView(clearButton);

        adapter = new AutocompleteAdapter(getContext());
        adapter.notFoundText = notFoundText;
        // Emptying the text here also fires afterTextChanged, which clears selectedItem.
        clearButton.setOnClickListener(view -> {
            clearButton.setVisibility(INVISIBLE);
            editText.setText("");
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(TextUtils.isEmpty(s) ? INVISIBLE : VISIBLE);
                // Clearing the text by any means, such as typing or the button, forgets the chosen
                // item.
                if (TextUtils.isEmpty(s)) selectedItem = null;

                if (selectionPending) {
                    selectionPending = false;
                }
            }
        });
        editText.setAdapter(adapter);
        editText.setOnItemClickListener((adapterView, view, position, id) -> {
            // The picked row is read back from the adapter by position and stored before focus is
            // cleared.
            selectedItem = (Titlable) adapter.getItem(position);
            selectionPending = true;
            AppUiUtils.hideKeyboard(editText.getContext(), editText);
            editText.clearFocus();
        });
        // The helper is only built when attribute 0 is true; its constructor does nothing with
        // this view.
        if (noOp) new AutocompleteNoOp(this);
        // The typed array is recycled only after every attribute above has been read.
        a.recycle();
        editText.setOnFocusChangeListener(new FocusListener(this, 0));

    }

    @Override
    public final Parcelable onSaveInstanceState() {
        //begin boilerplate code that allows parent classes to save state of UI
        Parcelable superState = super.onSaveInstanceState();
        //end

        return superState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        //begin boilerplate code so parent classes can restore state
        super.onRestoreInstanceState(state);
        //end
    }

    public AutocompleteAdapter getAdapter() {
        return adapter;
    }

    public Titlable getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(Titlable item) {
        // The flag is raised before setText, so the text change it triggers finds selectionPending
        // set and resets it. The title is written only when it differs from the current text, so
        // an equal title causes no text change. A null item clears the selection but leaves the
        // text as it is.
        selectionPending = true;
        selectedItem = item;
        if (item != null && !editText.getText().toString().equals(selectedItem.getTitle()))
            editText.setText(selectedItem.getTitle());
    }

    public void setOnFilterTextChangedListener(FilterTextListener listener) {
    }

    @Override
    public final boolean handleBackPressed() {
        // hasFocus is also true when a child such as the edit text holds focus. Returning true
        // tells the caller the back press was used up by dropping focus.
        if (hasFocus()) {
            editText.clearFocus();
            return true;
        }
        return false;
    }
}
