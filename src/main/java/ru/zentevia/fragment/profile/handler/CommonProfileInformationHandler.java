/*
 * Fills the common part of a profile screen from one EntityProfile: the status line, registration
 * and last-visit details, discounts, the about-me text and the kinds of creativity. build is the
 * single entry point. It first reads the moderator unblock date, which the status builder and the
 * status edit dialog both check, and then runs the block builders in a fixed order. On a seller's
 * own profile, tapping the status opens an edit dialog. The dialog sends the new text to the
 * server, redraws it on success and announces the change on RxBus. All free text passes through
 * buildSpannableText so that links in it open in a browser.
 */
package ru.zentevia.fragment.profile.handler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ru.zentevia.R;
import ru.zentevia.configuration.profile.ProfileConfiguration;
import ru.zentevia.drawer.AccountTypes;
import ru.zentevia.fragment.disclaimers.DisclaimerFragment;
import ru.zentevia.fragment.disclaimers.DisclaimerType;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.fragment.workpage.adapter.DiscountsBlockAdapter;
import ru.zentevia.server.entities.profile.EntityAppendMasterStatus;
import ru.zentevia.server.entities.profile.EntityCreativity;
import ru.zentevia.server.entities.profile.EntityProfile;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.ui.view.ExpandableTextView;
import ru.zentevia.ui.view.tooltip.TouchableSpan;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.utils.lastseen.LastSeen;
import ru.zentevia.core.utils.links.CustomMovementMethod;
import ru.zentevia.utils.nullsafety.NullSafetyView;
import ru.zentevia.core.utils.span.LinksSpan;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class CommonProfileInformationHandler implements CommonProfileInformationHandlerCallback {
    /**
     * Event string published on RxBus once the server has accepted a status change.
     */
    public static final String STATUS_CHANGED = "common_profile_information_handler_status_changed";
    private final Activity owner;
    private final LinksSpan linksSpan;
    private ProfileFragment mProfileFragment;

    // статус профиля
    private final View statusBlock;
    private final View statusContainer;
    /**
     * Non-empty means a moderator edited the status: the edit dialog is replaced by a message and
     * a warning panel appears. It is only assigned in build, from the profile's edit fields.
     */
    private String mUnblockDate;

    // информация
    private final TextView registrationDate;
    private final View recentTimeContainer;
    private final TextView lastVisit;

    // о себе
    private final ExpandableTextView aboutMeBlock;

    // вид творчества
    private final View kindOfCreation;

    private Dialog blockDialog;
    private TextView mWarningPanel;
    private View discountBlock;

    /**
     * Every view is looked up once from the fragment's root view. owner is the activity the
     * fragment is attached to at this moment and supplies strings, resources and dialogs.
     */
    public CommonProfileInformationHandler(ProfileFragment profileFragment, View view){
        owner = profileFragment.getActivity();
        mProfileFragment = profileFragment;
        linksSpan = new LinksSpan();
        statusBlock = NullSafetyView.findViewById(view, R.id.status_block_profile);
        statusContainer = NullSafetyView.findViewById(view, R.id.status_container);
        registrationDate = view.findViewById(R.id.label_registration_date);
        recentTimeContainer = view.findViewById(R.id.recent_time_container);
        lastVisit = view.findViewById(R.id.label_last_visited);
        aboutMeBlock = view.findViewById(R.id.about_me_block_profile);
        kindOfCreation = view.findViewById(R.id.kind_of_creation_block_profile);
        mWarningPanel = view.findViewById(R.id.warning_panel_status);
        discountBlock = view.findViewById(R.id.profile_status_discount);
    }

    @Override
    public void build(EntityProfile profile) {
        // Read before the block builders because buildStatus and later taps on the status check
        // it; when the profile has no edited status the field keeps whatever value it had before.
        if (profile.getEditFields() != null && profile.getEditFields().isStatusEdited()) {
            mUnblockDate = profile.getEditFields().getUnblockDate();
        }
        buildStatus(profile);
        buildInformationBlock(profile);
        buildAboutMeBlock(profile);
        buildKindOfCreationBlock(profile);
    }

    private SpannableString getBlockedString(int linkColor) {
        String sourceText = owner.getString(R.string.status_was_edited_by_moderator);
        String linkText = owner.getString(R.string.info_unavailable_zentevia_rules);
        return StringUtils.getClickableSpannable(String.format(sourceText, mUnblockDate), linkText, new TouchableSpan(linkColor, linkColor, 0) {
            @Override
            public void onClick(View view) {
                if (blockDialog != null) {
                    blockDialog.dismiss();
                }

                Bundle bundle = new Bundle();
                bundle.putInt("disclaimer_type", DisclaimerType.RULES.getType());
                ((MainActivity)mProfileFragment.getActivity()).openFragmentForce(DisclaimerFragment.newInstance(bundle));
            }
        });
    }

    /**
     * Shows the moderator message, with the unblock date filled into the format string, in place
     * of the edit dialog.
     */
    private void showBlockedDialog() {
        String sourceText = owner.getString(R.string.status_was_edited_by_moderator);
        blockDialog = DialogUtils.INSTANCE.showMessage(String.format(sourceText, mUnblockDate), mProfileFragment.getContext());
    }

    private void showChangeStatusDialog() {
        // When status editing is switched off in the configuration, a tap on the status does
        // nothing at all.
        if (!ProfileConfiguration.isStatusEditingEnabled()) return;

        // A moderator block takes priority over editing, so the user only sees the message with
        // the unblock date.
        if (!TextUtils.isEmpty(mUnblockDate)) {
            showBlockedDialog();
            return;
        }

        TextView statusText = statusBlock.findViewById(R.id.status_text_profile);
        // The edit dialog starts from the text currently shown in status_text_profile, or from
        // empty text when that view has none.
        DialogUtils.INSTANCE.showDialogWithEditText(
                owner,
                R.string.status,
                statusText.getText() == null ? "" : statusText.getText(),
                value -> {
                    // The progress dialog stays up until the request answers; both the success
                    // path and the error path dismiss it.
                    ProgressDialog progressDialog = DialogUtils.INSTANCE.showProgressMessage(owner);
                    ServerApi.request(
                            getChangeStatusBundle(value),
                            new OnServerApiResponseListener<EntityAppendMasterStatus>(mProfileFragment) {
                                @Override
                                public void onResponse(EntityAppendMasterStatus appendMasterStatus, ResponseType responseType) {
                                    // An empty value clears the text on screen, matching the
                                    // status on the server.
                                    setStatusText(value);
                                    // Published only after a successful response; on error the old
                                    // text stays on screen and nothing is published.
                                    RxBus.INSTANCE.publish(STATUS_CHANGED);
                                    progressDialog.dismiss();

                                }

                                @Override
                                public void onError(ServerApiException e, String errorMessage) {
                                    progressDialog.dismiss();
                                }
                            }
                    );
                }
        );
    }

    private Bundle getChangeStatusBundle(String status) {
        Bundle bundle = new Bundle();
        // An empty status leaves out the masterstatus key, so the request carries no status value
        // at all.
        if (!TextUtils.isEmpty(status)) {
            bundle.putString("masterstatus", status);
        }
        return bundle;
    }

    /**
     * On other profiles, empty text returns before any view changes, so the container keeps
     * whatever visibility it had.
     */
    final void setStatusText(String statusText) {
        if (TextUtils.isEmpty(statusText) && !mProfileFragment.isCurrentUserProfile()) return;
        Spannable resultSpannable = buildSpannableText(statusText);
        TextView textViewStatus = statusContainer.findViewById(R.id.status_text);
        textViewStatus.setText(resultSpannable);
        CustomMovementMethod customMovementMethod = new CustomMovementMethod();
        // Only the owner gets a touch handler: a tap that lands outside any link opens the status
        // edit dialog.
        if (mProfileFragment.isCurrentUserProfile()) {
            customMovementMethod.setNoLinkTouchListener(this::showChangeStatusDialog);
        } else {
            // Other users see no edit pencil; INVISIBLE keeps its space in the layout, where GONE
            // would collapse it.
            statusBlock.findViewById(R.id.status_edit_icon).setVisibility(View.INVISIBLE);
        }
        // The movement method is what makes links in the status clickable, on both kinds of
        // profile.
        textViewStatus.setMovementMethod(customMovementMethod);
        statusContainer.setVisibility(View.VISIBLE);
    }

    private boolean isStatusEnabled(EntityProfile profile) {
        // Status is handled only for seller accounts whose profile allows status editing; for any
        // other account both status views are left as they are.
        return profile.getAccountType() == AccountTypes.SELLER.getValue() && profile.isStatusEditingAvailable();
    }

    private void buildStatus(EntityProfile profile) {
        if (isStatusEnabled(profile)) {
            // Both views are hidden only when editing is off and there is no status. Otherwise
            // setStatusText runs and itself skips an empty status on other profiles.
            if (!ProfileConfiguration.isStatusEditingEnabled() && TextUtils.isEmpty(profile.getStatus())) {
                NullSafetyView.setVisibility(statusBlock, View.GONE);
                NullSafetyView.setVisibility(statusContainer, View.GONE);
            } else {
                setStatusText(profile.getStatus());
            }
            // The warning panel needs both a moderator unblock date and editing turned on, and it
            // shows the same formatted message as the blocked dialog.
            if(!TextUtils.isEmpty(mUnblockDate) && ProfileConfiguration.isStatusEditingEnabled()) {
                String sourceText = owner.getString(R.string.status_was_edited_by_moderator);
                mWarningPanel.setText(String.format(sourceText, mUnblockDate));
                mWarningPanel.setMovementMethod(LinkMovementMethod.getInstance());
                mWarningPanel.setVisibility(View.VISIBLE);

                statusBlock.setBackgroundResource(R.drawable.card_view_without_bottom_rounding);

                // 10 dp is converted to pixels for the current screen density and used as both the
                // left and the bottom padding, while top and right keep their current values.
                int paddingLeft = ContextExtKt.dpToPx(statusBlock.getContext(), 10);
                ((ImageView) statusBlock.findViewById(R.id.status_edit_icon)).setImageResource(R.drawable.ic_pencil_gray);
                statusBlock.setPadding(paddingLeft, statusBlock.getPaddingTop(), statusBlock.getPaddingRight(), paddingLeft);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void buildInformationBlock(EntityProfile profile) {
        registrationDate.setText(profile.getRegistrationDate());

        TextView recentTimeText = recentTimeContainer.findViewById(R.id.recent_time_text);
        String regDate = profile.getRegistrationDate();
        // Registration dates are expected as day.month.year; text that does not parse ends in the
        // ParseException branch, which shows the raw date instead of the elapsed time.
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
        try {
            Date parsedRegDate = formatter.parse(regDate);
            Date currentDate = new Date();

            Calendar currCal = Calendar.getInstance();
            currCal.setTime(currentDate);
            int curYear = currCal.get(Calendar.YEAR);
            int curMonth = currCal.get(Calendar.MONTH);
            int curDay = currCal.get(Calendar.DAY_OF_MONTH);

            Calendar regCal = Calendar.getInstance();
            regCal.setTime(parsedRegDate);
            int regYear = regCal.get(Calendar.YEAR);
            int regMonth = regCal.get(Calendar.MONTH);
            int regDay = regCal.get(Calendar.DAY_OF_MONTH);

            // расчитываем количество лет, месяцев, дней с регистрации
            int years = curYear - regYear;
            // Calendar months count from 0, but only their difference is used. A month is not yet
            // complete while today's day is before the registration day. For example, registration
            // on day 20 of month index 2 and today day 10 of month index 4 in the same year give 2
            // - 1 = 1 month.
            int months = curMonth - regMonth;
            if ((curDay - regDay) < 0) months--;

            // Negative months borrow a year. Registration in month index 10 of last year and today
            // in month index 1 give years 1 and months -9, which becomes 3 months and 0 years.
            // With no year to borrow, as for a date in the future, months is clamped to 0.
            if(months < 0){
                if(years > 0){
                    months += 12;
                    years--;
                }else{
                    months = 0;
                }
            }

            int days = 0;
            // Days are only counted below one full year, so a result of a year or more shows only
            // years and months.
            if(years == 0){
                regCal.setTime(parsedRegDate);
                // добавляем месяца
                regCal.add(Calendar.MONTH, months);
                long regTimeStamp = regCal.getTimeInMillis();
                currCal.setTime(currentDate);
                long currTimeStamp = currCal.getTimeInMillis();

                // Counts whole days from the registration date moved forward by the counted months
                // until now. Integer division drops partial days, and 1000 * 60 * 60 * 24 =
                // 86,400,000 ms still fits in an int. In the earlier example this counts from day
                // 20 of month index 3 to day 10 of month index 4.
                long delta = (currTimeStamp - regTimeStamp) / (1000 * 60 * 60 * 24);
                days = (int)delta;
            }
            // если зарегистрирован сегодня, показываем один день
            if(years == 0 && months == 0 && days == 0) days++;

            // Worked result for the example: "2 months and 21 days" followed by the
            // with-zentevia suffix. Zero parts are skipped, and getQuantityString gets the count
            // twice, once to pick the plural form and once as the format argument.
            String resString = "";

            if(years > 0){
                resString = owner.getResources().getQuantityString(R.plurals.year_labels, years, years);
            }

            if(months > 0){
                // The localized "and" word is inserted only when an earlier part is already
                // present, so a result with days alone has no conjunction in front.
                if(!resString.isEmpty())
                    resString += " " + owner.getString(R.string.and);
                resString += " " + owner.getResources().getQuantityString(R.plurals.month_labels, months, months);
            }

            if(days > 0){
                if(!resString.isEmpty())
                    resString += " " + owner.getString(R.string.and);
                resString += " " + owner.getResources().getQuantityString(R.plurals.day_labels, days, days);
            }

            // When every part is 0 or below, the label falls back to the registration date text.
            if(!resString.isEmpty())
                resString += " " + owner.getString(R.string.with_zentevia);
            else
                resString = owner.getString(R.string.registration_date_colon) + " " + profile.getRegistrationDate();

            // Only a successful parse makes the elapsed-time container visible.
            recentTimeContainer.setVisibility(View.VISIBLE);
            recentTimeText.setText(resString);
        } catch (ParseException e) {
            recentTimeText.setText(owner.getString(R.string.registration_date_colon) + " " + profile.getRegistrationDate());
        }

        // The last-visit time and the sex are passed to LastSeen, whose text becomes the label.
        LastSeen lastSeen = new LastSeen(owner, profile.getLastVisitDt(), profile.getSex());
        lastVisit.setText(lastSeen.get());

        // если имеются скидки
        if(profile.getMasterDiscounts() != null && profile.getMasterDiscounts().size() > 0){
            RecyclerView recycler = discountBlock.findViewById(R.id.profile_discounts_recycler);
            recycler.setLayoutManager(new LinearLayoutManager(owner));

            // готовим данные
            ArrayList data = new ArrayList<>();
            // The discounts are copied into a new list for the adapter, so the adapter does not
            // share the profile's own list object.
            data.addAll(profile.getMasterDiscounts());

            // задаем адаптер
            recycler.setAdapter(new DiscountsBlockAdapter(data));

            discountBlock.setVisibility(View.VISIBLE);
        }
    }

    private void buildAboutMeBlock(EntityProfile profile) {
        // Empty text gets a placeholder chosen by account type, seller or buyer. Either way the
        // block starts collapsed and its links become clickable.
        if (!TextUtils.isEmpty(profile.getAbout())) {
            Spannable resultSpannable = buildSpannableText(profile.getAbout());
            aboutMeBlock.setText(resultSpannable);
            aboutMeBlock.expanded(false);
        }else{
            boolean isSeller = profile.getAccountType() == AccountTypes.SELLER.getValue();
            int textResId = isSeller ? R.string.about_me_empty_master : R.string.about_me_empty_buyer;
            Spannable resultSpannable = buildSpannableText(owner.getString(textResId));
            aboutMeBlock.setText(resultSpannable);
            aboutMeBlock.expanded(false);
        }
    }

    private void buildKindOfCreationBlock(EntityProfile profile) {
        String kindOfCreativity = getKindOfCreativityString(profile);
        // Shown only for sellers with at least one creativity section. For example, sections A and
        // B give the localized title, a colon and "A, B".
        if (profile.getAccountType() == AccountTypes.SELLER.getValue() && !TextUtils.isEmpty(kindOfCreativity)) {
            Spannable resultSpannable = buildSpannableText(kindOfCreation.getContext().getString(R.string.kind_of_creation) + ": " + kindOfCreativity);
            ((TextView) kindOfCreation.findViewById(R.id.kind_of_creation_text)).setText(resultSpannable);
            kindOfCreation.setVisibility(View.VISIBLE);
        } else {
            kindOfCreation.setVisibility(View.GONE);
        }
    }

    private String getKindOfCreativityString(EntityProfile profile) {
        StringBuilder builder = new StringBuilder();
        boolean firstIteration = true;
        // Joins section names with ", " and adds no trailing separator; an empty list gives an
        // empty string, which hides the block.
        for (EntityCreativity section : profile.getCreativity()) {
            if (!firstIteration) {
                builder.append(", ");
            }
            firstIteration = false;
            builder.append(section.getSection());
        }
        return builder.toString();
    }

    private Spannable buildSpannableText(String originText) {
        // Null becomes empty text so the link parser always gets a string; each link it finds
        // opens in the browser through the owner activity.
        if (originText == null) {
            originText = "";
        }
        return linksSpan.getTextWithLinks(originText, (url -> ContextExtKt.openLinkInBrowser(owner, url)));

    }
}
