/*
 * Maps a deals page and a contact-purchases answer, both parsed by Gson, through DealMapper and
 * checks the fields the list screens read. One purchase carries ids, status codes, texts and
 * unpaid data, and the page-level flags for digital goods and disabled push settings pass through
 * to the entity.
 */
package ru.zentevia.data.deal.mapper

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zentevia.data.deal.contracts.DealsDataResponse
import ru.zentevia.data.deal.contracts.GetContactPurchasesResponse

/** Deals lists: the server's sales/purchases page as the list screens and the enable-push banner read it. */
class DealMapperTest {
    @Test
    fun dealsKeepTheirStatusesUnpaidLinkAndThePushFlag() {
        // Snake-case keys such as c2c_pr_id, status_blitz and unpaid_data.payment_link feed
        // dealId, statusBlitz and unpaidData.paymentLink.
        val json = """{"data":{"purchases":[{"c2c_pr_id":9,"status":3,"status_blitz":5,"type_of_deal":1,
            "object_type":2,"puid":"p9","title":"Felt bag","master_name":"Anna","img_path":"i","amount":"1 200",
            "dt_commit":"d","date":"d","text_blitz":"t","unpaid_data":{"payment_link":"https://pay/9","dt_expire":1700}}],
            "total_found":1,"has_digitalgoods":false,"is_push_settings_disabled":true}}"""
        val entity = DealMapper.toDealsEntity(Gson().fromJson(json, DealsDataResponse::class.java).dealsResponse)
        val deal = entity.deals.single()
        assertEquals(9L, deal.dealId)
        assertEquals(listOf(3, 5, 1, 2), listOf(deal.status, deal.statusBlitz, deal.typeOfDeal, deal.objectType))
        // smallImgUrl stays empty even though img_path is set, so it is not filled from img_path.
        assertEquals("", deal.smallImgUrl)
        assertEquals("https://pay/9", deal.unpaidData!!.paymentLink)
        // The JSON has no recommendation data, which leaves recommendationData null.
        assertNull(entity.recommendationData)
        assertFalse(entity.isHasDigitalGoods)
        assertTrue(entity.isPushSettingsDisabled)

        // The contact answer has no data wrapper, and its flags are read at the top level. Here
        // they are the reverse of the page's, so each flag is checked both ways.
        val contact = DealMapper.toGetContactPurchasesEntity(Gson().fromJson(
            """{"sales":[],"has_digitalgoods":true,"is_push_settings_disabled":false}""", GetContactPurchasesResponse::class.java))
        assertTrue(contact.isHasDigitalGoods)
        assertFalse(contact.isPushSettingsDisabled)
    }
}
