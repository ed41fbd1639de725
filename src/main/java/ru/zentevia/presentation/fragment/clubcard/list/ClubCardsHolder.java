/*
 * Holds a regular club card row's title, subtitle and limit text views, looked up once when the
 * holder is created so each bind can set text without searching the layout again.
 */
package ru.zentevia.presentation.fragment.clubcard.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

class ClubCardsHolder extends RecyclerView.ViewHolder {
    protected TextView title;
    protected TextView extra;
    protected TextView workCount;

    ClubCardsHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.card_list_item_title);
        extra = itemView.findViewById(R.id.card_list_item_extra);
        workCount = itemView.findViewById(R.id.works_count);
    }
}
