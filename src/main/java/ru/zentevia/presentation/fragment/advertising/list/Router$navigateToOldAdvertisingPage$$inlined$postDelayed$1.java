/*
 * A Runnable, posted with a delay, that opens a LinkFragment whose arguments carry a fixed address
 * under the key "link", shown through the host MainActivity.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import android.os.Bundle;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.links.LinkFragment;

import unnamed.BundleFactory;

public final class Router$navigateToOldAdvertisingPage$$inlined$postDelayed$1 implements Runnable {
    public final Router router;

    public Router$navigateToOldAdvertisingPage$$inlined$postDelayed$1(Router router) {
        this.router = router;
    }

    @Override
    public final void run() {
        final Bundle bundle = BundleFactory.bundleOf("link", "https://www.marketplace.example/direct");
        final MainActivity main = router.getMainActivity();
        // When the router's fragment is not attached to a MainActivity, getMainActivity returns
        // null and nothing is shown.
        if (main != null) {
            main.showFragmentDelayed(LinkFragment.newInstance(bundle));
        }
    }
}
