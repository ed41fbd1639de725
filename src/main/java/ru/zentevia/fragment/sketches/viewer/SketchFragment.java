/*
 * Shows a swipeable pager of the sketch images passed in the arguments, starting at a given index,
 * with cart and share actions in the toolbar. The current page's URL is tracked in uri and updated
 * on each page change, together with a subtitle of position and total. Sharing shows a one-item
 * dialog that opens the contacts screen with that URL. A CartHandler refreshes the options menu
 * through a callback and is disposed when it is replaced or when the fragment is destroyed.
 */
package ru.zentevia.fragment.sketches.viewer;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.cart.first.CartFirstStepFragment;
import ru.zentevia.presentation.fragment.contacts.ContactsFragment;
import ru.zentevia.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.core.utils.cart.CartHandler;

public class SketchFragment extends Fragment implements NamedFragmentCallback {

    public static final String PICTURES = "pictures";
    public static final String POSITION = "position";

    private CartHandler cartHandler;
    private ArrayList<String> sketches;
    private String uri;
    private MainActivity owner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance skips onCreate when the activity is recreated, so sketches survive
        // while onCreateView runs again.
        setRetainInstance(true);
        // Arguments must be set, as newInstance does. Without PICTURES, sketches and uri stay
        // null.
        final ArrayList<String> photos = getArguments().getStringArrayList(PICTURES);
        if (photos != null) {
            sketches = photos;
            // POSITION indexes the list, so it must be in range, for example 0 to 4 for five
            // sketches.
            uri = sketches.get(getArguments().getInt(POSITION));
        }
    }

    public static SketchFragment newInstance(Bundle extras) {
        final SketchFragment sketchFragment = new SketchFragment();
        sketchFragment.setArguments(extras);
        return sketchFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Re-read on every view creation, because the retained instance can outlive its activity.
        owner = (MainActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_share_sketches, container, false);
        init(view);
        return view;
    }

    @Override
    public void onDestroy() {
        if (cartHandler != null) {
            cartHandler.dispose();
        }
        super.onDestroy();
    }

    private void init(View view) {
        initViewPager(view);
        initCartHandler();
    }

    private void initViewPager(View view) {
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.share_sketches_pager);
        viewPager.setAdapter(new SketchAdapter(owner, sketches));
        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.page_margin));
        // Set before the listener is added, so this first page does not trigger a subtitle change.
        // getFragmentName builds that title from the same POSITION.
        viewPager.setCurrentItem(getArguments().getInt(POSITION));
        if (sketches != null) {
            // Resets uri to the argument page each time the view is built, matching the page just
            // set.
            uri = sketches.get(getArguments().getInt(POSITION));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                proceedChangeScreenTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void proceedChangeScreenTitle(int position) {
        // uri follows the visible page, so sharing sends the sketch being viewed.
        uri = sketches.get(position);
        owner.setToolbarSubtitle(getScreenTitleByPosition(owner, position));
    }

    private void initCartHandler() {
        // The context is read when the handler is built.
        if (cartHandler != null) {
            // onCreateView can run more than once on this retained fragment, so the old handler is
            // disposed before a new one replaces it.
            cartHandler.dispose();
        }
        cartHandler = new CartHandler(
                requireContext(),
                this::invalidateOptionsMenu
        );
    }

    /**
     * Returns Unit so the method fits the Kotlin function type that CartHandler takes as its
     * callback.
     */
    private Unit invalidateOptionsMenu() {
        owner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.share_sketch_menu, menu);
    }

    private void showShareDialog() {
        final SketchShareAdapter adapter = new SketchShareAdapter(owner);
        final String message = getString(R.string.sketch_message);
        // The dialog lists a single entry, so any choice opens the contacts screen.
        adapter.add(message);
        final AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        builder.setTitle(R.string.label_share);
        builder.setAdapter(adapter, (dialogInterface, which) -> {
            dialogInterface.dismiss();
            openContactsFragment();
        });
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void openContactsFragment() {
        final Bundle extras = new Bundle();
        // Holds the URL of the page last selected, or null if no pictures were passed.
        extras.putString("share_url", uri);
        owner.openFragmentForce(ContactsFragment.newInstance(extras));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.cart_menu:
                owner.openFragmentForce(CartFirstStepFragment.Companion.newInstance());
                break;
            case R.id.menu_share:
                showShareDialog();
                break;
        }
        // Handled items still fall through to the default result.
        return super.onOptionsItemSelected(item);
    }

    private String getScreenTitleByPosition(Context context, int position) {
        if (isAdded()) {
            if (sketches != null) {
                // Shows a one-based position. For example, index 2 of 5 sketches formats with 3
                // and 5.
                return String.format(context.getString(R.string.sketches_fragment_name), position + 1, sketches.size());
            }
        }
        // Empty when the fragment is detached or has no pictures.
        return "";
    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public String getFragmentName(Context context) {
        return getScreenTitleByPosition(context, getArguments().getInt(POSITION));
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.sketches_slider_analytics_name);
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public void onResumeFragment() {

    }
}
