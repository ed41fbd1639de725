/*
 * Supplies a static tab page: it only inflates its layout and adds no behavior.
 */
package ru.zentevia.presentation.fragment.favorites.works;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;

public class SearchFavoriteTabFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.works_favorite_tab_fragment, container, false);
    }
}
