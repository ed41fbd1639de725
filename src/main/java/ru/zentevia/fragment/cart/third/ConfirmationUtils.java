/*
 * Builds Android Bundles of request parameters for the cart's confirmation step from a
 * ConfirmationData. It also turns a server confirmation into a cart item and flattens items or
 * post params into strings. createConfirmBundle picks either a short cart form or an
 * online-payment form. The online form starts from createDefaultBundle's delivery and recipient
 * keys, then adds prices, display time, processing times and one purchase comment key per item.
 * Per-item keys use bracket notation such as items[id]; the methods share no state and each call
 * builds a fresh Bundle.
 */
package ru.zentevia.fragment.cart.third;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import ru.zentevia.R;
import ru.zentevia.fragment.trades.purchases.page.ExclusiveType;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.cart.firststep.EntityCartWork;
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmation;
import ru.zentevia.server.entities.payments.EntityPostParam;

import server.StringUtils;

public class ConfirmationUtils {

    /**
     * The entry mode alone picks the form: false gives the short cart form with only ids and
     * comment, true gives the full online-payment form.
     */
    static Bundle createConfirmBundle(final ConfirmationData data,
                                      final boolean isOnlineEntry) {
        if (!isOnlineEntry) {
            return createConfirmCartBundle(data);
        } else {
            return createConfirmOnlinePaymentBundle(data);
        }
    }

    /**
     * Its key names differ from createDefaultBundle's (deliverymethod_id against
     * delivery_method_id, paymethod_id against pay_method_id), so the two forms cannot be swapped.
     */
    private static Bundle createConfirmCartBundle(final ConfirmationData data) {
        Bundle data_send = new Bundle();
        data_send.putLong("master_id", data.getMasterId());
        data_send.putLong("address_id", data.getAddressId());
        data_send.putInt("deliverymethod_id", data.getDeliveryId());
        data_send.putInt("paymethod_id", data.getPayMethodId());
        data_send.putString("comment", data.getComment());
        return data_send;
    }

    private static Bundle createConfirmOnlinePaymentBundle(final ConfirmationData data) {
        Bundle data_send = createDefaultBundle(data);
        data_send.putLong("address_id", data.getAddressId());

        // A regular cart sends aggregated item and total prices; otherwise the single-object
        // breakdown is sent. total_price_orig is filled from getCostTotal in one branch and from
        // getOriginalTotalPrice in the other.
        if (data.isFromRegularCart()) {
            data_send.putDouble("total_items_price_orig", data.getCostOfItems());
            data_send.putDouble("total_price_orig", data.getCostTotal());
        } else {
            data_send.putDouble("object_price_orig", data.getOriginalPrice());
            data_send.putDouble("total_item_price_orig", data.getOriginalTotalItemPrice());
            data_send.putDouble("delivery_price_orig", data.getOriginalDeliveryPrice());
            data_send.putDouble("total_price_orig", data.getOriginalTotalPrice());
        }

        data_send.putLong("time_show", data.getTimeShow());

        if (data.isFromRegularCart())
            putProcessionTime(data_send, data.getProcessingTimes());
        else {
            // Only the first entry's value is used. On an empty map iterator().next() throws
            // NoSuchElementException, so this branch needs at least one processing time; with
            // several entries, which one comes first depends on the Map implementation.
            int singleProcessingTime = data.getProcessingTimes().entrySet().iterator().next().getValue();
            data_send.putInt("processing_time", singleProcessingTime);
        }

        putFakeComments(data_send, data);

        return data_send;
    }

    /**
     * Puts an empty string under purchase_comment[objectId] for each item, so item 42 gives
     * "purchase_comment[42]" -> "". Items sharing an object id end up as a single key, because
     * Bundle keys are unique.
     */
    private static void putFakeComments(Bundle bundle, ConfirmationData data) {
        for (EntityCartWork item : data.getItems()) {
            bundle.putString("purchase_comment[" + item.getObjectId() + "]", "");
        }
    }

    /**
     * Each entry becomes its own key, so {7=3, 9=5} gives processing_time[7]=3 and
     * processing_time[9]=5; an empty map adds nothing.
     */
    private static void putProcessionTime(Bundle data_send, Map<Long, Integer> processingTimes) {
        if (processingTimes.size() >= 1)
            for (Map.Entry<Long, Integer> value : processingTimes.entrySet())
                data_send.putInt(
                        "processing_time[" + value.getKey() + "]",
                        value.getValue());
    }

    static Bundle createDefaultBundle(final ConfirmationData data) {
        Bundle data_send = new Bundle();
        data_send.putInt(
                "delivery_method_id",
                data.getDeliveryId());
        data_send.putInt(
                "pay_method_id",
                data.getPayMethodId());
        data_send.putString("city_id", data.getCityId());
        // data_point is sent only for non-empty point data; getPointData must not return null,
        // since isEmpty is called on it.
        if (!data.getPointData().isEmpty())
            data_send.putString("data_point", data.getPointData());
        data_send.putString("zip", data.getZip());
        data_send.putString("address", data.getAddress());
        data_send.putString("recipient", data.getFullName());
        data_send.putLong("master_id", data.getMasterId());
        data_send.putString("phone", data.getPhoneNumber());
        // When the stored user email is null or empty, the email key is filled from
        // getAdditionPhone; otherwise no email key is put at all.
        final String email = User.getEmail();
        if (email == null || (email != null && email.length() == 0))
            data_send.putString("email", data.getAdditionPhone());
        return data_send;
    }

    /**
     * Uses the same delivery and recipient keys as createDefaultBundle, but always sends the extra
     * phone as phone_ext, and adds neither an email key nor address_id.
     */
    static Bundle createBlitzBundle(final ConfirmationData data) {
        Bundle bundle = new Bundle();

        bundle.putInt("delivery_method_id", data.getDeliveryId());
        bundle.putInt("pay_method_id", data.getPayMethodId());
        bundle.putString("city_id", data.getCityId());
        bundle.putString("zip", data.getZip());

        if (!data.getPointData().isEmpty()) {
            bundle.putString("data_point", data.getPointData());
        }

        bundle.putString("address", data.getAddress());
        bundle.putString("recipient", data.getFullName());
        bundle.putLong("master_id", data.getMasterId());
        bundle.putString("phone", data.getPhoneNumber());
        bundle.putString("phone_ext", data.getAdditionPhone());

        return bundle;
    }

    /**
     * Copies a server confirmation into cart-item fields, with the undeliverable, services and
     * notavailable flags forced to 0.
     */
    static EntityCartWork convertWorksData(final Activity activity, EntityConfirmation confirmation) {
        final EntityCartWork work = new EntityCartWork();
        work.setPriceItem(confirmation.getPrice());
        work.setNum(confirmation.getNum());
        work.setCostOfDelivery(confirmation.getDeliveryPrice());
        work.setPrice(confirmation.getTotalItemPrice());
        work.setItemType(ExclusiveType.getExclusiveTypeById(confirmation.getExclusive()).getTypeAsString());
        work.setObjectId(confirmation.getId());
        work.setSmallImgUrl(confirmation.getSmallImgUrl());
        work.setObjectName(confirmation.getTitle());
        work.setUndeliverable(0);
        work.setServices(0);
        // Requestable is 1 only when the delivery price string exactly equals the localized "by
        // request" resource text, so the result follows the app's current string resources.
        // getDeliveryPrice must be non-null here.
        work.setRequestable(confirmation.getDeliveryPrice().equals(activity.getString(R.string.cart_third_by_request)) ? 1 : 0);
        work.setNotavailable(0);
        work.setOldPrice(confirmation.getOldPrice());
        work.setDiscount(confirmation.getDiscount());
        return work;
    }

    /**
     * Every item adds a leading "&", so ids 5 (num 2) and 8 (num 1) give "&items[5]=2&items[8]=1";
     * an empty list gives "".
     */
    static String getItemsForQuery(List<EntityCartWork> items) {
        StringBuilder query = new StringBuilder("");
        for (EntityCartWork work : items) {
            query.append("&")
                    .append("items[")
                    .append(work.getObjectId())
                    .append("]")
                    .append("=")
                    .append(String.valueOf(work.getNum()));
        }
        return query.toString();
    }

    /**
     * Params go through a Bundle so StringUtils.getString can serialize them; when a key repeats,
     * the later value overwrites the earlier one.
     */
    public static String convertPostParamsToString(List<EntityPostParam> paymentParameters) {
        Bundle registrationParameters = new Bundle();
        for (EntityPostParam postParam : paymentParameters) {
            registrationParameters.putString(postParam.getKey(),
                    postParam.getValue());
        }
        return StringUtils.getString(registrationParameters);
    }
}
