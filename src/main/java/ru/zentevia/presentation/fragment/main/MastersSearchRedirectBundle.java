/*
 * Redirect payload holding a search query, read from the bundle's "search_name" key; it becomes an
 * empty string when that key is absent.
 */
package ru.zentevia.presentation.fragment.main;

import android.os.Bundle;

public class MastersSearchRedirectBundle implements RedirectBundle {

    private String query;

    public MastersSearchRedirectBundle(Bundle bundle) {

        query = bundle.getString("search_name", "");
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return this.query;
    }
}
