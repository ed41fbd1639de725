package ru.zentevia.fragment.rules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.disclaimers.DisclaimerFragment;
import ru.zentevia.fragment.disclaimers.DisclaimerType;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;

public class RulesFragment extends Fragment implements NamedFragmentCallback {

    private View view;

    private MainActivity owner;

    public static RulesFragment newInstance() {
        return new RulesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rules, container, false);
        // The cast requires the host activity to be MainActivity; the click listener relies on
        // owner to open the disclaimer screens.
        owner = (MainActivity)getActivity();

        init();
        return view;
    }

    private void init() {
        view.findViewById(R.id.live_master_rules).setOnClickListener(listener);
        view.findViewById(R.id.copy_rights).setOnClickListener(listener);
        view.findViewById(R.id.publishing_rules).setOnClickListener(listener);
    }

    /**
     * One shared listener serves all three entries and picks the disclaimer by the clicked view's
     * id. Because it is a field initialised at construction, it already exists when init attaches
     * it.
     */
    private final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.live_master_rules) {
                Bundle arguments = new Bundle();
                arguments.putInt("disclaimer_type", DisclaimerType.RULES.getType());
                // Each branch builds a fresh Bundle holding only the disclaimer type code.
                owner.openFragmentForce(DisclaimerFragment.newInstance(arguments));
            } else if (view.getId() == R.id.copy_rights) {
                Bundle arguments = new Bundle();
                arguments.putInt("disclaimer_type", DisclaimerType.RIGHTS.getType());
                owner.openFragmentForce(DisclaimerFragment.newInstance(arguments));
            } else if (view.getId() == R.id.publishing_rules) {
                Bundle arguments = new Bundle();
                arguments.putInt("disclaimer_type", DisclaimerType.TERMS.getType());
                owner.openFragmentForce(DisclaimerFragment.newInstance(arguments));
            }
        }
    };

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.rules_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.rules_analytic_name);
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }
}
