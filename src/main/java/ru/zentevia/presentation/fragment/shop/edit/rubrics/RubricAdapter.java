/*
 * Lists one level of work rubrics and turns a tap into either opening a child level or a final
 * pick. Rows are bound from the sections list, which Rubrics.setSections replaces. The row whose
 * id matches the first_rubric argument is highlighted and checked. A tap reaches the shared click
 * listener. It casts the handler to RubricsCallback to get the Rubrics view, and through that
 * view's listener reaches the RubricEditFragment and MainActivity it was built with. Opening a
 * child level writes state on the fragment and installs a back-press delegate on the activity. A
 * final pick clears that delegate and posts the section on RxBus.
 */
package ru.zentevia.presentation.fragment.shop.edit.rubrics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.MainActivityDelegate;
import unnamed.MultiplexedCallback;
import unnamed.RubricClickHandler;

class RubricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Read from the first_rubric argument; the row with this id gets the highlight colour and the
     * visible check mark.
     */
    public final long firstRubricId;
    public final RubricClickHandler rubricsCallback;
    /**
     * Replaced as a whole by Rubrics.setSections with a copy; empty until the first call.
     */
    public ArrayList<EntityWorkForEditSection> sections;

    /**
     * A single listener serves every row, and the row's section comes from the view tag.
     * onBindViewHolder must therefore set the tag before a click on that row can be handled.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // The cast succeeds only for a RubricsCallback handler, which is what Rubrics passes
            // in.
            RubricsCallback rubricsCallback = (RubricsCallback) RubricAdapter.this.rubricsCallback;
            EntityWorkForEditSection section = (EntityWorkForEditSection) view.getTag();
            Rubrics rubrics = rubricsCallback.rubrics;
            Context context = rubrics.activity;
            // Read on every click, so a changed stored value applies to the next tap; an absent
            // key reads as 0, which counts as no active card.
            int activeCard = UserPersisted.persisted.getInt("active_card", 0);
            boolean hasActiveCard = activeCard == 1;
            // A section is special if its id is 651 or SpecialRubrics reports a theme for its id;
            // either condition is enough.
            boolean isSpecialRubric = section.getId() == 651;
            boolean hasSpecialRubricTheme = rubrics.specialRubrics.hasTheme(section.getId());
            // Without an active card, special rubrics only show a notice
            if (!hasActiveCard && (isSpecialRubric || hasSpecialRubricTheme)) {
                String message = context.getString(2131952846);

                DialogUtils.showSimpleDialog(message, context, null, null);
            } else {
                // This is the MultiplexedCallback built in RubricEditFragment.onCreateView; its
                // first slot holds the fragment and its second the activity.
                MultiplexedCallback rubricEditCallback = (MultiplexedCallback) rubrics.listener;
                RubricEditFragment rubricsFragment = (RubricEditFragment) rubricEditCallback.getFirst();
                MainActivity activity = (MainActivity) rubricEditCallback.getSecond();
                // A section with no subsections is a final choice. Its breadcrumbs are rebuilt as
                // the selected parent, when a level is open, followed by the section itself.
                if (section.getSubSections().isEmpty()) {
                    section.getRubricsBreadCrumbs().clear();
                    if (rubricsFragment.inSubSection) {
                        section.getRubricsBreadCrumbs().add(rubricsFragment.selectedSection);
                    }
                    section.getRubricsBreadCrumbs().add(section);
                    // Removes the back-press delegate installed when a level was opened, so back
                    // no longer returns to the top list.
                    activity.activityDelegate = null;
                    // A true is_work_creating argument routes the section to the own-rubric key. A
                    // missing or false value routes it to the work-edit key, so subscribers of one
                    // key never see the other's picks.
                    if (rubricsFragment.getArguments().containsKey("is_work_creating") && rubricsFragment.getArguments().getBoolean("is_work_creating")) {
                        RxBus.postEvent(section, "own_rubric_sub_rubric_selected_autobus_key");
                    } else {
                        RxBus.postEvent(section, "work_edit_selected_autobus_key");
                    }
                } else {
                    Rubrics rubricsView = rubricsFragment.rubrics;
                    String sectionName = section.getSectionName();

                    // The breadcrumb line now shows only the opened section's name, replacing any
                    // path shown before.
                    rubricsView.breadcrumbsView.setText(sectionName);
                    // Example: tapping a section with three children shows those three rows and
                    // remembers the section as the parent for a later leaf's breadcrumbs. It also
                    // flags the fragment as being inside a level.
                    rubricsFragment.rubrics.setSections(section.getSubSections());
                    rubricsFragment.selectedSection = section;
                    rubricsFragment.inSubSection = true;
                    // Opening a deeper level replaces this delegate with an equivalent one, so one
                    // back press always returns to the top list rather than one level up.
                    activity.activityDelegate = new MainActivityDelegate() {
                        @Override
                        public final boolean handleBackPressed() {
                            // Returning true consumes the press; the fragment's top-level sections
                            // and the default title come back.
                            if (rubricsFragment.inSubSection) {
                                rubricsFragment.rubrics.setSections(rubricsFragment.sections);
                                rubricsFragment.inSubSection = false;
                                Rubrics topRubrics = rubricsFragment.rubrics;
                                String title = activity.getString(2131953354);

                                topRubrics.breadcrumbsView.setText(title);
                                return true;
                            } else {
                                // At the top level the remembered parent is dropped, and false
                                // leaves the press unhandled by this delegate.
                                rubricsFragment.selectedSection = null;
                                return false;
                            }
                        }
                    };
                }
            }
        }
    };

    /**
     * arguments must be non-null; a missing first_rubric reads as 0, so no row is marked unless a
     * section has id 0.
     */
    public RubricAdapter(Activity activity, Bundle arguments, RubricClickHandler rubricsCallback) {
        this.activity = activity;
        this.rubricsCallback = rubricsCallback;
        this.sections = new ArrayList<>();
        this.firstRubricId = arguments.getLong("first_rubric");
    }

    @Override
    public final int getItemCount() {
        return this.sections.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Colour and check mark both depend on the same id comparison, so only rows whose id
        // equals firstRubricId get both.
        RubricViewHolder viewHolder = (RubricViewHolder) holder;
        EntityWorkForEditSection section = this.sections.get(position);
        viewHolder.nameView.get().setText(section.getSectionName());
        TextView nameView = viewHolder.nameView.get();
        Context context = this.activity;
        int color;
        if (this.firstRubricId == section.getId()) {
            color = context.getColor(2131100594);
        } else {
            color = context.getColor(2131099687);
        }

        nameView.setTextColor(color);
        if (this.firstRubricId == this.sections.get(position).getId()) {
            viewHolder.checkView.get().setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkView.get().setVisibility(View.GONE);
        }

        // Tag and listener are set on every bind because a recycled holder still carries the
        // previous row's section.
        viewHolder.rowView.get().setTag(section);
        viewHolder.rowView.get().setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // Inflated against parent without attaching, so layout params come from the list and
        // RecyclerView adds the row itself.
        View view = layoutInflater.inflate(2131558969, parent, false);
        return new RubricViewHolder(view);
    }

}
