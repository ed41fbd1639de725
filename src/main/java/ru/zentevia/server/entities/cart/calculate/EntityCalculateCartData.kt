/*
 * Turns the Gson-parsed cart calculation response held in data into the app's cart models.
 * toEntityCartItem maps every master block through getFormattedData, which fills the item, payment
 * and delivery lists via parseItemsData, parsePaymentMethods and parseDeliveryMethods;
 * toEntityCartDeliveries takes the first of those results. toEntityCalculateCart instead
 * summarizes only the first master into an EntityCalculateCart whose per-item costs are keyed by
 * objectId. The two converters pick the target window with opposite priority between the master
 * and the cart-wide value.
 */
package ru.zentevia.server.entities.cart.calculate

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.newmain.action.convertToLong
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod
import ru.zentevia.server.entities.cart.firststep.EntityCartWork
import ru.zentevia.core.networking.entities.cart.firststep.EntityDefaultLocation
import ru.zentevia.data.cart.models.EntityPayMethod

class EntityCalculateCartData() : EntityDefaultData() {

	/**
	 * Stays null until Gson fills it; every converter reads only this field.
	 */
	@SerializedName("data")
	private var data : EntityCalculatedData? = null

	fun toEntityCartItem() = run {
		// A null data or cartItems yields an empty list; because data is a var it is re-read
		// inside the lambda, and if that read is null the whole run returns an empty list.
		data?.cartItems?.map { getFormattedData(it, data ?: return@run emptyList<EntityCartItem>()) }.orEmpty()
	}

 	fun toEntityCalculateCart() = run {
		// Only the first master is summarized; a null data or cartItems throws
		// NullPointerException, and an empty cartItems list throws IndexOutOfBoundsException.
		val entityCalculatedMaster = data?.cartItems?.get(0) ?: throw NullPointerException()
		val resList = EntityCalculateCart().apply {
			// Keys are objectId strings, so a later item with the same objectId replaces an
			// earlier one.
			costDeliveryItems = hashMapOf<String, EntityCostShippingItem>().apply {
				entityCalculatedMaster.items.forEach {  itemData ->
					val costShippingItem = EntityCostShippingItem()
					costShippingItem.costOfItems = itemData.price
					costShippingItem.costOfDelivery = itemData.costOfDelivery
					// Here only available == 0 marks an item undeliverable and not available; any
					// other value, such as 2, counts as available.
					costShippingItem.setUndeliverable(if (itemData.available == 0) 1 else 0)
					costShippingItem.notAvailable = if (itemData.available == 0) 1 else 0
					costShippingItem.notAvailableText = itemData.unavailabilityReason
					costShippingItem.isOverstock = itemData.overstock
					costShippingItem.discountPercent = itemData.discountPercent
					costShippingItem.priceBeforeDiscount = itemData.priceBeforeDiscount
					costShippingItem.loyaltyDiscountBlock = entityCalculatedMaster.loyaltyDiscountBlockData
					put(itemData.objectId.toString(), costShippingItem)
				}
			}
			loyaltyDiscountBlock = entityCalculatedMaster.loyaltyDiscountBlockData
			delivery = entityCalculatedMaster.prices.costOfDelivery
			costOfItemsB = entityCalculatedMaster.prices.costOfItems
			costTotalB = entityCalculatedMaster.prices.costTotal
			costOfDeliveryB = entityCalculatedMaster.prices.costOfDelivery
			defaultCity = entityCalculatedMaster.defaultCity
			addToFreeB = ""
			insuranceCost = entityCalculatedMaster.prices.insuranceCost

			payMethods = parsePaymentMethods(entityCalculatedMaster.paymentMethodData)
			deliveryMethods = parseDeliveryMethods(entityCalculatedMaster.deliveryMethods)
			masterMinPriceData = entityCalculatedMaster.prices.masterMinPrice
			discount = entityCalculatedMaster.prices.discount
			cityDeliveryError = entityCalculatedMaster.cityDeliveryError
			deliveryHint = entityCalculatedMaster.deliveryHint
			paymentHint = entityCalculatedMaster.paymentHint
			showPricesBlock = entityCalculatedMaster.showPricesBlock
			// The master's own target window wins; otherwise fall back to the cart-wide one
			targetWindow = if (!entityCalculatedMaster.targetWindow.isNullOrEmpty()) {
				entityCalculatedMaster.targetWindow
			} else {
				// If the master's window is null or empty and the cart-wide one is null, this
				// throws NullPointerException; an empty cart-wide string is returned as is.
				data?.targetWindow ?: throw NullPointerException()
			}
		}

		resList
	}

	/**
	 * first() throws NoSuchElementException when toEntityCartItem is empty, including when data is
	 * null.
	 */
	fun toEntityCartDeliveries() = toEntityCartItem().first()


	private fun hasUndeliverable(itemData: List<ItemData>) = if (itemData.any { it.available == 0 }) 1 else 0

	/**
	 * Builds one EntityCartItem from one master; data is passed only for its cart-wide target
	 * window.
	 */
	private fun getFormattedData(blitzData: EntityCalculateMaster, data: EntityCalculatedData): EntityCartItem {
		val entityItem = EntityCartItem().apply {
			masterID = blitzData.masterInfo.masterId
			mUserId = blitzData.masterInfo.userId
			mname = blitzData.masterInfo.nick
			// Replaces the userId assigned two lines above; if convertToLong throws, 0L is stored
			// instead.
			mUserId = try { convertToLong(blitzData.masterInfo.userId) } catch (e: Exception) { 0L }
			cartItemExtras = parseItemsData(blitzData)
			// Takes the first item, so a master with no items throws IndexOutOfBoundsException.
			mWork = cartItemExtras[0]
			legalPerson = blitzData.isLegalPerson
			payMethods = parsePaymentMethods(blitzData.paymentMethodData)
			methods = parseDeliveryMethods(blitzData.deliveryMethods)
			uniqueName = blitzData.masterInfo.nick
			location = blitzData.masterInfo.location
			defaultCityStr = blitzData.defaultCity.name
			entityDefaultLocation = EntityDefaultLocation(blitzData.defaultCity.id)
			timeShow = blitzData.timeShow
			itemsPrice = blitzData.prices.costOfItems
			totalPrice = blitzData.prices.costTotal
			deliveryPrice = blitzData.prices.costOfDelivery
			insurancePrice = blitzData.prices.insuranceCost
			masterMinPriceData = blitzData.prices.masterMinPrice
			discount = blitzData.prices.discount
			// Here the cart-wide target window wins; otherwise fall back to the master's one
			targetWindow = if (!data.targetWindow.isNullOrEmpty()) {
				data.targetWindow
			} else {
				// Throws NullPointerException when the cart-wide window is null or empty and the
				// master's is null.
				blitzData.targetWindow ?: throw NullPointerException()
			}
			disclaimer = blitzData.disclaimer
			deliveryGeo = blitzData.masterInfo.deliveryGeo
			avatar = blitzData.masterInfo.avatar
			cityDeliveryError = blitzData.cityDeliveryError
			deliveryHint = blitzData.deliveryHint
			paymentHint = blitzData.paymentHint
			showPricesBlock = blitzData.showPricesBlock
			loyaltyDiscountBlock = blitzData.loyaltyDiscountBlockData
		}

		return entityItem
	}

	/**
	 * One EntityCartWork per item, in response order.
	 */
	private fun parseItemsData(blitzData: EntityCalculateMaster) = blitzData.items.map { parseItemData(blitzData, it) }

	private fun parseItemData(blitzData: EntityCalculateMaster, itemData: ItemData) : EntityCartWork {
		val newMWork = EntityCartWork().apply {
			objectId = itemData.objectId
			masterId = blitzData.masterInfo.masterId
			objectPrice = itemData.price
			price = itemData.price
			objectName = itemData.objectName
			num = itemData.num
			discount = itemData.discountPercent
			loyaltyDiscountBlock = itemData.loyaltyDiscountBlockData
			oldPrice = itemData.priceBeforeDiscount
			smallImgUrl = itemData.imageUrl
			itemType = itemData.itemType
			// Only available == 1 is deliverable: 0, 2 or any other value sets both undeliverable
			// and not available.
			setUndeliverable(if (itemData.available == 1) 0 else 1)
			deliveryLimit = itemData.deliveryTime
			quantity = itemData.quantity
			// The string form wins when it is non-null; otherwise the plain costOfDelivery is
			// used.
			costOfDelivery = itemData.costOfDeliveryStr ?: itemData.costOfDelivery
			notAvailableText = itemData.unavailabilityReason
			setNotavailable(if (itemData.available != 1) 1 else 0)
			isOverstock = itemData.overstock
		}

		return newMWork
	}

	/**
	 * Copies each payment option into a new EntityPayMethod in order, mapping checked to selected
	 * and title to name.
	 */
	private fun parsePaymentMethods(payments: List<PaymentMethodData>) =
			ArrayList(payments.map {
				val entityPayMethod = EntityPayMethod().apply {
				id = it.id
				caption = it.caption
				selected = it.checked
				icon = it.icon
				name = it.title
			}
			entityPayMethod
		})


	private fun parseDeliveryMethods(delivery: List<DeliveryMethodData>): ArrayList<EntityCartMethod> {
		val deliveryMethods = arrayListOf<EntityCartMethod>()
		for ( it in delivery){
			val deliveryMethod = EntityCartMethod()
			deliveryMethod.id = it.id
			// When checked is null, the method keeps EntityCartMethod's own checked and selected
			// values; otherwise true becomes 1 and false becomes 0.
			if (it.checked != null) {
				deliveryMethod.setChecked(if (it.checked == true) 1 else 0)
				deliveryMethod.selected = it.checked ?: throw NullPointerException()
			}
			deliveryMethod.title = it.title
			deliveryMethods.add(deliveryMethod)
		}
		return deliveryMethods
	}

}
