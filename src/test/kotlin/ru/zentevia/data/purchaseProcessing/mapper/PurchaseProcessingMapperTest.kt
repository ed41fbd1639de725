/*
 * Parses a delivery-points answer with Gson and runs it through
 * PurchaseProcessingMapper.toDeliveryPointsData, checking the chip list built from
 * deliveryServices and the flat point list built from deliveryPoints. Each point takes its own
 * fields together with its service's key, price, old price, discount and term text.
 */
package ru.zentevia.data.purchaseProcessing.mapper

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.zentevia.data.purchaseProcessing.contracts.DeliveryDataResponse
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryModelEntity

/** Checkout, pick-up point on a map (job E.3): the server's points per delivery service as the list and map show them. */
class PurchaseProcessingMapperTest {
    /**
     * Only the id, the address and the dressing-room value vary. The dressing-room value is
     * written raw, so passing null puts a JSON null in the answer.
     */
    private fun point(id: Int, address: String, room: Int?) = """{"id":$id,"properties":{"allData":{"point_id":$id,
        "address":"$address","point_code":"P$id","postal_code":"123456","gps":"55.7,37.6","name":"Point $id",
        "point_item_image":"p$id.png","presence_dressing_room":$room}}}"""

    @Test
    fun pointsTakeTheirServicePriceAndTermAndLoseTheLeadingPostcode() {
        val json = """{"data":{"deliveryServices":[{"name":"CDEK","id":3,"image":"c.png"}],"deliveryPoints":{
            "cdek":{"delivery_points":[${point(1, "123456, Moscow, Lenina 5", 1)},${point(2, "Moscow, Tverskaya 7", 0)}],
                "delivery_time":{"time_min":2,"time_max":4,"time_max_text":"2-4 days"},
                "delivery_price":"250","delivery_price_old":"300","discount_percent":"17"},
            "post":{"delivery_points":[${point(3, "42", null)}],"delivery_price":"300","delivery_price_old":"350"}}}}"""
        val entity = PurchaseProcessingMapper.toDeliveryPointsData(Gson().fromJson(json, DeliveryDataResponse::class.java))

        // The numeric service id 3 comes back as the string "3".
        assertEquals(listOf(listOf("CDEK", "3", "c.png")), entity.chipList!!.map { listOf(it.nameDelivery, it.idDelivery, it.image) })
        // Point 1 keeps "123456, Moscow, Lenina 5" as its full address but shows "Moscow, Lenina
        // 5". A dressing-room value of 1 gives true, while 0 and null both give false.
        assertEquals(listOf(
            DeliveryModelEntity("cdek", 1, "55.7,37.6", "P1", "123456", "250", "Point 1", "Moscow, Lenina 5",
                "123456, Moscow, Lenina 5", "2-4 days", true, "300", "17", "p1.png"),
            DeliveryModelEntity("cdek", 2, "55.7,37.6", "P2", "123456", "250", "Point 2", "Moscow, Tverskaya 7",
                "Moscow, Tverskaya 7", "2-4 days", false, "300", "17", "p2.png"),
            // no discount: no old price; no term: empty text; digits alone are not a postcode
            DeliveryModelEntity("post", 3, "55.7,37.6", "P3", "123456", "300", "Point 3", "42", "42", "", false, null, null, "p3.png")
        ), entity.data)

        // An answer whose data has neither list yields null for both, not empty lists.
        val none = PurchaseProcessingMapper.toDeliveryPointsData(Gson().fromJson("""{"data":{}}""", DeliveryDataResponse::class.java))
        assertNull(none.data)
        assertNull(none.chipList)
    }
}
