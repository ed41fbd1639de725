/*
 * Gates adult content behind an age check and records the user's choice. requestAgeConfirmation
 * picks among three flows. A logged-in user who has accepted adult content, or who has not yet
 * entered an age, gets onConfirmed subscribed to the "age_confirmed_result" bus event and is sent
 * to the age-confirm screen. A logged-in user flagged with "adult_age_entered" gets an error
 * dialog instead. Anyone not logged in gets a two-button dialog. acceptAdultContent and
 * rejectAdultContent publish the choice on the bus and persist it with a timestamp in seconds.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.adult.AdultAgeConfirmFragment;

import unnamed.ActionAdapter;
import unnamed.ClickHandler;
import unnamed.DialogClickListener;
import kotlin.Lazy;
import unnamed.NoArgFunction;

public final class AdultService {
   public final MainActivity activity;
   /**
    * Resolved from Koin on the first getValue call, not at construction.
    */
   public final Lazy userPropertiesLazy;

   public AdultService(MainActivity activity) {
      this.activity = activity;
      this.userPropertiesLazy = KoinJavaComponent.inject(UserPropertiesPersisted.class);
   }

   public final UserPropertiesPersisted getUserProperties() {
      return (UserPropertiesPersisted) this.userPropertiesLazy.getValue();
   }

   /**
    * onCancel is used only by the cancel button of the not-logged-in dialog; in the error-dialog
    * path neither callback is attached.
    */
   public final void requestAgeConfirmation(NoArgFunction onConfirmed, NoArgFunction onCancel) {
      MainActivity activity = this.activity;
      RxBusSession session = activity.rxBusSession;

      if (UserPersisted.isUserLoggedIn() && !this.isAdultAgeUnconfirmed()) {
         session.subscribeEvent("age_confirmed_result", new ActionAdapter(onConfirmed, 0));
         NavigationEvent.navigate(new AdultAgeConfirmFragment());
      } else {
         if (UserPersisted.isUserLoggedIn() && this.isAdultAgeUnconfirmed()) {
            UserPropertiesPersisted properties = this.getUserProperties();
            // The user already entered an age below 18
            if (properties.getPersisted().getBoolean("adult_age_entered", false)) {
               String okText = activity.getString(R.string.ok);
               Integer errorTextRes = R.string.error;
               String message = "Извините, просмотр товаров разрешён только для посетителей старше 18 лет";
               // Titled with errorTextRes; the single button is labelled R.string.ok (okText).
               DialogUtils.showHtmlDialog(activity, message, activity.getString(errorTextRes), R.string.ok, null);
            } else {
               session.subscribeEvent("age_confirmed_result", new ActionAdapter(onConfirmed, 1));
               NavigationEvent.navigate(new AdultAgeConfirmFragment());
            }
         } else {
            // Not logged in: the confirm handler gets this service together with onConfirmed, and
            // the cancel listener wraps onCancel.
            String title = "Подтвердите возраст";
            ClickHandler confirmHandler = new ClickHandler(1, this, onConfirmed);
            DialogClickListener cancelListener = new DialogClickListener(onCancel, 0);
            DialogUtils.showTwoButtonDialog(activity, title, "Здесь находятся товары, предназначенные для лиц, достигших 18 лет. Пожалуйста, подтвердите ваш возраст, чтобы перейти к просмотру", "МНЕ ЕСТЬ 18", "ОТМЕНА", confirmHandler, cancelListener, true);
         }
      }
   }

   public final void acceptAdultContent() {
      RxBusSession session = this.activity.rxBusSession;
      session.registerTarget(Boolean.TRUE, "ADULT_CONTENT_ACCEPTED_BY_USER");
      UserPropertiesPersisted properties = this.getUserProperties();
      properties.getPersisted().putBoolean("adult_content_accepted", true);
      long acceptedAt = System.currentTimeMillis();
      // Stored in whole seconds, e.g. 12345 ms becomes 12.
      acceptedAt /= 1000L;
      properties.getPersisted().putLong(acceptedAt, "adult_content_accepted_time");
   }

   public final boolean isAdultAgeUnconfirmed() {
      // True whenever the persisted accepted flag is false, so an explicit rejection also counts
      // as unconfirmed.
      return !this.getUserProperties().isAdultContentAccepted();
   }

   public final void rejectAdultContent() {
      RxBusSession session = this.activity.rxBusSession;
      // Uses the same keys as acceptance, so a rejection overwrites any earlier acceptance and its
      // time.
      session.registerTarget(Boolean.FALSE, "ADULT_CONTENT_ACCEPTED_BY_USER");
      UserPropertiesPersisted properties = this.getUserProperties();
      properties.getPersisted().putBoolean("adult_content_accepted", false);
      long rejectedAt = System.currentTimeMillis();
      rejectedAt /= 1000L;
      properties.getPersisted().putLong(rejectedAt, "adult_content_accepted_time");
   }
}
