/*
 * Binds the fragment_yandex_maps_compose layout to typed fields. inflate builds the view tree,
 * attaches it to the parent if asked, looks up the required BasketYandexMap child by ID and wraps
 * both views in a binding whose getRoot returns the FrameLayout root.
 */
package ru.zentevia.features.basket.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.features.basket.ui.R;
import ru.zentevia.features.basket.ui.pickUpPoint.map.BasketYandexMap;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentYandexMapsComposeBinding implements ViewBinding {
    public final FrameLayout root;

    public final BasketYandexMap basketYandexMap;

    private FragmentYandexMapsComposeBinding(FrameLayout root, BasketYandexMap basketYandexMap) {
        this.root = root;
        this.basketYandexMap = basketYandexMap;
    }

    public static FragmentYandexMapsComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView separately keeps root as the
        // layout's own root view, which the FrameLayout cast below relies on; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_yandex_maps_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        View view;
        if ((view = ViewBindings.findChildViewById(root, R.id.basketYandexMap)) == null) {
            // The failure message is built from the ID's resource name, and null is returned to
            // the caller only if fail returns normally.
            ViewAnimationHelpers.fail(("Missing required view with ID: ".concat(root.getResources()
                    .getResourceName(R.id.basketYandexMap))));
            return null;
        }
        return new FragmentYandexMapsComposeBinding((FrameLayout) root, (BasketYandexMap) view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
