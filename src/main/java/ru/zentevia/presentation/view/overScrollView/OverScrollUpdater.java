/*
 * Base for an action bound to one LinearLayout, with update() supplied by each subclass.
 */
package ru.zentevia.presentation.view.overScrollView;

import android.widget.LinearLayout;

public abstract class OverScrollUpdater {
public final LinearLayout layout;

public OverScrollUpdater(LinearLayout layout) {
	this.layout = layout;
}

public abstract void update();
}
