package ru.zentevia.core.push;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.persisted.Utils;
import ru.zentevia.presentation.fragment.chat.ChatPushSettings;
import ru.zentevia.push.PushHandler;

import kotlin.Lazy;

/**
 * Handles one push payload: shows a notification, resolves analytics strings and sends a delivery
 * statistic.
 */
public final class PushMessageDispatcher implements Runnable {

    public final CloudMessageHandler handler;
    public final Map data;

    public PushMessageDispatcher(CloudMessageHandler handler, Map data) {
        this.handler = handler;
        this.data = data;
    }

    @Override
    public final void run() {
        Lazy statisticsLazy = handler.statisticsLazy;
        Context context = handler.context;
        if (data.containsKey("type")) {
            Object rawType = data.get("type");
            // A payload without "type", or with a code absent from PushType.byCode, is dropped
            // silently; non-numeric text throws NumberFormatException.
            int typeCode = Integer.parseInt((String) rawType);
            if (PushType.byCode.containsKey(typeCode)) {
                PushType type = (PushType) PushType.byCode.get(typeCode);
                if (type == PushType.ACTION_USER_DATA_CHANGED) {
                    // The flags and modal text are stored before the RxBus event is published.
                    SettingsPersisted.setAuthorized(context, false);
                    SettingsPersisted.setUserDataChanged(context, true);
                    // сохраняем текст модального окна и оповещаем подписчиков
                    String text = (String) data.get("modal_text");
                    context.getSharedPreferences(Utils.getPreferencesName("settings"), 0).edit()
                            .putString(SettingsPersisted.MODAL_TEXT_KEY, text).apply();
                    RxBus.publish(PushHandler.USER_DATA_CHANGED_KEY, text);
                }
                // пуш не показывается, если открыт тот же чат (activeChatId == chatId)
                if (type == PushType.ACTION_MESSAGE_TYPE) {
                    String rawChatId = (String) data.get("c_id");
                    // A missing "c_id" becomes 0, which skips the open-chat check, so the push is
                    // shown.
                    long chatId = rawChatId != null ? Long.parseLong(rawChatId) : 0;
                    boolean receivePush = true;
                    if (chatId != 0) {
                        // Suppressed only while the chat screen is not paused and shows this very
                        // chat, e.g. activeChatId 42 with c_id "42".
                        receivePush =
                                ChatPushSettings.isPaused || chatId != ChatPushSettings.activeChatId;
                    }
                    if (!receivePush) {
                        tryStopChatOnPushReceived();
                        return;
                    }
                }
                type.getClass();
                PushNotificationSettings.Builder builder = new PushNotificationSettings.Builder();
                builder.context = context;
                builder.title = (String) data.get("title");
                builder.subTitle = (String) data.get("subTitle");
                builder.ticker = type.ticker;
                builder.pictureUrl = (String) data.get("picture");
                builder.targetClass = type.getTargetClass(data);
                PushNotificationSettings settings = new PushNotificationSettings(builder);
                String pictureUrl = settings.pictureUrl;
                // With a picture URL the notification is shown from the image loader callback;
                // without one it is shown at once with a bundled bitmap.
                if (!TextUtils.isEmpty(pictureUrl)) {
                    ImageLoader.getInstance().c(pictureUrl, null, null, new PushNotification$1(settings));
                } else {
                    PushNotification.showNotification(settings,
                            BitmapFactory.decodeResource(settings.context.getResources(), 2131231425));
                }
                // -1 marks an absent key; values are strings that must parse as int or
                // NumberFormatException is thrown.
                int extId = -1;
                if (data.containsKey("ext")) {
                    Object rawExtId = data.get("ext");
                    extId = Integer.parseInt((String) rawExtId);
                }
                int daysLeft = -1;
                if (data.containsKey("daysLeft")) {
                    Object rawDaysLeft = data.get("daysLeft");
                    daysLeft = Integer.parseInt((String) rawDaysLeft);
                }
                PushAnalytics.Settings.Builder analyticsBuilder = new PushAnalytics.Settings.Builder();
                analyticsBuilder.context = context;
                analyticsBuilder.type = type;
                analyticsBuilder.label = PushAnalytics.Label.SHOWN;
                analyticsBuilder.extId = extId;
                analyticsBuilder.daysLeft = daysLeft;
                PushAnalytics.trackPush(new PushAnalytics.Settings(analyticsBuilder));
                // отправляем статистику о доставке пуша
                PushStatistics.sendEvent(
                        (PushStatistics) statisticsLazy.getValue(),
                        PushStatisticsParams.DELIVERED_STAT.key, // тип события статистики
                        String.valueOf(data.get(PushStatisticsParams.PUSH_ID.key)), // push_id
                        PushStatistics.toAdminFlag(
                                (String) data.get(PushStatisticsParams.IS_ADMIN_PANEL.key)), // is_admin_panel
                        0,
                        8
                );
            }
        }
    }

    /**
     * Передаёт идентификатор чата через RxBus
     */
    private void tryStopChatOnPushReceived() {
        // Publishes only a non-empty id; non-numeric text makes Long.valueOf throw.
        String chatIdString = (String) data.get("c_id");
        if (chatIdString != null && !TextUtils.isEmpty(chatIdString)) {
            Long chatId = Long.valueOf(chatIdString);
            RxBus.publish("chat_notification_received", chatId);
        }
    }
}
