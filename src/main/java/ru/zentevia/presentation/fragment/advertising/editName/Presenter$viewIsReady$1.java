package ru.zentevia.presentation.fragment.advertising.editName;

/**
 * Keeps a reference to its presenter and declares no other state.
 */
public final class Presenter$viewIsReady$1 {
    public final Presenter presenter;

    public Presenter$viewIsReady$1(Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Sends the name for the campaign whose id the presenter holds in counter.
     */
    public final void onNameEdited(String name) {
        presenter.model.setCampaignName(name, presenter.counter, () -> { }, () -> { });
    }

}
