// Moved out of BasketActionLambda.kt unchanged; kept out of the build.
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import kotlinx.collections.immutable.persistentListOf
import ru.zentevia.common.rxBus.Event
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.data.persistence.recommendations.contracts.WorkDaoEntity
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType
import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState


// Moved out of BasketActionLambda.kt unchanged: kinds 0, 2, 3, 5 to 20 and the else branch: no file of the tree constructs BasketActionLambda (MultiplexedCallback2 only casts to it), and these do not compile.
private fun BasketActionLambda.kinds0_w20(p1: Any?): Any? {
    // Every function below has the same shape: a when on kind with a single branch. If kind is not
    // that branch's number, nothing matches, p1 is never read or cast, and the function falls
    // through to return Unit. Only the else-branch function at the end matches every kind.
    when (kind) {
            0 -> {
                // The cast is the first step, so a p1 of any other type throws ClassCastException
                // before any semantics call is made.
                val semantics = p1 as mr2
                val text = value

                // Unlike kinds 18 and 19 and the last branch, this passes value through c.n and
                // also sets a live region mode.
                androidx.compose.ui.semantics.c.m(semantics, LiveRegionMode.c)
                // The live region mode is set first, and value is passed second; both calls get
                // the same semantics object.
                androidx.compose.ui.semantics.c.n(semantics, text)
                // This kind produces no value of its own, so its caller always gets Unit.
                return Unit
            }
    }
    // This line is reached only when kind is not 0.
    return Unit
}
private fun BasketActionLambda.kinds2_w20(p1: Any?): Any? {
    when (kind) {
            2 -> {
                // p1 must be a jl2. Any other type throws here, before a statement exists, so
                // nothing is left to close.
                val provider = p1 as jl2
                val methodName = value

                val connection = provider
                // This is an exact match on the method name. The name is bound as the first
                // parameter, so it is never spliced into the SQL.
                val sql = "SELECT * FROM workentity WHERE recommendation_method_name = ?"

                // The statement is closed in finally, so it is released even when binding or
                // mapping a row throws.
                val stmt = connection.w1(sql)
                // The value of the try block, which is the filled list, becomes result. The
                // finally block runs before that value is returned.
                val result = try {
                    // Index 1 refers to the only ? in sql, so this one bind is the whole input the
                    // query needs.
                    stmt.f0(1, methodName)
                    // Column positions are looked up by name once, before any row is read, so the
                    // column order of SELECT * does not matter.
                    val methodNameIdx =
                        oe1.q(stmt, "recommendation_method_name")
                    val expiredIdx =
                        oe1.q(stmt, "expired_in_cache")
                    val timeIdx =
                        oe1.q(stmt, "time")
                    val itemIdIdx =
                        oe1.q(stmt, "item_id")
                    val titleIdx =
                        oe1.q(stmt, "title")
                    val itemTypeIdx =
                        oe1.q(stmt, "item_type")
                    val priceIdx =
                        oe1.q(stmt, "price")
                    val ratingIdx =
                        oe1.q(stmt, "rating_stars")
                    val userIdIdx =
                        oe1.q(stmt, "user_id")
                    val smallImgIdx =
                        oe1.q(stmt, "small_img_url")
                    val userNameIdx =
                        oe1.q(stmt, "user_name")
                    val userAddressIdx =
                        oe1.q(stmt, "user_address")
                    val discountIdx =
                        oe1.q(stmt, "discount_percent")
                    val priceBeforeIdx =
                        oe1.q(stmt, "price_before_discount")
                    val inFavIdx =
                        oe1.q(stmt, "in_favorite")
                    val inBasketIdx =
                        oe1.q(stmt, "in_basket")
                    val unavailableIdx =
                        oe1.q(stmt, "unavailable")
                    val safeDealIdx =
                        oe1.q(stmt, "safe_deal")
                    val upOptionIdx =
                        oe1.q(stmt, "upOption")
                    val ownItemIdx =
                        oe1.q(stmt, "own_item")
                    val timeShowIdx =
                        oe1.q(stmt, "time_show")
                    val fileTypeIdx =
                        oe1.q(stmt, "file_type")
                    val sourcePriceIdx =
                        oe1.q(stmt, "source_price")
                    val badgeIdx =
                        oe1.q(stmt, "badge")
                    val exclusiveIdx =
                        oe1.q(stmt, "exclusive")
                    val adultImageIdx =
                        oe1.q(stmt, "contains_adult_image")
                    val blurIdx =
                        oe1.q(stmt, "needBlurOnPreload")
                    val purchasedIdx =
                        oe1.q(stmt, "is_purchased_dg")
                    val bonusBadgeIdx =
                        oe1.q(stmt, "bonus_badge")
                    // The thirty indexes looked up here feed the thirty arguments of WorkDaoEntity
                    // below, one each.
                    val sellFasterIdx =
                        oe1.q(stmt, "sell_faster_text_background")

                    // sql has no ORDER BY, so the list keeps whatever row order the statement
                    // yields.
                    val list = ArrayList<WorkDaoEntity>()
                    // When no rows match, the result is an empty list, never null.
                    while (stmt.p1()) {
                        // Columns read without an isNull check are treated as non-null: the method
                        // name, file_type and the numeric and flag columns. Flags are stored as
                        // integers, and any non-zero value becomes true, so 2 reads as true.
                        // Doubles are narrowed to Float. Long.toInt keeps only the low 32 bits, so
                        // values outside the Int range wrap.
                        val item = WorkDaoEntity(
                            recommendationMethodName = stmt.L0(methodNameIdx),
                            expiredInCache = stmt.getLong(expiredIdx),
                            time = stmt.getLong(timeIdx),
                            itemId = stmt.getLong(itemIdIdx),
                            title = if (stmt.isNull(titleIdx)) null else stmt.L0(titleIdx),
                            itemType = if (stmt.isNull(itemTypeIdx)) null else stmt.L0(
                                itemTypeIdx
                            ),
                            price = if (stmt.isNull(priceIdx)) null else stmt.L0(priceIdx),
                            ratingStars = stmt.getDouble(ratingIdx).toFloat(),
                            userId = stmt.getLong(userIdIdx),
                            smallImgUrl = if (stmt.isNull(smallImgIdx)) null else stmt.L0(
                                smallImgIdx
                            ),
                            userName = if (stmt.isNull(userNameIdx)) null else stmt.L0(
                                userNameIdx
                            ),
                            userAddress = if (stmt.isNull(userAddressIdx)) null else stmt.L0(
                                userAddressIdx
                            ),
                            discountPercent = stmt.getLong(discountIdx).toInt(),
                            priceBeforeDiscount = if (stmt.isNull(priceBeforeIdx)) null else stmt.L0(
                                priceBeforeIdx
                            ),
                            inFavorite = stmt.getLong(inFavIdx).toInt() != 0,
                            inBasket = stmt.getLong(inBasketIdx).toInt() != 0,
                            unavailable = stmt.getLong(unavailableIdx).toInt() != 0,
                            safeDeal = stmt.getLong(safeDealIdx).toInt() != 0,
                            upOption = if (stmt.isNull(upOptionIdx)) null else stmt.L0(
                                upOptionIdx
                            ),
                            ownItem = stmt.getLong(ownItemIdx).toInt() != 0,
                            timeShow = if (stmt.isNull(timeShowIdx)) null else stmt.getLong(
                                timeShowIdx
                            ),
                            fileType = stmt.L0(fileTypeIdx),
                            sourcePrice = if (stmt.isNull(sourcePriceIdx)) null else stmt.getDouble(
                                sourcePriceIdx
                            ).toFloat(),
                            badge = if (stmt.isNull(badgeIdx)) null else stmt.L0(badgeIdx),
                            exclusive = stmt.getLong(exclusiveIdx).toInt(),
                            containsAdultImage = stmt.getLong(adultImageIdx).toInt() != 0,
                            needBlurOnPreload = stmt.getLong(blurIdx).toInt() != 0,
                            isPurchasedDg = stmt.getLong(purchasedIdx).toInt() != 0,
                            bonusBadge = if (stmt.isNull(bonusBadgeIdx)) null else stmt.L0(
                                bonusBadgeIdx
                            ),
                            sellFasterTextBackground = if (stmt.isNull(sellFasterIdx)) null else stmt.L0(
                                sellFasterIdx
                            )
                        )
                        // The entity is added only after all thirty columns of its row have been
                        // read, so a read that throws adds nothing for that row.
                        list.add(item)
                    }
                    // The list is the value of the try expression, whether it holds rows or not.
                    list
                } finally {
                    // close runs once, whether the loop finished or an exception left it. An
                    // exception thrown by close itself propagates in place of the list.
                    stmt.close()
                }

                // Unlike the other kinds, this one returns a List<WorkDaoEntity> rather than Unit
                // or a copied state, so callers must cast the Any? result to match.
                return result
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds3_w20(p1: Any?): Any? {
    when (kind) {
            3 -> {
                // p1 must be a jl2, as in the method-name query; any other type throws before sql
                // is used.
                val provider = p1 as jl2
                val query = value

                val connection = provider
                // The query is bound as a parameter and wrapped in wildcards, so it matches
                // anywhere in the title. Quotes in it cannot alter the SQL, but % and _ still act
                // as wildcards. Rows with a NULL title never match, and an empty query matches
                // every other row.
                val sql = "SELECT * FROM workentity WHERE title LIKE '%' || ? || '%'"

                // The statement is created outside the try block, so if creating it throws there
                // is nothing to close. From the next line on, the finally block is responsible for
                // closing it.
                val statement = connection.w1(sql)
                val result = try {
                    // value is bound unchanged. For value "lamp" the pattern becomes %lamp%, so a
                    // title "Desk lamp" matches.
                    statement.f0(1, query)
                    // These thirty lookups repeat the method-name query's list one for one, with
                    // the same column names.
                    val methodNameIdx = oe1.q(statement, "recommendation_method_name")
                    val expiredIdx = oe1.q(statement, "expired_in_cache")
                    val timeIdx = oe1.q(statement, "time")
                    val itemIdIdx = oe1.q(statement, "item_id")
                    val titleIdx = oe1.q(statement, "title")
                    val itemTypeIdx = oe1.q(statement, "item_type")
                    val priceIdx = oe1.q(statement, "price")
                    val ratingIdx = oe1.q(statement, "rating_stars")
                    val userIdIdx = oe1.q(statement, "user_id")
                    val smallImgIdx = oe1.q(statement, "small_img_url")
                    val userNameIdx = oe1.q(statement, "user_name")
                    val userAddressIdx = oe1.q(statement, "user_address")
                    val discountIdx = oe1.q(statement, "discount_percent")
                    val priceBeforeIdx = oe1.q(statement, "price_before_discount")
                    val inFavIdx = oe1.q(statement, "in_favorite")
                    val inBasketIdx = oe1.q(statement, "in_basket")
                    val unavailableIdx = oe1.q(statement, "unavailable")
                    val safeDealIdx = oe1.q(statement, "safe_deal")
                    val upOptionIdx = oe1.q(statement, "upOption")
                    val ownItemIdx = oe1.q(statement, "own_item")
                    val timeShowIdx = oe1.q(statement, "time_show")
                    val fileTypeIdx = oe1.q(statement, "file_type")
                    val sourcePriceIdx = oe1.q(statement, "source_price")
                    val badgeIdx = oe1.q(statement, "badge")
                    val exclusiveIdx = oe1.q(statement, "exclusive")
                    val adultImageIdx = oe1.q(statement, "contains_adult_image")
                    val blurIdx = oe1.q(statement, "needBlurOnPreload")
                    val purchasedIdx = oe1.q(statement, "is_purchased_dg")
                    val bonusBadgeIdx = oe1.q(statement, "bonus_badge")
                    val sellFasterIdx =
                        oe1.q(statement, "sell_faster_text_background")

                    // This list also starts empty, so no matching rows give an empty list rather
                    // than null.
                    val list = ArrayList<WorkDaoEntity>()
                    // Each pass reads every column of the current row into locals, and only then
                    // builds and adds the entity, so a read that throws adds nothing for that row.
                    while (statement.p1()) {
                        // This mapping matches the one in the method-name query, so both must
                        // change together when a column is added or removed.
                        val recommendationMethodName = statement.L0(methodNameIdx)
                        // recommendation_method_name is read with no isNull check, like file_type
                        // and the numeric columns, so it is taken as never NULL.
                        val expiredInCache = statement.getLong(expiredIdx)
                        val time = statement.getLong(timeIdx)
                        val itemId = statement.getLong(itemIdIdx)

                        val title =
                            if (statement.isNull(titleIdx)) null else statement.L0(titleIdx)

                        val itemType =
                            if (statement.isNull(itemTypeIdx)) null else statement.L0(itemTypeIdx)

                        val price =
                            if (statement.isNull(priceIdx)) null else statement.L0(priceIdx)

                        // The stored Double is narrowed to Float, so the rating keeps only Float
                        // precision.
                        val ratingStars = statement.getDouble(ratingIdx).toFloat()
                        val userId = statement.getLong(userIdIdx)

                        val smallImgUrl =
                            if (statement.isNull(smallImgIdx)) null else statement.L0(smallImgIdx)

                        val userName =
                            if (statement.isNull(userNameIdx)) null else statement.L0(
                                userNameIdx
                            )

                        val userAddress =
                            if (statement.isNull(userAddressIdx)) null else statement.L0(
                                userAddressIdx
                            )

                        // toInt keeps only the low 32 bits, so a stored 4294967301 becomes 5.
                        val discountPercent = statement.getLong(discountIdx).toInt()

                        val priceBeforeDiscount =
                            if (statement.isNull(priceBeforeIdx)) null else statement.L0(
                                priceBeforeIdx
                            )

                        // These four flags stay raw Ints here. They are compared with 0 only in
                        // the constructor call below.
                        val inFavoriteFlag = statement.getLong(inFavIdx).toInt()
                        val inBasketFlag = statement.getLong(inBasketIdx).toInt()
                        val unavailableFlag = statement.getLong(unavailableIdx).toInt()
                        val safeDealFlag = statement.getLong(safeDealIdx).toInt()

                        val upOption =
                            if (statement.isNull(upOptionIdx)) null else statement.L0(
                                upOptionIdx
                            )

                        val ownItemFlag = statement.getLong(ownItemIdx).toInt()

                        val timeShow =
                            if (statement.isNull(timeShowIdx)) null else statement.getLong(
                                timeShowIdx
                            )

                        // file_type has no isNull guard, unlike the text columns around it.
                        val fileType = statement.L0(fileTypeIdx)
                        // sourcePrice is narrowed to Float only when the column holds a value. A
                        // NULL stays null and does not become 0.
                        val sourcePrice = if (statement.isNull(sourcePriceIdx)) null
                        else statement.getDouble(sourcePriceIdx).toFloat()

                        val badge =
                            if (statement.isNull(badgeIdx)) null else statement.L0(
                                badgeIdx
                            )

                        // exclusive keeps the raw integer and is not turned into a flag, as in the
                        // method-name query.
                        val exclusive = statement.getLong(exclusiveIdx).toInt()
                        // These three flags also stay raw Ints until the constructor call compares
                        // each one with 0.
                        val adultImageFlag = statement.getLong(adultImageIdx).toInt()
                        val blurFlag = statement.getLong(blurIdx).toInt()
                        val purchasedFlag = statement.getLong(purchasedIdx).toInt()

                        val bonusBadge =
                            if (statement.isNull(bonusBadgeIdx)) null else statement.L0(
                                bonusBadgeIdx
                            )

                        val sellFasterTextBackground =
                            if (statement.isNull(sellFasterIdx)) null else statement.L0(
                                sellFasterIdx
                            )

                        // Entities are appended in the order the rows are read, one per pass.
                        list.add(
                            WorkDaoEntity(
                                recommendationMethodName = recommendationMethodName,
                                expiredInCache = expiredInCache,
                                time = time,
                                itemId = itemId,
                                title = title,
                                itemType = itemType,
                                price = price,
                                ratingStars = ratingStars,
                                userId = userId,
                                smallImgUrl = smallImgUrl,
                                userName = userName,
                                userAddress = userAddress,
                                discountPercent = discountPercent,
                                priceBeforeDiscount = priceBeforeDiscount,
                                inFavorite = inFavoriteFlag != 0,
                                inBasket = inBasketFlag != 0,
                                unavailable = unavailableFlag != 0,
                                safeDeal = safeDealFlag != 0,
                                upOption = upOption,
                                ownItem = ownItemFlag != 0,
                                timeShow = timeShow,
                                fileType = fileType,
                                sourcePrice = sourcePrice,
                                badge = badge,
                                exclusive = exclusive,
                                containsAdultImage = adultImageFlag != 0,
                                needBlurOnPreload = blurFlag != 0,
                                isPurchasedDg = purchasedFlag != 0,
                                bonusBadge = bonusBadge,
                                sellFasterTextBackground = sellFasterTextBackground
                            )
                        )
                    }
                    list
                } finally {
                    // As in the method-name query, close runs even when a row read throws.
                    statement.close()
                }
                // This returns the list itself, as the method-name query does, not Unit.
                return result
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds5_w20(p1: Any?): Any? {
    when (kind) {
            5 -> {
                // Only the Event class is checked at runtime; the type argument is erased, so any
                // Event<*> passes the cast.
                val event = p1 as Event<*>
                val name = value

                // The result is true only when the event's class_ equals value exactly.
                return event.class_ == name
            }
    }
    // This line is reached only when kind is not 5.
    return Unit
}
private fun BasketActionLambda.kinds6_w20(p1: Any?): Any? {
    when (kind) {
            6 -> {
                // p1 is not changed in place. The copy calls below build a new
                // SecondStepBasketUIState and leave p1 as it was.
                val state = p1 as SecondStepBasketUIState
                // input is compared as text for the "0" check, and through parseIntOrZero for the
                // limit check.
                val input = value
                val orderState = state.orderBlock

                // Only loyaltyBlockType inside orderBlock is replaced; copy carries over every
                // other field of orderState.
                val orderBlock = orderState.loyaltyBlockType
                // Only EnterBonuses is rewritten, and every other loyalty type passes through
                // unchanged.
                val updatedOrderBlock = if (orderBlock is LoyaltyBlockType.EnterBonuses) {
                    // An input equal to the limit, such as "500" against an availableBonus of
                    // "500", fails the strict < check and is not "0", so the outer else keeps it
                    // as typed.
                    val newValue = when {
                        // Input above the available bonus is clamped to that bonus, and "0" clears
                        // the field. With availableBonus "500", input "800" gives "500", "0" gives
                        // "" and "300" is kept as typed. The limit check runs first, so it wins
                        // when both conditions hold.
                        input == "0" || orderBlock.availableBonus.parseIntOrZero() < input.parseIntOrZero() ->
                            when {
                                orderBlock.availableBonus.parseIntOrZero() < input.parseIntOrZero() ->
                                    orderBlock.availableBonus

                                input == "0" -> ""

                                else -> orderBlock.enteredBonus
                            }

                        else -> input
                    }

                    // The chosen text goes into bonusesDiscountAmount, while enteredBonus stays as
                    // it was.
                    orderBlock.copy(
                        bonusesDiscountAmount = newValue
                    )
                } else orderBlock

                // Even when the loyalty type is not EnterBonuses, a new state and a new order
                // block are built, holding the same values as before.
                return state.copy(
                    orderBlock = orderState.copy(loyaltyBlockType = updatedOrderBlock)
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds7_w20(p1: Any?): Any? {
    when (kind) {
            7 -> {
                // Only the index field and errorScrollState change; every other part of
                // recipientData is copied over unchanged.
                val state = p1 as SecondStepBasketUIState
                val inputCode = value

                // value becomes the error message of the index field, not its input. Kinds 8, 12,
                // 13 and 14 do the same for address, initials, phone and email.
                return state.copy(
                    recipientData = state.recipientData.copy(
                        index = state.recipientData.index.copy(errorMessage = StringSource.PlainText(inputCode))
                    ),
                    errorScrollState = ScrollErrorState.RECIPIENT_BLOCK
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds8_w20(p1: Any?): Any? {
    when (kind) {
            8 -> {
                val state = p1 as SecondStepBasketUIState
                val inputCode = value

                // errorScrollState is set to RECIPIENT_BLOCK whatever it held before, so when
                // several error kinds run, the last one applied decides its value.
                return state.copy(
                    recipientData = state.recipientData.copy(
                        address = state.recipientData.address.copy(
                            errorMessage = StringSource.PlainText(inputCode)
                        )
                    ),
                    errorScrollState = ScrollErrorState.RECIPIENT_BLOCK
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds9_w20(p1: Any?): Any? {
    when (kind) {
            9 -> {
                // Only the house field changes. errorScrollState and the other recipient fields
                // stay as they were.
                val state = p1 as SecondStepBasketUIState
                val inputCode = value

                // This replaces the house text and clears errorText. Kind 16 also sets the house
                // input, but it stops loading and empties errorMessage instead.
                return state.copy(
                    recipientData = state.recipientData.copy(
                        house = state.recipientData.house.copy(
                            input = inputCode,
                            errorText = null
                        )
                    )
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds10_w20(p1: Any?): Any? {
    when (kind) {
            10 -> {
                // This kind edits deliveryData rather than recipientData, and it leaves
                // errorScrollState untouched.
                val state = p1 as SecondStepBasketUIState
                val inputCode = value

                // Editing the city text drops the previous error message.
                return state.copy(
                    deliveryData = state.deliveryData.copy(
                        cityInputModel = state.deliveryData.cityInputModel.copy(
                            searchCity = inputCode,
                            errorMessage = null
                        )
                    )
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds11_w20(p1: Any?): Any? {
    when (kind) {
            11 -> {
                // errorScrollState is not touched here, so a scroll target set by an earlier error
                // kind remains.
                val state = p1 as SecondStepBasketUIState
                val inputCode = value

                // Only the street text changes, and any existing error on the field stays.
                return state.copy(
                    recipientData = state.recipientData.copy(
                        street = state.recipientData.street.copy(
                            input = inputCode
                        )
                    )
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds12_w20(p1: Any?): Any? {
    when (kind) {
            12 -> {
                val state = p1 as SecondStepBasketUIState
                val inputCode = value

                // The initials error replaces any earlier one on that field; it is not added to
                // it.
                return state.copy(
                    recipientData = state.recipientData.copy(
                        initials = state.recipientData.initials.copy(
                            errorMessage = StringSource.PlainText(inputCode)
                        )
                    ),
                    errorScrollState = ScrollErrorState.RECIPIENT_BLOCK
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds13_w20(p1: Any?): Any? {
    when (kind) {
            13 -> {
                val state = p1 as SecondStepBasketUIState
                val inputCode = value

                // value is wrapped in StringSource.PlainText as it is, so even an empty value
                // gives a non-null error object on the phone field.
                return state.copy(
                    recipientData = state.recipientData.copy(
                        phone = state.recipientData.phone.copy(
                            errorMessage = StringSource.PlainText(inputCode)
                        )
                    ),
                    errorScrollState = ScrollErrorState.RECIPIENT_BLOCK
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds14_w20(p1: Any?): Any? {
    when (kind) {
            14 -> {
                val state = p1 as SecondStepBasketUIState
                val inputCode = value

                // As with the phone, an empty value still sets a non-null email error.
                return state.copy(
                    recipientData = state.recipientData.copy(
                        email = state.recipientData.email.copy(
                            errorMessage = StringSource.PlainText(inputCode)
                        )
                    ),
                    errorScrollState = ScrollErrorState.RECIPIENT_BLOCK
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds15_w20(p1: Any?): Any? {
    when (kind) {
            15 -> {
                val state = p1 as SecondStepBasketUIState
                // The comment input is a StringSource, while the house, street and address kinds
                // store value in their input directly.
                val inputCode = value

                // Unlike the error kinds, value becomes the comment text itself. errorScrollState
                // is still set here, to COMMENT.
                return state.copy(
                    recipientData = state.recipientData.copy(
                        comment = state.recipientData.comment.copy(
                            input = StringSource.PlainText(inputCode)
                        )
                    ),
                    errorScrollState = ScrollErrorState.COMMENT
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds16_w20(p1: Any?): Any? {
    when (kind) {
            16 -> {
                val state = p1 as SecondStepBasketUIState
                val newCity = value

                // Unlike kind 9, errorText is left as it was. Only isLoading, errorMessage and
                // input change, and errorScrollState is not touched.
                return state.copy(
                    recipientData = state.recipientData.copy(
                        house = state.recipientData.house.copy(
                            isLoading = false,
                            errorMessage = persistentListOf(),
                            input = newCity
                        )
                    )
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds17_w20(p1: Any?): Any? {
    when (kind) {
            17 -> {
                val state = p1 as SecondStepBasketUIState
                // Only the address field changes; errorScrollState keeps whatever an earlier error
                // kind set.
                val inputCode = value

                // Setting the address text clears the error message that kind 8 sets.
                return state.copy(
                    recipientData = state.recipientData.copy(
                        address = state.recipientData.address.copy(
                            input = inputCode,
                            errorMessage = null
                        )
                    )
                )
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds18_w20(p1: Any?): Any? {
    when (kind) {
            18 -> {
                // p1 must be an mr2, as in kind 0, or the cast throws.
                val semantics = p1 as mr2
                val text = value

                // Only c.k is applied here; no live region mode or role is set.
                androidx.compose.ui.semantics.c.k(semantics, text)
                return Unit
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds19_w20(p1: Any?): Any? {
    when (kind) {
            // This does the same as kind 18.
            19 -> {
                val semantics = p1 as mr2
                val text = value

                androidx.compose.ui.semantics.c.k(semantics, text)
                return Unit
            }
    }
    return Unit
}
private fun BasketActionLambda.kinds20_w20(p1: Any?): Any? {
    when (kind) {
            20 -> {
                // p1 is the current text and must be a String. This kind returns a String, never
                // Unit, when it matches.
                val currentValue = p1 as String
                val base = value

                // A blank piece only replaces the text when it is at least as long; anything else is appended
                return when {
                    // Non-blank text is prefixed with base: base "+7" and text "900" give "+7900".
                    // Blank text is kept only when it is at least as long as base, so "   " stays
                    // as it is, while "" becomes "+7".
                    currentValue.isNotBlank() -> base + currentValue
                    // With base "+7", a single space is blank and shorter than base, so the result
                    // is "+7". Four spaces are at least as long, so they are kept.
                    currentValue.length >= base.length -> currentValue
                    else -> base
                }
            }
    }
    return Unit
}
private fun BasketActionLambda.kindselse_w20(p1: Any?): Any? {
    when (kind) {
            else -> {
                // This branch is reached by every kind not listed above, including negatives and
                // anything above 20. It does what kinds 18 and 19 do and also applies Role.g.
                val semantics = p1 as mr2
                // p1 must be an mr2 here too; the cast runs for any kind that reaches this branch.
                val text = value

                androidx.compose.ui.semantics.c.k(semantics, text)
                // The role is applied after c.k, on the same semantics object.
                androidx.compose.ui.semantics.c.q(semantics, Role.g)
                // Like kinds 0, 18 and 19, this branch produces Unit.
                return Unit
            }
    }
    return Unit
}
