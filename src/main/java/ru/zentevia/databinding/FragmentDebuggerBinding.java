/*
 * Serves as the ViewBinding for a debugger layout whose top view is a LinearLayout. The instance
 * cannot change once the private constructor has run.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the LinearLayout root. getRoot returns it unchanged, typed as View for ViewBinding.
 */
public final class FragmentDebuggerBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * Being private, the constructor lets bindings be created only inside this class. root is
     * fixed here for the life of the instance.
     */
    private FragmentDebuggerBinding(LinearLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView textTitle, LmTextEdit searchField, TextView logDescription) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
