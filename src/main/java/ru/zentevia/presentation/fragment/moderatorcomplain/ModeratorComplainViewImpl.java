/*
 * Sets up the moderator complaint form: a comment field whose hint and character counter follow
 * the chosen reason, an email field shown only when no verified email is stored, rules text with a
 * clickable part, and the submit button. The spinner selection listener and the comment watcher
 * share state. The selection writes selectedReasonId, selectedReasonText, hintText and
 * showRemaining. Both look up the matching entry in reasons and pass its minimum length to
 * updateCounter, which sets the counter and whether submit is enabled. itemSelectedListener and
 * onRulesClick are built here but not attached to the spinner in this constructor.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.core.utils.ext.ContextExtKt;
import ru.zentevia.databinding.FragmentModeratorComplainBinding;
import ru.zentevia.presentation.fragment.moderatorcomplain.model.ReasonUIModel;
import ru.zentevia.presentation.fragment.support.SupportTopicDataUIModel;
import ru.zentevia.presentation.fragment.support.SupportTopicsAdapter;

import unnamed.AppUtils3;
import unnamed.QuadFunction;
import unnamed.SwitchThunk;
import unnamed.ViewClickDispatcher;

public final class ModeratorComplainViewImpl {
    public final MainActivity activity;
    public final String tag;
    public final FragmentModeratorComplainBinding binding;
    public String selectedReasonText = "";
    public ProgressDialog progressDialog;
    /**
     * Starts empty, so every reason lookup finds nothing and passes 0 to updateCounter until a
     * list is assigned.
     */
    public List reasons = EmptyList.INSTANCE;
    /**
     * 0 means no reason is chosen, and updateCounter then disables submit.
     */
    public int selectedReasonId;
    /**
     * The hint restored on the comment field whenever its text becomes empty.
     */
    public String hintText = "";
    /**
     * Cleared whenever the spinner switches to a different reason id.
     */
    public boolean showRemaining;

    public final CartHandler cartHandler;
    public SupportTopicsAdapter topicsAdapter;
    public final View.OnTouchListener onRulesClick;
    public final AdapterView.OnItemSelectedListener itemSelectedListener;
    public QuadFunction submitAction;

    public ModeratorComplainViewImpl(MainActivity activity, String tag, FragmentModeratorComplainBinding binding) {
        activity.getClass();
        tag.getClass();
        binding.getClass();
        this.activity = activity;
        this.tag = tag;
        this.binding = binding;
        // Does nothing until the fragment sets its own submit action.
        submitAction = (first, second, third, fourth) -> Unit.INSTANCE;

        cartHandler = new CartHandler(this.binding.rootView.getContext(), (kotlin.jvm.functions.Function0) new SwitchThunk(this, 19));
        // The binding's messageInput serves as the email field in the code below.
        final EditText viewEmailField = binding.messageInput;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                s.getClass();
                // The hint shows only while the comment is empty, so it never overlaps typed text.
                binding.commentInput.setHint(s.length() == 0 ? hintText : "");
                // Linear search for the first reason whose type equals selectedReasonId. Example:
                // with types [1, 3] and id 3 it stops at the second element; with id 5 it exhausts
                // the list and leaves element null. A reason with a null type throws
                // NullPointerException.
                Iterator iterator = reasons.iterator();
                Object element;
                Integer type;
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    type = ((ReasonUIModel) element).getType();
                    type.getClass();
                } while (type.intValue() != selectedReasonId);

                ReasonUIModel reason = (ReasonUIModel) element;
                if (reason == null) {
                    updateCounter(0);
                    return;
                }
                Integer charMinLimit = reason.getCharMinLimit();
                // A missing minimum counts as 0.
                updateCounter(charMinLimit != null ? charMinLimit.intValue() : 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                s.getClass();
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.getClass();
            }
        };
        Context viewContext = this.binding.reasonSpinner.getContext();
        String string = viewContext.getString(R.string.enter_moderation_comment);
        string.getClass();
        EditText viewCommentField = binding.commentInput;
        viewCommentField.setHint(string);
        // Seeds hintText with the same default, so the watcher restores it before any reason is
        // picked.
        hintText = string;
        // Leaving the comment field hides the keyboard.
        viewCommentField.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                ContextExtKt.hideKeyBoard(activity, v);
            }
        });
        viewCommentField.addTextChangedListener(watcher);
        String email = UserPersisted.getEmail();
        boolean emailVerified = UserPersisted.persisted.getBoolean("isEmailVerified", false);
        // A null stored email throws NullPointerException here.
        email.getClass();
        int len = email.length();
        // The field is hidden only when an email is stored and marked verified. An unverified or
        // empty email leaves it visible.
        if (len > 0 && emailVerified) {
            viewEmailField.getClass();
            viewEmailField.setVisibility(View.GONE);
        } else {
            viewEmailField.getClass();
            viewEmailField.setVisibility(View.VISIBLE);
            // An unverified email is prefilled so the user can correct it.
            if (email.length() > 0) {
                viewEmailField.setText(email);
            }

            viewEmailField.addTextChangedListener(new ModeratorComplainViewImpl$setupEmailField$1(this));
        }

        TextView rulesText = binding.titleText;
        rulesText.getClass();
        View rootView = binding.rootView;
        String t1 = rootView.getContext().getString(R.string.help_rules_new);
        t1.getClass();
        String targetName = rootView.getContext().getString(R.string.help_rules_target);
        targetName.getClass();
        SpannableString text = new SpannableString(t1);
        ModeratorComplainViewImpl$setRulesClickable$span2$1 span = new ModeratorComplainViewImpl$setRulesClickable$span2$1(this);
        // indexOf returns -1 when the target text is absent, and setSpan then throws
        // IndexOutOfBoundsException. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does
        // not grow at either end.
        int start = StringsKt.indexOf(t1, targetName, 0, false);
        text.setSpan(span, start, start + targetName.length(), 33);
        rulesText.setText(text);
        // Without LinkMovementMethod the TextView would not pass clicks on to the ClickableSpan.
        rulesText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.submitButton.setOnClickListener(new ViewClickDispatcher(this, 19));
        // A touch on the reason spinner hides the keyboard; false lets the spinner still open.
        onRulesClick = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ContextExtKt.hideKeyBoard(activity, v);
            }
            return false;
        };
        AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter may be unset. Then topic stays null and the id falls back to 0
                // through intOrZero.
                SupportTopicsAdapter adapter = ModeratorComplainViewImpl.this.topicsAdapter;
                SupportTopicDataUIModel topic = null;
                if (adapter != null) {
                    topic = adapter.getTopic(position);
                }

                // A change of reason id clears showRemaining; reselecting the same id keeps it.
                if (selectedReasonId != AppUtils3.intOrZero(topic != null ? Integer.valueOf(topic.getTopicId()) : null)) {
                    showRemaining = false;
                }

                selectedReasonId = AppUtils3.intOrZero(topic != null ? Integer.valueOf(topic.getTopicId()) : null);
                String title;
                if (topic != null) {
                    title = topic.getTitle();
                } else {
                    title = null;
                }

                // A missing title becomes the empty string.
                selectedReasonText = title == null ? "" : title;
                ReasonUIModel selectedReason = null;
                Iterator iterator = reasons.iterator();
                while (iterator.hasNext()) {
                    Object reason = iterator.next();
                    Integer type = ((ReasonUIModel) reason).getType();
                    type.getClass();
                    if (type.intValue() == selectedReasonId) {
                        selectedReason = (ReasonUIModel) reason;
                        break;
                    }
                }

                // When no reason matches, the counter and submit follow the 0 case and the default
                // hint is shown, while hintText keeps its previous value.
                if (selectedReason == null) {
                    updateCounter(0);
                    String string2 = binding.reasonSpinner.getContext().getString(R.string.enter_moderation_comment);
                    string2.getClass();
                    binding.commentInput.setHint(string2);
                    return;
                }

                Integer charMinLimit = selectedReason.getCharMinLimit();
                updateCounter(charMinLimit != null ? charMinLimit.intValue() : 0);

                String placeholder = selectedReason.getPlaceholder();
                // A null or empty placeholder falls back to the default comment prompt.
                if (placeholder == null || placeholder.length() == 0) {
                    placeholder = binding.reasonSpinner.getContext().getString(R.string.enter_moderation_comment);
                }

                hintText = placeholder;
                EditText commentInput = binding.commentInput;
                CharSequence currentText = commentInput.getText();
                // As in the watcher, the hint is applied only while the comment field is empty.
                commentInput.setHint(currentText == null || currentText.length() == 0 ? placeholder : "");
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
                parent.getClass();
            }
        };
        itemSelectedListener = spinnerListener;

    }

    /**
     * There are three states. With no reason (id 0), submit is disabled. With showRemaining set,
     * the counter text shows count and visible remains VISIBLE, leaving the enabled state as
     * it was. Otherwise the hint is hidden as GONE and submit is enabled.
     */
    public final void updateCounter(int count) {
        FragmentModeratorComplainBinding binding = this.binding;
        TextView hintText = binding.hintText;
        if (this.selectedReasonId == 0) {
            binding.submitButton.setEnabled(false);
        } else if (this.showRemaining) {
            EditText bindingCommentInput = binding.commentInput;
            Context c = bindingCommentInput.getContext();
            // count fills the format argument of support_form_chars_remaining.
            String string = c.getString(R.string.support_form_chars_remaining, count);
            string.getClass();
            hintText.setText(SpannableString.valueOf(string));
            hintText.getClass();
            hintText.setVisibility(View.VISIBLE);
        } else {
            hintText.getClass();
            // GONE, unlike INVISIBLE, also frees the hint's layout space.
            hintText.setVisibility(View.GONE);
            binding.submitButton.setEnabled(true);
        }

    }

}
