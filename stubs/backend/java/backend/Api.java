// Stand-in for the marketplace server's API methods: the route table (method names of the
// Retrofit services in data/* and unnamed/, and of the entity classes' @ServerApiEntity urls) and
// one small handler per method, answering in the JSON shape of the entity the app reads into.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static backend.Store.arr;
import static backend.Store.bool;
import static backend.Store.lng;
import static backend.Store.num;
import static backend.Store.str;

final class Api {

    interface Handler {
        JsonObject handle(Req r);
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: its parameters (form body and query) and the session they name. */
    static final class Req {
        final Store store;
        final String method;
        final Map<String, String> p;
        private Store.Session session;

        Req(Store store, String method, Map<String, String> p) {
            this.store = store;
            this.method = method;
            this.p = p;
        }

        Store.Session session() {
            if (session == null) session = store.session(p.get("session_id"));
            return session;
        }

        String s(String... keys) {
            for (String k : keys) {
                String v = p.get(k);
                if (v != null && !v.isEmpty() && !v.equals("null")) return v;
            }
            return "";
        }

        long l(long def, String... keys) {
            String v = s(keys);
            try {
                return v.isEmpty() ? def : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long me() {
            return session().userId;
        }

        JsonObject user() {
            if (me() == 0) throw new ApiError(5, "Нужно войти в аккаунт");
            return store.user(me());
        }
    }

    static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_message", message);
        // a custom error (10) carries its text where the app's error interceptor shows it from
        if (code == 10) o.add("data", obj("validate_errors", message, "title", ""));
        return o;
    }

    static JsonObject data(JsonElement d) {
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : v.toString());
        }
        return o;
    }

    static JsonArray list(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** When the server started (the clock of the timed sales of the seed). */
    static final long STARTED = System.currentTimeMillis();

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** A last visit as a profile shows it after "Был(а)": "сегодня в HH:mm", else "dd.MM.yyyy в HH:mm". */
    static String visitText(String dateTime) {
        if (dateTime.length() < 16) return dateTime;
        String day = shortDate(dateTime);
        return (day.length() == 5 ? "сегодня" : day) + " в " + dateTime.substring(11, 16);
    }

    /** A contact's last message time as the list shows it: "HH:mm" for today, "dd.MM.yyyy" before (Moscow time). */
    static String shortDate(String dateTime) {
        if (dateTime.length() < 16) return dateTime;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(java.util.TimeZone.getTimeZone("Europe/Moscow"));
        if (dateTime.startsWith(day.format(new Date()))) return dateTime.substring(11, 16);
        return dateTime.substring(8, 10) + "." + dateTime.substring(5, 7) + "." + dateTime.substring(0, 4);
    }

    static String img(String kind, long id, int n) {
        return "https://images.example/img/" + kind + "/" + id + "-" + n + ".png";
    }

    // ================================================================ route table

    static void register(Map<String, Handler> t) {
        // start, settings, push token
        on(t, Api::serverSettings, "settings/getServerSettings");
        // the latest build's package and what is new in it (the profile's "update" button)
        on(t, r -> {
            long build = lng(r.store.all("server_settings").get(0), "latest_build");
            return data(obj("download_link", "https://www.zentevia.ru/app/zentevia-" + build + ".apk", "hash", "",
                    "update_message", "Доступна версия " + build));
        }, "settings/getDownloadLink");
        // server popups of a call place ("main", "registration", "deal", ...) that have not ended; a popup of the audience
        // "vk_without_phone" only for a signed-in user who came by VK ID and has no phone
        on(t, r -> data(obj("popups", list(r.store.where("popups", o -> str(o, "called_from").equals(r.s("called_from")) && str(o, "date_end").compareTo(now()) > 0
                && (!o.has("audience") || r.me() != 0 && !str(r.user(), "vk_id").isEmpty() && str(r.user(), "phone_number").isEmpty()))))), "popup/getPopUpData");
        on(t, Api::updateToken, "settings/updateToken", "update/token");
        on(t, Api::pushSettings, "settings/getPushSettings", "get/pushsettings");
        on(t, Api::updatePushSettings, "settings/updatePushSettings", "update/pushsettings");
        // email notifications: a server-driven screen of seed/email_categories.json, one line with a switch each; update flips one
        on(t, Api::emailNotifications, "emailNotificationSettings/getData");
        on(t, r -> {
            JsonObject c = r.store.where("email_categories", o -> str(o, "id").equals(r.s("id"))).stream().findFirst()
                    .orElseThrow(() -> new ApiError(101, "Нет такой рассылки"));
            put(r, str(c, "id"), String.valueOf(!emailEnabled(r, c)));
            return emailNotifications(r);
        }, "emailNotificationSettings/updateData");
        // the feed's four flags in the order the app sends them: posts, fgs, news, canreply = items, topics, gallery, events
        on(t, r -> data(obj("items", setting(r, "feed_items", 1), "topics", setting(r, "feed_topics", 1),
                "gallery", setting(r, "feed_gallery", 1), "events", setting(r, "feed_events", 1))), "get/feedsettings");
        on(t, r -> {
            put(r, "feed_items", r.s("posts"));
            put(r, "feed_topics", r.s("fgs"));
            put(r, "feed_gallery", r.s("news"));
            put(r, "feed_events", r.s("canreply"));
            return data(obj("result", true));
        }, "update/feedsettings");
        on(t, r -> data(obj("last_system_settings", setting(r, "system_settings", r.l(0, "system_settings")))), "settings/getLastSystemSettings");
        on(t, r -> {
            put(r, "system_settings", r.s("system_settings"));
            return data(obj("result", true));
        }, "settings/updateSystemSettings");
        on(t, r -> data(obj("count_feed", r.me() == 0 ? 0 : feed(r).size())), "get/usercounters");
        on(t, r -> data(obj("exp_mode", 0, "gplus_mode", 0)), "get/appsettings");
        on(t, r -> data(obj("show", 0, "show_count", 0, "has_feedback", r.store.where("apprating", o -> lng(o, "user_id") == r.me()).isEmpty() ? 0 : 1)),
                "get/appratingaccess", "get/appexpratingaccess", "get/appgplusaccess");
        on(t, r -> {
            r.store.add("apprating", obj("user_id", r.me(), "rating", r.l(0, "rating"), "text", r.s("text")));
            return new JsonObject();
        }, "append/apprating", "append/appratingexpgp");
        // the store-review modal: offered to a buyer with a paid purchase until the third refusal or a review
        on(t, r -> {
            JsonObject m = r.store.find("review_modal", "user_id", r.me());
            List<JsonObject> paid = r.store.where("purchases", o -> lng(o, "buyer_id") == r.me() && o.get("paid").getAsBoolean());
            return data(obj("need_show_modal", !paid.isEmpty() && (m == null || lng(m, "modal_state") < 3),
                    "title", "Вам нравится приложение?", "description", "Поставьте оценку в магазине приложений",
                    "button_not_now_text", "Не сейчас", "button_set_review_text", "Оставить отзыв",
                    "date", paid.isEmpty() ? null : str(paid.get(paid.size() - 1), "date"), "state", m == null ? 0 : lng(m, "modal_state")));
        }, "RequestReview/getMarketReviewModalData");
        on(t, r -> {
            r.store.remove("review_modal", o -> lng(o, "user_id") == r.me());
            r.store.add("review_modal", obj("user_id", r.me(), "next_date_open_modal", r.s("next_date_open_modal"), "modal_state", r.l(0, "modal_state")));
            return data(obj("status", "ok"));
        }, "RequestReview/setMarketReviewModalData");
        on(t, r -> data(obj("show", 0)), "get/appbanneraccess");
        // the offer to raise a work (uplist modal): for a user the seed marks so
        on(t, r -> data(obj("is_need_uplist_modal", r.me() != 0 && bool(r.user(), "uplist_modal"))), "popup/checkUplistPopup");
        on(t, Api::currencies, "get/currency");
        on(t, r -> {
            put(r, "currency", r.s("currency", "currency_id", "code"));
            return data(obj("result", true));
        }, "update/currency");
        on(t, Api::countries, "get/countries");
        on(t, Api::settingsCurrencies, "settings/getCurrency");
        on(t, r -> data(obj("vkid", r.me() != 0 && !str(r.user(), "vk_id").isEmpty())), "settings/getLinkedAccounts");
        on(t, r -> {
            // the countries' mapper reads the chosen currency's sign from the envelope (EntityDefaultData.currency_data)
            JsonObject out = data(settingsCountries(r));
            String chosen = settingStr(r, "currency");
            for (JsonObject c : r.store.all("currencies"))
                if (chosen == null ? bool(c, "checked") : chosen.equals(str(c, "code")) || chosen.equals(str(c, "id")))
                    out.add("currency_data", obj("rate", String.valueOf(num(c, "rate")), "position", "right", "ch", str(c, "symbol")));
            return out;
        }, "settings/getCountries");
        on(t, r -> {
            put(r, "currency", r.s("currency_id"));
            return new JsonObject();
        }, "settings/updateCurrency");
        on(t, r -> {
            put(r, "country", r.s("ship_country_id"));
            return data(settingsCountries(r));
        }, "settings/updateShipCountry");
        on(t, r -> {
            put(r, "country", r.s("country_id", "id", "country"));
            return data(obj("result", true));
        }, "update/shipcountry");
        // HasPhoneDataResponse reads "result"
        on(t, r -> data(obj("phone", !str(r.user(), "phone_number").isEmpty(), "result", !str(r.user(), "phone_number").isEmpty())), "settings/hasPhone");
        // shop creation: the e-mail's state (0 none, 1 not confirmed, 2 confirmed); the upgrade makes the signed-in buyer a
        // master (account type 2), taking a new e-mail or phone when sent, and says whether a phone is still needed
        on(t, r -> data(obj("status", str(r.user(), "email").isEmpty() ? 0 : bool(r.user(), "email_is_verified") ? 2 : 1)), "settings/getStatusEmail");
        on(t, r -> {
            JsonObject u = r.user();
            if (!r.s("new_email").isEmpty()) u.addProperty("email", r.s("new_email"));
            if (!r.s("phone_number").isEmpty()) u.addProperty("phone_number", r.s("phone_number"));
            u.addProperty("account_type", 2);
            if (str(u, "unique_name").isEmpty()) u.addProperty("unique_name", str(u, "login"));
            return data(obj("success", true, "phone_needed", str(u, "phone_number").isEmpty()));
        }, "shop/upgradeUserToShop");
        on(t, Api::helpInfo, "settings/getHelpInfo", "get/helpinfo");
        on(t, r -> data(obj("items", list(r.store.all("faq")))), "get/FAQList");
        on(t, r -> data(list(r.store.all("faq"))), "settings/getFAQList");
        on(t, r -> data(list(r.store.all("support_rubrics"))), "support/getRubrics");
        // the link to a reported review or post that the complaint form shows under the message
        on(t, r -> data(obj("review_link", "https://www.marketplace.example/stand-in/report/" + r.l(0, "content_type") + "/" + r.s("content_id"))), "support/getLinkForReport");
        on(t, r -> {
            if (r.s("message").isEmpty()) throw new ApiError(9, "message is empty");
            r.store.add("support_tickets", obj("user_id", r.me(), "email", r.s("email"), "message", r.s("message"), "r_id", r.l(0, "r_id"), "date", now()));
            return new JsonObject();
        }, "support/sendTicket");
        // a message to the moderators about a work or a user (claim_type: the form that sent it)
        on(t, r -> {
            if (r.s("text").isEmpty()) throw new ApiError(9, "text is empty");
            r.store.add("moderation_messages", obj("user_id", r.me(), "theme", r.s("theme"), "text", r.s("text"),
                "claim_type", r.l(0, "claim_type"), "object_id", r.l(0, "object_id"), "about_user_id", r.l(0, "about_user_id"), "date", now()));
            return new JsonObject();
        }, "moderation/addMessageToAdmin");
        on(t, r -> data(obj("result", true)), "PersonalRecommendation/sendTrackingForCachedData", "append/clickcontextadvertising");
        on(t, r -> data(obj("is_active", false)), "itemFilter/isActiveDeliveryPromotion", "itemFilter/isActiveBoxberryPromotion");
        // the colours a work can be given (seed/colors.json)
        on(t, r -> data(obj("colors", list(r.store.all("colors")))), "other/getColorsList");
        on(t, r -> data(new JsonArray()), "cas/getjcas");
        on(t, r -> new JsonObject(), "error");

        // sign-in, registration, logout
        on(t, Api::auth, "authorization/auth");
        on(t, Api::restore, "authorization/recoveryPassword", "registration/recoveryPassword");
        // the sign-in's "forgot password" after registration/recoveryPassword: the SMS code checked for the number
        // (data true/false), sent again, then the new password for that number and the sign-in with it
        on(t, r -> {
            JsonObject u = r.s("phone_number").isEmpty() ? null : findUser(r, r.s("phone_number"));
            boolean ok = u != null && !r.s("code").isEmpty() && r.s("code").equals(str(u, "otp"));
            if (ok) put(r, "restore_ok", str(u, "user_id"));
            return data(new com.google.gson.JsonPrimitive(ok));
        }, "registration/checkCode");
        on(t, r -> data(new com.google.gson.JsonPrimitive(!r.s("phone").isEmpty() && findUser(r, r.s("phone")) != null)), "registration/recallCode");
        on(t, r -> {
            JsonObject u = r.s("phone_number").isEmpty() ? null : findUser(r, r.s("phone_number"));
            if (u == null || r.s("password").isEmpty() || !settingStrOrEmpty(r, "restore_ok").equals(str(u, "user_id"))) return data(obj("result", false));
            u.addProperty("password", r.s("password"));
            return data(obj("result", true));
        }, "registration/createNewPassword");
        on(t, r -> {
            JsonObject u = findUser(r, r.s("login"));
            if (u == null || r.s("password").isEmpty() || !r.s("password").equals(str(u, "password"))) throw new ApiError(3, "Неверный логин или пароль");
            r.store.signIn(r.session(), lng(u, "user_id"));
            return data(obj("user_id", lng(u, "user_id"), "account_type", lng(u, "account_type")));
        }, "registration/authorize");
        on(t, Api::logout, "logout", "registration/logout");
        on(t, r -> data(obj("code", "error", "data", obj("message", "Вход через соцсети недоступен в этой сборке"))),
                "registration/socialAttach", "socialauth", "socialregistration");
        // VK ID: the code of VK's answer gives its account (vk_accounts stands in for VK's code exchange); that account
        // signs in the user it is linked to (code 1), or registers a new user with it (code 0 first)
        on(t, r -> {
            JsonObject vk = r.store.all("vk_accounts").stream().filter(o -> str(o, "code").equals(r.s("code"))).findFirst()
                    .orElseThrow(() -> new ApiError(3, "Не удалось войти через VK ID"));
            JsonObject a = vk.deepCopy();
            a.remove("code");
            a.addProperty("sn_id", 8);
            a.addProperty("token", "vk-" + str(a, "usn_id"));
            return data(a);
        }, "SocialAuth/authCallback");
        on(t, r -> {
            JsonObject u = r.store.all("users").stream().filter(o -> !r.s("usn_id").isEmpty() && str(o, "vk_id").equals(r.s("usn_id"))).findFirst().orElse(null);
            if (u == null) return data(obj("code", 0));
            r.store.signIn(r.session(), lng(u, "user_id"));
            return data(obj("code", 1, "user_id", lng(u, "user_id"), "account_type", lng(u, "account_type")));
        }, "registration/socialAuth");
        on(t, r -> {
            if (r.s("usn_id").isEmpty() || r.store.all("users").stream().anyMatch(o -> str(o, "vk_id").equals(r.s("usn_id")))) {
                throw new ApiError(3, "Этот аккаунт VK ID уже зарегистрирован");
            }
            long id = r.store.newId();
            int type = r.s("isShopCreation").equals("true") ? 2 : 0;
            r.store.add("users", obj("user_id", id, "login", "vk" + r.s("usn_id"), "email", r.s("email"), "phone_number", r.s("phone"), "password", "",
                    "name", r.s("sn_name"), "city", r.s("city_name"), "city_id", r.s("city_id"), "country", "Россия", "vk_id", r.s("usn_id"),
                    "otp", String.valueOf(1000 + new java.util.Random().nextInt(9000)),
                    "account_type", type, "master_type", 0, "email_is_verified", false, "registration_date", now().substring(0, 10), "send_messages_allowed", true));
            r.store.signIn(r.session(), id);
            return data(obj("code", 1, "user_id", id, "account_type", type));
        }, "registration/socialRegister");
        // the offer to give an email: the domains accepted for registration (those of the users' emails)
        on(t, r -> {
            JsonArray domains = new JsonArray();
            r.store.all("users").stream().map(u -> str(u, "email").replaceAll(".*@", "")).filter(d -> !d.isEmpty()).distinct().forEach(domains::add);
            return data(obj("title", "Укажите email", "text", "На него придут письма о заказах", "button_text", "Сохранить",
                    "emails", domains, "is_resident", str(r.user(), "country").equals("Россия")));
        }, "registration/getConfirmEmailModal");
        on(t, r -> data(obj("result", true, "cooldown_time", 60)), "registration/sendConfirmLetter");
        // the SMS with the code to bind a phone (the user's one-time code); a number of another account is refused
        on(t, r -> {
            if (r.s("phone_number").replaceAll("\\D", "").isEmpty()) throw new ApiError(3, "Введите номер телефона");
            JsonObject other = findUser(r, r.s("phone_number"));
            if (other != null && lng(other, "user_id") != r.me()) throw new ApiError(3, "Этот номер привязан к другому аккаунту");
            return data(obj("check_code", true, "cooldown", 60, "cooldown_time", System.currentTimeMillis() / 1000 + 60, "message", "Код отправлен на " + r.s("phone_number")));
        }, "registration/sendCode");
        on(t, Api::registrationStart, "registration/start");
        on(t, Api::registrationProcess, "registration/process");
        // unlinking VK ID: the confirmation the app shows (action 43 confirms), then the unlink itself
        on(t, r -> data(obj("title", "Отвязать VK ID?", "sub_info", "Входить можно будет по почте " + str(r.user(), "email"),
                "mark_data", obj("email", str(r.user(), "email"), "phone", ""), "action_id", 43, "action_params", new JsonObject(),
                "button_confirm", "Отвязать", "button_reject", "Отмена")), "registration/unlinkVkId");
        on(t, r -> {
            r.user().remove("vk_id");
            return data(obj("result", true));
        }, "registration/socialUnlink");
        // the code of the confirmation letter: 1 confirms the email of the user it was sent to, 0 is a wrong code
        on(t, r -> {
            List<JsonObject> to = r.store.where("users", u -> !r.s("code").isEmpty() && r.s("code").equals(str(u, "email_code")));
            to.forEach(u -> u.addProperty("email_is_verified", true));
            return data(obj("result", to.isEmpty() ? 0 : 1));
        }, "registration/confirmCode");
        on(t, r -> data(obj("cities", list(cities(r, r.s("city", "city_name", "text"))))),
                "Autocompleter/autoCompleteCity", "get/cityautocomplete");
        // the cart's city search: the found cities are the data itself, each under the cart's own keys
        on(t, r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : cities(r, r.s("city_name")))
                found.add(obj("asString", str(c, "name") + ", " + str(c, "region"), "city_id", str(c, "city_id"), "region_id", lng(c, "region_id"),
                        "country_id", 1, "isRussianResident", true, "cityName", str(c, "name"), "districtName", "", "regionName", str(c, "region"),
                        "countryName", "Россия", "stickedregion", 0));
            return data(list(found));
        }, "CartProcessing/getAutoComplete");

        // profiles and subscriptions
        on(t, r -> data(profile(r, r.user(), true)), "get/ownprofile", "profile/getOwnProfile", "profile/getMyProfile");
        on(t, Api::userProfile, "get/profile", "profile/getProfile");
        on(t, Api::updateProfile, "profile/updateProfileInfo", "update/profile", "profile/updateProfile");
        on(t, Api::profileForEdit, "profile/getProfileForEdit");
        on(t, r -> {
            JsonObject other = findUser(r, r.s("email"));
            if (other != null && lng(other, "user_id") != r.me()) throw new ApiError(3, "Этот e-mail уже зарегистрирован");
            r.user().addProperty("email", r.s("email"));
            return data(obj("result", true));
        }, "profile/setEmail");
        // the birthday of the age gate (d.M.yyyy): kept on the user; the result says whether the user is 18 or older
        on(t, r -> {
            java.time.LocalDate born;
            try {
                born = java.time.LocalDate.parse(r.s("birthday"), java.time.format.DateTimeFormatter.ofPattern("d.M.yyyy"));
            } catch (java.time.format.DateTimeParseException e) {
                throw new ApiError(3, "Укажите дату рождения");
            }
            r.user().addProperty("birthday", born.toString());
            return data(obj("result", !born.plusYears(18).isAfter(java.time.LocalDate.now())));
        }, "profile/updateBirthday");
        // binding a phone: the code of the SMS (the user's one-time code) confirms it
        on(t, r -> {
            if (!r.s("code").equals(str(r.user(), "otp"))) throw new ApiError(3, "Неверный код");
            r.user().addProperty("phone_number", r.s("phone_number").isEmpty() ? r.s("phone") : r.s("phone_number"));
            return data(new com.google.gson.JsonPrimitive(true));
        }, "profile/setPhoneNumberToUser", "profile/addPhoneNumberToUser");
        // whether a phone or an email is already another account's
        on(t, r -> {
            JsonObject other = findUser(r, r.s("check_info"));
            return data(new com.google.gson.JsonPrimitive(other != null && lng(other, "user_id") != r.me()));
        }, "settings/isPhoneOrEmailUsed");
        // a shown notice (2: the offer to bind a phone) is not offered again
        on(t, r -> {
            r.store.add("notification_views", obj("user_id", r.user().get("user_id"), "type", r.l(0, "notification_type")));
            return data(new com.google.gson.JsonPrimitive(true));
        }, "profile/addNotificationView");
        on(t, r -> subscriptions(r, true), "mycircle/getFollowers", "get/followers");
        on(t, r -> subscriptions(r, false), "mycircle/getFollowing", "get/Circles");
        on(t, Api::follow, "mycircle/addFollower", "append/Follower");

        // home page, catalogue, search, items
        on(t, Api::mainPage, "homePage/showMainPage", "mainPage/showMainPage", "main/showMainPage", "homepage/getMainPage");
        // the brand story page of a master (MainBrandResponse): template 14, the master's works
        on(t, r -> {
            List<JsonObject> works = new ArrayList<>();
            for (JsonObject it : r.store.where("items", o -> lng(o, "user_id") == r.l(0, "brand_user_id"))) {
                JsonObject c = card(r, it);
                c.add("name", c.get("title"));
                works.add(obj("model", c, "action", obj("id", 2)));
            }
            JsonArray templates = new JsonArray();
            templates.add(obj("template", 14, "model", obj("title", "Работы", "button_text", "Все работы"), "action", obj("id", 0), "items", list(works)));
            return data(templates);
        }, "BrandStory/getBrandData");
        // paid raising ("uplist") of one own work: the page of templates (UplistTemplateParserFactory: 1 the work,
        // 2 the service with its variants, 5 the pay button, action 3 GOTO_PAYMENT), then its payment (never paid by itself)
        on(t, r -> {
            JsonObject it = r.store.find("items", "item_id", r.l(0, "object_id"));
            if (it == null || lng(it, "user_id") != r.me()) throw new ApiError(103, "Работа не найдена");
            JsonArray prices = new JsonArray();
            for (JsonObject v : r.store.all("uplist_services"))
                prices.add(obj("model", obj("label", str(v, "label"), "variant_id", lng(v, "variant_id"), "hint", lng(v, "price") + " ₽",
                        "is_selected", false, "text_button_pay", "Оплатить " + lng(v, "price") + " ₽", "default_choose", false)));
            JsonArray page = new JsonArray();
            page.add(obj("template", 1, "model", obj("title", r.s("name"), "price", r.s("price"), "icon", r.s("image_url")), "action", obj("id", 1)));
            page.add(obj("template", 2, "model", obj("view_id", "uplist_service", "group_id", 2, "title", "Поднятие в поиске", "icon", img("service", 3, 1),
                    "description", new JsonArray(), "prices", prices), "action", obj("id", 0)));
            JsonArray src = new JsonArray(), back = new JsonArray();
            src.add("uplist_service");
            back.add("object_id");
            page.add(obj("template", 5, "model", obj("button_label", "Оплатить", "request", "upList/getPaymentLink", "src_views", src,
                    "response_params", back, "payload_required", true, "group_id", 3), "action", obj("id", 3)));
            return data(page);
        }, "upList/getPage");
        on(t, r -> {
            JsonObject want = Backend.json(r.s("payload")).getAsJsonObject();
            JsonObject it = r.store.find("items", "item_id", lng(want, "object_id"));
            JsonObject v = r.store.find("uplist_services", "variant_id", lng(want, "uplist_service"));
            if (it == null || lng(it, "user_id") != r.me() || v == null) throw new ApiError(1, "Услуга не найдена");
            long id = r.store.newId();
            r.store.add("uplist_orders", obj("order_id", id, "user_id", r.me(), "object_id", lng(it, "item_id"), "variant_id", lng(v, "variant_id"), "price", lng(v, "price"), "paid", false));
            String url = "https://www.marketplace.example/stand-in/pay/" + id;
            // once paid, the pay page sends the web view to its return address, which the app hands to payment/finishPayment
            JsonArray back = new JsonArray();
            back.add("https://www.marketplace.example/stand-in/paid/" + id);
            return data(obj("agent_params", obj("init_url", url, "data_post", obj("order_id", id, "price", lng(v, "price")),
                    "return_urls", back, "payment_finished", false)));
        }, "upList/getPaymentLink");
        // a curated collection (GetCollectionDataResponse) with its author and works
        on(t, r -> {
            JsonObject c = r.store.find("collections", "is_id", r.l(0, "collection_id"));
            if (c == null) throw new ApiError(404, "Подборка не найдена");
            JsonObject u = r.store.user(lng(c, "user_id"));
            List<JsonObject> works = new ArrayList<>();
            c.getAsJsonArray("items").forEach(i -> works.add(card(r, r.store.find("items", "item_id", i.getAsLong()))));
            return data(obj("is_id", lng(c, "is_id"), "caption", str(c, "caption"), "author_name", str(u, "name"), "author_id", lng(u, "user_id"),
                    "author_avatar", str(u, "avatar"), "author_location", str(u, "city"), "items", list(works)));
        }, "collection/getCollection");
        // the collections the user keeps (GetFavoriteCollectionDataResponse), paged by from/perpage; pub_dt as the feed date the row shows
        on(t, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : r.store.where("favorite_collections", o -> lng(o, "user_id") == r.me())) {
                JsonObject c = r.store.find("collections", "is_id", lng(f, "collection_id"));
                JsonObject u = r.store.user(lng(c, "user_id"));
                List<JsonObject> works = new ArrayList<>();
                c.getAsJsonArray("items").forEach(i -> works.add(card(r, r.store.find("items", "item_id", i.getAsLong()))));
                out.add(obj("collection_id", lng(c, "is_id"), "caption", str(c, "caption"), "author_name", str(u, "name"), "author_id", lng(u, "user_id"),
                        "author_avatar", str(u, "avatar"), "author_location", str(u, "city"), "pub_dt", feedDate(str(c, "date")), "items", list(works)));
            }
            return data(list(page(r, out)));
        }, "collection/getFavoriteCollection");
        // fashion looks: the list (LookItemResponse) and a look's works (WorkInfoResponse cards)
        on(t, r -> data(list(looks(r))), "fashionLooks/getLooksList");
        on(t, r -> {
            JsonObject look = r.store.find("looks", "look_id", r.l(0, "look_id"));
            List<JsonObject> works = new ArrayList<>();
            if (look != null) look.getAsJsonArray("items").forEach(i -> works.add(card(r, r.store.find("items", "item_id", i.getAsLong()))));
            return data(list(works));
        }, "fashionLooks/getLookContent");
        on(t, r -> findItems(r, r.store.where("items", Api::listed), r.l(0, "page", "from"), r.l(30, "limit", "perpage")),
                "homePage/getEndlessItems", "mainPage/getEndlessItems", "main/getEndlessItems");
        on(t, Api::rubrics, "catalog/getRubrics", "catalog/getSubRubrics", "catalogue/getRubrics", "get/rubricslist", "catalog/getCatalog");
        on(t, r -> search(r, Api::listed), "item/getFoundData", "find/items");
        on(t, r -> search(r, o -> num(o, "discount_percent") > 0), "bigsale/getItemsForSale");
        on(t, Api::item, "item/getItem", "get/item");
        // the block that asks how well a search matches: its showing and the answer are recorded
        on(t, r -> {
            JsonObject row = obj("user_id", r.me(), "kind", r.method.endsWith("result") ? "answer" : "shown", "date", now());
            r.p.forEach((k, v) -> { if (!k.matches("session_id|device_id|version|app_ver|hash|app_type|appmetrica_device_id|os_ver|language")) row.addProperty(k, v); });
            r.store.add("search_evaluations", row);
            return new JsonObject();
        }, "item/saveShowEvaluateSearchBlock", "item/saveEvaluateSearchResult");
        on(t, Api::linkInApp, "link/getLinkInApp");
        on(t, r -> related(r, r.l(0, "object_id")), "similarItems/getSimilarItems", "item/getRecommendationsByObjectId");
        on(t, Api::recommendations, "PersonalRecommendation/getRecommendationData");
        on(t, r -> new JsonObject(), "PersonalRecommendation/sendTrackingForCachedData");
        on(t, Api::itemsByIds, "item/getParamsByObjectIds", "get/validWorks");
        // the viewed works as RecentlyViewedItemsResponse reads them: "data" is the list of works itself
        on(t, r -> data(itemsByIds(r).getAsJsonObject("data").get("items")), "viewed/getViewedItems");
        on(t, Api::autocomplete, "autocompleter/getVars", "get/autocompletervars");
        on(t, Api::materials, "get/AutocompleterMaterials");
        on(t, Api::findMasters, "find/mastersbyname");
        on(t, Api::holiday, "catalog/getCustomCollage");
        on(t, Api::landing, "settings/getLanding");
        on(t, Api::route, "catalog/getRoutePageTemplates");
        on(t, Api::shop, "get/shop", "shop/getShop");
        on(t, Api::ownItems, "get/ownshop", "get/ownitemsdrafts", "profile/getOwnItems");
        on(t, Api::itemForEdit, "get/itemforedit");
        on(t, Api::updateItemStatus, "item/updateItemStatus");
        on(t, Api::deleteObjects, "shop/deleteObjects");
        on(t, r -> data(sectionTree(r, 0)), "item/getSections");
        on(t, r -> {
            String name = r.s("nameItem").trim();
            boolean taken = !r.store.where("items", o -> lng(o, "user_id") == r.me() && str(o, "title").equalsIgnoreCase(name)).isEmpty();
            String error = name.length() < 3 ? "Название слишком короткое" : taken ? "У вас уже есть работа с таким названием" : "";
            return data(obj("errorsValidation", !error.isEmpty(), "errorsMsgValidation", error));
        }, "profile/getValidationName");
        on(t, Api::saveItem, "append/object");
        // a master's shop page asks with the master's user_id; the own shop with none or its own
        on(t, r -> {
            if (r.l(r.me(), "user_id") == r.me()) return ownItems(r);
            JsonObject out = shop(r);
            // the shop item's form (ShopItemsResponse): its name and dates
            for (JsonElement e : out.getAsJsonObject("data").getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject(), seed = r.store.find("items", "item_id", lng(i, "item_id"));
                i.add("name", i.get("title"));
                for (String k : List.of("reg_dt", "last_change")) i.addProperty(k, str(seed, "created"));
                for (String k : List.of("uplist_start_time", "uplist_end_time", "uplist_icon_type")) i.addProperty(k, str(seed, k));
            }
            return out;
        }, "profile/getShop");
        // "welcome" and "delivery_areas": the form the rules screen reads (GetRulesDataResponse); the master's delivery
        // templates make one area, the master's city
        on(t, r -> {
            long master = r.l(r.me(), "user_id", "master_id");
            String rules = str(r.store.user(master), "shop_rules");
            JsonArray methods = new JsonArray(), areas = new JsonArray();
            for (JsonObject d : r.store.where("delivery_templates", o -> lng(o, "user_id") == master))
                methods.add(obj("id", lng(d, "id"), "name", str(d, "name"), "description", ""));
            if (methods.size() > 0) areas.add(obj("caption", str(r.store.user(master), "city"), "delivery_methods", methods));
            return data(obj("rules", rules, "welcome", rules, "delivery_areas", areas));
        }, "get/shoprules", "profile/getRules");

        // seller statistics: a work's views are recorded by statistics/addItemView; the counters are counted from the store
        on(t, r -> {
            r.store.add("item_views", obj("object_id", r.l(0, "object_id"), "user_id", r.me(), "date", now()));
            return data(obj("result", true));
        }, "statistics/addItemView");
        // a chat opened from a message e-mail: the open is recorded
        on(t, r -> {
            r.store.add("mail_opens", obj("mid", r.l(0, "mid"), "user_id", r.me(), "date", now()));
            return data(obj("result", true));
        }, "statistics/openMail");
        on(t, Api::ownItemsStatistics, "statistics/getAtOwnItems");

        // contextual advertising: the signed-in master's campaigns (seed/campaigns.json and those made here)
        on(t, Api::campaignList, "direct/getCampaignList");
        // the page of a campaign: its works sorted by views first, then by clicks or CTR as the master picks (no dated
        // statistics are kept, so the one time filter is all time)
        on(t, r -> {
            JsonArray times = new JsonArray();
            times.add(obj("id", "all", "name", "за всё время", "selected", true));
            JsonArray types = new JsonArray();
            types.add(obj("id", "views", "name", "просмотры", "selected", true));
            types.add(obj("id", "clicks", "name", "клики", "selected", false));
            types.add(obj("id", "ctr", "name", "CTR", "selected", false));
            return data(obj("campaign", campaign(r, ownCampaign(r)), "time_filter", times, "type_filter", types, "sort_order", "desc"));
        }, "direct/getCampaignInfo");
        // the campaign's own action: a running campaign pauses (0), a paused paid one runs again (1)
        on(t, r -> {
            JsonObject c = ownCampaign(r);
            if (r.l(-1, "status") == 0 && str(c, "state").equals("ACTIVE")) c.addProperty("state", "PAUSE");
            else if (r.l(-1, "status") == 1 && str(c, "state").equals("PAUSE") && bool(c, "was_paid")) c.addProperty("state", "ACTIVE");
            else throw new ApiError(104, "Статус кампании не изменить");
            return data(obj("success", true, "error_message", ""));
        }, "direct/updateStatusCampaign");
        // the row menu's delete, and a work taken out of a campaign on its page
        on(t, r -> {
            long id = lng(ownCampaign(r), "campaign_id");
            r.store.remove("campaigns", o -> lng(o, "campaign_id") == id);
            return data(obj("success", true, "error_message", ""));
        }, "direct/deleteCampaign");
        on(t, r -> {
            JsonArray left = new JsonArray();
            for (JsonElement e : arr(ownCampaign(r), "items")) if (e.getAsLong() != r.l(0, "object_id")) left.add(e);
            ownCampaign(r).add("items", left);
            return data(obj("success", true, "error_message", ""));
        }, "direct/removeItem");
        on(t, r -> {
            JsonObject c = campaign(r, ownCampaign(r));
            return data(obj("items", c.get("items"), "info", c.get("info")));
        }, "direct/getCampaignItems");
        on(t, r -> {
            boolean hasItems = !r.store.where("items", o -> lng(o, "user_id") == r.me()).isEmpty();
            if (!hasItems) return data(obj("status", false, "campaign_id", 0, "errorMessage", "В магазине нет работ"));
            long id = r.store.newId();
            // a new campaign is named by its number among the master's campaigns, as the list shows each by its name
            String name = "Кампания " + (r.store.where("campaigns", o -> lng(o, "user_id") == r.me()).size() + 1);
            r.store.add("campaigns", obj("campaign_id", id, "user_id", r.user().get("user_id"), "name", name, "state", "INACTIVE", "start_date", "",
                    "was_paid", false, "items", new JsonArray(), "views", 0, "clicks", 0));
            return data(obj("status", true, "campaign_id", id, "errorMessage", ""));
        }, "direct/createCampaign");
        // the packs as the list shows them: views ("1 000 показов") and price ("300 ₽")
        on(t, r -> {
            JsonArray packs = new JsonArray();
            for (JsonObject p : r.store.all("campaign_packs"))
                packs.add(obj("id", str(p, "id"), "amount", String.format(Locale.ROOT, "%,d показов", lng(p, "amount")).replace(',', ' '),
                        "cost", rub(lng(p, "cost")), "hint", str(p, "hint")));
            return data(packs);
        }, "direct/getCampaignPacks");
        // the signed-in master's works for a campaign of theirs, those already in it checked
        on(t, r -> {
            JsonObject c = ownCampaign(r);
            String text = r.s("search_text").toLowerCase(Locale.ROOT);
            Set<Long> in = new HashSet<>();
            for (JsonElement e : arr(c, "items")) in.add(e.getAsLong());
            // the filters of direct/getCampaignFilters: a rubric and a collection of the master's (0: any)
            long rubric = r.l(0, "category");
            JsonObject collection = r.store.find("collections", "is_id", r.l(0, "collection"));
            Set<Long> inCollection = new HashSet<>();
            if (collection != null) for (JsonElement e : arr(collection, "items")) inCollection.add(e.getAsLong());
            JsonArray items = new JsonArray();
            List<JsonObject> mine = r.store.where("items", o -> lng(o, "user_id") == r.me() && str(o, "title").toLowerCase(Locale.ROOT).contains(text)
                    && (rubric == 0 || lng(o, "rubric_id") == rubric) && (collection == null || inCollection.contains(lng(o, "item_id"))));
            for (JsonObject it : mine)
                items.add(obj("id", lng(it, "item_id"), "name", str(it, "title"), "error_text", lng(it, "quantity") <= 0 ? "Нет в наличии" : "",
                        "image_url", card(r, it).get("small_img_url").getAsString(), "checked", in.contains(lng(it, "item_id"))));
            return data(obj("items", items, "max_select", mine.size(), "end_work_list", true));
        }, "direct/searchItemsForCampaign");
        // the filters of the works for a campaign: the rubrics of the master's works and the master's collections, each list
        // after "all" (0); no exclusive status is kept here
        on(t, r -> {
            r.user();
            JsonArray exclusive = new JsonArray(), category = new JsonArray(), collection = new JsonArray();
            for (JsonArray a : List.of(exclusive, category, collection)) a.add(obj("id", "0", "name", "Все"));
            new java.util.TreeSet<>(r.store.where("items", o -> lng(o, "user_id") == r.me()).stream().map(o -> lng(o, "rubric_id")).toList()).forEach(id -> {
                JsonObject rb = r.store.find("rubrics", "id", id);
                if (rb != null) category.add(obj("id", String.valueOf(id), "name", str(rb, "title")));
            });
            for (JsonObject c : r.store.where("collections", o -> lng(o, "user_id") == r.me()))
                collection.add(obj("id", String.valueOf(lng(c, "is_id")), "name", str(c, "caption")));
            return data(obj("exclusive", exclusive, "collection", collection, "category", category));
        }, "direct/getCampaignFilters");
        on(t, r -> {
            JsonObject c = ownCampaign(r);
            Set<Long> ids = new java.util.LinkedHashSet<>();
            for (JsonElement e : arr(c, "items")) ids.add(e.getAsLong());
            for (String id : r.s("unchecked_items").split(",")) if (!id.isEmpty()) ids.remove(Long.parseLong(id));
            for (String id : r.s("checked_items").split(",")) {
                if (id.isEmpty()) continue;
                JsonObject it = r.store.find("items", "item_id", Long.parseLong(id));
                if (it == null || lng(it, "user_id") != r.me()) throw new ApiError(103, "Работа не найдена");
                ids.add(Long.parseLong(id));
            }
            JsonArray items = new JsonArray();
            ids.forEach(items::add);
            c.add("items", items);
            return data(obj("success", true, "error_message", ""));
        }, "direct/setItemsForCampaign");
        // the confirmation of a pack for a campaign: the pack of seed/campaign_packs.json and the online payment methods
        on(t, r -> {
            ownCampaign(r);
            String packId = r.s("pack_id");
            JsonObject pack = r.store.where("campaign_packs", o -> str(o, "id").equals(packId)).stream().findFirst().orElseThrow(() -> new ApiError(101, "Пакет не найден"));
            JsonArray methods = new JsonArray();
            for (JsonObject m : r.store.where("payment_methods", o -> str(o, "type").equals("online")))
                methods.add(obj("id", String.valueOf(lng(m, "id")), "name", str(m, "title"), "checked", methods.size() == 0));
            return data(obj("pack_name", str(pack, "hint"), "pack_id", Long.parseLong(packId), "pack_cost", rub(lng(pack, "cost")), "pack_quantity", String.format(Locale.ROOT, "%,d показов", lng(pack, "amount")).replace(',', ' '),
                    "payment_methods", methods, "autopayment_enabled", false, "save_card_enabled", false));
        }, "direct/getConfirmPageData");
        // the payment page of a paid service: an unpaid service payment and the stand-in page (never paid by itself). The kinds
        // the app sends: a pack for a campaign of the master's (campaign_id, service_id the pack), the move to the next
        // tariff (payment_type tariff_promo_up), coins for the money box (from moneybox, service_id the amount), else a club
        // card period (service_id of seed/tariffs.json's periods, or the period's months with payment_variant_id)
        on(t, r -> {
            JsonObject me = r.user();
            long id = r.store.newId();
            if (r.l(0, "campaign_id") == 0) {
                String price;
                long service = r.s("payment_type").equals("tariff_promo_up")
                        ? lng(tariffPromotion(r).getAsJsonObject("data").getAsJsonObject("up_tariff"), "service_id") : r.l(0, "service_id");
                if (r.s("from").equals("moneybox")) {
                    if (r.l(0, "service_id") <= 0 || r.l(0, "service_id") > lng(me, "money_box")) throw new ApiError(101, "Недостаточно монет");
                    price = String.valueOf(r.l(0, "service_id"));
                } else {
                    JsonObject period = null;
                    for (JsonObject g : r.store.all("tariffs"))
                        for (JsonElement e : arr(g, "periods"))
                            if (lng(e.getAsJsonObject(), "service_id") == service
                                    || period == null && lng(e.getAsJsonObject(), "period") == r.l(-1, "payment_variant_id") && lng(g, "group") == r.l(0, "service_id"))
                                period = e.getAsJsonObject();
                    if (period == null) throw new ApiError(101, "Услуга не найдена");
                    price = str(period, "price");
                }
                r.store.add("service_payments", obj("payment_id", id, "user_id", r.me(), "kind", r.s("payment_type", "from", "direct"), "service_id", service,
                        "price", price, "paid", false));
                JsonArray back = new JsonArray();
                back.add("https://www.marketplace.example/stand-in/paid/" + id);
                return data(obj("agent_params", obj("init_url", "https://www.marketplace.example/stand-in/pay/" + id, "data_post", new JsonObject(), "return_urls", back, "payment_finished", false)));
            }
            JsonObject c = ownCampaign(r);
            String packId = r.s("service_id");
            JsonObject pack = r.store.where("campaign_packs", o -> str(o, "id").equals(packId)).stream().findFirst().orElseThrow(() -> new ApiError(101, "Пакет не найден"));
            r.store.add("service_payments", obj("payment_id", id, "user_id", r.me(), "campaign_id", lng(c, "campaign_id"), "pack_id", packId, "price", str(pack, "cost"), "paid", false));
            JsonArray back = new JsonArray();
            back.add("https://www.marketplace.example/stand-in/paid/" + id);
            return data(obj("agent_params", obj("init_url", "https://www.marketplace.example/stand-in/pay/" + id, "data_post", new JsonObject(), "return_urls", back, "payment_finished", false)));
        }, "payment/getPaymentInfo");
        // the return from the pay page (return_url .../stand-in/paid/ID): a service payment that the provider marked paid takes
        // effect once (the campaign's pack, a work's raise, or the club card of the paid tariff period); an unpaid one answers status 0
        on(t, r -> {
            String back = r.s("return_url");
            JsonObject pay = r.store.servicePayment(back.matches(".*/\\d+") ? Long.parseLong(back.replaceAll(".*/", "")) : -1);
            if (pay == null || lng(pay, "user_id") != r.me()) throw new ApiError(101, "Платёж не найден");
            if (!bool(pay, "paid")) return data(obj("status", "0", "message", "Оплата не завершена"));
            if (!bool(pay, "finished")) {
                pay.addProperty("finished", true);
                if (lng(pay, "campaign_id") > 0) {
                    JsonObject c = r.store.find("campaigns", "campaign_id", lng(pay, "campaign_id"));
                    c.addProperty("pack_id", lng(pay, "pack_id"));
                    c.addProperty("was_paid", true);
                    c.addProperty("state", "ACTIVE");
                } else if (pay.has("order_id")) {
                    // a work's raise (uplist_orders): the work is raised from now for its variant's days
                    JsonObject it = r.store.find("items", "item_id", lng(pay, "object_id"));
                    long days = lng(r.store.find("uplist_services", "variant_id", lng(pay, "variant_id")), "days");
                    it.addProperty("uplist_start_time", now());
                    it.addProperty("uplist_end_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() + days * 86_400_000L)));
                    it.addProperty("uplist_icon_type", "up");
                } else if (str(pay, "kind").equals("moneybox")) {
                    r.user().addProperty("money_box", lng(r.user(), "money_box") - lng(pay, "price"));
                } else for (JsonObject g : r.store.all("tariffs"))
                    for (JsonElement e : arr(g, "periods"))
                        if (lng(e.getAsJsonObject(), "service_id") == lng(pay, "service_id")) {
                            List<JsonObject> cards = r.store.where("club_cards", o -> lng(o, "user_id") == r.me());
                            JsonObject card = cards.isEmpty() ? obj("su_id", r.store.newId(), "user_id", r.me(), "auto_payment", false, "currency", "RUB", "card_data", "") : cards.get(0);
                            if (cards.isEmpty()) r.store.add("club_cards", card);
                            card.addProperty("card_name", str(g, "groupname"));
                            card.addProperty("card_limit", lng(g, "quantity"));
                            card.addProperty("price", str(e.getAsJsonObject(), "price"));
                            card.addProperty("status", 1);
                            card.addProperty("dt_finish", java.time.LocalDate.now().plusMonths(lng(e.getAsJsonObject(), "period")).toString());
                        }
            }
            return data(obj("status", "1", "message", "Оплата прошла успешно"));
        }, "payment/finishPayment");
        // auto-payment of the signed-in master's club cards switched off
        on(t, r -> {
            r.user();
            r.store.where("club_cards", o -> lng(o, "user_id") == r.me()).forEach(c -> c.addProperty("auto_payment", false));
            return data(obj("success", true));
        }, "payment/removeRecurrentPayment");
        // promo codes of seed/promocodes.json: one not yet used checks out (for a campaign of the master's, when one is named);
        // activating it pays the campaign with the code's pack and uses the code up
        on(t, r -> {
            JsonObject code = promocode(r);
            if (r.method.endsWith("activatepromocode")) {
                JsonObject c = ownCampaign(r);
                code.addProperty("campaign_id", lng(c, "campaign_id"));
                c.addProperty("pack_id", lng(code, "pack_id"));
                c.addProperty("was_paid", true);
                c.addProperty("state", "ACTIVE");
            } else if (r.l(0, "campaign_id") > 0) ownCampaign(r);
            return data(obj("success", true, "error_message", ""));
        }, "direct/validatePromocode", "direct/activatePromocode");

        // cart and order
        on(t, Api::cartAdd, "cart/addItem", "append/tocart");
        on(t, Api::cart, "CartProcessing/getCart", "get/cartitems");
        on(t, Api::cartCalculate, "cartProcessing/getCartCalculate");
        on(t, Api::cartDelete, "cartProcessing/delete", "delete/fromcart");
        on(t, r -> {
            int n = r.store.remove("cart", o -> r.session().owner().equals(str(o, "owner")));
            return data(obj("cart_cleared", n > 0));
        }, "cart/deleteCart");
        on(t, r -> data(obj("available", true, "result", true)), "cartProcessing/checkAvailableAddNewItemInCart");
        on(t, Api::order, "cart/appendPurchase", "append/purchase", "cart/appendBlitz", "cart/addOnlinePurchaseInCart", "append/order");
        on(t, Api::appendOrder, "deals/appendOrder");
        on(t, Api::cartConfirmation, "cart/getCartConfirmation", "get/cartconfirmation");
        on(t, Api::blitz, "cart/getBlitz");
        on(t, Api::cartAddressData, "cart/getCartAddressData");
        on(t, Api::blitzConfirmation, "cart/getThirdStepBlitz");
        on(t, Api::checkout, "purchaseProcessing/getPurchase");
        on(t, r -> data(checkout(r).getAsJsonObject("data").getAsJsonObject("shops").get("shop_prices")), "purchaseProcessing/getDeliveryActualPrice");
        on(t, Api::deliveryPoints, "purchaseProcessing/getAllDeliveryPoints");
        on(t, Api::startPurchase, "purchaseProcessing/startOnlinePurchase", "purchaseProcessing/startAgreementPurchase");
        on(t, Api::deals, "deals/getList", "deals/getAllDeals", "get/purchases", "get/sales");
        on(t, Api::contactDeals, "deals/getContactPurchases");
        on(t, Api::purchase, "get/purchase");
        on(t, Api::extendDeadline, "deals/extendDeadlineDeal");
        on(t, Api::downloadLinks, "item/getDownloadLinks");
        on(t, Api::dealStatus, "deals/updateStatus", "accept/purchase", "decline/purchase", "finish/purchase", "append/shipment", "purchase/setTrackNumber", "purchase/confirmReceipt");
        on(t, Api::payLink, "append/initPayment", "purchase/getPaymentLink", "payment/getPaymentLink");
        on(t, r -> {
            JsonObject pu = r.store.payment(r.l(0, "purchase_id", "c2c_pr_id", "payment_id"));
            boolean paid = pu != null && bool(pu, "paid");
            return data(obj("paid", paid, "success", paid, "status", pu == null ? "unknown" : str(pu, "status")));
        }, "append/finishPayment", "checkoutPayment/checkPayment", "payment/getPaymentStatus", "purchase/getPaymentStatus");
        // a digital work bought on its checkout screen: a deal of its master with the phone given there, paid on the stand-in's pay page
        on(t, r -> {
            JsonObject it = r.store.find("items", "item_id", r.l(0, "object_id"));
            if (it == null) throw new ApiError(103, "Работа не найдена");
            long pid = r.store.newId();
            r.store.add("purchases", obj("purchase_id", pid, "c2c_pr_id", pid, "buyer_id", r.me(), "master_id", lng(it, "user_id"),
                    "items", list(List.of(obj("object_id", lng(it, "item_id"), "title", str(it, "title"), "num", 1, "price", lng(it, "price")))),
                    "cost_total", String.valueOf(lng(it, "price")), "status", "new", "paid", false, "date", now(), "address", "", "delivery", "", "comment", "", "track_number", "",
                    "phone", r.s("phone")));
            return data(obj("success", true, "link", "https://www.marketplace.example/stand-in/pay/" + pid, "message", ""));
        }, "cart/appendDigitalPurchase");
        // the payment status of a bill (the deal's id): 1 paid, 0 still waiting; a paid one brings the store-review modal's data
        on(t, r -> {
            JsonObject pu = r.store.payment(r.l(0, "bill"));
            if (pu == null) throw new ApiError(105, "Заказ не найден");
            boolean paid = bool(pu, "paid");
            return data(obj("status", paid ? 1 : 0, "purchase_id", lng(pu, "purchase_id"), "message", "", "dt_shipment", str(pu, "date"),
                    "review_dialog_data", paid ? obj("need_show_modal", true, "title", "Вам нравится приложение?", "description", "Поставьте оценку в магазине приложений",
                            "button_not_now_text", "Не сейчас", "button_set_review_text", "Оставить отзыв", "date", str(pu, "date"), "state", 0) : null));
        }, "deals/getPaymentStatus");
        on(t, Api::checkPayment, "checkoutPayment/checkPayment");
        on(t, r -> {
            JsonObject pu = r.store.payment(r.l(0, "bill"));
            if (pu == null) throw new ApiError(105, "Заказ не найден");
            return data(obj("payment_link", "https://www.marketplace.example/stand-in/pay/" + lng(pu, "purchase_id"),
                    "dt_expire", payBy(pu), "is_dg", false));
        }, "checkoutPayment/getUnpaidData");

        // favorites
        on(t, Api::favoriteAdd, "favorite/addFavorite", "append/favorite");
        on(t, Api::favoriteDelete, "favorite/delFavorite", "delete/favorite");
        on(t, Api::favorites, "get/favorite", "favorite/getFavorites", "favorite/getFavoriteItems");

        // messages
        on(t, Api::contacts, "get/contacts", "contacts/getContacts");
        on(t, Api::messages, "get/messages", "contacts/getMessages");
        // the service chat: what the special users (the marketplace's own accounts) wrote to the signed-in user, one text block each
        on(t, r -> {
            r.user();
            JsonArray out = new JsonArray();
            for (JsonObject m : r.store.where("messages", o -> lng(o, "to") == r.me() && bool(r.store.user(lng(o, "from")), "is_special_user"))) {
                List<JsonObject> content = new ArrayList<>(List.of(obj("template", 2, "model", obj("title", str(m, "title")), "action", obj("id", 0),
                        "items", list(List.of(obj("model", obj("text", str(m, "text")), "action", obj("id", 0)))))));
                // a message with a button (template 3) runs its server action, which reads the model (an open-link action
                // its "link"); the button's view tints its icon with "color" and its text with "text_color" (LinkViewHolder)
                if (m.has("button")) content.add(obj("template", 3, "model", obj("text", str(m, "button"), "link", str(m, "link"), "color", "#4CAF50", "text_color", "#2E7D32"),
                        "action", obj("id", lng(m, "action_id"))));
                out.add(obj("meta", obj("date_send", shortDate(str(m, "date")), "collapsed_text_preview", str(m, "text"), "collapsed_default", false,
                                "avatar_url", str(r.store.user(lng(m, "from")), "avatar")), "content", list(content)));
            }
            return data(obj("messages", out));
        }, "contacts/getSpecialUserMessages");
        on(t, Api::sendMessage, "append/message", "contacts/sendMessage", "contacts/appendMessage");
        on(t, r -> {
            long c = r.l(0, "contact_id", "user_id");
            r.store.where("messages", o -> lng(o, "from") == c && lng(o, "to") == r.me()).forEach(o -> o.addProperty("unread", false));
            return data(obj("result", true));
        }, "update/message");
        on(t, r -> {
            long c = r.l(0, "contact_id", "user_id");
            put(r, "note_" + c, r.s("note", "text"));
            return data(obj("result", true));
        }, "update/contactnote", "contacts/updateContactNote");
        // a contact's flag (important, archive, blacklist) for the contacts of contact_ids, 1 set, 0 cleared
        on(t, r -> {
            for (String c : r.s("contact_ids", "contact_id").split(",")) if (!c.isBlank()) put(r, r.s("property") + "_" + c.trim(), String.valueOf(r.l(0, "value")));
            return data(obj("result", true));
        }, "contacts/updateContactProperty");
        // the contacts' contract reads the address as server_url, the others as url
        on(t, r -> data(obj("url", "https://images.example/upload/messages", "server_url", "https://images.example/upload/messages")), "contacts/getFileServerUrlForMessages",
                "purchase/getFileServerUrlForImagesToDeals", "get/fileServerUrlForMessages", "get/fileServerUrlForProfileAvatar");
        // a chat's attached picture: the file server keeps it and answers its url
        on(t, r -> {
            long id = r.store.newId();
            r.store.add("uploads", obj("file_id", id, "url", img("message", id, 1), "image64", r.s("image64")));
            return data(obj("url", img("message", id, 1), "fileId", id));
        }, "upload/messages");
        // a work's photo: the file server keeps the picture (action uploaditem) and answers its sizes
        on(t, r -> data(obj("server_url", "https://images.example/upload/item")), "item/getFileServerUrl");
        on(t, r -> {
            long id = r.store.newId();
            r.store.add("uploads", obj("file_id", id, "url", img("item", id, 1), "image64", r.s("image64")));
            JsonObject sizes = obj("x1", 0, "y1", 0, "x2", 800, "y2", 600);
            for (String size : new String[]{"x80", "x175", "x370", "x420", "x530", "x1024"})
                sizes.add(size, obj("server_id", 1, "path", "item/" + id + "-1.png", "width", 800, "height", 600, "file_id", id, "url", img("item", id, 1)));
            JsonObject out = data(sizes);
            out.addProperty("state", "correct");
            return out;
        }, "upload/item");
        // the own avatar: the file server keeps the picture, the save puts its url on the user
        on(t, r -> data(obj("server_url", "https://images.example/upload/avatar")), "settings/getFileServerUrlForProfileAvatar");
        on(t, r -> {
            long id = r.store.newId();
            String url = "https://images.example/img/avatar/" + id + "-1.png";
            r.store.add("uploads", obj("file_id", id, "url", url, "image64", r.s("image64")));
            return data(obj("url", url, "fileIds", obj("avatar", id), "imageData", obj("url", url)));
        }, "upload/avatar");
        on(t, r -> {
            long id = lng(com.google.gson.JsonParser.parseString(r.s("avatar_url")).getAsJsonObject(), "avatar");
            JsonObject file = r.store.find("uploads", "file_id", id);
            if (file == null) throw new ApiError(1, "no such file");
            r.user().addProperty("avatar", str(file, "url"));
            return obj();
        }, "settings/updateProfileAvatar");

        // reviews
        on(t, Api::reviews, "item/getReviews", "get/feedbacks");
        on(t, Api::addReview, "deals/addFeedback", "append/feedback");
        on(t, Api::workReviews, "ObjectsReviews/getPage");
        // block-listing (settings/changeBlacklistStatus): master_id is the blocked thing's id, status its kind
        // (BlockContentType: 5 a purchase's review, 7 a work's review), delete "blacklist" or "restore"
        on(t, r -> {
            long id = r.l(0, "master_id"), kind = r.l(0, "status");
            r.user();
            r.store.remove("blacklist", o -> lng(o, "user_id") == r.me() && lng(o, "id") == id && lng(o, "kind") == kind);
            if ("blacklist".equals(r.s("delete"))) r.store.add("blacklist", obj("user_id", r.me(), "id", id, "kind", kind));
            return data(obj("result", true));
        }, "settings/changeBlacklistStatus");

        // blogs, topics, comments
        on(t, Api::topic, "get/topic");
        on(t, Api::article, "blogs/getArticle");
        on(t, Api::blogs, "get/blogs", "blogs/getBlog", "blogs/getBlogs");
        on(t, Api::comments, "get/commentszh", "comments/getComments", "Blogs/getComments");
        on(t, Api::addComment, "append/comment", "comments/addComment", "Blogs/addComment");
        on(t, r -> {
            long id = r.l(0, "comment_id");
            int n = r.store.remove("comments", o -> lng(o, "comment_id") == id && lng(o, "user_id") == r.me());
            return data(obj("result", n > 0));
        }, "delete/commentzh", "Blogs/deleteComment");
        // rating a comment of the article: a positive rating agrees with it, 0 complains of it with the text txt
        on(t, r -> {
            r.user();
            long id = r.l(0, "comm_id");
            JsonObject c = r.store.find("comments", "comment_id", id);
            if (c == null || lng(c, "topic_id") != r.l(0, "topic_id")) throw new ApiError(150, "Комментарий не найден");
            long rating = r.l(0, "rating");
            r.store.remove("comment_rates", o -> lng(o, "comment_id") == id && lng(o, "user_id") == r.me() && (lng(o, "rating") > 0) == (rating > 0));
            r.store.add("comment_rates", obj("comment_id", id, "user_id", r.me(), "rating", rating, "text", r.s("txt"), "date", now()));
            return data(obj("result", 1));
        }, "Blogs/rateComment");
        on(t, Api::likeTopic, "append/liketopic", "blogs/addLikeTopic");
        on(t, Api::favoriteTopic, "update/favoritetopic", "blogs/addToFavourite", "blogs/removeFromFavourite");
        on(t, r -> data(obj("topics", list(r.store.where("favorite_topics", o -> lng(o, "user_id") == r.me())))), "get/favoritetopics");
        on(t, Api::favoriteArticles, "favorite/getArticles");
        on(t, Api::feedPage, "get/feed", "get/feedfromid");
        // masters to follow for an empty feed: the masters the user does not follow yet, at most count
        on(t, r -> {
            List<JsonObject> masters = new ArrayList<>();
            for (JsonObject u : r.store.where("users", o -> lng(o, "account_type") > 0 && lng(o, "user_id") != r.me()
                    && r.store.where("follows", f -> lng(f, "from") == r.me() && lng(f, "to") == lng(o, "user_id")).isEmpty())) {
                if (masters.size() < r.l(3, "count")) masters.add(obj("user_id", lng(u, "user_id"), "name", str(u, "name"), "avatar", str(u, "avatar")));
            }
            return data(obj("masters", list(masters), "recommendation", recommendation("feed", 0)));
        }, "get/relevantmasters");

        // loyalty: the bonus page (balance, then the operations) from the signed-in user's bonus operations
        on(t, Api::bonusPage, "LoyaltyProgram/getBonusPage");
        // money box: template 1 (balance view) with the signed-in user's coins
        on(t, r -> data(obj("ui_list", list(List.of(obj("template", 1, "model", obj("current_balance", lng(r.user(), "money_box"),
                "status_view_type", "balance", "status_view_text", "Можно потратить на услуги: " + lng(r.user(), "money_box") + " монет", "mark_data", new JsonArray())))))), "MoneyBox/getBalancePage");
        // club card: the signed-in master's paid cards and auto-payment
        on(t, Api::ownServices, "payment/getOwnServices");
        on(t, Api::listServices, "payment/getListServices");
        on(t, r -> data(obj("payments", list(r.store.where("payment_methods", o -> str(o, "type").equals("online"))))), "payment/getPaymentCard");
        on(t, Api::tariffPromotion, "actionsProvider/getTariffPromotionData");
        // the master's payment and delivery rules tabs (template 1 header, template 2 checklist block; the action opens its settings screen)
        on(t, r -> rules(r, true), "settings/getPaymentRulesStatus");
        on(t, r -> rules(r, false), "settings/getDeliveryRulesStatus");
        // payment by agreement: the variants of seed/payment_variants.json, those the master chose checked
        on(t, r -> {
            r.user();
            String chosen = "," + java.util.Objects.toString(settingStr(r, "payment_variants"), "");
            JsonArray variants = new JsonArray();
            for (JsonObject v : r.store.all("payment_variants"))
                variants.add(obj("id", lng(v, "id"), "checked", chosen.contains("," + lng(v, "id") + ","), "name", str(v, "name"), "description", str(v, "description")));
            return data(obj("variants", variants));
        }, "settings/getPreferredPaymentMethods");
        on(t, r -> {
            r.user();
            StringBuilder ids = new StringBuilder();
            for (JsonElement e : com.google.gson.JsonParser.parseString(r.s("paymentMethods")).getAsJsonArray()) ids.append(lng(e.getAsJsonObject(), "id")).append(',');
            put(r, "payment_variants", ids.toString());
            return data(obj("result", true));
        }, "settings/setPreferredPaymentMethods");
        on(t, r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonObject d : r.store.where("delivery_templates", o -> lng(o, "user_id") == r.me()))
                list.add(obj("id", lng(d, "id"), "name", str(d, "name"), "count", r.store.where("items", o -> lng(o, "tpl_id") == lng(d, "id")).size(), "show_menu_button", true));
            return data(obj("show_button", true, "text_new_master", "Шаблон выбирается в настройках доставки каждой работы", "template_list", list));
        }, "settings/getDeliveryTemplates");
        // a new delivery-by-agreement template: data is the form's JSON (kept for the template's form), its tpl_name the name
        // the list shows (a template without a name is refused); an edited one (templateId, the master's own) takes the new form
        on(t, r -> {
            r.user();
            JsonObject form = com.google.gson.JsonParser.parseString(r.s("data")).getAsJsonObject();
            String name = str(form, "tpl_name");
            if (name.isBlank()) throw new ApiError(9, "Укажите название шаблона");
            boolean edit = r.method.endsWith("updatedeliverytemplate");
            JsonObject tpl = edit ? r.store.find("delivery_templates", "id", r.l(0, "templateId")) : null;
            if (edit && (tpl == null || lng(tpl, "user_id") != r.me())) throw new ApiError(404, "Шаблон не найден");
            if (tpl == null) tpl = r.store.add("delivery_templates", obj("id", r.store.newId(), "user_id", r.me()));
            tpl.addProperty("name", name);
            tpl.add("data", form);
            return data(obj("tpl_id", lng(tpl, "id")));
        }, "settings/createDeliveryTemplate", "settings/updateDeliveryTemplate");
        // a delivery-by-agreement template's form: the fixed ways (DeliveryByAgreementContract.Model.Method / Geo ids),
        // none chosen for a new template; a stored template gives its name and the ways of its saved form. The own-city ways are titled with the
        // master's city (the form heads them "По городу <title>")
        on(t, r -> {
            String city = str(r.user(), "city");
            JsonObject tpl = r.store.find("delivery_templates", "id", r.l(0, "templateId"));
            JsonArray ways = new JsonArray();
            JsonObject form = tpl != null && tpl.has("data") ? tpl.getAsJsonObject("data") : new JsonObject();
            for (Object[] w : new Object[][]{{101, 1, "Самовывоз"}, {202, 1, city}, {103, 1, city},
                    {1, 2, "Почтой по России"}, {3, 4, "Почтой в другие страны"}}) {
                JsonObject saved = null;
                for (JsonElement m : arr(form, "delivery_methods"))
                    if (lng(m.getAsJsonObject(), "method_id") == ((Number) w[0]).longValue() && bool(m.getAsJsonObject(), "checked")) saved = m.getAsJsonObject();
                ways.add(obj("title", w[2], "method_id", w[0], "geo_id", w[1], "country_id", 0, "price", saved == null ? 0 : num(saved, "price"), "price_add", 0,
                        "description", str(saved, "description"), "checked", saved != null));
            }
            JsonObject free = form.has("free_delivery") ? form.getAsJsonObject("free_delivery") : null, add = form.has("price_add") ? form.getAsJsonObject("price_add") : null;
            return data(obj("without_price_allowed", true, "price_agreement", bool(form, "prices_by_agreement"), "price_for_free", bool(free, "checked") ? num(free, "price") : 0,
                    "price_add", bool(add, "checked") ? num(add, "price") : 0, "delivery_methods", ways,
                    "currency_symbol", "₽", "name", tpl == null ? "" : str(tpl, "name"), "geo_type", 0, "status", 0, "world_ship", false));
        }, "settings/getDataForNewDeliveryTemplate", "settings/getDeliveryTemplateData");
        // secure delivery: template 3 the safe deal service while the master has it on, template 1 the switched-off block (its button switches it on), template 7 a text
        on(t, r -> {
            boolean on = bool(r.user(), "is_safe_deal");
            JsonArray page = new JsonArray();
            page.add(on ? obj("template", 3, "model", obj("title", "Безопасная сделка подключена", "icon", img("service", 1, 1), "button_label", "Отключить", "show_button", true,
                            "request_phone", false), "action", obj("id", 7))
                    : obj("template", 1, "model", obj("title", "Безопасная сделка отключена", "button_label", "Подключить", "title_color", "#000000", "bg_color", "#FFFFFF"), "action", obj("id", 1)));
            page.add(obj("template", 7, "model", obj("text", "Как это работает", "subtitle", "Покупатель платит онлайн, деньги приходят вам после получения заказа", "background_color", "#FFFFFF"), "action", obj("id", 0)));
            return data(page);
        }, "SafePurchase/getPageSafePurchase");
        // switching the safe deal on (action 1 of the switched-off block): the page then reloads with the deal on
        on(t, r -> {
            r.user().addProperty("is_safe_deal", true);
            return data(obj("result", "success", "show_one_rouble_shop_modal", false));
        }, "SafePurchase/activateSafePurchase");
        // switching the safe deal off from a service row of the payout card page (its switch)
        on(t, r -> {
            r.user().addProperty("is_safe_deal", false);
            return data(obj("result", "success"));
        }, "SafePurchase/deactivateSafePurchase");
        // the payout card page: template 2 header, template 3 the card service with the master's payout card, if bound
        on(t, r -> {
            String card = str(r.user(), "payout_card");
            JsonArray page = new JsonArray();
            page.add(obj("template", 2, "model", obj("title", "Карта для выплат"), "action", obj("id", 0)));
            page.add(obj("template", 3, "model", obj("header_title", "Выплаты за заказы", "header_title_color", "#000000", "header_bg_color", "#FFFFFF",
                    "title", card.isEmpty() ? "Карта не привязана" : "Карта " + card, "sub_title", "Деньги за заказы с онлайн-оплатой приходят на эту карту",
                    "icon", img("service", 2, 1), "switch_turn_on", !card.isEmpty(), "switch_enabled", false, "switch_hidden", true,
                    "button_label", "Привязать карту", "show_button", card.isEmpty(), "enabled", true, "hint_text", "",
                    // the button runs the page's action by id: 7 (OPEN_LINK) hands its link to the app, the bank's binding page
                    "link", "https://www.marketplace.example/stand-in/bind-card/web"), "action", obj("id", 7), "items", new JsonArray()));
            // service rows the server adds for a master (template 3, with their switches): none in the seed
            for (JsonObject b : r.store.where("bank_card_blocks", o -> lng(o, "user_id") == r.me())) page.add(b.get("block"));
            return data(page);
        }, "paymentBankCardMobile/getPageBankCard");
        // binding a payout card: the bank's page (not rebuilt) sends the card back to redirect_link; nothing binds by itself;
        // a binding with the master's phone number is of bind type 2
        on(t, r -> {
            long id = r.store.newId();
            r.store.add("card_bindings", obj("binding_id", id, "user_id", r.user().get("user_id")));
            return data(obj("agent_params", obj("init_url", "https://www.marketplace.example/stand-in/bind-card/" + id, "data_post", obj("binding_id", id),
                    "redirect_link", "https://www.marketplace.example/stand-in/bind-card/done", "bind_type", r.s("phone_number").isEmpty() ? 1 : 2)));
        }, "paymentBankCardMobile/connectBankCard");
        on(t, r -> {
            JsonObject back = Backend.json(r.s("response_params")).getAsJsonObject();
            JsonObject b = r.store.find("card_bindings", "binding_id", lng(back, "binding_id"));
            if (b == null || lng(b, "user_id") != r.me() || str(back, "card").isEmpty()) throw new ApiError(1, "Карта не привязана");
            r.user().addProperty("payout_card", str(back, "card"));
            return data(new JsonObject());
        }, "paymentBankCardMobile/completeBankCardBinding");
        // switching the safe deal off (action 7 of its page): the master then delivers by agreement only, so a master
        // without delivery templates is refused and offered to make one
        on(t, r -> {
            boolean hasTemplates = !r.store.where("delivery_templates", o -> lng(o, "user_id") == r.me()).isEmpty();
            if (hasTemplates) r.user().addProperty("is_safe_deal", false);
            return data(obj("success", hasTemplates, "show_create_template_window", !hasTemplates));
        }, "SafePurchase/disconnectAllDeliveryServices");
        // the extra filters of a section (the filter screen and the work form): the groups of seed/filter_groups.json
        // of the section or a section above it, each with the variants some work of the section has
        on(t, Api::sectionFilters, "item/getCatalogFiltersGroups", "item/getSectionFiltersGroups");
        // the sections of special works (vintage, digital goods, training, materials): the rubrics marked so (none in the seed)
        on(t, r -> {
            JsonObject d = new JsonObject();
            for (String kind : List.of("vintage", "digital", "training", "mfc")) d.add(kind, list(r.store.where("rubrics", o -> str(o, "special").equals(kind))));
            return data(d);
        }, "item/getSpecialRubrics");
        // the master's listed works by top section (id, title, count)
        on(t, r -> {
            Map<Long, Long> counts = new LinkedHashMap<>();
            for (JsonObject it : r.store.where("items", o -> lng(o, "user_id") == r.l(0, "user_id") && listed(o)))
                counts.merge(rootRubric(r, lng(it, "rubric_id")), 1L, Long::sum);
            JsonArray sections = new JsonArray();
            counts.forEach((id, n) -> sections.add(obj("id", id, "title", str(r.store.find("rubrics", "id", id), "title"), "count", n)));
            return data(obj("sections", sections));
        }, "shop/getShopRootSections");
        // a chat opened from a message e-mail: the contact (the other user) of the link's contact id
        on(t, r -> {
            r.user();
            JsonObject u = r.store.user(r.l(0, "cid"));
            if (u == null) throw new ApiError(104, "Контакт не найден");
            return data(obj("user_id", lng(u, "user_id"), "name", str(u, "name")));
        }, "contacts/getContactInfoById");
        on(t, r -> {
            JsonObject u = r.user();
            return data(obj("phone_number", str(u, "phone_number"), "email", str(u, "email"), "shop_address", lng(u, "account_type") > 0 ? str(u, "city") : null,
                    "has_password", !str(u, "password").isEmpty()));
        }, "settings/getPersonalData");
        // the new seller's onboarding sheet: the service and the delivery companies' blocks of seed/onboarding_info.json
        on(t, r -> data(r.store.all("onboarding_info").get(0)), "onboardingMasters/getInfoBlocks");
        // the cities a delivery service ships from (the onboarding's cities request, the path in strings input_city_hint and
        // input_full_address): the seed's cities whose name starts with text, as {asString, locData}
        on(t, r -> {
            JsonArray found = new JsonArray();
            if (!r.s("text").isBlank()) for (JsonObject c : cities(r, r.s("text").trim())) found.add(obj("asString", str(c, "name"), "locData", str(c, "city_id")));
            return data(found);
        }, "SafePurchase/getDeliveryCities");
        // connecting a delivery service (delivery_id: 2 Russian Post, 3 SDEK, 6 Yandex Delivery) from the city (city_code) it ships from
        on(t, r -> {
            r.store.add("delivery_connections", obj("user_id", lng(r.user(), "user_id"), "delivery_id", r.l(0, "delivery_id"), "city_code", r.s("city_code")));
            return data(obj("result", true, "show_modal", false, "show_create_template_window", false));
        }, "SafePurchase/connectDeliveryService");
        // buy now's recalculation: the one work's block (as cart/getBlitz) with the chosen delivery and payment ways
        on(t, r -> {
            JsonObject block = blitz(r).getAsJsonObject("data");
            for (String[] k : new String[][]{{"delivery_methods", "delivery_method_id"}, {"pay_methods", "pay_method_id"}}) {
                long chosen = r.l(0, k[1]);
                JsonArray ways = block.getAsJsonArray(k[0]);
                boolean known = false;
                for (JsonElement e : ways) known |= lng(e.getAsJsonObject(), "id") == chosen;
                for (JsonElement e : ways) if (known) e.getAsJsonObject().addProperty("checked", lng(e.getAsJsonObject(), "id") == chosen);
            }
            return data(obj("cart_items", list(List.of(block)), "target_window", "", "total_found", 1));
        }, "cart/getBlitzCalculate");
    }

    /** The top section above a rubric. */
    private static long rootRubric(Req r, long id) {
        JsonObject rb = r.store.find("rubrics", "id", id);
        while (rb != null && lng(rb, "parent_id") != 0) rb = r.store.find("rubrics", "id", lng(rb, "parent_id"));
        return rb == null ? id : lng(rb, "id");
    }

    private static JsonObject sectionFilters(Req r) {
        long section = r.l(0, "section_id");
        Set<Long> above = new HashSet<>();
        for (JsonObject rb = r.store.find("rubrics", "id", section); rb != null; rb = r.store.find("rubrics", "id", lng(rb, "parent_id"))) above.add(lng(rb, "id"));
        Set<Long> under = rubricWithChildren(r, section);
        List<JsonObject> works = r.store.where("items", o -> under.contains(lng(o, "rubric_id")));
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : r.store.where("filter_groups", o -> lng(o, "rubric_id") == 0 || above.contains(lng(o, "rubric_id")))) {
            JsonArray variants = new JsonArray();
            for (JsonElement e : arr(g, "filters")) {
                JsonObject v = e.getAsJsonObject();
                if (works.stream().anyMatch(o -> str(o, str(v, "field")).toLowerCase(Locale.ROOT).contains(str(v, "value"))))
                    variants.add(obj("id", lng(v, "id"), "name", str(v, "name"), "selected", false));
            }
            if (variants.size() > 0) groups.add(obj("id", lng(g, "id"), "name", str(g, "name"), "filters", variants));
        }
        return data(list(groups));
    }

    /** A campaign as the list shows it: its works and its views, clicks and CTR. */
    private static JsonObject campaign(Req r, JsonObject c) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(c, "items")) {
            JsonObject it = r.store.find("items", "item_id", e.getAsLong());
            if (it != null) items.add(obj("image_url", card(r, it).get("small_img_url"), "name", str(it, "title"), "id", lng(it, "item_id"),
                    "disabled_reason", lng(it, "quantity") <= 0 ? "Нет в наличии" : "",
                    // a tap opens a work on sale on its page, a sold one in the look of a sold work
                    "click_action", lng(it, "quantity") <= 0 ? "edit_work" : "external_view", "info", itemInfo(c, e.getAsLong())));
        }
        long views = lng(c, "views"), clicks = lng(c, "clicks");
        String ctr = views == 0 ? "0" : String.format(Locale.ROOT, "%.1f", clicks * 100.0 / views);
        JsonArray menu = new JsonArray();
        menu.add(1); menu.add(2); menu.add(3);
        // its own action: pause a running campaign (6), run a paused paid one (4), a promo code for an unpaid one of a master
        // holding an unused code issued to them (5), else buy views (2)
        int action = str(c, "state").equals("ACTIVE") ? 6 : str(c, "state").equals("PAUSE") && bool(c, "was_paid") ? 4
                : !bool(c, "was_paid") && !r.store.where("promocodes", o -> lng(o, "user_id") == lng(c, "user_id") && lng(o, "campaign_id") == 0).isEmpty() ? 5 : 2;
        // state is the shown title of the stored state code (the app shows it as it comes)
        String state = Map.of("ACTIVE", "Активна", "PAUSE", "Приостановлена", "INACTIVE", "Не активна").getOrDefault(str(c, "state"), str(c, "state"));
        return obj("id", lng(c, "campaign_id"), "name", str(c, "name"), "state", state, "start_date", str(c, "start_date"),
                "available_menu_actions", menu, "available_campaign_actions", action, "items", items, "info", obj("ctr", ctr, "views", views, "clicks", clicks),
                "was_paid", bool(c, "was_paid"));
    }

    /** A work's views, clicks and CTR in a campaign (its item_stats: work id to [views, clicks]). */
    private static JsonObject itemInfo(JsonObject c, long item) {
        JsonArray st = c.has("item_stats") && c.getAsJsonObject("item_stats").has(String.valueOf(item)) ? c.getAsJsonObject("item_stats").getAsJsonArray(String.valueOf(item)) : null;
        long views = st == null ? 0 : st.get(0).getAsLong(), clicks = st == null ? 0 : st.get(1).getAsLong();
        return obj("ctr", views == 0 ? "0" : String.format(Locale.ROOT, "%.1f", clicks * 100.0 / views), "views", views, "clicks", clicks);
    }

    /** The promo code named by promocode, if no campaign has used it yet. */
    private static JsonObject promocode(Req r) {
        r.user();
        return r.store.where("promocodes", o -> str(o, "code").equals(r.s("promocode")) && lng(o, "campaign_id") == 0).stream().findFirst()
                .orElseThrow(() -> new ApiError(10, "Промокод недействителен"));
    }

    /** The signed-in master's campaign named by campaign_id. */
    private static JsonObject ownCampaign(Req r) {
        r.user();
        JsonObject c = r.store.find("campaigns", "campaign_id", r.l(0, "campaign_id"));
        if (c == null || lng(c, "user_id") != r.me()) throw new ApiError(101, "Кампания не найдена");
        return c;
    }

    private static JsonObject campaignList(Req r) {
        r.user();
        boolean hasItems = !r.store.where("items", o -> lng(o, "user_id") == r.me()).isEmpty();
        JsonArray campaigns = new JsonArray();
        for (JsonObject c : r.store.where("campaigns", o -> lng(o, "user_id") == r.me()))
            campaigns.add(obj("data", campaign(r, c), "views_circle_color", "#4CAF50"));
        return data(obj("can_add_campaign", hasItems, "campaigns", campaigns, "move_create_campaign", false, "move_to_old_advertising_page", false,
                "show_master_has_no_items_page", !hasItems));
    }

    /** The signed-in master's works with their counters, sorted by the counter the filter names (0 day, 1 month, 2 total
     *  views, 3 favorites, 4 collections, 5 carts), sort 0 ascending, 1 descending; paged by from/perpage. */
    private static JsonObject ownItemsStatistics(Req r) {
        r.user();
        String today = now().substring(0, 10), month = today.substring(0, 7);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject it : r.store.where("items", o -> lng(o, "user_id") == r.me())) {
            long id = lng(it, "item_id");
            List<JsonObject> views = r.store.where("item_views", o -> lng(o, "object_id") == id);
            JsonObject c = card(r, it);
            rows.add(obj("object_id", id, "name", str(it, "title"), "is_draft", bool(it, "is_draft"), "small_img_url", c.get("small_img_url"), "images", c.get("images"),
                    "day_clicks", views.stream().filter(o -> str(o, "date").startsWith(today)).count(),
                    "month_clicks", views.stream().filter(o -> str(o, "date").startsWith(month)).count(),
                    "total_clicks", views.size(),
                    "itemset_add", r.store.where("itemsets", o -> lng(o, "object_id") == id).size(),
                    "favotites", r.store.where("favorites", o -> lng(o, "object_id") == id).size(),
                    "basket", r.store.where("cart", o -> lng(o, "object_id") == id).size(),
                    "day_previews", 0, "yesterday_previews", 0, "month_previews", 0, "total_previews", 0));
        }
        String key = new String[]{"day_clicks", "month_clicks", "total_clicks", "favotites", "itemset_add", "basket"}[(int) Math.min(5, Math.max(0, r.l(0, "filter")))];
        Comparator<JsonObject> by = Comparator.comparingLong(o -> lng(o, key));
        rows.sort(r.l(1, "sort") == 0 ? by : by.reversed());
        return data(obj("total", rows.size(), "items", list(page(r, rows))));
    }

    /** The club card tariffs: each group with its periods; a period's full price is what it costs, its old price the monthly price times the months when that is more. */
    private static JsonObject listServices(Req r) {
        r.user();
        JsonArray methods = new JsonArray();
        for (JsonObject g : r.store.all("tariffs")) {
            JsonArray periods = new JsonArray();
            long monthly = 0;
            for (JsonElement e : arr(g, "periods")) {
                JsonObject p = e.getAsJsonObject();
                if (monthly == 0) monthly = lng(p, "price") / Math.max(1, lng(p, "period"));
                long full = monthly * lng(p, "period");
                periods.add(obj("service_id", lng(p, "service_id"), "period", lng(p, "period"), "period_name", str(p, "period_name"), "price", lng(p, "price"),
                        "group", lng(g, "group"), "quantity", lng(g, "quantity"), "full_price", rub(lng(p, "price")),
                        // the prices as the screen shows them ("990 ₽")
                        "old_price", full > lng(p, "price") ? rub(full) : "", "discount", full > lng(p, "price") ? rub(full - lng(p, "price")) : ""));
            }
            methods.add(obj("group", lng(g, "group"), "groupname", str(g, "groupname"), "quantity", lng(g, "quantity"), "periods", periods,
                    "autopayEnabled", bool(g, "autopay")));
        }
        return data(obj("methods", methods, "buy_button_enable", true));
    }

    private static JsonObject ownServices(Req r) {
        r.user();
        List<JsonObject> cards = r.store.where("club_cards", o -> lng(o, "user_id") == r.me());
        JsonArray paid = new JsonArray();
        JsonObject auto = null;
        for (JsonObject c : cards) {
            // the list shows the dates and the currency as they come: "Действует до 31.12.2026", "990 ₽"
            String finish = !str(c, "dt_finish").matches("\\d{4}-\\d{2}-\\d{2}") ? str(c, "dt_finish") : java.time.LocalDate.parse(str(c, "dt_finish")).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            paid.add(obj("su_id", lng(c, "su_id"), "dt_finish", finish, "card_limit", lng(c, "card_limit"), "status", lng(c, "status"), "card_name", str(c, "card_name")));
            if (bool(c, "auto_payment")) auto = obj("price", str(c, "price"), "currency", "RUB".equals(str(c, "currency")) ? "₽" : str(c, "currency"), "card_data", str(c, "card_data"),
                    "card_name", str(c, "card_name"), "dt_next_payment", finish, "alert_text", "", "alert_title", "", "alert_button_text", "");
        }
        JsonObject d = obj("paid_cards", paid, "auto_payment_enabled", auto != null, "auto_payment_default", auto != null);
        if (auto != null) d.add("auto_payment", auto);
        return data(d);
    }

    private static JsonObject rules(Req r, boolean payment) {
        JsonObject u = r.user();
        JsonArray ui = new JsonArray();
        ui.add(obj("template", 1, "model", obj("title", payment ? "Оплата" : "Доставка", "subtitle", "Как покупатели оплачивают и получают работы"), "action", obj("id", 0)));
        if (payment) {
            ui.add(rulesBlock("Онлайн-оплата картой", "Деньги за заказы приходят на карту", !str(u, "payout_card").isEmpty(), 1));
            ui.add(rulesBlock("Оплата по договорённости", "Покупатель платит так, как вы договоритесь", !java.util.Objects.toString(settingStr(r, "payment_variants"), "").isEmpty(), 3));
            JsonObject rulesText = rulesBlock("Правила магазина", str(u, "shop_rules"), !str(u, "shop_rules").isEmpty(), 6);
            rulesText.getAsJsonObject("model").addProperty("text_new_master", str(u, "shop_rules"));
            ui.add(rulesText);
            // blocks the server adds to a master's payment tab (the card block, template 4): none in the seed
            for (JsonObject b : r.store.where("rules_blocks", o -> lng(o, "user_id") == r.me())) ui.add(b.get("block"));
        } else {
            ui.add(rulesBlock("Безопасная доставка", "Доставка с гарантией возврата денег", bool(u, "is_safe_deal"), 4));
            ui.add(rulesBlock("Доставка по договорённости", "Ваши шаблоны доставки", !r.store.where("delivery_templates", o -> lng(o, "user_id") == r.me()).isEmpty(), 5));
        }
        return data(obj("ui_list", ui));
    }

    private static JsonObject rulesBlock(String title, String subTitle, boolean filled, int action) {
        return obj("template", 2, "model", obj("title", title, "sub_title", subTitle, "is_filled", filled), "action", obj("id", action), "items", new JsonArray());
    }

    /** The master's club card's tariff group (by card name) and the next group up, each with its first period. */
    private static JsonObject tariffPromotion(Req r) {
        r.user();
        List<JsonObject> groups = r.store.all("tariffs");
        List<JsonObject> cards = r.store.where("club_cards", o -> lng(o, "user_id") == r.me());
        int at = -1;
        for (int i = 0; i < groups.size(); i++) for (JsonObject c : cards) if (str(c, "card_name").equals(str(groups.get(i), "groupname"))) at = i;
        if (at < 0 || at + 1 >= groups.size()) throw new ApiError(101, "Нет тарифа выше текущего");
        JsonObject next = groups.get(at + 1);
        return data(obj("current_tariff", tariff(groups.get(at), "Ваш тариф"), "up_tariff", tariff(next, "Следующий тариф"),
                "condition", "Оплаченные дни текущей карты засчитываются при переходе", "help_id", 0, "help_title", "",
                "auto_payment_checkbox", obj("is_checked", bool(cards.get(0), "auto_payment"), "text", "Продлевать автоматически"),
                "payment_button_text", "Оплатить переход: " + str(next, "groupname"), "action_id", 0));
    }

    private static JsonObject tariff(JsonObject g, String title) {
        JsonObject p = arr(g, "periods").get(0).getAsJsonObject();
        return obj("service_id", lng(p, "service_id"), "groupname", str(g, "groupname"), "price", lng(p, "price") + " ₽ / " + str(p, "period_name"),
                "quantity", "до " + lng(g, "quantity") + " работ", "title", title, "payment_method_id", lng(p, "period"));
    }

    /** Template 1 (title/subtitle) holds the balance, template 4 (list with dots) the operations, newest first. */
    private static JsonObject bonusPage(Req r) {
        r.user();
        List<JsonObject> ops = new ArrayList<>(r.store.where("bonus_operations", o -> lng(o, "user_id") == r.me()));
        ops.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        long balance = 0;
        JsonArray lines = new JsonArray();
        for (JsonObject o : ops) {
            balance += lng(o, "amount");
            String day = str(o, "date");
            lines.add(obj("text", (lng(o, "amount") > 0 ? "+" : "") + lng(o, "amount") + " — " + str(o, "text") + ", " + day.substring(8, 10) + "." + day.substring(5, 7) + "." + day.substring(0, 4),
                    "text_color", lng(o, "amount") > 0 ? "#2E7D32" : "#C62828", "is_marked", false));
        }
        JsonArray items = new JsonArray();
        items.add(obj("template", 1, "model", obj("title", balance + " бонусов", "subtitle", "Ваш баланс")));
        if (!ops.isEmpty()) items.add(obj("template", 4, "model", new JsonObject(), "items", lines));
        JsonArray content = new JsonArray();
        content.add(obj("container_id", 1, "spacer", 0, "items", items));
        return data(obj("content", content));
    }

    private static void on(Map<String, Handler> t, Handler h, String... names) {
        for (String n : names) t.put(Backend.methodName("/mobileapi/2.0/" + n), h);
    }

    // ================================================================ per-owner settings

    private static void put(Req r, String key, String value) {
        String owner = r.session().owner();
        r.store.remove("owner_settings", o -> owner.equals(str(o, "owner")) && key.equals(str(o, "key")));
        r.store.add("owner_settings", obj("owner", owner, "key", key, "value", value));
    }

    private static long setting(Req r, String key, long def) {
        String owner = r.session().owner();
        List<JsonObject> l = r.store.where("owner_settings", o -> owner.equals(str(o, "owner")) && key.equals(str(o, "key")));
        return l.isEmpty() ? def : lng(l.get(0), "value");
    }

    private static String settingStr(Req r, String key) {
        String owner = r.session().owner();
        List<JsonObject> l = r.store.where("owner_settings", o -> owner.equals(str(o, "owner")) && key.equals(str(o, "key")));
        return l.isEmpty() ? null : str(l.get(0), "value");
    }

    // ================================================================ settings

    private static JsonObject serverSettings(Req r) {
        JsonObject s = r.store.all("server_settings").get(0).deepCopy();
        s.addProperty("available_update", r.l(0, "build") < lng(s, "latest_build"));
        // the timed loyalty sale of seed/loyalty_promos.json that has not ended yet, if any
        // (a sale of minutes_from_start runs from the server's start; one with user_id is offered to that user only)
        for (JsonObject p : r.store.all("loyalty_promos"))
            if (p.has("minutes_from_start") && !p.has("end_time"))
                p.addProperty("end_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(STARTED + lng(p, "minutes_from_start") * 60_000)));
        r.store.where("loyalty_promos", o -> str(o, "end_time").compareTo(now()) > 0 && (!o.has("user_id") || lng(o, "user_id") == r.me())).stream().findFirst()
                .ifPresent(p -> s.add("loyalty_promo_info", p));
        s.remove("latest_build");
        return data(s);
    }

    private static JsonObject updateToken(Req r) {
        String old = r.s("old_token");
        String token = r.s("new_token", "token");
        if (token.isEmpty()) throw new ApiError(9, "token is empty");
        r.store.remove("push_tokens", o -> str(o, "token").equals(old) || str(o, "token").equals(token));
        r.store.add("push_tokens", obj("token", token, "type", r.s("type"), "user_id", r.me(), "device_id", r.s("device_id")));
        return new JsonObject();
    }

    private static JsonObject pushSettings(Req r) {
        JsonArray a = new JsonArray();
        String token = r.s("device_token");
        for (JsonObject c : r.store.all("push_categories")) {
            String v = settingStr(r, "push_" + token + "_" + lng(c, "id"));
            a.add(obj("id", lng(c, "id"), "name", str(c, "name"), "enabled", v == null ? bool(c, "enabled") : v.equals("true")));
        }
        return data(obj("push_settings", a));
    }

    private static boolean emailEnabled(Req r, JsonObject c) {
        r.user();
        String v = settingStr(r, str(c, "id"));
        return v == null ? bool(c, "enabled") : v.equals("true");
    }

    private static JsonObject emailNotifications(Req r) {
        JsonArray lines = new JsonArray();
        for (JsonObject c : r.store.all("email_categories")) {
            JsonObject update = obj("action", obj("type", "update", "info", obj("id", str(c, "id"), "params", "")));
            lines.add(obj("idData", obj("id", str(c, "id"), "index", lines.size()), "type", "lineSimple",
                    "property", obj("headLineTextProperty", obj("text", str(c, "name")), "hintTextProperty", obj("text", str(c, "hint")),
                            "switchStandaloneProperty", obj("active", emailEnabled(r, c), "action", update.get("action")))));
        }
        JsonArray containers = new JsonArray();
        containers.add(obj("idData", obj("id", "email_categories", "index", 0), "type", "verticalStack", "elements", lines));
        return data(obj("view", obj("idData", obj("id", "email_notifications", "index", 0), "containers", containers)));
    }

    /** push_settings: JSON [{"id":1,"enabled":false},...] or {"1":false,...}, or the names (or ids) of the enabled categories joined by ", " (the app's forms). */
    private static JsonObject updatePushSettings(Req r) {
        String token = r.s("device_token");
        String sent = r.s("push_settings").trim();
        if (!sent.startsWith("[") && !sent.startsWith("{")) {
            List<String> names = List.of(sent.split(",\\s*"));
            for (JsonObject c : r.store.all("push_categories")) put(r, "push_" + token + "_" + lng(c, "id"), String.valueOf(names.contains(str(c, "name")) || names.contains(String.valueOf(lng(c, "id")))));
            return data(obj("result", true));
        }
        JsonElement e = Backend.json(r.s("push_settings").isEmpty() ? "[]" : r.s("push_settings"));
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject();
                put(r, "push_" + token + "_" + lng(o, "id"), String.valueOf(bool(o, "enabled")));
            }
        } else if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> put(r, "push_" + token + "_" + en.getKey(), String.valueOf(en.getValue().getAsString().matches("true|1"))));
        }
        return data(obj("result", true));
    }

    private static JsonObject currencies(Req r) {
        String chosen = settingStr(r, "currency");
        JsonArray a = new JsonArray();
        for (JsonObject c : r.store.all("currencies")) {
            JsonObject x = c.deepCopy();
            x.addProperty("checked", chosen == null ? bool(c, "checked") : chosen.equals(str(c, "code")) || chosen.equals(str(c, "id")));
            a.add(x);
        }
        return data(obj("currencies", a));
    }

    private static JsonObject countries(Req r) {
        List<JsonObject> l = r.store.all("countries");
        long checked = setting(r, "country", l.isEmpty() ? 0 : lng(l.get(0), "id"));
        return data(obj("checked_id", checked, "total_found", l.size(), "countries", list(l)));
    }

    /** The settings screen's currency list: name, id, rate and current (1 for the owner's choice). */
    private static JsonObject settingsCurrencies(Req r) {
        String chosen = settingStr(r, "currency");
        JsonArray a = new JsonArray();
        for (JsonObject c : r.store.all("currencies")) {
            boolean current = chosen == null ? bool(c, "checked") : chosen.equals(str(c, "id"));
            a.add(obj("name", str(c, "title"), "id", lng(c, "id"), "rate", num(c, "rate"), "current", current ? 1 : 0));
        }
        return data(obj("currencies", a));
    }

    private static JsonObject settingsCountries(Req r) {
        List<JsonObject> l = r.store.all("countries");
        long checked = setting(r, "country", l.isEmpty() ? 0 : lng(l.get(0), "id"));
        JsonArray a = new JsonArray();
        for (JsonObject c : l) a.add(obj("name", str(c, "name"), "id", lng(c, "id"), "current", lng(c, "id") == checked ? 1 : 0));
        return obj("checked_id", checked, "total_found", l.size(), "countries", a, "main_countries", new JsonArray());
    }

    private static JsonObject helpInfo(Req r) {
        String type = r.s("type_help", "type");
        List<JsonObject> pages = r.store.all("help_pages");
        pages.addAll(r.store.all("faq"));
        for (JsonObject h : pages) {
            if (str(h, "type").equals(type) || str(h, "id").equals(type)) {
                JsonObject page = h.deepCopy();
                page.addProperty("header", str(h, "title"));
                page.addProperty("body", str(h, "text"));
                return data(page);
            }
        }
        throw new ApiError(9, "no help page " + type);
    }

    private static List<JsonObject> cities(Req r, String prefix) {
        String q = prefix.toLowerCase(Locale.ROOT);
        return r.store.where("cities", c -> str(c, "name").toLowerCase(Locale.ROOT).startsWith(q));
    }

    // ================================================================ sign-in

    private static JsonObject findUser(Req r, String login) {
        String l = login.trim().toLowerCase(Locale.ROOT);
        for (JsonObject u : r.store.all("users")) {
            if (l.equals(str(u, "login").toLowerCase(Locale.ROOT)) || l.equals(str(u, "email").toLowerCase(Locale.ROOT))
                    || (!str(u, "phone_number").isEmpty() && l.replaceAll("\\D", "").equals(str(u, "phone_number").replaceAll("\\D", "")))) {
                return u;
            }
        }
        return null;
    }

    /** login alone: which method; login + password or oneTimePassword: the check, and the session signed in. */
    private static JsonObject auth(Req r) {
        String login = r.s("login");
        JsonObject u = findUser(r, login);
        if (u == null) return data(obj("code", "error_fields", "data", obj("login", "Пользователь не найден")));
        String password = r.s("password");
        String otp = r.s("oneTimePassword");
        if (password.isEmpty() && otp.isEmpty()) {
            // the password or code screen sent its field empty: that field's error, not the sign-in method again
            if (r.p.containsKey("password") || r.p.containsKey("oneTimePassword"))
                return data(obj("code", "error_fields", "data", obj(r.p.containsKey("password") ? "password" : "oneTimePassword", "Заполните поле")));
            String code = str(u, "password").isEmpty() ? "email_otp_required" : "password_required";
            return data(obj("code", code, "data", obj("cooldown_time", System.currentTimeMillis() / 1000 + 60, "message", "Мы отправили код на " + str(u, "email"))));
        }
        boolean ok = password.isEmpty() ? otp.equals(str(u, "otp")) : password.equals(str(u, "password"));
        if (!ok) {
            return data(obj("code", "error_fields", "data", password.isEmpty()
                    ? obj("oneTimePassword", "Неверный код") : obj("password", "Неверный пароль")));
        }
        r.store.signIn(r.session(), lng(u, "user_id"));
        return data(obj("code", "success", "data", obj("user_id", lng(u, "user_id"), "account_type", lng(u, "account_type"),
                "master_type", lng(u, "master_type"), "message", "")));
    }

    private static JsonObject restore(Req r) {
        JsonObject u = findUser(r, r.s("login"));
        // registration/recoveryPassword (only the login): check_code tells whether a code went out (by SMS to the phone)
        if (r.method.equals("registration/recoverypassword")) {
            if (u == null) return data(obj("check_code", false, "message", "Пользователь не найден"));
            String to = str(u, "phone_number").isEmpty() ? str(u, "email") : str(u, "phone_number");
            return data(obj("check_code", true, "message", "Код отправлен на " + to));
        }
        if (u == null) return data(obj("code", "error_fields", "data", obj("login", "Пользователь не найден")));
        String otp = r.s("oneTimePassword");
        String password = r.s("password");
        if (!password.isEmpty()) {
            if (!settingStrOrEmpty(r, "restore_ok").equals(str(u, "user_id"))) return data(obj("code", "error", "data", obj("message", "Сначала введите код")));
            u.addProperty("password", password);
            r.store.signIn(r.session(), lng(u, "user_id"));
            return data(obj("code", "success", "data", obj("login", r.s("login"))));
        }
        if (!otp.isEmpty() || r.p.containsKey("oneTimePassword")) {
            if (otp.isEmpty()) return data(obj("code", "error_fields", "data", obj("oneTimePassword", "Заполните поле")));
            if (!otp.equals(str(u, "otp"))) return data(obj("code", "error_fields", "data", obj("oneTimePassword", "Неверный код")));
            put(r, "restore_ok", str(u, "user_id"));
            return data(obj("code", "create_password", "data", obj("login", r.s("login"))));
        }
        // by SMS when the account has a phone (the app resends a restore code only by SMS), else by e-mail
        boolean sms = !str(u, "phone_number").isEmpty();
        return data(obj("code", sms ? "phone_otp_required" : "email_otp_required", "data", obj("login", r.s("login"), "cooldown_time", System.currentTimeMillis() / 1000 + 60,
                "message", "Мы отправили код на " + str(u, sms ? "phone_number" : "email"))));
    }

    private static JsonObject logout(Req r) {
        r.store.signOut(r.session());
        return new JsonObject();
    }

    /** registration/start: with cityId and isShopCreation the form's fields for that city, with the form's fields their check. */
    private static JsonObject registrationStart(Req r) {
        if (!r.p.containsKey("email")) {
            if (r.store.find("cities", "city_id", r.l(0, "cityId")) == null) return data(obj("code", "error_fields", "data", obj("cityId", "Выберите город из списка")));
            JsonArray domains = new JsonArray();
            r.store.all("users").stream().map(u -> str(u, "email").replaceAll(".*@", "")).distinct().forEach(domains::add);
            JsonArray fields = new JsonArray();
            List.of("email", "phone", "name", "password", "newsSubs", "personalSubs").forEach(fields::add);
            return data(obj("code", "success", "data", obj("registrant_type", "russian", "available_email_domains", domains, "registration_fields", fields)));
        }
        JsonObject errors = registrationErrors(r);
        return data(obj("code", errors.size() == 0 ? "success" : "error_fields", "data", errors));
    }

    private static JsonObject registrationErrors(Req r) {
        JsonObject e = new JsonObject();
        if (r.s("name").isEmpty()) e.addProperty("name", "Введите имя");
        if (r.s("password").length() < 6) e.addProperty("password", "Пароль должен быть не короче 6 символов");
        if (!r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) e.addProperty("email", "Введите e-mail");
        else if (findUser(r, r.s("email")) != null) e.addProperty("email", "Этот e-mail уже зарегистрирован");
        if (!r.s("phone").isEmpty() && findUser(r, r.s("phone")) != null) e.addProperty("phone", "Этот номер уже зарегистрирован");
        return e;
    }

    /** registration/process: without a code it sends one (by SMS when there is a phone), with that code it creates the user and signs in. */
    private static JsonObject registrationProcess(Req r) {
        JsonObject errors = registrationErrors(r);
        if (errors.size() > 0) return data(obj("code", "error_fields", "data", errors));
        String email = r.s("email").toLowerCase(Locale.ROOT);
        String otp = r.s("oneTimePassword");
        // the code screen sent its field empty: that field's error (the form and "send again" send no code at all)
        if (otp.isEmpty() && r.p.containsKey("oneTimePassword")) return data(obj("code", "error_fields", "data", obj("oneTimePassword", "Заполните поле")));
        if (otp.isEmpty()) {
            r.store.remove("registrations", o -> str(o, "email").equals(email));
            r.store.add("registrations", obj("email", email, "phone", r.s("phone"), "otp", 1000 + new java.util.Random().nextInt(9000)));
            boolean sms = !r.s("phone").isEmpty();
            return data(obj("code", sms ? "phone_otp_required" : "email_otp_required", "data", obj("cooldown_time", System.currentTimeMillis() / 1000 + 60,
                    "message", "Мы отправили код на " + (sms ? r.s("phone") : email))));
        }
        if (r.store.where("registrations", o -> str(o, "email").equals(email) && str(o, "otp").equals(otp)).isEmpty()) {
            return data(obj("code", "error_fields", "data", obj("oneTimePassword", "Неверный код")));
        }
        r.store.remove("registrations", o -> str(o, "email").equals(email));
        long id = r.store.newId();
        int type = r.s("isShopCreation").equals("true") ? 2 : 0;
        JsonObject city = r.store.find("cities", "city_id", r.l(0, "cityId"));
        r.store.add("users", obj("user_id", id, "login", email, "email", email, "phone_number", r.s("phone"), "password", r.s("password"),
                "name", r.s("name"), "city", city == null ? "" : str(city, "name"), "city_id", r.s("cityId"), "country", "Россия",
                "account_type", type, "master_type", 0, "email_is_verified", false,
                "registration_date", now().substring(0, 10), "send_messages_allowed", true));
        r.store.signIn(r.session(), id);
        return data(obj("code", "success", "data", obj("user_id", id, "account_type", type, "master_type", 0, "message", "")));
    }

    // ================================================================ profiles

    private static final Set<String> PRIVATE = Set.of("password", "otp", "login", "shop_rules", "email_code");

    static JsonObject profile(Req r, JsonObject u, boolean own) {
        if (u == null) throw new ApiError(101, "Пользователь не найден");
        JsonObject p = new JsonObject();
        u.entrySet().forEach(e -> {
            if (!PRIVATE.contains(e.getKey()) && (own || !e.getKey().matches("email|phone_number"))) p.add(e.getKey(), e.getValue());
        });
        long id = lng(u, "user_id");
        // last_visit is the shown text ("Была 03.05.2024 в 12:00"), last_visit_dt the seed's time (LastSeen reads it)
        if (!str(u, "last_visit").isEmpty()) p.addProperty("last_visit", visitText(str(u, "last_visit")));
        p.addProperty("last_visit_dt", str(u, "last_visit"));
        // registration_date as the app reads it (ProfileFragment parses "dd.MM.yyyy" for the time on the site); the seed keeps yyyy-MM-dd
        String reg = str(u, "registration_date");
        if (reg.matches("\\d{4}-\\d\\d-\\d\\d.*")) p.addProperty("registration_date", reg.substring(8, 10) + "." + reg.substring(5, 7) + "." + reg.substring(0, 4));
        List<JsonObject> items = r.store.where("items", o -> lng(o, "user_id") == id);
        List<JsonObject> fb = r.store.where("reviews", o -> lng(o, "master_id") == id);
        p.addProperty("items_count", items.size());
        p.addProperty("master_item_count", items.size());
        p.addProperty("is_master_has_objects", !items.isEmpty());
        p.addProperty("master_fb_count", fb.size());
        double stars = fb.stream().mapToDouble(o -> num(o, "rating")).average().orElse(0);
        p.addProperty("rating_stars", stars);
        p.addProperty("total_rating", stars);
        p.addProperty("followers_count", r.store.where("follows", o -> lng(o, "to") == id).size());
        p.addProperty("circles_count", r.store.where("follows", o -> lng(o, "from") == id).size());
        p.addProperty("in_circle", r.me() != 0 && !r.store.where("follows", o -> lng(o, "to") == id && lng(o, "from") == r.me()).isEmpty());
        p.addProperty("blogs_count", r.store.where("topics", o -> lng(o, "user_id") == id).size());
        // the kinds of creativity: the top sections of the user's works
        JsonArray kinds = new JsonArray();
        items.stream().map(o -> r.store.find("rubrics", "id", lng(o, "rubric_id"))).filter(java.util.Objects::nonNull)
                .map(rb -> lng(rb, "parent_id") == 0 ? rb : r.store.find("rubrics", "id", lng(rb, "parent_id"))).filter(java.util.Objects::nonNull).distinct()
                .forEach(rb -> kinds.add(obj("section", str(rb, "title"), "sectionId", str(rb, "id"))));
        p.add("kinds_of_creativety", kinds);
        // a master's shop address on the site (EntityProfile.link): the public profile shows it under the name, a tap offers its actions
        if (lng(u, "account_type") == 1) p.addProperty("link", "https://www.craftshop-ru.example/shop/" + id);
        // 0: the email is confirmed (EntityProfile.isEmailConfirmed)
        if (own) p.addProperty("unconfirmed_email", u.has("email_is_verified") && bool(u, "email_is_verified") ? 0 : 1);
        // the offer to bind a phone: for a user without one who has not been shown it yet
        if (own) p.addProperty("canShowPopup", str(u, "phone_number").isEmpty()
                && r.store.where("notification_views", o -> lng(o, "user_id") == id && lng(o, "type") == 2).isEmpty());
        // the own shop's limit of works (the active club cards; EntityProfile.cardLimit) and the payout card
        if (own) p.addProperty("cardLimit", r.store.where("club_cards", o -> lng(o, "user_id") == id && lng(o, "status") == 1).stream().mapToLong(o -> lng(o, "card_limit")).sum());
        if (own) p.addProperty("connect_bank_card", !str(u, "payout_card").isEmpty());
        // the tariff sale offered to a master (EntityProfile.tariff_stock_one_rub): 3 no active club card, 1 its limit
        // reached, 2 a tariff with a larger limit exists; -1 none
        if (own && lng(u, "account_type") > 0) {
            long limit = p.get("cardLimit").getAsLong();
            boolean larger = r.store.all("tariffs").stream().anyMatch(o -> lng(o, "quantity") > limit);
            p.addProperty("tariff_stock_one_rub", limit == 0 ? 3 : items.size() >= limit ? 1 : larger ? 2 : -1);
        }
        // a master without a payout card is offered the new seller's setup (action 46, OPEN_ONBOARDING)
        if (own && lng(u, "account_type") > 0 && str(u, "payout_card").isEmpty())
            p.add("active_notify", obj("title", "Привяжите карту и выберите службы доставки", "button_text", "Настроить магазин", "action", 46, "params", "{}"));
        return p;
    }

    private static JsonObject userProfile(Req r) {
        long id = r.l(0, "user_id", "master_id", "id");
        // no id: the shop's address (unique_name), as a profile link names it (master_url)
        if (id == 0 && !r.s("master_url").isEmpty()) id = r.store.where("users", o -> str(o, "unique_name").equals(r.s("master_url"))).stream().mapToLong(o -> lng(o, "user_id")).findFirst().orElse(0);
        return data(profile(r, r.store.user(id), id == r.me()));
    }

    private static final Set<String> EDITABLE = Set.of("name", "about", "city", "city_id", "country", "sex", "status", "email", "unique_name", "avatar");

    /** The own profile's editable fields; country and city as {id, label}. */
    private static JsonObject profileForEdit(Req r) {
        JsonObject u = r.user();
        JsonObject country = r.store.all("countries").stream().filter(c -> str(c, "name").equals(str(u, "country"))).findFirst().orElse(null);
        JsonObject city = r.store.find("cities", "city_id", lng(u, "city_id"));
        return data(obj("name", str(u, "name"), "status", u.has("status") ? str(u, "status") : "", "about", str(u, "about"),
                "country", country == null ? null : obj("id", String.valueOf(lng(country, "id")), "label", str(country, "name")),
                "region", city == null ? null : obj("id", str(city, "region_id"), "label", str(city, "region")),
                "city", obj("id", str(u, "city_id"), "label", str(u, "city")), "kinds_of_creativity", profile(r, u, true).get("kinds_of_creativety"),
                "address", "", "email", str(u, "email"), "phone", str(u, "phone_number"), "login", str(u, "login")));
    }

    private static JsonObject updateProfile(Req r) {
        JsonObject u = r.user();
        if (r.p.containsKey("password") && !r.s("password").equals(str(u, "password"))) {
            return obj("form_validation_error", "Неверный пароль");
        }
        r.p.forEach((k, v) -> {
            if (EDITABLE.contains(k)) u.addProperty(k, v);
        });
        return obj("form_validation_error", null);
    }

    private static JsonObject subscriptions(Req r, boolean followers) {
        long me = r.l(r.me(), "user_id");
        List<JsonObject> l = r.store.where("follows", o -> lng(o, followers ? "to" : "from") == me);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : page(r, l)) {
            JsonObject u = r.store.user(lng(f, followers ? "from" : "to"));
            if (u != null) out.add(obj("user_id", lng(u, "user_id"), "name", str(u, "name"), "location", str(u, "city"), "avatar", str(u, "avatar")));
        }
        return data(obj("total_found", l.size(), "my_circles", list(out)));
    }

    /** Adds the subscription, or removes it when it is there (responce 1: added, 0: removed). */
    private static JsonObject follow(Req r) {
        r.user();
        long to = r.l(0, "user_id");
        if (r.store.user(to) == null) throw new ApiError(101, "Пользователь не найден");
        int removed = r.store.remove("follows", o -> lng(o, "from") == r.me() && lng(o, "to") == to);
        if (removed == 0) r.store.add("follows", obj("from", r.me(), "to", to));
        return data(obj("responce", removed == 0 ? 1 : 0));
    }

    // ================================================================ items

    private static boolean inCart(Req r, long id) {
        return !r.store.where("cart", o -> r.session().owner().equals(str(o, "owner")) && lng(o, "object_id") == id).isEmpty();
    }

    private static boolean inFavorites(Req r, long id) {
        return !r.store.where("favorites", o -> r.session().owner().equals(str(o, "owner")) && lng(o, "object_id") == id).isEmpty();
    }

    private static List<String> photos(JsonObject item) {
        List<String> l = new ArrayList<>();
        for (int i = 1; i <= Math.max(1, lng(item, "photos")); i++) l.add(img("item", lng(item, "item_id"), i));
        return l;
    }

    /** A list's price as the site shows it, "4 160 ₽" (the cards' price strings; their source_price is the number). */
    static String rub(long v) {
        return String.format(Locale.ROOT, "%,d ₽", v).replace(',', ' ');
    }

    /** The work card of lists (EntityWorkInfo / WorkInfoResponse / EntityFavoriteItem). */
    static JsonObject card(Req r, JsonObject it) {
        long id = lng(it, "item_id");
        JsonObject master = r.store.user(lng(it, "user_id"));
        JsonArray images = new JsonArray();
        photos(it).forEach(images::add);
        long price = lng(it, "price");
        long discount = lng(it, "discount_percent");
        return obj("item_id", id, "object_id", id, "title", str(it, "title"), "item_type", str(it, "item_type"),
                "price", rub(price * (100 - discount) / 100), "source_price", price * (100 - discount) / 100,
                "price_before_discount", discount > 0 ? rub(price) : "", "discount_percent", discount,
                "rating_stars", stars(r, id), "user_id", lng(it, "user_id"), "user_name", str(master, "name"),
                "user_address", str(master, "city"), "small_img_url", images.get(0).getAsString(), "images", images,
                "in_favorite", inFavorites(r, id), "inFavorite", inFavorites(r, id), "in_basket", inCart(r, id),
                "own_item", lng(it, "user_id") == r.me(), "unavailable", lng(it, "quantity") <= 0, "available", lng(it, "quantity") > 0,
                "favorites_cnt", r.store.where("favorites", o -> lng(o, "object_id") == id).size(),
                "master_fb_count", r.store.where("reviews", o -> lng(o, "master_id") == lng(it, "user_id")).size(),
                "file_type", fileType(it), "safe_deal", true, "exclusive", TYPES.indexOf(str(it, "item_type")), "contains_adult_image", bool(it, "adult"), "is_purchased_dg", str(it, "item_type").equals("digital_goods") && bought(r, id));
    }

    /** Whether a paid deal of the signed-in buyer holds the work (a digital work's files are then theirs). */
    static boolean bought(Req r, long id) {
        return !r.store.where("purchases", o -> lng(o, "buyer_id") == r.me() && bool(o, "paid")
                && java.util.stream.StreamSupport.stream(arr(o, "items").spliterator(), false).anyMatch(l -> lng(l.getAsJsonObject(), "object_id") == id)).isEmpty();
    }

    /** The works' types by their code (the app's ItemType codes; the work form's status ids). */
    private static final List<String> TYPES = List.of("order", "ready", "example", "digital_goods");

    private static double stars(Req r, long itemId) {
        return r.store.where("reviews", o -> lng(o, "object_id") == itemId).stream().mapToDouble(o -> num(o, "rating")).average().orElse(0);
    }

    private static <T> List<T> page(Req r, List<T> l) {
        int from = (int) r.l(0, "from", "offset");
        int per = (int) r.l(30, "perpage", "per_page", "limit");
        return l.subList(Math.min(from, l.size()), Math.min(from + per, l.size()));
    }

    private static JsonObject findItems(Req r, List<JsonObject> items, long from, long per) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject it : items.subList((int) Math.min(from, items.size()), (int) Math.min(from + per, items.size()))) cards.add(card(r, it));
        long min = items.stream().mapToLong(o -> lng(o, "price")).min().orElse(0);
        long max = items.stream().mapToLong(o -> lng(o, "price")).max().orElse(0);
        JsonObject d = obj("total_found", items.size(), "minprice_for_query", min, "maxprice_for_query", max, "items", list(cards),
                "sections", new JsonArray(), "is_article_number", false, "show_evaluate_block", false);
        JsonObject out = data(d);
        // the result screens read the prices' currency from the envelope (EntityDefaultData.currency_data)
        String chosen = settingStr(r, "currency");
        for (JsonObject c : r.store.all("currencies"))
            if (chosen == null ? bool(c, "checked") : chosen.equals(str(c, "code")) || chosen.equals(str(c, "id")))
                out.add("currency_data", obj("rate", String.valueOf(num(c, "rate")), "position", "right", "ch", str(c, "symbol")));
        return out;
    }

    private static Set<Long> rubricWithChildren(Req r, long rubric) {
        Set<Long> s = new HashSet<>();
        s.add(rubric);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject o : r.store.all("rubrics")) if (s.contains(lng(o, "parent_id")) && s.add(lng(o, "id"))) grew = true;
        }
        return s;
    }

    /** Text, rubric, master, price range, colour, material, discount; sorted; paged by from/perpage. */
    private static JsonObject search(Req r, java.util.function.Predicate<JsonObject> base) {
        String text = r.s("text", "search", "query", "q", "searchText", "search_text", "search_name").toLowerCase(Locale.ROOT);
        long rubric = r.l(0, "rubric_id", "rubricId", "catsection_id", "catsectionId", "section_id", "rubric");
        Set<Long> rubrics = rubric == 0 ? null : rubricWithChildren(r, rubric);
        long master = r.l(0, "user_id", "master_id");
        long priceFrom = r.l(0, "price_from", "pricefrom", "min_price", "minprice", "filter_minprice");
        long priceToArg = r.l(Long.MAX_VALUE, "price_to", "priceto", "max_price", "maxprice", "filter_maxprice");
        long priceTo = priceToArg == 0 ? Long.MAX_VALUE : priceToArg; // the filter screen sends 0 for an open upper bound
        JsonObject colorRow = r.store.find("colors", "id", r.l(0, "filter_color")); // the filter screen's colour, by its id
        String color = colorRow == null ? "" : str(colorRow, "key").toLowerCase(Locale.ROOT);
        String material = r.s("material", "materials").toLowerCase(Locale.ROOT);
        long city = r.l(0, "filter_city_id"); // the masters' city (the filter screen's city panel)
        long onlineSale = r.l(0, "filter_online_sale"); // the payment panel: 2 by bank card (the master takes online payment), 0/3 all
        // the section's extra filters (filter_groups) chosen by id: a work matches one chosen variant of each group
        Map<Long, List<JsonObject>> chosen = new LinkedHashMap<>();
        for (String id : r.s("filtersIds").split(","))
            for (JsonObject g : r.store.all("filter_groups"))
                for (JsonElement e : arr(g, "filters"))
                    if (id.trim().equals(String.valueOf(lng(e.getAsJsonObject(), "id")))) chosen.computeIfAbsent(lng(g, "id"), k -> new ArrayList<>()).add(e.getAsJsonObject());
        List<JsonObject> found = r.store.where("items", it -> base.test(it)
                && chosen.values().stream().allMatch(vs -> vs.stream().anyMatch(v -> str(it, str(v, "field")).toLowerCase(Locale.ROOT).contains(str(v, "value"))))
                && (city == 0 || lng(r.store.find("users", "user_id", lng(it, "user_id")), "city_id") == city)
                && (onlineSale == 0 || onlineSale == 3 || bool(r.store.find("users", "user_id", lng(it, "user_id")), "is_safe_deal"))
                && (text.isEmpty() || (str(it, "title") + " " + str(it, "description") + " " + str(it, "tags")).toLowerCase(Locale.ROOT).contains(text))
                && (rubrics == null || rubrics.contains(lng(it, "rubric_id")))
                && (master == 0 || lng(it, "user_id") == master)
                && lng(it, "price") >= priceFrom && lng(it, "price") <= priceTo
                && (color.isEmpty() || color.equals(str(it, "color").toLowerCase(Locale.ROOT)))
                && (material.isEmpty() || str(it, "materials").toLowerCase(Locale.ROOT).contains(material)));
        String sort = r.s("sort", "order", "sort_type").toLowerCase(Locale.ROOT);
        Comparator<JsonObject> byPrice = Comparator.comparingLong(o -> lng(o, "price") * (100 - lng(o, "discount_percent")) / 100); // the price shown (card)
        // the app's sort types (SortType): price_up, price_down, date_up (oldest first), date_down
        if (sort.contains("desc") || sort.equals("2") || sort.equals("price_down")) found.sort(byPrice.reversed());
        else if (sort.contains("price") || sort.equals("1")) found.sort(byPrice);
        else if (sort.equals("date_up")) found.sort(Comparator.comparing((JsonObject o) -> str(o, "created")));
        else if (sort.contains("new") || sort.contains("date") || sort.equals("3")) found.sort(Comparator.comparing((JsonObject o) -> str(o, "created")).reversed());
        // the default order: works raised by a paid raise (uplist_end_time still ahead) first
        else found.sort(Comparator.comparing((JsonObject o) -> str(o, "uplist_end_time").compareTo(now()) <= 0));
        JsonObject out = findItems(r, found, r.l(0, "from", "offset"), r.l(30, "perpage", "per_page", "limit"));
        // a text search offers the block that asks how well the results match
        out.getAsJsonObject("data").addProperty("show_evaluate_block", !text.isEmpty());
        if (rubric != 0) {
            JsonObject rb = r.store.find("rubrics", "id", rubric);
            out.getAsJsonObject("data").addProperty("rubric_name", str(rb, "title"));
        }
        return out;
    }

    /** What a site link opens in the app: /item/<id> a work (2), /catalog/<rubric id> a section (6), else the web page (8). */
    private static JsonObject linkInApp(Req r) {
        String link = r.s("link");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/(item|catalog)/(\\d+)").matcher(link == null ? "" : link);
        if (m.find()) {
            long id = Long.parseLong(m.group(2));
            JsonObject it = m.group(1).equals("item") ? r.store.find("items", "item_id", id) : r.store.find("rubrics", "id", id);
            if (it != null && m.group(1).equals("item")) return data(obj("action_id", 2, "objectId", id, "title", str(it, "title")));
            if (it != null) return data(obj("action_id", 6, "rubricId", id, "title", str(it, "title")));
        }
        return data(obj("action_id", 8, "link", link));
    }

    private static JsonObject item(Req r) {
        long id = r.l(0, "object_id", "item_id");
        JsonObject it = r.store.find("items", "item_id", id);
        if (it == null) throw new ApiError(103, "Работа не найдена");
        JsonObject master = r.store.user(lng(it, "user_id"));
        JsonObject d = card(r, it);
        // the work page shows price and price_before_discount as they come (its price row and the struck-out old price), as the
        // lists do ("4 160 ₽"); source_price keeps the number
        d.addProperty("price_before_discount", lng(it, "discount_percent") > 0 ? rub(lng(it, "price")) : "");
        d.addProperty("description", str(it, "description"));
        d.addProperty("size", str(it, "size"));
        d.addProperty("video_url", str(it, "video_url"));
        d.add("tags", arr(it, "tags"));
        JsonArray materials = new JsonArray();
        for (String m : str(it, "materials").split(",\\s*")) if (!m.isEmpty()) materials.add(m);
        d.add("materials", materials);
        d.addProperty("object_quantity", lng(it, "quantity"));
        // the work's kind, which the work page's stock row shows as its title
        d.addProperty("text_status_item", "ready".equals(str(it, "item_type")) ? "Готовая работа" : "Работа на заказ");
        // the master's works (the page's "Работы мастера (N)" over the carousel of the others; the master block's count)
        d.addProperty("items_count", r.store.where("items", o -> lng(o, "user_id") == lng(it, "user_id")).size());
        d.addProperty("inbasket", d.get("in_basket").getAsBoolean());
        // the work page's own name for a bought digital work (its buy button becomes the download's)
        d.add("item_purchased", d.get("is_purchased_dg"));
        d.addProperty("inFavorites", d.get("in_favorite").getAsBoolean() ? 1 : 0);
        d.addProperty("mnick", str(master, "unique_name"));
        d.addProperty("user_avatar", str(master, "avatar"));
        d.addProperty("avatar", str(master, "avatar"));
        d.addProperty("master_type", lng(master, "master_type"));
        d.addProperty("master_rating_stars", profile(r, master, false).get("rating_stars").getAsDouble());
        // the look of a sold work reads the work's name, the master's rating as text, its sections' captions and the others' object_id
        d.addProperty("name", str(it, "title"));
        d.addProperty("master_rating", String.valueOf(profile(r, master, false).get("rating_stars").getAsDouble()));
        // and the master's brand logo, required there (the store keeps no brand logos)
        d.addProperty("brand_story_page", false);
        d.addProperty("brand_logo", "");
        d.addProperty("send_messages_allowed", 1);
        d.addProperty("is_sell_online", true);
        // the master's status text (EntityItem.userStatus), which the master's shop header shows
        d.addProperty("status", str(master, "status"));
        d.addProperty("share_url", "https://www.craftmarket.example/item/" + id);
        d.addProperty("url_name", "item-" + id);
        d.addProperty("time_show", java.time.LocalDate.parse(str(it, "created")).toEpochDay() * 86400);
        d.addProperty("in_circle", profile(r, master, false).get("in_circle").getAsBoolean());
        d.addProperty("comments_cnt", 0);
        // the catalogue sections above the work, top first (the page's "Посуда и кухня > Кружки и чашки" line)
        JsonArray sections = new JsonArray();
        for (JsonObject rb = r.store.find("rubrics", "id", lng(it, "rubric_id")); rb != null; rb = r.store.find("rubrics", "id", lng(rb, "parent_id")))
            sections.add(obj("id", lng(rb, "id"), "name", str(rb, "title"), "caption", str(rb, "title")));
        JsonArray topFirst = new JsonArray();
        for (int i = sections.size() - 1; i >= 0; i--) topFirst.add(sections.get(i));
        d.add("parent_section", topFirst);
        // the page's delivery block: the master's delivery templates, one area of the master's city (as the work form lists them);
        // its payment block: the ways the checkout offers
        JsonArray shipping = new JsonArray();
        for (JsonObject t : r.store.where("delivery_templates", o -> lng(o, "user_id") == lng(it, "user_id")))
            shipping.add(obj("id", lng(t, "id"), "name", str(master, "city"), "methods", list(List.of(obj("id", lng(t, "id"), "name", str(t, "name"), "price", tplPrice(t))))));
        d.add("shipping", shipping);
        d.add("paymethods", list(r.store.all("payment_methods")));
        // the reviews the signed-in user has not hidden (settings/changeBlacklistStatus), as the work's reviews list
        List<JsonObject> fb = r.store.where("reviews", o -> lng(o, "object_id") == id && !blocked(r, 7, lng(o, "id")));
        d.addProperty("fb_count", fb.size());
        d.addProperty("feedbacks_cnt", fb.size());
        List<JsonObject> mini = new ArrayList<>();
        for (JsonObject f : fb) mini.add(reviewMini(r, f));
        d.add("object_feedbacks", list(mini));
        JsonArray images = new JsonArray();
        int n = 0;
        for (String u : photos(it)) {
            images.add(obj("image_id", ++n, "small_img_url", u, "medium_img_url", u, "large_img_url", u, "full_img_url", u));
        }
        d.add("images", images);
        // the sizes of a work sold in sizes, and its size table
        if (it.has("dimensions")) {
            d.add("dimensions", arr(it, "dimensions"));
            d.add("dimensions_table", arr(it, "dimensions_table"));
        }
        JsonArray ids = new JsonArray(), carousel = new JsonArray();
        r.store.where("items", o -> lng(o, "user_id") == lng(it, "user_id") && lng(o, "item_id") != id).forEach(o -> {
            ids.add(lng(o, "item_id"));
            carousel.add(obj("item_id", lng(o, "item_id"), "object_id", lng(o, "item_id"), "small_img_url", photos(o).get(0), "contains_adult_image", bool(o, "adult")));
        });
        d.add("ids_objects", ids);
        d.add("carousel", carousel);
        d.add("recommendation", recommendation("item_" + id, id));
        r.store.remove("viewed", o -> r.session().owner().equals(str(o, "owner")) && lng(o, "object_id") == id);
        r.store.add("viewed", obj("owner", r.session().owner(), "object_id", id));
        return data(d);
    }

    private static JsonObject related(Req r, long id) {
        JsonObject it = r.store.find("items", "item_id", id);
        if (it == null) throw new ApiError(103, "Работа не найдена");
        List<JsonObject> same = r.store.where("items", o -> lng(o, "rubric_id") == lng(it, "rubric_id") && lng(o, "item_id") != id);
        List<JsonObject> cards = new ArrayList<>();
        same.forEach(o -> cards.add(card(r, o)));
        // the work page's "similar" block shows the title over them (RecommendationResponse)
        return data(obj("title", "Похожие работы", "items", list(cards), "total_found", cards.size()));
    }

    /** The block (its method and params) that asks PersonalRecommendation/getRecommendationData for a work's, or else the user's, recommendations. */
    static JsonObject recommendation(String method, long objectId) {
        return obj("method", method, "params", objectId == 0 ? "{}" : obj("object_id", objectId).toString());
    }

    /** Personal recommendations: listed works of others that the user has not favourited, of the master or rubric of the params'
     *  work, else of the favourited works (the home block also leaves out the viewed ones); the closest first. */
    private static JsonObject recommendations(Req r) {
        JsonObject params = r.s("params").startsWith("{") ? com.google.gson.JsonParser.parseString(r.s("params")).getAsJsonObject() : new JsonObject();
        long id = lng(params, "object_id");
        String owner = r.session().owner();
        Set<Long> favs = new HashSet<>(), viewed = new HashSet<>();
        r.store.where("favorites", o -> owner.equals(str(o, "owner"))).forEach(o -> favs.add(lng(o, "object_id")));
        r.store.where("viewed", o -> owner.equals(str(o, "owner"))).forEach(o -> viewed.add(lng(o, "object_id")));
        List<JsonObject> base = r.store.where("items", o -> id != 0 ? lng(o, "item_id") == id : favs.contains(lng(o, "item_id")));
        boolean home = r.s("called_method").equals("main");
        List<JsonObject> found = r.store.where("items", o -> listed(o) && lng(o, "user_id") != r.me() && lng(o, "item_id") != id
                && !favs.contains(lng(o, "item_id")) && !(home && viewed.contains(lng(o, "item_id"))));
        java.util.function.ToIntFunction<JsonObject> near = o -> (int) base.stream().filter(b -> lng(b, "user_id") == lng(o, "user_id")
                || lng(b, "rubric_id") == lng(o, "rubric_id")).count();
        if (found.stream().anyMatch(o -> near.applyAsInt(o) > 0)) found.removeIf(o -> near.applyAsInt(o) == 0);
        found.sort(Comparator.comparingInt(near).reversed());
        List<JsonObject> cards = new ArrayList<>();
        found.stream().limit(10).forEach(o -> cards.add(card(r, o)));
        return data(obj("title", id != 0 ? "Вам также может понравиться" : favs.isEmpty() ? "Рекомендуем вам" : "Похоже на ваше избранное",
                "items", list(cards), "time", System.currentTimeMillis() / 1000));
    }

    /** object_ids: JSON array or comma list; without it, the works this session viewed. */
    private static JsonObject itemsByIds(Req r) {
        String raw = r.s("object_ids", "objects_ids", "ids");
        List<Long> ids = new ArrayList<>();
        if (raw.isEmpty()) {
            r.store.where("viewed", o -> r.session().owner().equals(str(o, "owner"))).forEach(o -> ids.add(0, lng(o, "object_id")));
        } else {
            for (String s : raw.replaceAll("[\\[\\]\"\\s]", "").split(",")) if (!s.isEmpty()) ids.add((long) Double.parseDouble(s));
        }
        List<JsonObject> cards = new ArrayList<>();
        for (long id : ids) {
            JsonObject it = r.store.find("items", "item_id", id);
            if (it != null) cards.add(card(r, it));
        }
        return data(obj("items", list(cards), "total_found", cards.size()));
    }

    private static JsonObject autocomplete(Req r) {
        String text = r.s("text", "search").toLowerCase(Locale.ROOT);
        boolean masters = r.s("type").equals("1") || r.s("type").equalsIgnoreCase("masters");  // the app asks for masters with type 1 (SearchTypeData.Masters)
        boolean tags = r.s("type").equals("3"), keywords = tags || r.s("type").equals("2");  // the work form's tags (3) and materials (2)
        JsonArray a = new JsonArray();
        if (masters) {
            r.store.where("users", u -> lng(u, "account_type") > 0 && lng(u, "master_type") >= 0 && !str(u, "unique_name").isEmpty()
                    && str(u, "name").toLowerCase(Locale.ROOT).contains(text))
                    .forEach(u -> a.add(obj("user_id", lng(u, "user_id"), "name", str(u, "name"), "avatar", str(u, "avatar"))));
        } else if (keywords) {
            // the work form's keywords screen reads objects: the works' tags (type 3) or materials (type 2), numbered in their sorted order
            TreeSet<String> all = new TreeSet<>();
            for (JsonObject it : r.store.all("items")) {
                if (tags) arr(it, "tags").forEach(e -> all.add(e.getAsString().toLowerCase(Locale.ROOT)));
                else for (String m : str(it, "materials").split(",\\s*")) if (!m.isEmpty()) all.add(m.toLowerCase(Locale.ROOT));
            }
            int id = 0;
            for (String w : all) { id++; if (w.startsWith(text)) a.add(obj("id", id, tags ? "tag" : "material", w)); }
        } else {
            Set<String> seen = new HashSet<>();
            for (JsonObject it : r.store.all("items")) {
                for (String w : (str(it, "title") + " " + str(it, "tags")).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                    if (w.startsWith(text) && !w.isEmpty() && seen.add(w)) a.add(obj("text", w, "title", w));
                }
            }
        }
        // the works search reads its suggestions as plain words (GetAutoCompleteItemsOmitErrorDataResponse)
        JsonArray words = new JsonArray();
        if (!masters) a.forEach(e -> words.add(e.getAsJsonObject().get("text")));
        // the masters' suggestions (MastersSearchFragment) are read as objects from search_result too
        return data(obj("items", a, "vars", a, "search_result", masters || keywords ? a : words));
    }

    /** A delivery template's price as the shown text: the lowest price among the ways its saved form checks (0 without any). */
    private static String tplPrice(JsonObject tpl) {
        double min = Double.MAX_VALUE;
        if (tpl.has("data"))
            for (JsonElement m : arr(tpl.getAsJsonObject("data"), "delivery_methods"))
                if (bool(m.getAsJsonObject(), "checked")) min = Math.min(min, num(m.getAsJsonObject(), "price"));
        return (min == Double.MAX_VALUE ? 0 : (long) min) + " ₽";
    }

    /** The filter's material search: the works' materials that hold the text (all of them for no text), numbered in their sorted order. */
    private static JsonObject materials(Req r) {
        String text = r.s("text").toLowerCase(Locale.ROOT);
        TreeSet<String> all = new TreeSet<>();
        for (JsonObject it : r.store.all("items"))
            for (String m : str(it, "materials").split(",\\s*")) if (!m.isEmpty()) all.add(m.toLowerCase(Locale.ROOT));
        JsonArray a = new JsonArray();
        int id = 0;
        for (String m : all) { id++; if (m.contains(text)) a.add(obj("name", m, "id", id)); }
        return data(obj("materials", a));
    }

    /** A holiday's gift page: its title and header, then its rubrics in the rows of its pattern. */
    private static JsonObject holiday(Req r) {
        JsonObject h = r.store.find("holidays", "holiday_id", r.l(0, "holiday_id"));
        if (h == null) throw new ApiError(101, "Праздник не найден");
        List<JsonObject> rubrics = new ArrayList<>();
        for (JsonElement e : arr(h, "rubric_ids")) {
            JsonObject rb = r.store.find("rubrics", "id", e.getAsLong());
            if (rb != null) rubrics.add(obj("title", str(rb, "title"), "image_url", img("rubric", lng(rb, "id"), 1),
                    "catsection_id", lng(rb, "id"), "filters", new JsonArray()));
        }
        return data(obj("title", str(h, "title"), "header", obj("title", str(h, "title"), "image_url", img("holiday", lng(h, "holiday_id"), 1)),
                "rubrics", list(rubrics), "pattern", arr(h, "pattern")));
    }

    /** A rubric's route page: its title, then its subrubrics; the first landing as its banner. */
    private static JsonObject route(Req r) {
        JsonObject rb = r.store.find("rubrics", "id", r.l(0, "section_id"));
        if (rb == null) throw new ApiError(101, "Раздел не найден");
        List<JsonObject> subs = new ArrayList<>();
        for (JsonObject c : r.store.where("rubrics", o -> lng(o, "parent_id") == lng(rb, "id")))
            subs.add(obj("id", lng(c, "id"), "title", str(c, "title"), "img_url", img("rubric", lng(c, "id"), 1)));
        JsonArray templates = new JsonArray();
        templates.add(obj("id", 1, "title", str(rb, "title")));
        templates.add(obj("id", 3, "title", "Разделы"));
        templates.add(obj("id", 2, "title", ""));
        JsonObject l = r.store.all("landings").get(0);
        return data(obj("templates", templates, "rubrics", list(subs), "banners", new JsonArray(),
                "landing", obj("img_url", img("landing", lng(l, "landing_id"), 1), "id", lng(l, "landing_id"), "link", "")));
    }

    /** A landing by its number or its name: its text, then its works as a collage. */
    private static JsonObject landing(Req r) {
        long id = r.l(0, "landing_integer_id");
        String name = r.s("landing_string_id");
        List<JsonObject> found = r.store.where("landings", o -> lng(o, "landing_id") == id || (!name.isEmpty() && name.equals(str(o, "string_id"))));
        if (found.isEmpty()) throw new ApiError(101, "Страница не найдена");
        JsonObject l = found.get(0);
        JsonObject works = new JsonObject();
        for (JsonElement e : arr(l, "item_ids")) {
            JsonObject it = r.store.find("items", "item_id", e.getAsLong());
            if (it == null) continue;
            JsonObject c = card(r, it);
            works.add(String.valueOf(lng(it, "item_id")), obj("object_id", c.get("object_id"), "price", c.get("price"), "name", c.get("title"),
                    "image", c.get("small_img_url"), "images", c.get("images"), "master_name", c.get("user_name"), "user_id", c.get("user_id"),
                    "user_address", c.get("user_address"), "source_price", c.get("source_price"), "rating_stars", c.get("rating_stars"),
                    "discount_percent", c.get("discount_percent"), "in_cart", String.valueOf(c.get("in_basket").getAsBoolean()),
                    "in_favorites", String.valueOf(c.get("in_favorite").getAsBoolean()), "own_item", String.valueOf(c.get("own_item").getAsBoolean()),
                    "safe_deal", "true"));
        }
        JsonArray ui = new JsonArray();
        ui.add(obj("block_type", "text_without_background", "content", obj("text", str(l, "text"))));
        ui.add(obj("block_type", "work_collage", "content", works));
        return data(obj("meta_info", obj("title", str(l, "title")), "ui_list", ui));
    }

    /** Masters whose name or shop name contains search_name, a page from "from". */
    private static JsonObject findMasters(Req r) {
        String name = r.s("search_name").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : r.store.where("users", u -> lng(u, "account_type") > 0
                && (str(u, "name") + " " + str(u, "unique_name")).toLowerCase(Locale.ROOT).contains(name))) {
            long id = lng(u, "user_id");
            found.add(obj("user_id", id, "name", str(u, "name"), "avatar", str(u, "avatar"), "address", str(u, "city"),
                    "item_count", String.valueOf(r.store.where("items", o -> lng(o, "user_id") == id).size())));
        }
        return data(obj("search_result", list(page(r, found)), "total_found", found.size()));
    }

    private static JsonObject shop(Req r) {
        long id = r.l(0, "user_id", "master_id");
        JsonObject master = r.store.user(id);
        if (master == null) throw new ApiError(101, "Пользователь не найден");
        JsonObject out = search(r, o -> listed(o) && ofKind(r, o));
        out.getAsJsonObject("data").add("profile", profile(r, master, id == r.me()));
        return out;
    }

    /** A work on sale: a draft (status 5) shows only in its master's own lists. */
    private static boolean listed(JsonObject o) {
        return !o.has("status") || lng(o, "status") == 1;
    }

    // filter_exclusive (ExclusiveKeys, TYPES' index): 0 order, 1 ready, 2 example (the portfolio), 3 digital goods, 5 all but examples
    private static boolean ofKind(Req r, JsonObject o) {
        long kind = r.l(-1, "filter_exclusive");
        return kind < 0 || (kind == 5 ? !str(o, "item_type").equals("example") : TYPES.indexOf(str(o, "item_type")) == kind);
    }

    /** The signed-in master's works of one status (1 listed, the default; 5 drafts), with the limit of the active club cards. */
    /** The work form (EntityWorkForEdit): object_id 0 a new work, else one of the master's own works with its rubric path. */
    private static JsonObject itemForEdit(Req r) {
        r.user();
        long id = r.l(0, "object_id");
        JsonObject it = id == 0 ? null : r.store.find("items", "item_id", id);
        if (id != 0 && (it == null || lng(it, "user_id") != r.me())) throw new ApiError(103, "Работа не найдена");
        JsonArray crumbs = new JsonArray(), tags = new JsonArray(), materials = new JsonArray();
        for (JsonObject rb = it == null ? null : r.store.find("rubrics", "id", lng(it, "rubric_id")); rb != null; rb = r.store.find("rubrics", "id", lng(rb, "parent_id")))
            crumbs.add(obj("id", lng(rb, "id"), "section_name", str(rb, "title")));
        // the path from the top section down (the form takes the last one as the work's rubric)
        JsonArray path = new JsonArray();
        for (int i = crumbs.size() - 1; i >= 0; i--) path.add(crumbs.get(i));
        for (JsonElement e : arr(it, "tags")) tags.add(obj("tag", e.getAsString()));
        for (String m : str(it, "materials").split(",\\s*")) if (!m.isEmpty()) materials.add(obj("material", m));
        // the master's delivery templates (EntityShippingTemplate); the work's own one is current
        JsonArray shipping = new JsonArray();
        for (JsonObject d : r.store.where("delivery_templates", o -> lng(o, "user_id") == r.me()))
            shipping.add(obj("tpl_id", lng(d, "id"), "name_tpl", str(d, "name"), "current_tpl", lng(d, "id") == lng(it, "tpl_id") ? 1 : 0,
                    "ship_tpl", list(List.of(obj("name", str(r.user(), "city"), "methods", list(List.of(obj("name", str(d, "name"), "price", tplPrice(d)))))))));
        // the work's photos (EntityImage, each size; the form shows host + "/storage/" + the x175 path) and its colour's id (colors.json by key)
        JsonArray images = new JsonArray();
        for (int n = 1; it != null && n <= lng(it, "photos"); n++) {
            JsonObject image = obj("photo_id", id * 10 + n, "server_id", id * 10 + n, "host", "https://images.example/img");
            for (String size : new String[]{"x80", "x175", "x370", "x420", "x530", "x1024"}) image.add(size, obj("id", size, "path", "item/" + id + "-" + n + ".png"));
            images.add(image);
        }
        JsonObject color = it == null ? null : r.store.where("colors", o -> str(o, "key").equals(str(it, "color"))).stream().findFirst().orElse(null);
        return data(obj("object_id", id, "name", str(it, "title"), "price", str(it, "price"), "description", str(it, "description"), "images", images, "color_id", color == null ? 0 : lng(color, "id"),
                "size", str(it, "size"), "quantity", lng(it, "quantity"), "status", it == null ? 0 : 1, "catsection_id", lng(it, "rubric_id"),
                "exclusive", it == null ? "" : String.valueOf(TYPES.indexOf(str(it, "item_type"))), "items_count", lng(it, "quantity"), "adult_status", bool(it, "adult"),
                // a work to order: its production time in days
                "date_ready", str(it, "date_ready"),
                // the form's delivery block: for a master who delivers (safe deal or delivery templates of their own)
                "master_can_delivery", bool(r.user(), "is_safe_deal") || shipping.size() > 0,
                "catsectionArr", path, "tags", tags, "materials", materials, "shipping", shipping, "shop_currency", obj("ch", "₽", "fractional", 0), "can_fix", true));
    }

    /** Sets the status of one of the master's own works (1 on sale, 5 a draft). */
    private static JsonObject updateItemStatus(Req r) {
        r.user();
        JsonObject it = r.store.find("items", "item_id", r.l(0, "object_id"));
        if (it == null || lng(it, "user_id") != r.me()) throw new ApiError(103, "Работа не найдена");
        it.addProperty("status", r.l(1, "status"));
        return new JsonObject();
    }

    /** Removes the listed works (objects_list: ids joined by commas) of the signed-in master only. */
    private static JsonObject deleteObjects(Req r) {
        r.user();
        Set<String> ids = Set.of(r.s("objects_list").split(",\\s*"));
        r.store.remove("items", o -> lng(o, "user_id") == r.me() && ids.contains(String.valueOf(lng(o, "item_id"))));
        return new JsonObject();
    }

    /** The rubrics under [parent] as the work form's section tree (GetSectionsDataResponse). */
    private static JsonArray sectionTree(Req r, long parent) {
        JsonArray out = new JsonArray();
        for (JsonObject rb : r.store.where("rubrics", o -> lng(o, "parent_id") == parent))
            out.add(obj("id", lng(rb, "id"), "name", str(rb, "title"), "subSections", sectionTree(r, lng(rb, "id"))));
        return out;
    }

    /** Saves the work form (append/object): object_id 0 adds a work to the master's shop, else updates that work. */
    private static JsonObject saveItem(Req r) {
        r.user();
        long id = r.l(0, "object_id");
        JsonObject it = id == 0 ? null : r.store.find("items", "item_id", id);
        if (id != 0 && (it == null || lng(it, "user_id") != r.me())) throw new ApiError(103, "Работа не найдена");
        if (r.s("name").trim().isEmpty()) throw new ApiError(4, "Укажите название работы");
        // state 1: the form saves a copy of the work as a new one; a new work or a copy saved so stands among the drafts (status 5)
        if (it == null || r.l(0, "state") == 1) {
            id = r.store.newId();
            it = r.store.add("items", obj("item_id", id, "user_id", r.me(), "photos", 1, "discount_percent", 0, "item_type", "ready", "created", now().substring(0, 10), "status", 5));
        }
        // save_type 1 publishes the work (a draft it opened goes on sale); 0 keeps an existing work's status
        if (r.l(0, "save_type") == 1) it.addProperty("status", 1);
        JsonArray tags = new JsonArray();
        for (String tg : r.s("tags").split(",\\s*")) if (!tg.isEmpty()) tags.add(tg);
        it.addProperty("title", r.s("name").trim());
        it.addProperty("price", r.l(lng(it, "price"), "price_orig"));
        it.addProperty("rubric_id", r.l(lng(it, "rubric_id"), "catsectionId"));
        it.addProperty("quantity", r.l(Math.max(1, lng(it, "quantity")), "quantity"));
        int type = (int) r.l(1, "exclusive");
        it.addProperty("item_type", TYPES.get(type >= 0 && type < TYPES.size() ? type : 1));
        it.addProperty("adult", r.s("adult_status").equals("true"));
        it.addProperty("tpl_id", r.l(0, "tpl_id"));
        for (String k : new String[]{"description", "size", "materials", "date_ready"}) it.addProperty(k, r.s(k));
        JsonObject color = r.store.find("colors", "id", r.l(0, "color_id"));
        if (color != null) it.addProperty("color", str(color, "key"));
        it.add("tags", tags);
        return data(obj("object_id", id, "republic", 0));
    }

    private static JsonObject ownItems(Req r) {
        r.user();
        r.p.put("user_id", String.valueOf(r.me()));
        long status = r.l(1, "status");
        JsonObject out = search(r, o -> (o.has("status") ? lng(o, "status") : 1) == status && ofKind(r, o));
        List<JsonObject> cards = r.store.where("club_cards", o -> lng(o, "user_id") == r.me() && lng(o, "status") == 1);
        JsonObject d = out.getAsJsonObject("data");
        d.add("profile", profile(r, r.user(), true));
        d.addProperty("has_card", !cards.isEmpty());
        d.addProperty("limit_items", cards.stream().mapToLong(o -> lng(o, "card_limit")).sum());
        // the shop's works list (status 1) opens with the master's banner and information block, when the master has them
        for (String k : new String[]{"top_banner", "information_block"}) if (status == 1 && r.user().has(k)) d.add(k, r.user().get(k));
        for (JsonElement e : d.getAsJsonArray("items")) {
            e.getAsJsonObject().add("name", e.getAsJsonObject().get("title"));
            e.getAsJsonObject().addProperty("status", status);
            // the own shop's rows (ShopItemsResponse): dates and the uplist fields (a paid raise's, see payment/finishPayment)
            JsonObject it = r.store.find("items", "item_id", lng(e.getAsJsonObject(), "item_id"));
            for (String k : new String[]{"reg_dt", "last_change"}) e.getAsJsonObject().addProperty(k, str(it, "created"));
            for (String k : new String[]{"uplist_end_time", "uplist_start_time", "uplist_icon_type"}) e.getAsJsonObject().addProperty(k, str(it, k));
        }
        return out;
    }

    private static JsonObject mainPage(Req r) {
        JsonArray templates = new JsonArray();
        JsonArray rubrics = new JsonArray();
        for (JsonObject rb : r.store.where("rubrics", o -> lng(o, "parent_id") == 0)) {
            rubrics.add(obj("model", obj("title", str(rb, "title"), "iconUrl", img("rubric", lng(rb, "id"), 1),
                    "color", str(rb, "color"), "rubricId", lng(rb, "id")), "action", obj("id", 6)));
        }
        templates.add(obj("template", 3, "model", new JsonObject(), "action", obj("id", 0), "items", rubrics));
        // template 1: a banner per paid, running advertising campaign, with its advertiser's data (the master, the campaign as token)
        JsonArray banners = new JsonArray();
        for (JsonObject c : r.store.where("campaigns", o -> bool(o, "was_paid") && str(o, "state").equals("ACTIVE"))) {
            JsonObject u = r.store.user(lng(c, "user_id"));
            banners.add(obj("model", obj("imageUrl", img("banner", lng(c, "campaign_id"), 1), "app_metrica_key", "", "adv_credentials", obj("header_text", "Реклама. " + str(u, "name"),
                    "company_address", str(u, "city"), "token", "erid-" + lng(c, "campaign_id"), "action_rules_url", "", "action_url", "")), "action", obj("id", 0)));
        }
        if (banners.size() > 0) templates.add(obj("template", 1, "model", obj("width", 1080, "height", 360), "action", obj("id", 0), "items", banners));
        // template 10: a gifts banner per holiday, which opens its gift page (action 11 reads holiday_id and title)
        for (JsonObject h : r.store.all("holidays"))
            templates.add(obj("template", 10, "model", obj("title", str(h, "title"), "iconUrl", img("holiday", lng(h, "holiday_id"), 1),
                    "holiday_id", lng(h, "holiday_id")), "action", obj("id", 11)));
        // template 9: the "actual" block (ActualParser), the root rubrics again as one wide tile then a pair
        JsonArray actual = new JsonArray();
        for (JsonElement e : rubrics) {
            JsonObject m = e.getAsJsonObject().getAsJsonObject("model");
            actual.add(obj("model", obj("title", str(m, "title"), "imageUrl", str(m, "iconUrl"), "rubricId", lng(m, "rubricId")), "action", obj("id", 6)));
        }
        if (actual.size() >= 3) templates.add(obj("template", 9, "model", obj("title", "Актуально", "pattern", "1,2"), "action", obj("id", 0), "items", actual));
        JsonArray sale = new JsonArray();
        for (JsonObject it : r.store.where("items", o -> lng(o, "discount_percent") > 0)) {
            JsonObject c = card(r, it);
            c.add("urlImagePrev", c.get("small_img_url")); c.add("titleGood", c.get("title")); c.add("masterName", c.get("user_name"));
            c.addProperty("discount", (double) lng(it, "discount_percent"));
            sale.add(obj("model", c, "action", obj("id", 2)));
        }
        // template 5: the compilation block (CompilationParser); 14 is the seller's own sales block
        if (sale.size() > 0) templates.add(obj("template", 5, "model", obj("title", "Скидки"), "action", obj("id", 0), "items", sale));
        // template 11: personal recommendations of a signed-in user, the works of the masters they follow
        JsonArray mine = new JsonArray();
        for (JsonObject f : r.store.where("follows", o -> r.me() != 0 && lng(o, "from") == r.me()))
            for (JsonObject it : r.store.where("items", o -> lng(o, "user_id") == lng(f, "to")))
                mine.add(obj("model", obj("urlImagePrev", card(r, it).get("small_img_url"), "objectId", lng(it, "item_id"), "title", str(it, "title")), "action", obj("id", 2)));
        if (mine.size() > 0) templates.add(obj("template", 11, "model", obj("title", "Вам может понравиться", "subTitle", ""), "action", obj("id", 0), "items", mine));
        // template 19: the personal recommendations block of a signed-in user (PersonalRecommendation/getRecommendationData)
        if (r.me() != 0) templates.add(obj("template", 19, "model", obj("recommendation", recommendation("main", 0)), "action", obj("id", 0)));
        // template 20: the looks block; its "more" opens the looks list (action 9)
        templates.add(obj("template", 20, "model", obj("title", "Модные образы", "moreButton", "Все образы", "looks", list(looks(r))), "action", obj("id", 9)));
        templates.add(obj("template", 18, "model", obj("title", "Работы мастеров"), "action", obj("id", 0), "items", new JsonArray()));
        return data(templates);
    }

    private static List<JsonObject> looks(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : r.store.where("looks", o -> true)) out.add(obj("look_id", lng(l, "look_id"), "image", img("look", lng(l, "look_id"), 1), "look_name", str(l, "look_name")));
        return out;
    }

    private static JsonObject rubrics(Req r) {
        long parent = r.l(0, "parent_id", "rubric_id", "id");
        String path = r.s("section_path");
        if (!path.isEmpty()) parent = Long.parseLong("0" + path.replaceAll(".*?(\\d*)$", "$1"));
        long parentId = parent;
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> level = r.store.where("rubrics", o -> lng(o, "parent_id") == parentId);
        // a rubric without subrubrics (a route page's leaf) lists itself as its "all works" row, which opens its works
        boolean leaf = level.isEmpty() && r.store.find("rubrics", "id", parentId) != null;
        if (leaf) level = List.of(r.store.find("rubrics", "id", parentId));
        for (JsonObject rb : level) {
            JsonObject x = rb.deepCopy();
            if (leaf) x.addProperty("isAllItems", true);
            long id = lng(rb, "id");
            x.addProperty("image", img("rubric", id, 1));
            x.addProperty("has_children", !r.store.where("rubrics", o -> lng(o, "parent_id") == id).isEmpty());
            Set<Long> all = rubricWithChildren(r, id);
            x.addProperty("items_count", r.store.where("items", o -> all.contains(lng(o, "rubric_id"))).size());
            x.addProperty("sectionPath", (path.isEmpty() ? "" : path + "/") + id);
            x.addProperty("isLastSectionLvl", !x.get("has_children").getAsBoolean());
            out.add(x);
        }
        // the catalog screen reads the list as "sections" (CatalogueRubricsListDataResponse)
        return data(obj("rubrics", list(out), "sections", list(out), "total_found", out.size()));
    }

    // ================================================================ cart and order

    private static List<JsonObject> cartLines(Req r) {
        return r.store.where("cart", o -> r.session().owner().equals(str(o, "owner")));
    }

    private static JsonObject cartAdd(Req r) {
        long id = r.l(0, "object_id", "item_id");
        int num = (int) r.l(1, "num", "quantity", "count");
        JsonObject it = r.store.find("items", "item_id", id);
        if (it == null) throw new ApiError(103, "Работа не найдена");
        if (lng(it, "user_id") == r.me() && r.me() != 0) throw new ApiError(10, "Нельзя купить свою работу");
        List<JsonObject> have = r.store.where("cart", o -> r.session().owner().equals(str(o, "owner")) && lng(o, "object_id") == id);
        int total = num + (have.isEmpty() ? 0 : (int) lng(have.get(0), "num"));
        if (total > lng(it, "quantity")) throw new ApiError(10, "Нет столько в наличии");
        if (have.isEmpty()) r.store.add("cart", obj("owner", r.session().owner(), "object_id", id, "num", total));
        else have.get(0).addProperty("num", total);
        return new JsonObject();
    }

    private static JsonObject cart(Req r) {
        Map<Long, List<JsonObject>> byMaster = new LinkedHashMap<>();
        // the whole cart is its first page ("from" 0); later pages are empty
        for (JsonObject line : r.l(0, "from") == 0 ? cartLines(r) : List.<JsonObject>of()) {
            JsonObject it = r.store.find("items", "item_id", lng(line, "object_id"));
            if (it != null) byMaster.computeIfAbsent(lng(it, "user_id"), k -> new ArrayList<>()).add(line);
        }
        String selected = r.s("selected_objects");
        JsonArray shops = new JsonArray();
        byMaster.forEach((masterId, lines) -> {
            JsonObject m = r.store.user(masterId);
            JsonArray items = new JsonArray();
            long sum = 0;
            for (JsonObject line : lines) {
                JsonObject it = r.store.find("items", "item_id", lng(line, "object_id"));
                JsonObject c = card(r, it);
                long each = c.get("source_price").getAsLong();
                if (selected.isEmpty() || selected.contains(String.valueOf(lng(it, "item_id")))) sum += each * lng(line, "num");
                items.add(obj("object_id", lng(it, "item_id"), "object_name", str(it, "title"), "image", c.get("small_img_url").getAsString(),
                        "num", lng(line, "num"), "quantity", lng(it, "quantity"), "price", rub(each), "over_stock", Math.max(0, lng(it, "quantity") - lng(line, "num")),
                        "in_favorite", c.get("in_favorite").getAsBoolean(), "item_type", str(it, "item_type"),
                        "catsection_id", lng(it, "rubric_id"), "exclusive", 0, "is_changed_count_item", false, "available_agreement_status", true));
            }
            shops.add(obj("user_id", masterId, "master_id", masterId, "avatar_url", str(m, "avatar"), "geo_data", str(m, "city"),
                    "unique_name", str(m, "unique_name"), "allow_spd", true, "is_online_payment", true, "items", items,
                    "blocked_items", new JsonArray(), "is_over_price", false,
                    // the cart shows the works' price, cost_before_all and items_price_value as they come (discount_value_sum it formats);
                    // no free-delivery offer: a non-null add_to_free_template_delivery shows a "Бесплатная доставка" note
                    "shop_prices", obj("items_price_value", rub(sum), "cost_before_all", rub(sum),
                            "discount_value_sum", "0", "bonuses_to_add", 0, "add_to_free_template_delivery", null)));
        });
        JsonArray unpaid = new JsonArray();
        for (JsonObject pu : r.store.where("purchases", o -> r.me() != 0 && lng(o, "buyer_id") == r.me() && !bool(o, "paid") && !bool(o, "by_agreement"))) {
            JsonObject m = r.store.user(lng(pu, "master_id"));
            unpaid.add(obj("user_id", lng(pu, "master_id"), "unique_name", str(m, "unique_name"), "geo_data", str(m, "city"),
                    "avatar_url", str(m, "avatar"), "c2c_pr_id", lng(pu, "purchase_id"), "dt_expire", payBy(pu), "cost_total", rub(lng(pu, "cost_total"))));
        }
        // the empty cart asks PersonalRecommendation/getRecommendationData with this block for its recommendations
        return data(obj("best2pay_status", false, "shops", shops, "shop_unpaid_orders", unpaid, "recommendation", recommendation("basket", 0)));
    }

    /** An unpaid order's payment deadline, epoch seconds: an hour after the order ("date", the stand-in's local time). */
    static long payBy(JsonObject pu) {
        return java.time.LocalDateTime.parse(str(pu, "date").replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toEpochSecond() + 3600;
    }

    /** change_object[object_id] / change_object[num]: the new quantity of one line, then the cart. */
    private static JsonObject cartCalculate(Req r) {
        long id = r.l(0, "change_object[object_id]");
        if (id != 0) {
            long num = r.l(1, "change_object[num]");
            JsonObject it = r.store.find("items", "item_id", id);
            if (it != null && num > lng(it, "quantity")) throw new ApiError(10, "Нет столько в наличии");
            for (JsonObject line : cartLines(r)) if (lng(line, "object_id") == id) line.addProperty("num", num);
            r.store.remove("cart", o -> lng(o, "num") <= 0);
        }
        return cart(r);
    }

    private static JsonObject cartDelete(Req r) {
        Set<String> ids = new HashSet<>(List.of(r.s("objects_ids", "object_id", "objects_ids[]").replaceAll("[\\[\\]\"\\s]", "").split(",")));
        int n = r.store.remove("cart", o -> r.session().owner().equals(str(o, "owner")) && ids.contains(String.valueOf(lng(o, "object_id"))));
        if (r.s("type_deleted").equals("favorite")) {
            for (String id : ids) if (!id.isEmpty()) r.store.add("favorites", obj("owner", r.session().owner(), "object_id", Long.parseLong(id), "added", now()));
        }
        JsonObject out = data(obj("result", n > 0));
        out.addProperty("result", n > 0);
        return out;
    }

    /** The order: the cart lines of one master (master_user_id) or all, become one purchase each master; stock goes down. */
    private static JsonObject order(Req r) {
        r.user();
        long onlyMaster = r.l(0, "master_user_id", "master_id", "user_id");
        long single = r.l(0, "object_id");
        if (single != 0 && inCart(r, single) == false) cartAdd(r);
        // buy now (cart/appendBlitz, a gift among them) sends its works as items[id]=num: those, not the cart, are ordered
        List<JsonObject> given = new ArrayList<>();
        for (Map.Entry<String, String> e : r.p.entrySet())
            if (e.getKey().startsWith("items[")) given.add(obj("object_id", Long.parseLong(e.getKey().replaceAll("\\D", "")), "num", Long.parseLong(e.getValue())));
        Map<Long, List<JsonObject>> byMaster = new LinkedHashMap<>();
        for (JsonObject line : given.isEmpty() ? cartLines(r) : given) {
            JsonObject it = r.store.find("items", "item_id", lng(line, "object_id"));
            if (it != null && (onlyMaster == 0 || lng(it, "user_id") == onlyMaster)) byMaster.computeIfAbsent(lng(it, "user_id"), k -> new ArrayList<>()).add(line);
        }
        if (byMaster.isEmpty()) throw new ApiError(9, "Корзина пуста");
        long last = 0;
        for (Map.Entry<Long, List<JsonObject>> e : byMaster.entrySet()) {
            long pid = r.store.newId();
            JsonArray lines = new JsonArray();
            long sum = 0;
            for (JsonObject line : e.getValue()) {
                JsonObject it = r.store.find("items", "item_id", lng(line, "object_id"));
                long each = card(r, it).get("source_price").getAsLong();
                sum += each * lng(line, "num");
                it.addProperty("quantity", lng(it, "quantity") - lng(line, "num"));
                lines.add(obj("object_id", lng(it, "item_id"), "title", str(it, "title"), "num", lng(line, "num"), "price", each));
                // the ordered work leaves the cart
                r.store.remove("cart", o -> r.session().owner().equals(str(o, "owner")) && lng(o, "object_id") == lng(line, "object_id"));
            }
            r.store.add("purchases", obj("purchase_id", pid, "c2c_pr_id", pid, "buyer_id", r.me(), "master_id", e.getKey(),
                    "items", lines, "cost_total", String.valueOf(sum), "status", "new", "paid", false, "date", now(),
                    "address", r.s("address", "delivery_address"), "delivery", r.s("delivery_type", "delivery_id"),
                    "comment", r.s("comment", "description"), "track_number", ""));
            last = pid;
        }
        // the last deal's pay page on the stand-in (buy now opens it)
        JsonObject out = data(obj("purchase_id", last, "c2c_pr_id", last, "success", true, "link", "https://www.marketplace.example/stand-in/pay/" + last, "message", ""));
        out.addProperty("purchase_id", last);
        return out;
    }

    /** An order of a made-to-order copy of a work (deals/appendOrder): a new deal of the work's master with the quantity and the buyer's note. */
    private static JsonObject appendOrder(Req r) {
        r.user();
        JsonObject it = r.store.find("items", "item_id", r.l(0, "object_id"));
        if (it == null) throw new ApiError(103, "Работа не найдена");
        long num = Math.max(1, r.l(1, "quantity"));
        long each = card(r, it).get("source_price").getAsLong();
        long pid = r.store.newId();
        JsonArray lines = new JsonArray();
        lines.add(obj("object_id", lng(it, "item_id"), "title", str(it, "title"), "num", num, "price", each));
        r.store.add("purchases", obj("purchase_id", pid, "c2c_pr_id", pid, "buyer_id", r.me(), "master_id", lng(it, "user_id"),
                "items", lines, "cost_total", String.valueOf(each * num), "status", "new", "paid", false, "date", now(),
                "address", "", "delivery", "", "comment", r.s("description"), "track_number", ""));
        return data(obj("result", true, "purchase_id", pid));
    }

    private static JsonObject cartConfirmation(Req r) {
        JsonObject c = cart(r).getAsJsonObject("data");
        long total = 0;
        for (JsonElement s : c.getAsJsonArray("shops")) {
            total += Long.parseLong(s.getAsJsonObject().getAsJsonObject("shop_prices").get("items_price_value").getAsString().replaceAll("\\D", ""));
        }
        c.addProperty("total_price", String.valueOf(total));
        c.add("payment_methods", list(r.store.all("payment_methods")));
        return data(c);
    }

    /** Buy now (cart/getBlitz): one work (object_id) in item_cnt copies, with its master, the buyer's city, ways and prices (BlitzData). */
    private static JsonObject blitz(Req r) {
        JsonObject me = r.user();
        JsonObject it = r.store.find("items", "item_id", r.l(0, "object_id"));
        if (it == null) throw new ApiError(103, "Работа не найдена");
        JsonObject c = card(r, it), m = r.store.user(lng(it, "user_id"));
        long num = r.l(1, "item_cnt"), each = c.get("source_price").getAsLong();
        JsonObject city = r.store.find("cities", "city_id", lng(me, "city_id"));
        JsonArray ways = new JsonArray(), pays = new JsonArray();
        for (JsonObject d : r.store.all("delivery_methods")) ways.add(obj("id", lng(d, "id"), "title", str(d, "title"), "checked", ways.size() == 0, "detailed", str(d, "description")));
        for (JsonObject p : r.store.all("payment_methods")) pays.add(obj("id", lng(p, "id"), "title", str(p, "title"), "checked", pays.size() == 0, "detailed", str(p, "description")));
        JsonArray items = new JsonArray();
        items.add(obj("item_id", lng(it, "item_id"), "object_id", lng(it, "item_id"), "object_name", str(it, "title"), "num", num, "quantity", lng(it, "quantity"),
                "pt_formatted", java.time.LocalDate.now().plusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                "price", rub(each), "price_items", rub(each * num), "image", c.get("small_img_url").getAsString(), "exclusive", 0,
                "price_before_discount", lng(it, "discount_percent") > 0 ? rub(lng(it, "price")) : "", "discount_percent", lng(it, "discount_percent"), "cost_of_delivery", "0",
                "cost_of_delivery_str", "", "available", lng(it, "quantity") >= num ? 1 : 0, "unavailability_reason", "", "item_type", str(it, "item_type"),
                "overstock", false, "is_safe_purchase", true, "is_status_deleted", false, "vendor_code_data", ""));
        return data(obj("master_info", obj("master_id", lng(m, "user_id"), "muser_id", lng(m, "user_id"), "location", str(m, "city"), "master_avatar", str(m, "avatar"),
                        "nick", str(m, "unique_name"), "delivery_geo", 0), "uid", String.valueOf(lng(m, "user_id")), "uniqueName", str(m, "unique_name"),
                "location", str(me, "city"), "deliveryGeo", 0, "default_city", obj("id", str(city, "city_id"), "name", str(city, "name")),
                "time_show", System.currentTimeMillis() / 1000, "items", items, "delivery_methods", ways, "pay_methods", pays,
                // the gift cart shows the prices and the work's price (old price) as they come
                "prices", obj("cost_of_items", rub(each * num), "cost_of_delivery", rub(0), "cost_total", rub(each * num), "insurance_cost", rub(0)),
                "legal_person", false, "target_window", "", "gift_state", 2, "disclaimer", ""));
    }

    /** Buy now's confirmation (cart/getThirdStepBlitz): the works (items[id]=num) with the recipient, address, ways and prices sent (ThirdStepBlitz). */
    private static JsonObject blitzConfirmation(Req r) {
        r.user();
        JsonArray items = new JsonArray();
        long sum = 0, masterId = 0;
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!e.getKey().startsWith("items[")) continue;
            JsonObject it = r.store.find("items", "item_id", Long.parseLong(e.getKey().replaceAll("\\D", "")));
            if (it == null) throw new ApiError(103, "Работа не найдена");
            JsonObject c = card(r, it);
            long num = Long.parseLong(e.getValue()), each = c.get("source_price").getAsLong();
            sum += each * num;
            masterId = lng(it, "user_id");
            items.add(obj("object_id", lng(it, "item_id"), "object_name", str(it, "title"), "num", num, "processing_time", 0,
                    "pt_formatted", java.time.LocalDate.now().plusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                    "object_price_orig", each, "total_item_price_orig", each * num, "delivery_price_orig", 0, "total_price_orig", each * num,
                    "price", rub(each), "price_items", rub(each * num), "cost_of_delivery", rub(0), "image", c.get("small_img_url").getAsString(),
                    "exclusive", 0, "vendor_code_data", "", "price_before_discount", lng(it, "discount_percent") > 0 ? String.valueOf(lng(it, "price")) : "",
                    "discount_percent", lng(it, "discount_percent"), "is_safe_purchase", true));
        }
        if (items.size() == 0) throw new ApiError(9, "Корзина пуста");
        JsonObject m = r.store.user(masterId), city = r.store.find("cities", "city_id", r.l(0, "city_id"));
        JsonObject way = r.store.find("delivery_methods", "id", r.l(0, "delivery_method_id")), pay = r.store.find("payment_methods", "id", r.l(0, "pay_method_id"));
        return data(obj("address", obj("id", 0, "zip", r.s("zip"), "address", r.s("address"), "recipient", r.s("recipient"), "phone", r.s("phone"),
                        "addition_phone", r.s("email"), "city", obj("id", r.s("city_id"), "name", city == null ? "" : str(city, "name"))),
                "delivery", obj("id", r.l(0, "delivery_method_id"), "title", way == null ? "" : str(way, "title"), "description", way == null ? "" : str(way, "description")),
                "items", items, "payment", obj("id", r.l(0, "pay_method_id"), "title", pay == null ? "" : str(pay, "title"), "checked", true),
                "currency_warning", "", "refund", "", "return_conditions", "",
                // the amounts as the confirmation shows them ("1 800 ₽"); the *_orig ones are the numbers
                "prices", obj("cost_of_items", rub(sum), "cost_of_items_b", rub(sum), "cost_of_items_orig", sum, "cost_of_delivery", rub(0),
                        "cost_total", rub(sum), "cost_total_b", rub(sum), "cost_total_orig", sum, "add_to_free_b", "", "insurance_cost", rub(0),
                        "discount", "", "accrual_bonuses", "0", "accrual_bonuses_formatted", "0", "spent_bonuses", "0"),
                "master_info", obj("master_id", masterId, "muser_id", masterId, "location", str(m, "city"), "master_avatar", str(m, "avatar"),
                        "nick", str(m, "unique_name"), "delivery_geo", 0)));
    }

    /** The second step's addresses (cart/getCartAddressData): the buyer's addresses of earlier purchases (EntityCartAddresses). */
    private static JsonObject cartAddressData(Req r) {
        JsonObject me = r.user();
        JsonArray addresses = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject pu : r.store.where("purchases", o -> lng(o, "buyer_id") == r.me() && !str(o, "address").isEmpty())) {
            if (seen.add(str(pu, "address"))) addresses.add(obj("id", lng(pu, "purchase_id"), "zip", str(pu, "zip"), "address", str(pu, "address"),
                    "recipient", str(me, "name"), "phone", str(me, "phone_number")));
        }
        return data(obj("is_local", 0, "addresses", addresses));
    }

    /** The ids of a list parameter such as selected_items ("[5001, 5002]"): its numbers. */
    private static Set<Long> ids(String list) {
        Set<Long> out = new HashSet<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(list);
        while (m.find()) out.add(Long.parseLong(m.group()));
        return out;
    }

    /**
     * The checkout of one master (purchaseProcessing/getPurchase): the chosen cart lines (selected_items), the prices
     * with the chosen delivery way (delivery_method_id), the delivery ways, the city and the buyer's saved addresses
     * (the addresses of the buyer's earlier purchases).
     */
    private static JsonObject checkout(Req r) {
        JsonObject me = r.user();
        long masterId = r.l(0, "master_user_id");
        Set<Long> selected = ids(r.s("selected_items"));
        JsonArray items = new JsonArray();
        long sum = 0;
        for (JsonObject line : cartLines(r)) {
            JsonObject it = r.store.find("items", "item_id", lng(line, "object_id"));
            if (it == null || lng(it, "user_id") != masterId || !(selected.isEmpty() || selected.contains(lng(it, "item_id")))) continue;
            JsonObject c = card(r, it);
            long each = c.get("source_price").getAsLong();
            sum += each * lng(line, "num");
            // "quantity": how many of the work the order takes (the app sums it as the order's count and sends it back as items_quantity)
            items.add(obj("object_id", lng(it, "item_id"), "object_name", str(it, "title"), "num", lng(line, "num"), "quantity", lng(line, "num"),
                    "price", String.valueOf(each), "image", c.get("small_img_url").getAsString(), "item_type", str(it, "item_type"),
                    "catsection_id", lng(it, "rubric_id"), "in_favorite", c.get("in_favorite").getAsBoolean(), "available_agreement_status", true));
        }
        if (items.size() == 0) throw new ApiError(9, "Корзина пуста");
        JsonObject way = r.store.find("delivery_methods", "id", r.l(0, "delivery_method_id"));
        long delivery = way == null ? 0 : lng(way, "price");
        JsonObject methods = new JsonObject();
        for (JsonObject d : r.store.all("delivery_methods")) {
            if (!methods.has(str(d, "kind"))) methods.add(str(d, "kind"), new JsonArray());
            methods.getAsJsonArray(str(d, "kind")).add(obj("id", lng(d, "id"), "title", str(d, "title"), "description", str(d, "description")));
        }
        JsonObject city = r.store.find("cities", "city_id", r.l(lng(me, "city_id"), "city_id"));
        JsonArray addresses = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject pu : r.store.where("purchases", o -> lng(o, "buyer_id") == r.me() && !str(o, "address").isEmpty())) {
            // the city the address starts with gives its region
            JsonObject at = r.store.where("cities", c -> str(pu, "address").startsWith(str(c, "name"))).stream().findFirst().orElse(null);
            if (seen.add(str(pu, "address"))) addresses.add(obj("ca_id", lng(pu, "purchase_id"), "user_id", r.me(), "address", str(pu, "address"),
                    "formattedAddr", str(pu, "address"), "recipient", str(me, "name"), "phone", str(me, "phone_number"), "zip", str(pu, "zip"),
                    "country_name", "Россия", "region_name", at == null ? "" : str(at, "region"), "city_name", at == null ? "" : str(at, "name")));
        }
        JsonObject m = r.store.user(masterId);
        JsonObject shop = obj("user_id", masterId, "master_id", masterId, "avatar_url", str(m, "avatar"),
                "payment_method_id", bool(m, "is_safe_deal") ? 102 : 101, "agreement_payment_method_id", 1, "is_online_payment", bool(m, "is_safe_deal"),
                "allow_spd", bool(m, "is_safe_deal"), "items", items, "delivery_methods", methods, "is_over_price", false, "show_time", System.currentTimeMillis() / 1000,
                // the delivery step shows cost_before_all, discount_value_sum, delivery_price and cost_total as they come
                "shop_prices", obj("items_price_value", String.valueOf(sum), "cost_before_all", rub(sum), "discount_value_sum", rub(0),
                        "delivery_price", rub(delivery), "cost_total", rub(sum + delivery), "bonuses_to_add", 0,
                        "delivery_time", way == null ? null : obj("time_min", lng(way, "days"), "time_max", lng(way, "days"), "time_max_text", lng(way, "days") + " дн.")),
                "delivery_data", obj("city_id", city == null ? "" : str(city, "city_id"), "city_name", city == null ? "" : str(city, "name"),
                        "region_name", city == null ? "" : str(city, "region"), "country_id", 1, "country_name", "Россия",
                        "address_list", addresses, "delivery_points_list", new JsonArray()));
        if (way == null) shop.getAsJsonObject("shop_prices").remove("delivery_time");
        return data(obj("best2pay_status", false, "email", str(me, "email"), "shops", shop));
    }

    /** The pick-up points of the city (city_id) for the delivery ways delivery_ids, grouped by way. */
    private static JsonObject deliveryPoints(Req r) {
        Set<Long> ways = ids(r.s("delivery_ids"));
        String cityId = r.s("city_id");
        JsonArray services = new JsonArray();
        JsonObject byWay = new JsonObject();
        for (JsonObject d : r.store.where("delivery_methods", o -> str(o, "kind").equals("pick_points") && (ways.isEmpty() || ways.contains(lng(o, "id"))))) {
            services.add(obj("id", lng(d, "id"), "name", str(d, "title"), "image", "https://images.example/img/delivery/" + lng(d, "id") + "-1.png"));
            JsonArray points = new JsonArray();
            for (JsonObject p : r.store.where("delivery_points", o -> lng(o, "delivery_id") == lng(d, "id") && str(o, "city_id").equals(cityId))) {
                JsonObject city = r.store.find("cities", "city_id", lng(p, "city_id"));
                JsonArray gps = new JsonArray();
                for (String c : str(p, "gps").split(",")) gps.add(c);
                points.add(obj("id", lng(p, "point_id"), "geometry", obj("type", "Point", "coordinates", gps), "properties", obj("allData", obj(
                        "point_id", lng(p, "point_id"), "address", str(p, "address"), "point_code", str(p, "point_code"), "postal_code", str(p, "postal_code"),
                        "gps", str(p, "gps"), "max_weight", 20, "country_code", "RU", "city", str(city, "name"), "region", str(city, "region"),
                        "name", str(p, "name"), "point_item_image", ""))));
            }
            // the pick-up list shows delivery_price as it comes
            byWay.add(String.valueOf(lng(d, "id")), obj("delivery_points", points, "delivery_price", rub(lng(d, "price")),
                    "delivery_price_old", rub(lng(d, "price")), "delivery_time", obj("time_min", lng(d, "days"), "time_max", lng(d, "days"),
                            "time_max_text", lng(d, "days") + " дн.")));
        }
        return data(obj("deliveryServices", services, "deliveryPoints", byWay));
    }

    /**
     * The order of the checkout (startOnlinePurchase / startAgreementPurchase): the master's cart lines become a
     * purchase with the recipient and address; an online order answers the payment page of the purchase.
     */
    private static JsonObject startPurchase(Req r) {
        JsonObject errors = new JsonObject();
        if (r.s("recipient").isEmpty()) errors.addProperty("recipient", "Укажите получателя");
        if (r.s("phone").isEmpty()) errors.addProperty("phone", "Укажите телефон");
        if (errors.size() > 0) return data(obj("success", false, "error", 1, "error_fields_msg", errors));
        long id = order(r).get("purchase_id").getAsLong();
        JsonObject pu = r.store.payment(id);
        String address = r.s("address").isEmpty() ? r.s("delivery_data[point_code]") : r.s("address");
        pu.addProperty("address", address);
        pu.addProperty("zip", r.s("zip"));
        pu.addProperty("recipient", r.s("recipient"));
        pu.addProperty("phone", r.s("phone"));
        pu.addProperty("delivery", str(r.store.find("delivery_methods", "id", r.l(0, "delivery_method_id")), "title"));
        pu.addProperty("by_agreement", !r.method.endsWith("startonlinepurchase"));
        String link = r.method.endsWith("startonlinepurchase") ? "https://www.marketplace.example/stand-in/pay/" + id : "";
        return data(obj("success", true, "result", obj("link", link, "c2c_pr_id", id)));
    }

    private static JsonObject purchaseView(Req r, JsonObject pu) {
        JsonObject x = pu.deepCopy();
        JsonObject b = r.store.user(lng(pu, "buyer_id"));
        JsonObject m = r.store.user(lng(pu, "master_id"));
        x.addProperty("buyer_name", str(b, "name"));
        x.addProperty("master_name", str(m, "name"));
        x.addProperty("master_avatar", str(m, "avatar"));
        x.addProperty("buyer_avatar", str(b, "avatar"));
        x.addProperty("is_buyer", lng(pu, "buyer_id") == r.me());
        // the total as the deals list and the deal page show it ("1 800 ₽")
        x.addProperty("cost_total", rub(lng(pu, "cost_total")));
        // the deal's process: 1 by agreement (not paid yet, so its buyer may still decline it), else left 0 as before
        x.addProperty("process_type", bool(pu, "by_agreement") ? 1 : 0);
        return x;
    }

    /** type_of_deal (or the method): 1 sales of the master, 2 purchases of the user (TypesOfDeals); filter_status narrows. */
    private static JsonObject deals(Req r) {
        r.user();
        boolean sales = r.method.contains("sales") || r.l(2, "type_of_deal", "type") == 1;
        String status = r.s("filter_status", "status");
        List<JsonObject> l = r.store.where("purchases", o -> lng(o, sales ? "master_id" : "buyer_id") == r.me()
                && (status.isEmpty() || status.equals("all") || status.equals(str(o, "status"))
                || status.equals("active") && !str(o, "status").equals("finished") && !str(o, "status").equals("declined")));
        l.sort(Comparator.comparingLong((JsonObject o) -> lng(o, "purchase_id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        page(r, l).forEach(o -> out.add(r.method.equals("deals/getlist") ? dealRow(r, o, sales) : purchaseView(r, o)));
        // a buyer's empty list asks PersonalRecommendation/getRecommendationData with this block for its recommendations
        return data(obj("deals", list(out), "purchases", list(out), "total_found", l.size(), "recommendation", sales ? null : recommendation("purchases", 0)));
    }

    /** A contact's deals (deals/getContactPurchases): purchases from contact_id (type "self"), sales to it ("sales") or both ("all"), newest first. */
    private static JsonObject contactDeals(Req r) {
        r.user();
        long contact = r.l(0, "contact_id");
        String type = r.s("type");
        List<JsonObject> l = r.store.where("purchases", o -> !type.equals("sales") && lng(o, "buyer_id") == r.me() && lng(o, "master_id") == contact
                || !type.equals("self") && lng(o, "master_id") == r.me() && lng(o, "buyer_id") == contact);
        l.sort(Comparator.comparingLong((JsonObject o) -> lng(o, "purchase_id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pu : page(r, l)) {
            JsonObject row = dealRow(r, pu, lng(pu, "master_id") == r.me());
            // this list's own names for the row's fields (GetContactPurchaseResponse)
            row.add("purchase_id", row.get("c2c_pr_id"));
            row.add("purchase_status", row.get("status"));
            row.add("typeOfDeal", row.get("type_of_deal"));
            row.add("cost_total", row.get("amount"));
            row.addProperty("purchase_type", dealType(r, pu));
            row.addProperty("buyer_name", str(r.store.user(lng(pu, "buyer_id")), "name"));
            row.addProperty("merchant_name", str(r.store.user(lng(pu, "master_id")), "name"));
            out.add(row);
        }
        return data(obj("purchases", list(out), "total_found", l.size()));
    }

    /** A deal's type (DealType) from its first work: an order to the master, a sample's copy, else a ready work. */
    private static int dealType(Req r, JsonObject pu) {
        JsonObject first = arr(pu, "items").size() > 0 ? arr(pu, "items").get(0).getAsJsonObject() : new JsonObject();
        int type = List.of("order", "ready", "example").indexOf(str(r.store.find("items", "item_id", lng(first, "object_id")), "item_type"));
        return type < 0 ? 1 : type;
    }

    /** A row of the deals list (deals/getList): its first line's title and picture, the status as its code. */
    private static JsonObject dealRow(Req r, JsonObject pu, boolean sales) {
        JsonObject first = arr(pu, "items").size() > 0 ? arr(pu, "items").get(0).getAsJsonObject() : new JsonObject();
        String st = str(pu, "status");
        int code = st.equals("finished") ? 5 : st.equals("shipped") ? 9 : st.equals("accepted") ? 8
                : st.equals("declined") ? 4 : bool(pu, "paid") || bool(pu, "by_agreement") ? 1 : 15;
        String picture = "https://images.example/img/item/" + lng(first, "object_id") + "-1.png";
        return obj("c2c_pr_id", lng(pu, "purchase_id"), "puid", String.valueOf(lng(pu, "purchase_id")), "type_of_deal", sales ? 1 : 2,
                "title", str(first, "title"), "master_name", str(r.store.user(lng(pu, sales ? "buyer_id" : "master_id")), "name"),
                "img_path", picture, "small_img_url", picture, "status", code, "status_blitz", code, "object_type", 0,
                // the amount and the day as the row shows them ("1 800 ₽", "20.04.2024"); dt_commit keeps the raw time
                "amount", rub(lng(pu, "cost_total")), "items_cnt", arr(pu, "items").size(), "dt_commit", str(pu, "date"),
                "date", str(pu, "date").length() < 10 ? str(pu, "date") : str(pu, "date").substring(8, 10) + "." + str(pu, "date").substring(5, 7) + "." + str(pu, "date").substring(0, 4),
                "process_type", bool(pu, "by_agreement") ? 1 : 0, "rating_stars", 0, "delivery", str(pu, "delivery"), "dt_deadline", 0, "text_blitz", "");
    }

    /** The deal page (get/purchase): the deal under "purchase" with its status code, its lines under "items". */
    private static JsonObject purchase(Req r) {
        JsonObject pu = r.store.payment(r.l(0, "purchase_id", "c2c_pr_id", "id"));
        if (pu == null || (lng(pu, "buyer_id") != r.me() && lng(pu, "master_id") != r.me())) throw new ApiError(105, "Заказ не найден");
        JsonObject x = purchaseView(r, pu);
        JsonObject b = r.store.user(lng(pu, "buyer_id"));
        JsonObject m = r.store.user(lng(pu, "master_id"));
        JsonArray items = new JsonArray();
        long sum = 0;
        for (JsonElement e : pu.has("items") ? pu.getAsJsonArray("items") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            long total = lng(line, "price") * Math.max(1, lng(line, "num"));
            sum += total;
            // the lines' amounts as the page shows them ("1 800 ₽"); the deal's own sums likewise below
            items.add(obj("id", lng(line, "object_id"), "title", str(line, "title"), "num", lng(line, "num"), "price", rub(lng(line, "price")),
                    "total_price", rub(total), "small_img_url", "https://images.example/img/item/" + lng(line, "object_id") + "-1.png",
                    // the work's type as its code (ItemType.codeOf)
                    "type", List.of("order", "ready", "example", "digital_goods").indexOf(str(r.store.find("items", "item_id", lng(line, "object_id")), "item_type"))));
        }
        String status = str(pu, "status");
        int code = status.equals("finished") ? 5 : status.equals("shipped") ? 9 : status.equals("accepted") ? 8
                : status.equals("declined") ? 4 : bool(pu, "paid") || bool(pu, "by_agreement") ? 1 : 15;
        x.addProperty("purchase_status", code);
        x.addProperty("purchase_type", dealType(r, pu));
        x.addProperty("title", "Заказ №" + lng(pu, "purchase_id"));
        x.addProperty("puid", String.valueOf(lng(pu, "purchase_id")));
        x.addProperty("puid_orig", String.valueOf(lng(pu, "purchase_id")));
        // the master sends within three days of the order, or by the day an extension moved it to
        x.addProperty("dt_deadline_f", "Отправить до " + deadline(pu).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        x.addProperty("merchant_id", lng(pu, "master_id"));
        x.addProperty("merchant_name", str(m, "name"));
        x.addProperty("merchant_avatar", str(m, "avatar"));
        x.addProperty("buyer_address", str(pu, "address"));
        // the phone given with the order, else the buyer's profile's
        x.addProperty("buyer_phone", pu.has("phone") ? str(pu, "phone") : str(b, "phone_number"));
        x.addProperty("cost_of_items", rub(items.size() == 0 ? lng(pu, "cost_total") : sum));
        x.addProperty("items_cnt", items.size());
        x.addProperty("cost_of_delivery", rub(0));
        // "delivery" is the way's title (as the deal page shows it); its description, the recipient and address, the
        // master's city and the payment way are the rows of the deal page
        JsonObject way = r.store.where("delivery_methods", o -> str(o, "title").equals(str(pu, "delivery"))).stream().findFirst().orElse(null);
        x.addProperty("delivery_description", str(way, "description"));
        x.addProperty("buyer_recipient", pu.has("recipient") ? str(pu, "recipient") : str(b, "name"));
        x.addProperty("buyer_deliveryaddress", str(pu, "address"));
        x.addProperty("merchant_address", str(m, "city"));
        x.addProperty("payment", str(r.store.find("payment_methods", "id", bool(pu, "by_agreement") ? 2 : 1), "title"));
        // the buyer's review of this deal (and the master's of the buyer) is its writer's "my" feedback and the other's "opposite" one
        JsonObject feedbacks = new JsonObject();
        List<JsonObject> rv = new ArrayList<>(r.store.where("reviews", o -> lng(o, "purchase_id") == lng(pu, "purchase_id")).stream().limit(1).toList());
        rv.addAll(r.store.where("sale_reviews", o -> lng(o, "purchase_id") == lng(pu, "purchase_id")));
        for (JsonObject o : rv) {
            feedbacks.add(lng(o, "from_user_id") == r.me() ? "my" : "opposite", obj("id", lng(o, "id"), "c2c_pr_id", String.valueOf(lng(pu, "purchase_id")),
                    "dt", visitText(str(o, "date")), "rating", lng(o, "rating"), "rating_stars", lng(o, "rating"), "text", str(o, "text"), "canEdit", false));
        }
        // the deal's item type (that of its first work): its name on the page and the hint its info icon opens
        JsonObject first = arr(pu, "items").size() > 0 ? arr(pu, "items").get(0).getAsJsonObject() : new JsonObject();
        String kind = str(r.store.find("items", "item_id", lng(first, "object_id")), "item_type");
        JsonObject type = r.store.where("item_types", o -> str(o, "code").equals(kind)).stream().findFirst().orElse(null);
        return data(obj("purchase", x, "items", items, "c2c_feedbacks", feedbacks,
                "item_type", type == null ? null : obj("name", str(type, "name"), "hint", str(type, "hint")),
                // a digital deal's page offers its files' download with their type
                "file_type", fileType(r.store.find("items", "item_id", lng(first, "object_id")))));
    }

    /** The files of a digital work (item/getDownloadLinks, its "files"): for its master, or a buyer whose paid deal holds it. */
    private static JsonObject downloadLinks(Req r) {
        r.user();
        long id = r.l(0, "object_id");
        JsonObject it = r.store.find("items", "item_id", id);
        if (it == null || !(bought(r, id) || lng(it, "user_id") == r.me())) throw new ApiError(103, "Работа не найдена");
        JsonArray files = new JsonArray();
        for (JsonElement f : arr(it, "files")) {
            String name = f.getAsString();
            files.add(obj("downloadLink", "https://www.marketplace.example/files/" + id + "/" + name, "type", name.substring(name.lastIndexOf('.') + 1), "fileName", name));
        }
        return data(obj("success", true, "data", files));
    }

    /** A digital work's files' types as shown ("PDF"; several joined by commas), from its stored files' extensions. */
    private static String fileType(JsonObject it) {
        Set<String> types = new java.util.LinkedHashSet<>();
        for (JsonElement f : arr(it, "files")) types.add(f.getAsString().substring(f.getAsString().lastIndexOf('.') + 1).toUpperCase(Locale.ROOT));
        return String.join(", ", types);
    }

    /** The day by which the master sends: the stored one an extension set, else three days after the order. */
    private static java.time.LocalDate deadline(JsonObject pu) {
        return pu.has("deadline") ? java.time.LocalDate.parse(str(pu, "deadline"))
                : java.time.LocalDate.parse(str(pu, "date").substring(0, 10)).plusDays(3);
    }

    /** The master of a deal that offers it (extension_deadline_button) moves its sending day three days on, once. */
    private static JsonObject extendDeadline(Req r) {
        JsonObject pu = r.store.payment(r.l(0, "c2c_pr_id", "purchase_id"));
        if (pu == null || lng(pu, "master_id") != r.me()) throw new ApiError(105, "Заказ не найден");
        if (str(pu, "extension_deadline_button").isEmpty()) throw new ApiError(106, "Срок отправки уже продлён");
        String day = deadline(pu).plusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        pu.addProperty("deadline", deadline(pu).plusDays(3).toString());
        pu.addProperty("extension_deadline_button", "");
        return data(obj("new_deadline_dt", "Отправить до " + day, "modal_text", "Срок отправки продлён до " + day));
    }

    /** The master accepts / ships (track number) / the buyer finishes; or a decline with a reason. */
    private static JsonObject dealStatus(Req r) {
        JsonObject pu = r.store.payment(r.l(0, "c2c_pr_id", "purchase_id", "puid"));
        if (pu == null || (lng(pu, "buyer_id") != r.me() && lng(pu, "master_id") != r.me())) throw new ApiError(105, "Заказ не найден");
        String m = r.method;
        // deals/updateStatus sends the action's id (PurchaseDealStatus): 1 accept, 2 decline, 3 and 4 finish, 7 shipped
        String status = m.startsWith("accept") ? "accepted" : m.startsWith("decline") ? "declined" : m.startsWith("finish") ? "finished"
                : m.contains("shipment") || m.contains("track") ? "shipped" : m.contains("receipt") ? "finished"
                : switch (r.s("status")) { case "1" -> "accepted"; case "2" -> "declined"; case "3", "4" -> "finished"; case "7" -> "shipped"; default -> r.s("status"); };
        pu.addProperty("status", status);
        if (!r.s("track_number").isEmpty()) pu.addProperty("track_number", r.s("track_number"));
        if (!r.s("message", "reason").isEmpty()) pu.addProperty("status_message", r.s("message", "reason"));
        return data(obj("result", true, "success", true, "status", status));
    }

    /** The result of a payment (the deal c2c_pr_id, or the bill of its payment page, which is the deal's id): paid or not, and the deal's lines. */
    private static JsonObject checkPayment(Req r) {
        JsonObject pu = r.store.payment(r.l(0, "c2c_pr_id", "bill"));
        // an order paid by agreement with the master has no online payment: placed is done
        if (pu == null || !(bool(pu, "paid") || bool(pu, "by_agreement"))) return data(obj("success", false, "reload", false));
        // the day by which the master sends a paid order: three days after the deal
        java.time.LocalDate sendBy = java.time.LocalDate.parse(str(pu, "date").substring(0, 10)).plusDays(3);
        JsonArray items = new JsonArray();
        for (JsonElement e : pu.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            items.add(obj("object_id", lng(line, "object_id"), "object_name", str(line, "title"), "num", lng(line, "num"), "price", rub(lng(line, "price")),
                    "image", "https://images.example/img/item/" + lng(line, "object_id") + "-1.png", "status", bool(pu, "paid") ? "оплачен" : "оформлен",
                    // the day the master sends it by, as the row shows it ("20 декабря 2026")
                    "pt_formatted", sendBy.format(java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy", new Locale("ru")))));
        }
        return data(obj("success", true, "puid", String.valueOf(lng(pu, "purchase_id")), "dtPurchase", str(pu, "date"), "items", items,
                "master_id", lng(pu, "master_id"), "message", "Заказ №" + lng(pu, "purchase_id") + (bool(pu, "paid") ? " оплачен" : " оформлен"), "isDg", false,
                "recommendation", recommendation("purchase", items.isEmpty() ? 0 : lng(items.get(0).getAsJsonObject(), "object_id")),
                "limitShipmentDateTime", sendBy.format(java.time.format.DateTimeFormatter.ofPattern("d MMMM", new Locale("ru")))));
    }

    /** A payment page of the stand-in: it stays unpaid until a test marks it paid. */
    private static JsonObject payLink(Req r) {
        r.user();
        long id = r.l(0, "purchase_id", "c2c_pr_id", "order_id");
        JsonObject pu = r.store.payment(id);
        if (pu == null) throw new ApiError(105, "Заказ не найден");
        String url = "https://www.marketplace.example/stand-in/pay/" + id;
        return data(obj("url", url, "link", url, "pay_url", url, "paid", bool(pu, "paid"),
                "agent_params", obj("url", url, "method", "GET", "params", new JsonObject())));
    }

    // ================================================================ favorites

    private static JsonObject favoriteAdd(Req r) {
        long id = r.l(0, "object_id", "item_id");
        if (r.store.find("items", "item_id", id) == null) throw new ApiError(103, "Работа не найдена");
        if (!inFavorites(r, id)) r.store.add("favorites", obj("owner", r.session().owner(), "object_id", id, "added", now()));
        return data(obj("adding_result", true));
    }

    private static JsonObject favoriteDelete(Req r) {
        Set<String> ids = new HashSet<>(List.of(r.s("object_id", "object_ids", "item_id").replaceAll("[\\[\\]\"\\s]", "").split(",")));
        int n = r.store.remove("favorites", o -> r.session().owner().equals(str(o, "owner")) && ids.contains(String.valueOf(lng(o, "object_id"))));
        return data(obj("deleting_result", n > 0));
    }

    private static JsonObject favorites(Req r) {
        // newest first: by when the work was added (order "added", the app's default) or by the work's own date (order "created")
        List<JsonObject> favs = r.store.where("favorites", o -> r.session().owner().equals(str(o, "owner")));
        java.util.Collections.reverse(favs); // of two added in one second, the later one first
        boolean created = r.s("order").equals("created");
        favs.sort(Comparator.comparing((JsonObject f) -> created ? str(r.store.find("items", "item_id", lng(f, "object_id")), "created") : str(f, "added")).reversed());
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject f : favs) {
            JsonObject it = r.store.find("items", "item_id", lng(f, "object_id"));
            if (it == null) continue;
            JsonObject c = card(r, it);
            c.addProperty("available", lng(it, "quantity") > 0 ? 1 : 0); // FavoriteItemResponse reads a number
            cards.add(c);
        }
        return data(obj("items", list(page(r, cards)), "total_found", cards.size(), "parent_sections", new JsonArray(),
                "recommendation", recommendation("favorites", 0)));
    }

    // ================================================================ messages

    private static JsonObject contacts(Req r) {
        r.user();
        long me = r.me();
        Map<Long, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject m : r.store.where("messages", o -> lng(o, "from") == me || lng(o, "to") == me)) {
            last.put(lng(m, "from") == me ? lng(m, "to") : lng(m, "from"), m);
        }
        List<JsonObject> out = new ArrayList<>();
        // the list of the filter (type): all but the archived and blacklisted, else the contacts with that flag or unread messages
        String type = r.s("type").isEmpty() ? "all" : r.s("type");
        last.forEach((cid, m) -> {
            JsonObject u = r.store.user(cid);
            int unread = r.store.where("messages", o -> lng(o, "from") == cid && lng(o, "to") == me && bool(o, "unread")).size();
            boolean shown = type.equals("all") ? !"1".equals(settingStr(r, "archive_" + cid)) && !"1".equals(settingStr(r, "blacklist_" + cid))
                    : type.equals("unread") ? unread > 0 : "1".equals(settingStr(r, type + "_" + cid));
            if (!shown) return;
            out.add(0, obj("contact_id", cid, "contact_name", str(u, "name"), "contact_avatar", str(u, "avatar"), "sex", str(u, "sex"),
                    "last_visit", str(u, "last_visit"), "last_msg_snippet", str(m, "text"), "last_msg_dt", shortDate(str(m, "date")),
                    "last_msg_is_my", lng(m, "from") == me ? 1 : 0, "note", String.valueOf(settingStrOrEmpty(r, "note_" + cid)),
                    "new_msgs_count", unread,
                    "important", "1".equals(settingStr(r, "important_" + cid)) ? 1 : 0, "c_id", cid, "is_special_user", bool(u, "is_special_user")));
        });
        return data(obj("total_found", out.size(), "contacts", list(page(r, out))));
    }

    private static String settingStrOrEmpty(Req r, String k) {
        String v = settingStr(r, k);
        return v == null ? "" : v;
    }

    private static JsonObject messages(Req r) {
        r.user();
        long me = r.me();
        long c = r.l(0, "contact_id", "user_id", "to_user_id");
        JsonObject u = r.store.user(c);
        if (u == null) throw new ApiError(104, "Контакт не найден");
        List<JsonObject> l = r.store.where("messages", o -> (lng(o, "from") == me && lng(o, "to") == c) || (lng(o, "from") == c && lng(o, "to") == me));
        List<JsonObject> out = new ArrayList<>();
        // newest first (the chat's list is laid out from the bottom), a page from "from"
        List<JsonObject> newest = new ArrayList<>(l);
        java.util.Collections.reverse(newest);
        for (JsonObject m : page(r, newest)) {
            // the chat shows the time of day (Chat.formatTime parses HH:mm)
            out.add(obj("message_id", lng(m, "message_id"), "sender_id", lng(m, "from"), "text", str(m, "text"), "date", str(m, "date").substring(11, 16),
                    "images", arr(m, "images"), "unread", lng(m, "to") == me && bool(m, "unread"), "other_unread", lng(m, "from") == me && bool(m, "unread"),
                    "msg_service", 0, "important", 0, "purchase_id", lng(m, "purchase_id")));
        }
        l.forEach(m -> {
            if (lng(m, "to") == me) m.addProperty("unread", false);
        });
        JsonObject contact = obj("contact_id", c, "contact_name", str(u, "name"), "contact_avatar", str(u, "avatar"), "last_visit", str(u, "last_visit"),
                "c_id", c, "note", String.valueOf(settingStrOrEmpty(r, "note_" + c)));
        // EntityMessages.sendMessagesIsAllowed: 0 or 2 let the user write
        return data(obj("messages", list(out), "contact", contact, "total_found", l.size(), "send_images_allowed", 1, "send_messages_allowed", 0));
    }

    private static JsonObject sendMessage(Req r) {
        r.user();
        long to = r.l(0, "user_id", "to_user_id", "to_user", "contact_id");
        String text = r.s("text", "message");
        long purchase = r.l(0, "purchase_id");
        if (r.store.user(to) == null) throw new ApiError(104, "Контакт не найден");
        if (text.isEmpty()) throw new ApiError(9, "Пустое сообщение");
        long id = r.store.newId();
        r.store.add("messages", obj("message_id", id, "from", r.me(), "to", to, "text", text, "date", now(), "unread", true, "images", new JsonArray(), "purchase_id", purchase));
        return data(obj("message_id", id, "result", true, "text", text, "c_id", to, "message_dt", now().substring(11, 16)));
    }

    // ================================================================ reviews

    private static JsonObject reviewMini(Req r, JsonObject f) {
        JsonObject u = r.store.user(lng(f, "from_user_id"));
        return obj("obr_id", lng(f, "id"), "c2c_pr_id", str(f, "purchase_id"), "date", visitText(str(f, "date")), "feedback", str(f, "text"),
                "rating", num(f, "rating"), "from_user_id", lng(f, "from_user_id"), "from_user_name", str(u, "name"),
                "from_user_avatar", str(u, "avatar"), "images", new JsonArray());
    }

    private static JsonObject reviews(Req r) {
        long master = r.l(0, "user_id", "master_id");
        long object = r.l(0, "object_id", "item_id");
        long rating = r.l(0, "rating") > 5 ? 0 : r.l(0, "rating"); // the app asks 999 for all stars
        List<JsonObject> l = r.store.where("reviews", o -> (master == 0 || lng(o, "master_id") == master)
                && (object == 0 || lng(o, "object_id") == object) && (rating == 0 || lng(o, "rating") == rating) && !blocked(r, 5, lng(o, "purchase_id")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : page(r, l)) {
            JsonObject u = r.store.user(lng(f, "from_user_id"));
            JsonObject it = r.store.find("items", "item_id", lng(f, "object_id"));
            out.add(obj("c2c_pr_id", lng(f, "purchase_id"), "caption", str(it, "title"), "text", str(f, "text"), "user_id", lng(f, "from_user_id"),
                    "user_name", str(u, "name"), "user_avatar", str(u, "avatar"), "time", visitText(str(f, "date")), "timestamp", str(f, "date"),
                    "rating", lng(f, "rating"), "rating_stars", lng(f, "rating"), "images", new JsonArray(), "object_id", lng(f, "object_id")));
        }
        return data(obj("total_found", l.size(), "feedbacks", list(out)));
    }

    /** Whether the signed-in user has block-listed the thing [id] of [kind] (settings/changeBlacklistStatus). */
    private static boolean blocked(Req r, long kind, long id) {
        return r.me() != 0 && !r.store.where("blacklist", o -> lng(o, "user_id") == r.me() && lng(o, "kind") == kind && lng(o, "id") == id).isEmpty();
    }

    /** The reviews of one work (a star filter narrows the list, the totals stay those of the work). */
    private static JsonObject workReviews(Req r) {
        long id = r.l(0, "object_id");
        long rating = r.l(0, "rating");
        List<JsonObject> fb = r.store.where("reviews", o -> lng(o, "object_id") == id && !blocked(r, 7, lng(o, "id")));
        List<JsonObject> mini = new ArrayList<>();
        for (JsonObject f : fb) if (rating == 0 || lng(f, "rating") == rating) mini.add(reviewMini(r, f));
        return data(obj("totalRating", stars(r, id), "countReviews", fb.size(), "feedBacks", list(mini)));
    }

    /** The buyer of a purchase reviews it (its works), and its master the buyer (sale_reviews), each once. */
    private static JsonObject addReview(Req r) {
        r.user();
        JsonObject pu = r.store.payment(r.l(0, "c2c_pr_id", "purchase_id"));
        boolean sale = pu != null && lng(pu, "master_id") == r.me();
        if (pu == null || !sale && lng(pu, "buyer_id") != r.me()) throw new ApiError(105, "Заказ не найден");
        if (!r.store.where(sale ? "sale_reviews" : "reviews", o -> lng(o, "purchase_id") == lng(pu, "purchase_id")).isEmpty()) throw new ApiError(10, "Отзыв уже оставлен");
        long rating = r.l(5, "rating", "mark");
        if (rating < 1 || rating > 5) throw new ApiError(9, "rating 1..5");
        if (sale) {
            r.store.add("sale_reviews", obj("id", r.store.newId(), "purchase_id", lng(pu, "purchase_id"), "from_user_id", r.me(), "user_id", lng(pu, "buyer_id"),
                    "rating", rating, "text", r.s("text", "feedback", "comment"), "date", now()));
            return data(obj("result", true));
        }
        for (JsonElement line : arr(pu, "items")) {
            r.store.add("reviews", obj("id", r.store.newId(), "master_id", lng(pu, "master_id"), "object_id", lng(line.getAsJsonObject(), "object_id"),
                    "purchase_id", lng(pu, "purchase_id"), "from_user_id", r.me(), "rating", rating, "text", r.s("text", "feedback", "comment"), "date", now()));
        }
        pu.addProperty("reviewed", true);
        return data(obj("result", true));
    }

    // ================================================================ blogs and comments

    private static JsonObject topicView(Req r, JsonObject t) {
        JsonObject x = t.deepCopy();
        long id = lng(t, "topic_id");
        JsonObject u = r.store.user(lng(t, "user_id"));
        x.addProperty("user_name", str(u, "name"));
        x.addProperty("user_avatar", str(u, "avatar"));
        x.addProperty("image", img("topic", id, 1));
        x.addProperty("likes_count", r.store.where("likes", o -> lng(o, "topic_id") == id).size());
        x.addProperty("is_liked", !r.store.where("likes", o -> lng(o, "topic_id") == id && lng(o, "user_id") == r.me() && r.me() != 0).isEmpty());
        x.addProperty("in_favorite", !r.store.where("favorite_topics", o -> lng(o, "topic_id") == id && lng(o, "user_id") == r.me() && r.me() != 0).isEmpty());
        x.addProperty("comments_count", r.store.where("comments", o -> lng(o, "topic_id") == id).size());
        return x;
    }

    private static JsonObject topic(Req r) {
        JsonObject t = r.store.find("topics", "topic_id", r.l(0, "topic_id", "id"));
        if (t == null) throw new ApiError(150, "Статья не найдена");
        return data(topicView(r, t));
    }

    /** The journal tab of the favorites (FavoriteTopicDataResponse): the articles the user keeps. */
    private static JsonObject favoriteArticles(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : r.store.where("favorite_topics", o -> lng(o, "user_id") == r.me())) {
            JsonObject t = r.store.find("topics", "topic_id", lng(f, "topic_id"));
            if (t == null) continue;
            JsonObject v = topicView(r, t);
            l.add(obj("topic_id", lng(t, "topic_id"), "content_type", 1, "user_id", lng(t, "user_id"), "user_name", str(r.store.user(lng(t, "user_id")), "name"),
                    "topic_name", str(t, "title"), "count_likes", lng(v, "likes_count"), "count_comments", lng(v, "comments_count"),
                    "count_favorites", r.store.where("favorite_topics", o -> lng(o, "topic_id") == lng(t, "topic_id")).size(),
                    "favorite", 1, "is_liked", bool(v, "is_liked")));
        }
        return data(obj("total_found", l.size(), "found", l.size(), "articles", list(page(r, l))));
    }

    /** The article page's form (GetArticleDataResponse): topic_info and the body text. */
    private static JsonObject article(Req r) {
        JsonObject t = r.store.find("topics", "topic_id", r.l(0, "topic_id"));
        if (t == null) throw new ApiError(150, "Статья не найдена");
        JsonObject v = topicView(r, t), u = r.store.user(lng(t, "user_id"));
        JsonObject info = obj("topic_id", lng(t, "topic_id"), "rubric_name", "", "topic_name", str(t, "title"), "dt", str(t, "date"),
                "urlname", "", "count_comments", lng(v, "comments_count"), "user_id", lng(t, "user_id"), "user_name", str(u, "name"),
                "user_is_master", lng(u, "account_type") > 0 ? 1 : 0, "user_avatar", str(u, "avatar"),
                "favorite", bool(v, "in_favorite") ? 1 : 0, "count_favorites", r.store.where("favorite_topics", o -> lng(o, "topic_id") == lng(t, "topic_id")).size(),
                "content_type", 1, "liked", bool(v, "is_liked") ? 1 : 0, "count_likes", lng(v, "likes_count"),
                "in_circle", r.me() != 0 && !r.store.where("follows", o -> lng(o, "to") == lng(t, "user_id") && lng(o, "from") == r.me()).isEmpty() ? 1 : 0,
                "event_date", "", "event_address", "", "event_city", "", "section_id_for_banner", new JsonArray(), "event_info", new JsonArray(),
                "topic_avatar", "", "sections", new JsonArray(), "work_time", "", "materials", "", "organizer", "", "organizer_contacts", "",
                "topic_comments", obj("total_count", lng(v, "comments_count"), "comment", new JsonArray(), "count", 0, "a_id", 0,
                        "readonly", 0, "allow_community", r.me() != 0 ? 1 : 0, "alert_reg_date", 0));
        return data(obj("topic_info", info, "topic_body", str(t, "text")));
    }

    private static JsonObject blogs(Req r) {
        long user = r.l(0, "user_id", "master_id");
        List<JsonObject> l = r.store.where("topics", o -> user == 0 || lng(o, "user_id") == user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : page(r, l)) {
            // the fields of the blog's entries (BlogItemResponse)
            JsonObject v = topicView(r, t);
            for (Object[] kv : new Object[][]{{"topic_name", "title"}, {"topic_avatar", "image"}, {"count_likes", "likes_count"}, {"count_comments", "comments_count"}})
                v.add((String) kv[0], v.get((String) kv[1]));
            v.addProperty("count_favorites", r.store.where("favorite_topics", o -> lng(o, "topic_id") == lng(t, "topic_id")).size());
            v.addProperty("favorite", bool(v, "in_favorite") ? 1 : 0);
            v.addProperty("liked", bool(v, "is_liked") ? 1 : 0);
            v.addProperty("content_type", 1);
            out.add(v);
        }
        return data(obj("topics", list(out), "total_found", l.size()));
    }

    private static JsonObject comments(Req r) {
        long topic = r.l(0, "topic_id", "object_id");
        List<JsonObject> l = r.store.where("comments", o -> lng(o, "topic_id") == topic);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : page(r, l)) {
            JsonObject x = c.deepCopy();
            JsonObject u = r.store.user(lng(c, "user_id"));
            x.addProperty("user_name", str(u, "name"));
            x.addProperty("user_avatar", str(u, "avatar"));
            x.addProperty("is_my", lng(c, "user_id") == r.me());
            // the fields of the app's comment item (CommentItemResponse)
            x.addProperty("comment_text", str(c, "text"));
            x.addProperty("dt", str(c, "date"));
            x.addProperty("user_sex", str(u, "sex"));
            // the addressee of a reply ("" for none), which the app's comment row puts after the comment's time
            JsonObject to = lng(c, "parent_id") == 0 ? null : r.store.find("comments", "comment_id", lng(c, "parent_id"));
            x.addProperty("to_user_id", to == null ? 0 : lng(to, "user_id"));
            x.addProperty("to_user_name", to == null ? "" : str(r.store.user(lng(to, "user_id")), "name"));
            x.addProperty("can_delete", lng(c, "user_id") == r.me() ? 1 : 0);
            // agreeing with and complaining of another user's comment (Blogs/rateComment), once each
            long cid = lng(c, "comment_id");
            boolean agreed = !r.store.where("comment_rates", o -> lng(o, "comment_id") == cid && lng(o, "user_id") == r.me() && lng(o, "rating") > 0).isEmpty();
            boolean other = r.me() != 0 && lng(c, "user_id") != r.me();
            x.addProperty("agree_count", r.store.where("comment_rates", o -> lng(o, "comment_id") == cid && lng(o, "rating") > 0).size());
            x.addProperty("agreed", agreed ? 1 : 0);
            x.addProperty("can_agree", other && !agreed ? 1 : 0);
            x.addProperty("can_complain", other && r.store.where("comment_rates", o -> lng(o, "comment_id") == cid && lng(o, "user_id") == r.me() && lng(o, "rating") == 0).isEmpty() ? 1 : 0);
            out.add(x);
        }
        // a signed-in user may comment on a master's article (CommentInputAppender.checkAccess reads allow_community)
        return data(obj("comments", list(out), "total_found", l.size(), "comment", list(out), "total_count", l.size(), "count", out.size(),
                "allow_community", r.me() != 0 ? 1 : 0));
    }

    private static JsonObject addComment(Req r) {
        r.user();
        long topic = r.l(0, "topic_id", "object_id");
        if (r.store.find("topics", "topic_id", topic) == null) throw new ApiError(150, "Статья не найдена");
        String text = r.s("text", "comment");
        if (text.isEmpty()) throw new ApiError(9, "Пустой комментарий");
        long id = r.store.newId();
        String date = now();
        r.store.add("comments", obj("comment_id", id, "topic_id", topic, "user_id", r.me(), "text", text, "date", date,
                "parent_id", r.l(0, "parent_id", "reply_to")));
        JsonObject u = r.user();
        JsonObject to = r.store.find("comments", "comment_id", r.l(0, "parent_id", "reply_to"));
        return data(obj("comment_id", id, "result", true, "dt", date, "comment_text", text, "user_id", r.me(),
                "user_name", str(u, "name"), "user_sex", str(u, "sex"), "user_avatar", str(u, "avatar"),
                "to_user_id", to == null ? 0 : lng(to, "user_id"), "to_user_name", to == null ? "" : str(r.store.user(lng(to, "user_id")), "name")));
    }

    private static JsonObject likeTopic(Req r) {
        r.user();
        long topic = r.l(0, "topic_id");
        int removed = r.store.remove("likes", o -> lng(o, "topic_id") == topic && lng(o, "user_id") == r.me());
        if (removed == 0) r.store.add("likes", obj("topic_id", topic, "user_id", r.me()));
        return data(obj("result", true, "likes_count", r.store.where("likes", o -> lng(o, "topic_id") == topic).size()));
    }

    private static JsonObject favoriteTopic(Req r) {
        r.user();
        long topic = r.l(0, "topic_id");
        int removed = r.store.remove("favorite_topics", o -> lng(o, "topic_id") == topic && lng(o, "user_id") == r.me());
        if (removed == 0) r.store.add("favorite_topics", obj("topic_id", topic, "user_id", r.me()));
        return data(obj("result", true, "in_favorite", removed == 0));
    }

    /** The feed: topics and works of the masters the user follows, newest first. */
    private static List<JsonObject> feed(Req r) {
        Set<Long> followed = new HashSet<>();
        r.store.where("follows", o -> lng(o, "from") == r.me()).forEach(o -> followed.add(lng(o, "to")));
        List<JsonObject> out = new ArrayList<>();
        r.store.where("topics", o -> followed.contains(lng(o, "user_id"))).forEach(t -> out.add(obj("type", "topic", "date", str(t, "date"), "topic", topicView(r, t))));
        r.store.where("items", o -> followed.contains(lng(o, "user_id"))).forEach(i -> out.add(obj("type", "item", "date", str(i, "created"), "item", card(r, i))));
        r.store.where("collections", o -> followed.contains(lng(o, "user_id"))).forEach(c -> out.add(obj("type", "collection", "date", str(c, "date"), "collection", c)));
        out.sort(Comparator.comparing((JsonObject o) -> str(o, "date")).reversed());
        return out;
    }

    /** A feed entry's date as the app reads it (FeedStringUtils.formatFeedDate): "dd.MM.yyyy HH:mm", from the seed's
     *  "yyyy-MM-dd[ HH:mm:ss]". */
    private static String feedDate(String d) {
        return d.substring(8, 10) + "." + d.substring(5, 7) + "." + d.substring(0, 4) + " " + (d.length() >= 16 ? d.substring(11, 16) : "00:00");
    }

    /** A page of the feed (FeedsDataResponse): all of it for feed_id 0, the entries after feed_id, or before it for page 2
     *  (the newer ones). Works are feed type 1, articles type 2 (journal post); feed_id is the work's or article's id. */
    private static JsonObject feedPage(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject f : feed(r)) {
            if (f.has("collection")) {
                JsonObject c = f.getAsJsonObject("collection");
                JsonObject u = r.store.user(lng(c, "user_id"));
                JsonArray images = new JsonArray();
                c.getAsJsonArray("items").forEach(i -> images.add(img("item", i.getAsLong(), 1)));
                all.add(obj("feed_id", lng(c, "is_id"), "feed_type", 3, "date_publish_str", feedDate(str(c, "date")),
                        "user_info", obj("user_id", lng(u, "user_id"), "user_name", str(u, "name"), "user_avatar", str(u, "avatar")),
                        "news", obj("itemset_id", lng(c, "is_id"), "title", str(c, "caption"), "itemset_images", images)));
                continue;
            }
            boolean work = f.has("item");
            JsonObject x = work ? f.getAsJsonObject("item") : f.getAsJsonObject("topic");
            long id = lng(x, work ? "item_id" : "topic_id");
            JsonObject u = r.store.user(lng(x, "user_id"));
            JsonObject news = work ? obj("object_id", id, "title", str(x, "title"), "small_img_url", str(x, "small_img_url"),
                    "price", str(x, "price"), "in_basket", lng(x, "in_basket"), "favorite", x.get("in_favorite").getAsBoolean() ? 1 : 0,
                    "count_favorites", lng(x, "favorites_cnt"), "contains_adult_image", bool(x, "contains_adult_image"))
                    : obj("a_id", id, "title", str(x, "title"), "description", str(x, "text"), "small_img_url", str(x, "image"),
                    "liked", x.get("is_liked").getAsBoolean() ? 1 : 0, "count_likes", lng(x, "likes_count"), "count_comments", lng(x, "comments_count"));
            all.add(obj("feed_id", id, "feed_type", work ? 1 : 2, "date_publish_str", feedDate(str(f, "date")),
                    "user_info", obj("user_id", lng(u, "user_id"), "user_name", str(u, "name"), "user_avatar", str(u, "avatar")), "news", news));
        }
        long from = r.l(0, "feed_id");
        int at = 0;
        while (at < all.size() && lng(all.get(at), "feed_id") != from) at++;
        List<JsonObject> page = from == 0 ? all : at == all.size() ? List.of() : r.l(1, "page") == 2 ? all.subList(0, at) : all.subList(at + 1, all.size());
        return obj("data", obj("feeds", list(page), "recommendation", recommendation("feed", 0)), "newFeedsCount", 0);
    }
}
