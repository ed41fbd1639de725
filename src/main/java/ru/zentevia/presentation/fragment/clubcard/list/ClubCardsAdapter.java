/*
 * Feeds a RecyclerView with club cards. When an auto-pay card is set, it fills position 0 with its
 * own layout, and the regular cards follow, shifted by one. Removing auto-payment runs through a
 * support action mode: the auto-pay row's two callbacks start and end it. The ClubCardsActions
 * listener handles the remove action by ending the mode and then calling
 * RemoveAutoPaymentCallback. A non-null actionMode puts the auto-pay row into remove mode on its
 * next bind.
 */
package ru.zentevia.presentation.fragment.clubcard.list;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.clubcard.list.EntityAutoClubCard;
import ru.zentevia.core.networking.entities.clubcard.list.EntityClubCards;

public class ClubCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AppCompatActivity owner;
    private final Resources resources;
    private final LayoutInflater inflater;
    /**
     * The same list instance lives as long as the adapter, and updateClubCards refills it, so a
     * reference taken from getItems stays current.
     */
    private List<EntityClubCards> clubCards;

    /**
     * Null whenever no action mode is showing; the guards in startActionModeIfNeed and
     * finishActionMode rely on this.
     */
    private ActionMode actionMode;
    private ClubCardsActions actions;
    private RemoveAutoPaymentCallback callback;
    private EntityAutoClubCard autoPayClubCard;

    private static final int REGULAR_CARD = 1;
    private static final int AUTO_PAY_CARD = 2;

    protected ClubCardsAdapter(Activity owner, RemoveAutoPaymentCallback callback) {
        // The owner must be an AppCompatActivity, or this cast throws. startSupportActionMode is called
        // on it.
        this.owner = (AppCompatActivity) owner;
        this.inflater = owner.getLayoutInflater();
        this.resources = owner.getResources();
        this.clubCards = new ArrayList<>();
        this.callback = callback;

        // actions must exist before startActionModeIfNeed calls actions.get().
        initActions();
    }

    public void setAutoPayment(EntityAutoClubCard autoPayClubCard) {
        this.autoPayClubCard = autoPayClubCard;
    }

    public EntityAutoClubCard getAutoPayment() {
        return autoPayClubCard;
    }

    /** The live list of regular cards; call notifyDataChanged after changing it. */
    public List<EntityClubCards> getItems() {
        return clubCards;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public boolean hasAutoPayClubCard() {
        return autoPayClubCard != null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other view type gets the auto-pay layout.
        if (viewType == REGULAR_CARD) {
            View view = inflater.inflate(R.layout.club_card_list_item, parent, false);
            return new ClubCardsHolder(view);
        }

        View view = inflater.inflate(R.layout.club_card_list_item_green, parent, false);
        return new AutoPayCardHolder(
                view,
                () -> {
                    startActionModeIfNeed();
                    return Unit.INSTANCE;
                }, () -> {
                    finishActionMode();
                    return Unit.INSTANCE;
                }
        );
    }

    private void initActions() {
        actions = new ClubCardsActions(new ClubCardsActions.Listener() {
            @Override
            public void onRemoveItemClick() {
                showRemoveDialog();
            }

            @Override
            public void onActionModeFinished() {
                ClubCardsAdapter.this.finishActionMode();
            }
        });
    }

    public void finishActionMode() {
        if (actionMode == null) {
            return;
        }

        // Clearing the field and refreshing all rows makes the auto-pay row rebind with remove
        // mode off.
        actionMode.finish();
        actionMode = null;

        notifyDataSetChanged();
    }

    public void startActionModeIfNeed() {
        // A second call while a mode is active is ignored, so repeated taps don't start another
        // mode.
        if (actionMode != null) {
            return;
        }

        actionMode = owner.startSupportActionMode(actions.get());
    }

    private void showRemoveDialog() {
        // The mode is closed before the callback runs, so whatever the callback shows appears with
        // remove mode already off.
        finishActionMode();
        callback.onRemove();
    }

    /**
     * Maps an adapter position to a clubCards index; with an auto-pay card, position 3 maps to
     * index 2, and without one it stays 3.
     */
    public int getRelativePosition(int position) {
        return hasAutoPayCard()
                ? position - 1
                : position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == REGULAR_CARD) {
            final ClubCardsHolder clubCardsHolder = (ClubCardsHolder) holder;
            final EntityClubCards cards = clubCards.get(getRelativePosition(position));

            // Status 1 marks the current card, which is shown fully opaque; any other status is
            // drawn at half opacity.
            if (cards.getStatus() == 1) {
                holder.itemView.setAlpha(1f);
            } else {
                holder.itemView.setAlpha(0.5f);
            }

            buildCardTitle(clubCardsHolder, cards);
            buildCardSubTitle(clubCardsHolder, cards, getRelativePosition(position));
        } else {
            bindAutoPayCard(((AutoPayCardHolder) holder));
        }
    }

    private void bindAutoPayCard(AutoPayCardHolder holder) {
        if (hasAutoPayCard()) {
            holder.bind(
                    autoPayClubCard.getPrice(),
                    autoPayClubCard.getCurrency(),
                    autoPayClubCard.getCardName(),
                    autoPayClubCard.getCardData(),
                    autoPayClubCard.getNextPaymentDate()
            );
            // Follows the shared action mode, so the row shows its remove state only while a mode
            // is open.
            holder.removeModeEnabled(actionMode != null);
        }
    }

    private void buildCardTitle(ClubCardsHolder holder, EntityClubCards cards) {
        String cardName = cards.getCardName();
        holder.title.setText(cardName);
        // The limit is turned into text first, because TextView.setText with an int treats the
        // number as a string resource id.
        holder.workCount.setText(cards.getCardLimit() + "");
    }

    private void buildCardSubTitle(ClubCardsHolder holder, EntityClubCards cards, int position) {
        boolean is_current = (cards.getStatus() == 1);

        if (is_current) {
            buildCurrentSubTitle(holder, cards);
        } else {
            buildSecondarySubTitle(holder, position);
        }
    }

    private void buildCurrentSubTitle(ClubCardsHolder holder, EntityClubCards cards) {
        String expire_by = resources.getString(R.string.club_card_expired_by);

        String expire_date = cards.getExpireDate();
        holder.extra.setText(expire_by + " " + expire_date);
    }

    private void buildSecondarySubTitle(ClubCardsHolder holder, int position) {
        // Here position is the clubCards index passed down from onBindViewHolder, not the adapter
        // position.
        boolean isFirstAfterActive = rightAfterActiveCard(position);
        if (isFirstAfterActive) {
            holder.extra.setText(owner.getString(R.string.club_card_expire_first_payed));
        } else {
            holder.extra.setText(owner.getString(R.string.club_card_expire_second_payed));
        }
    }

    /**
     * Only one index gets the "first payed" subtitle. The index is already relative to clubCards,
     * so it is the same whether or not an auto-pay card is shown.
     */
    private boolean rightAfterActiveCard(int position) {
        return position == 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the auto-pay card, and only while one is set.
        if (position == 0 && hasAutoPayCard()) {
            return AUTO_PAY_CARD;
        }

        return REGULAR_CARD;
    }

    private boolean hasAutoPayCard() {
        return autoPayClubCard != null;
    }

    @Override
    public int getItemCount() {
        // E.g. an auto-pay card and three regular cards give 4 rows.
        return (hasAutoPayCard() ? 1 : 0) + clubCards.size();
    }

    protected void updateClubCards(List<EntityClubCards> cards) {
        // A null or empty argument leaves the list empty but still refreshes the view.
        clubCards.clear();
        if (cards != null && !cards.isEmpty()) {
            clubCards.addAll(cards);
        }
        notifyDataSetChanged();
    }

    /**
     * Called after the action mode has been closed, when remove is chosen from it.
     */
    public interface RemoveAutoPaymentCallback {
        void onRemove();
    }
}
