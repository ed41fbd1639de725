/*
 * Chooses what the favorites screen shows by ecosystem. When EcosystemUtils.isRu() is true, it
 * creates the journal and collections fragments, returns three tab titles and reports emptiness
 * only if all three lists are empty. Otherwise only the works tab exists and both fragment
 * factories return null.
 */
package ru.zentevia.configuration.favorites;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.favorites.collection.FavoriteCollectionsFragment;
import ru.zentevia.fragment.favorites.journal.JournalFavoriteFragment;
import ru.zentevia.utils.EcosystemUtils;

public class FavoritesConfiguration {

    /**
     * Callers must handle null, which is returned whenever isRu() is false.
     */
    public static JournalFavoriteFragment newJournalFavoriteFragment(){
        return EcosystemUtils.isRu() ? new JournalFavoriteFragment() : null;
    }

    public static FavoriteCollectionsFragment newFavoriteCollectionsFragment(){
        return EcosystemUtils.isRu() ? new FavoriteCollectionsFragment() : null;
    }

    /**
     * Builds a new mutable ArrayList on each call, ordered works, journal, collections, so callers
     * can change it freely.
     */
    public static List<String> getFavoritesTabTitles(Context context){
        return EcosystemUtils.isRu() 
                ? new ArrayList<>(Arrays.asList(context.getString(R.string.favorite_work_tab_label),
                                                context.getString(R.string.favorite_journal_label),
                                                context.getString(R.string.favorite_collection_title)))
                : new ArrayList<>(Collections.singletonList(context.getString(R.string.favorite_work_tab_label)));
    }

    /**
     * Outside the Ru ecosystem the journal and collection flags are ignored; for example (true,
     * false, false) returns true.
     */
    public static boolean favoritesNotFound(boolean isEmptyProducts, boolean isEmptyJournal, boolean isEmptyCollections){
        return EcosystemUtils.isRu() ? isEmptyProducts && isEmptyJournal && isEmptyCollections : isEmptyProducts;
    }

    public static boolean hasJournal(){
        return EcosystemUtils.isRu();
    }

}
