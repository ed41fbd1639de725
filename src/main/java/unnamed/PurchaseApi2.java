package unnamed;

import retrofit2.Response;

import ru.zentevia.common.model.defaultEntity.CommonBooleanResponse;
import ru.zentevia.data.purchase.contracts.GetImageUrlResponse;
import ru.zentevia.data.purchase.contracts.IsPurchasedDgResponse;
import ru.zentevia.data.purchase.contracts.WaybillResponse;

public interface PurchaseApi2 {
    @dr0
    @j22("purchase/getWaybillLink")
    Object getWaybillLink(@kl0("deal_id") long j, o20<? super Response<WaybillResponse>> continuation);

    @j22("purchase/getFileServerUrlForImagesToDeals")
    Object getImageServerUrl(o20<? super Response<GetImageUrlResponse>> continuation);

    @dr0
    @j22("purchase/setTrackNumber")
    Object setTrackNumber(@kl0("deal_id") long j, @kl0("track_number") String str, o20<? super Response<CommonBooleanResponse>> continuation);

    @dr0
    @j22("purchase/isPurchasedDg")
    Object isPurchasedDg(@kl0("object_id") long j, o20<? super Response<IsPurchasedDgResponse>> continuation);
}
