/*
 * Drives the sale-review form held in a view binding. The send button stays disabled until the
 * comment has non-blank text and the rating bar rounds to a non-zero value, and the rating bar and
 * both buttons get listener objects built around this instance. Callers install their callbacks
 * through the ListController methods, which overwrite the defaults set in the constructor, and
 * toggle the progress overlay through setEnabled.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewsale;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import ru.zentevia.databinding.FragmentAddSaleReviewBinding;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriItem;

import unnamed.AddReviewClickListener;
import unnamed.ConstantSupplier;
import unnamed.ListController;
import kotlin.jvm.functions.Function0;
import unnamed.PaymentCallback;
import unnamed.ReviewRatingListener;
import unnamed.ShareTextHandler;

public final class AddReviewSaleView implements ListController {
    public final FragmentAddSaleReviewBinding binding;
    public final ArrayList photoItems;

    public PaymentCallback photoActionListener;
    public Function0 cancelListener;
    public Function0 reviewListener;

    public AddReviewSaleView(FragmentAddSaleReviewBinding bindingView) {
        super();
        this.binding = bindingView;
        this.photoItems = new ArrayList();
        // Starts disabled because the watcher below only runs after the comment has been edited.
        bindingView.buttonSend.setEnabled(false);
        bindingView.editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Example: a comment of only spaces trims to empty, so the button stays off; "ok" with
            // a rating of 0.4 rounds to 0 and is still off; "ok" with a rating of 3 enables it.
            // Only comment edits rerun this check.
            @Override
            public void afterTextChanged(Editable s) {
                // Sending needs a non-blank comment and a non-zero rating.
                binding.buttonSend.setEnabled(
                        StringsKt.trim(String.valueOf(s)).toString().length() > 0 &&
                                MathKt.roundToInt(binding.ratingBar.getRating()) != 0
                );
            }
        });
        bindingView.ratingBar.setOnRatingBarChangeListener(new ReviewRatingListener(this, 1));
        bindingView.buttonSend.setOnClickListener(new AddReviewClickListener(this, 0));
        bindingView.buttonSubmit.setOnClickListener(new AddReviewClickListener(this, 1));

        // These defaults keep both fields non-null until setAdapter or addListener replaces them;
        // reviewListener has no default and stays null until removeListener runs.
        this.photoActionListener = new ShareTextHandler(1);
        this.cancelListener = new ConstantSupplier(13);
    }

    @Override public void setAdapter(PaymentCallback photoActionListener) {
        this.photoActionListener = photoActionListener;
    }

    /**
     * Counts only the ReviewImageUriItem entries in photoItems by copying them into a temporary
     * list and returning its size. Entries of any other type are skipped, and an empty list gives
     * 0.
     */
    @Override public int getCount() {
        ArrayList imageItems = new ArrayList();
        for (Object item : photoItems) {
            if (item instanceof ReviewImageUriItem) {
                imageItems.add(item);
            }
        }
        return imageItems.size();
    }

    @Override public void addListener(Function0 cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override public void removeListener(Function0 reviewListener) {
        this.reviewListener = reviewListener;
    }

    // ListController also declares the shrunk names of setItems and setEnabled.
    @Override public void setBuilder(ArrayList items) { setItems(items); }

    @Override public void setManager(boolean enabled) { setEnabled(enabled); }

    @Override public void setItems(ArrayList items) {
    }

    /**
     * True shows the progress overlay; false uses GONE, so the overlay also gives up its layout
     * space.
     */
    @Override public void setEnabled(boolean isEnable) {
        binding.progressLayout.progressLayout.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }
}
