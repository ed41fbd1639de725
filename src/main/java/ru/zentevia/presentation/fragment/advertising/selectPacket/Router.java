/*
 * Keeps the SelectServiceFragment it was built with; no navigation call is made here.
 */
package ru.zentevia.presentation.fragment.advertising.selectPacket;

import androidx.annotation.NonNull;

public final class Router {
    public final SelectServiceFragment fragment;

    public Router(@NonNull SelectServiceFragment fragment) {
        this.fragment = fragment;
    }
}
