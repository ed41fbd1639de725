/*
 * Runs a parsed push payload: it reads the numeric type, handles user-data-changed and
 * chat-message types specially, shows a notification, then records analytics and a delivery
 * statistic. CloudMessageHandler posts it with the map from parseData. Values are read as strings
 * under fixed keys such as type, c_id, ext and daysLeft. A payload without a type, or with a type
 * PushType does not know, is ignored.
 */
package ru.zentevia.core.push;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.persisted.Utils;
import ru.zentevia.presentation.fragment.chat.ChatPushSettings;
import ru.zentevia.push.PushHandler;
import ru.zentevia.push.PushNotification;
import ru.zentevia.push.PushNotificationSettings;

import kotlin.Lazy;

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
        // Every numeric field is parsed with Integer.parseInt or Long.parseLong, so a non-numeric
        // value throws NumberFormatException out of run.
        if (data.containsKey("type")) {
            Object rawType = data.get("type");
            int typeCode = Integer.parseInt((String) rawType);
            if (PushType.isCurrentTypePresent(typeCode)) {
                PushType type = PushType.getByKey(typeCode);
                // This branch saves the modal text and publishes it, but does not return, so the
                // same push still goes on to show a notification.
                if (type == PushType.ACTION_USER_DATA_CHANGED) {
                    SettingsPersisted.forceShowAuthFragment(context, true);
                    SettingsPersisted.setUserDataChanged(context, true);
                    // сохраняем текст модального окна и оповещаем подписчиков
                    String text = (String) data.get("modal_text");
                    context.getSharedPreferences(Utils.md5("settings"), 0).edit()
                            .putString(SettingsPersisted.MODAL_TEXT_KEY, text).apply();
                    RxBus.publish(PushHandler.needShowAuthFragmentKey, text);
                }
                // пуш не показывается, если открыт тот же чат (activeChatId == chatId)
                if (type == PushType.ACTION_MESSAGE_TYPE) {
                    String rawChatId = (String) data.get("c_id");
                    long chatId = rawChatId != null ? Long.parseLong(rawChatId) : 0;
                    boolean receivePush = true;
                    // A missing c_id becomes 0, which always lets the push through. Otherwise the
                    // push is dropped only when ChatPushSettings.pushEnabled is false and the id
                    // equals ChatPushSettings.pushTimestamp, for example id 42 with pushTimestamp
                    // 42.
                    if (chatId != 0) {
                        receivePush =
                                ChatPushSettings.pushEnabled || chatId != ChatPushSettings.pushTimestamp;
                    }
                    if (!receivePush) {
                        // A suppressed chat push skips the notification, the analytics and the
                        // delivery statistic entirely.
                        tryStopChatOnPushReceived();
                        return;
                    }
                }
                // Dereferences type, throwing NullPointerException if getByKey returned null.
                type.getClass();
                PushNotificationSettings settings = new PushNotificationSettings.Builder()
                        .withContext(context)
                        .withTitle((String) data.get("title"))
                        .withMessage((String) data.get("subTitle"))
                        .withAction(type.getAction())
                        .withPicture((String) data.get("picture"))
                        .withBundle(type.getBundle(data))
                        .build();
                // With a picture URL the notification is shown once the picture has loaded; without
                // one it is shown at once with the bundled bitmap.
                PushNotification.showNotification(settings);
                // -1 marks an absent ext or daysLeft; PushAnalytics treats daysLeft -1 as nothing
                // to track, and extId -1 matches neither 7 nor 8.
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
                // The analytics event is tagged SHOWN on this path. After it, the delivery
                // statistic is sent with push_id taken through String.valueOf, so a missing id is
                // sent as the text "null".
                PushAnalytics.trackPush(new PushAnalytics.Settings(analyticsBuilder));
                // отправляем статистику о доставке пуша
                PushStatistics.Companion.sendStatistic(
                        (PushStatistics) statisticsLazy.getValue(),
                        PushStatisticsParams.DELIVERED_STAT.getValue(), // тип события статистики
                        String.valueOf(data.get(PushStatisticsParams.PUSH_ID.getValue())), // push_id
                        PushStatistics.Companion.parseBoolean(
                                (String) data.get(PushStatisticsParams.IS_ADMIN_PANEL.getValue())), // is_admin_panel
                        -1
                );
            }
        }
    }

    /**
     * Передаёт идентификатор чата через RxBus
     */
    private void tryStopChatOnPushReceived() {
        // Only a non-empty c_id is published, converted to a Long, on the
        // chat_notification_received channel.
        String chatIdString = (String) data.get("c_id");
        if (chatIdString != null && !TextUtils.isEmpty(chatIdString)) {
            Long chatId = Long.valueOf(chatIdString);
            RxBus.publish("chat_notification_received", chatId);
        }
    }
}
