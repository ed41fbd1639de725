/*
 * A fragment that only inflates the favorites search-tab layout and returns it, binding no views
 * and keeping no state; newInstance creates it with no arguments.
 */
package ru.zentevia.fragment.favorites.works;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.zentevia.R;

public class SearchFavoriteTabFragment extends Fragment {

    public static SearchFavoriteTabFragment newInstance() {
        return new SearchFavoriteTabFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_favorites_search_tab,container,false);
        return view;
    }
}
