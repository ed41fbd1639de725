/*
 * Search screen with a query field in the toolbar and two tab pages, contacts and messages, each
 * shown by an auto-suggest fragment. The query is cut to 100 characters both while typing and on
 * submit. A non-empty submitted query triggers a back press and is then published on RxBus in a
 * Bundle under QUERY. The key is the prefix for the current tab followed by the result tag that
 * newInstance copies from ContactsFragment and getFragmentsList passes on to both pages. The close
 * button is visible only while the query is non-empty, rechecked after each text change and focus
 * change.
 */
package ru.zentevia.fragment.contacts.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.contacts.ContactsFragment;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.ui.view.tabs.SlidingTabLayout;
import ru.zentevia.ui.view.tabs.TabAdapter;
import ru.zentevia.common.rxBus.RxBus;

public class ContactSearchFragment extends Fragment
        implements NamedFragmentCallback,
        SearchView.OnQueryTextListener {

    /**
     * Prefixes only; the published key appends getOnSearchResultTag, so only subscribers for the
     * same tag receive the result.
     */
    public static final String CONTACTS_SEARCH_FINISHED_AUTOBUS_KEY = "contact_search_finished";
    public static final String MESSAGES_SEARCH_FINISHED_AUTOBUS_KEY = "messages_search_finished";
    public static final String QUERY = "query";
    /**
     * Request code passed with setTargetFragment.
     */
    public static final int CONTACTS_SEARCH = 0;
    /**
     * Inputs longer than this are cut, and the field is overwritten with the shorter text.
     */
    private static final int MAX_SEARCH_LENGTH = 100;

    private SearchView searchView;
    private ImageView closeButton;
    /**
     * Latest limited text; setRetainInstance keeps it across a configuration change, and
     * onCreateOptionsMenu writes it back into the rebuilt SearchView.
     */
    private String query;
    private ViewPager pager;

    /**
     * Stores the caller's result tag in the arguments and makes it the target fragment, with
     * CONTACTS_SEARCH as the request code.
     */
    public static ContactSearchFragment newInstance(ContactsFragment contactsFragment) {
        ContactSearchFragment fragment = new ContactSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ContactsFragment.ON_SEARCH_RESULT_TAG, contactsFragment.getOnSearchResultTag());
        fragment.setArguments(bundle);
        fragment.setTargetFragment(contactsFragment, CONTACTS_SEARCH);
        return fragment;
    }

    public String getOnSearchResultTag() {
        // With no arguments the tag is an empty string rather than null, so key concatenation
        // stays valid.
        if (getArguments() == null) return "";
        return getArguments().getString(ContactsFragment.ON_SEARCH_RESULT_TAG, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRetainInstance(true);
        // Needed for onCreateOptionsMenu to be called, which builds the SearchView.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_contact_search, container, false);
        pager = view.findViewById(R.id.tab_pager_contact_search);
        // Page 0 is contacts and page 1 is messages; onQueryTextSubmit depends on this order to
        // route the query.
        pager.setAdapter(new TabAdapter(getChildFragmentManager(), getFragmentsList(), getTitlesList(), false));
        SlidingTabLayout tabLayout = view.findViewById(R.id.sliding_tabs_contact_search);
        tabLayout.setViewPager(pager);
        return view;
    }

    /**
     * Each page gets its own Bundle with the same tag.
     */
    private List<Fragment> getFragmentsList() {
        List<Fragment> fragments = new ArrayList<>();
        ContactSearchAutoSuggest contactSearchAutoSuggest = ContactSearchAutoSuggest.newInstance();
        MessageSearchAutoSuggest messageSearchAutoSuggest = MessageSearchAutoSuggest.newInstance();
        Bundle contactSearchBundle = new Bundle();
        Bundle messageSearchBundle = new Bundle();
        contactSearchBundle.putString(ContactsFragment.ON_SEARCH_RESULT_TAG, getOnSearchResultTag());
        messageSearchBundle.putString(ContactsFragment.ON_SEARCH_RESULT_TAG, getOnSearchResultTag());
        contactSearchAutoSuggest.setArguments(contactSearchBundle);
        messageSearchAutoSuggest.setArguments(messageSearchBundle);
        fragments.add(contactSearchAutoSuggest);
        fragments.add(messageSearchAutoSuggest);
        return fragments;
    }

    private List<String> getTitlesList() {
        // Titles are in the same order as the pages in getFragmentsList.
        return new ArrayList<>(Arrays.asList(getString(R.string.by_contacts), getString(R.string.by_messages)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items already in the menu, so only the search menu is shown while this fragment
        // is open.
        menu.clear();
        inflater.inflate(R.menu.contact_search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();
        // Lets the expanded field take the full display width instead of the widget's default cap.
        searchView.setMaxWidth(getDisplayWidth());
        searchView.setQueryHint(getString(R.string.search_hint));
        // Restores the kept text without submitting it.
        searchView.setQuery(query, false);
        // Opens the field expanded rather than as an icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        setOnFocusChangeListener();
        SearchView.SearchAutoComplete theTextArea = searchView.findViewById(R.id.search_src_text);
        theTextArea.setBackgroundResource(R.drawable.search_line);
        theTextArea.setHintTextColor(ContextCompat.getColor(getContext(), R.color.search_hint_color));
        // Stays null until the menu is built, which is why switchCloseCrossButtonByQuery checks
        // for null.
        closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        switchCloseCrossButtonByQuery(query);
    }

    private int getDisplayWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    private void setOnFocusChangeListener() {
        // The close button is updated on focus changes as well as on text edits.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeCloseIconStateWithDelay();
            }
        });
    }

    private String limitSearchLengthIfNeed(String rawQuery, SearchView searchView) {
        // A 130-character input becomes its first 100 characters and is written back without
        // submitting. The write-back calls onQueryTextChange again with 100 characters, which
        // passes unchanged, so it does not repeat.
        if (rawQuery.length() > MAX_SEARCH_LENGTH) {
            rawQuery = rawQuery.substring(0, MAX_SEARCH_LENGTH);
            searchView.setQuery(rawQuery, false);
        }
        return rawQuery;
    }

    private void switchCloseCrossButtonByQuery(String rawQuery) {
        // INVISIBLE rather than GONE, so the button keeps its space.
        if (closeButton != null)
            closeButton.setVisibility(rawQuery != null && !rawQuery.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean onQueryTextSubmit(String rawQuery) {
        // This local value hides the query field; submitting does not update the stored text.
        String query = limitSearchLengthIfNeed(rawQuery, searchView);
        // An empty query publishes nothing and does not leave the screen.
        if (!query.isEmpty())
            if (pager.getCurrentItem() == 0) {
                openSearchResultContacts(query);
            } else {
                openSearchResultMessages(query);
            }
        // Returning false lets the SearchView still carry out its default submit action.
        return false;
    }

    private void openSearchResultMessages(String query) {
        Bundle messagesSearchBundle = new Bundle();
        messagesSearchBundle.putString(QUERY, query);
        // The activity handles the back press before the bundle is published.
        getActivity().onBackPressed();
        notifySearchMessagesFinished(messagesSearchBundle);
    }

    private void notifySearchMessagesFinished(Bundle bundle) {
        RxBus.INSTANCE.publish(MESSAGES_SEARCH_FINISHED_AUTOBUS_KEY + getOnSearchResultTag(), bundle);
    }

    private void openSearchResultContacts(String query) {
        Bundle contactsSearchBundle = new Bundle();
        contactsSearchBundle.putString(QUERY, query);
        getActivity().onBackPressed();
        notifySearchContactsFinished(contactsSearchBundle);
    }

    private void notifySearchContactsFinished(Bundle bundle) {
        RxBus.INSTANCE.publish(CONTACTS_SEARCH_FINISHED_AUTOBUS_KEY + getOnSearchResultTag(), bundle);
    }

    @Override
    public boolean onQueryTextChange(String rawQuery) {
        // The limited text is stored so a rebuilt menu shows it again.
        query = limitSearchLengthIfNeed(rawQuery, searchView);
        switchCloseCrossButtonByQuery(query);
        return false;
    }


    private void changeCloseIconStateWithDelay() {
        // The Runnable goes on the current thread's looper, so the visibility is set after the
        // focus change has been fully handled and reads the query at that later moment.
        new Handler().post(new Runnable() {
            public void run() {
                // The posted task may run after the fragment is removed; isAdded skips it then.
                if (isAdded()) {
                    switchCloseCrossButtonByQuery(searchView.getQuery().toString());
                }
            }
        });
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.contact_search);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.contact_search_contacts);
    }

    @Override
    public boolean canShowToolbarShadow() {
        return false;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public void onResumeFragment() {
    }

    @Override
    public void notifyBackPressed() {
    }
}
