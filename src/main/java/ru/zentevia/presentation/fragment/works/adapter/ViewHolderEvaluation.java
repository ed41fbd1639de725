/*
 * Holds one evaluation row with like and dislike buttons. bind enables the buttons from the
 * model's sending state, and both clicks go to a SearchEvaluationClickListener that is given this
 * holder.
 */
package ru.zentevia.presentation.fragment.works.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.common.model.workPage.Evaluation;
import ru.zentevia.databinding.MatchingSearchEvaluationBinding;

import unnamed.EvaluationListener;
import unnamed.SearchEvaluationClickListener;

public final class ViewHolderEvaluation extends RecyclerView.ViewHolder {

    public final MatchingSearchEvaluationBinding binding;
    public final EvaluationListener callback;

    /**
     * onShowEvaluation runs once per created holder, not on each bind.
     */
    public ViewHolderEvaluation(@NonNull MatchingSearchEvaluationBinding binding, @NonNull EvaluationListener callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        callback.onShowEvaluation();
    }

    public void bind(Evaluation model) {
        // Both buttons are disabled while the model is sending, and a later bind that sees sending
        // as false enables them again.
        binding.likeData.setEnabled(!model.isSending());
        binding.dislikeData.setEnabled(!model.isSending());
        // The second argument tells the listener which of the two buttons was pressed
        binding.likeData.setOnClickListener(new SearchEvaluationClickListener(this, 0));
        // Every bind sets new listeners, which replace those left by the row's previous model.
        binding.dislikeData.setOnClickListener(new SearchEvaluationClickListener(this, 1));
    }
}
