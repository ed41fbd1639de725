@file:JvmName("SelectPaymentMethodsKt")

package ru.zentevia.utils

import android.content.Context
import ru.zentevia.R

/**
 * Был ли включен переданный тип онлайн-продажи товара.
 *
 * @param onlineSaleMask Маска фильтра, содержащая включённые / выключенные фильтры.
 * @param onlineType Тип онлайн-продажи товара, для которого нужно определить статус переключения.
 *
 * @return True, если передданный тип онлайн-продажи был выбран. False в остальных случаях.
 */
fun isOnlineTypeSelected(onlineSaleMask: Int, onlineType: OnlineSaleType): Boolean {
    // Empty only if the enum has no values, and then nothing can be selected.
    val filterArray = parseOnlineSaleMask(onlineSaleMask)
    if (filterArray.isEmpty()) return false

    // The list is in enum order, so the enum index picks the matching entry.
    OnlineSaleType.values().forEachIndexed { index, type ->
        if (type == onlineType && filterArray[index]) {
            return true
        }
    }
    return false
}

/**
 * Разбор переданной маски и формирование списка фильтров по порядку их перечисления.
 *
 * @param mask Маска фильтра, содержащая включённые / выключенные фильтры.
 *
 * @return Список всех включённых и выключеннных фильтров по порядку их перечисления.
 */
fun parseOnlineSaleMask(mask: Int): MutableList<Boolean> {
    val filterBooleanArray = mutableListOf<Boolean>()
    var temp = mask
    // Reads one low bit per enum value. Higher bits are ignored.
    for (i in 0 until OnlineSaleType.values().size) {
        filterBooleanArray.add(temp and 1 > 0)
        temp = temp shr 1
    }
    // Reversed so the first enum value maps to the highest bit. Mask 2 (binary 10) gives [true,
    // false]: BankCard on, PayPal off.
    return filterBooleanArray.reversed().toMutableList()
}

/**
 * Получение слова списка из возможных вариантов доступной оплаты.
 *
 * @param mask Маска фильтра, содержащая включённые / выключенные фильтры.
 *
 * @return Наименование включённого типа онлайн-продажи товара.
 */
fun getFirstEnabledLabel(mask: Int): String {
    // Returns the first enabled type in enum order, so with both enabled the bank card label wins.
    parseOnlineSaleMask(mask).forEachIndexed { index, isEnabled ->
        if (isEnabled) {
            return when (OnlineSaleType.values()[index]) {
                OnlineSaleType.PayPal -> "PayPal"
                else -> "Банковская карта"
            }
        }
    }
    return "Не выбрано"
}

/**
 * Получение наименования доступной оплаты для опции фильтра
 *
 * @param context Контекст приложения.
 * @param mask Маска фильтра, содержащая включённые / выключенные фильтры.
 *
 * @return Наименование включённого типа онлайн-продажи товара.
 */
fun getEnabledLabel(context: Context, mask: Int): String {
    val filterValue = parseOnlineSaleMask(mask)
    var text = ""
    var count = 0

    filterValue.forEachIndexed { index, isEnabled ->
        if (isEnabled) {
            count += 1
            text = when (OnlineSaleType.values()[index]) {
                OnlineSaleType.PayPal -> {
                    context.getString(R.string.safe_deals_paypal)
                }
                else -> {
                    context.getString(R.string.safe_deals_card)
                }
            }
        }
    }

    // Two or more types show a count instead of a name. Mask 3 gives safe_deals_selected followed
    // by " 2".
    return when (count) {
        0 -> context.getString(R.string.safe_deals_not_selected)
        1 -> text
        else -> context.getString(R.string.safe_deals_selected) + " " + count
    }
}

/**
 * Был ли выбран один фильтр.
 *
 * @param mask Маска фильтра, содержащая включённые / выключенные фильтры.
 *
 * @return True, если был выбран один фильтр. False в остальных случаях.
 */
fun onlyOneSelected(mask: Int): Boolean {
    val filterValue = parseOnlineSaleMask(mask)
    // Only the bits read by parseOnlineSaleMask count. Higher bits do not change the result.
    return filterValue.count { it } == 1
}

/**
 * Формирование маски фильтра на основании переданных фильтров в массиве.
 * В маске отсутствие фильтра указывается нулём, присутствие — единицей.
 * Нумерация при присвоении приводится в порядке их перечисления.
 *
 * @param filterValues Список фильтров, где активированные фильтры имеют значение true.
 *
 * @return Полученная маска фильтра на основании переданных фильтров.
 */
fun createOnlineSaleMask(filterValues: Array<Boolean>): Int {
    var mask = 0
    filterValues.forEach {
        // Each value shifts the earlier ones left, so the first entry ends up in the highest bit.
        // [true, false] gives 2, the inverse of parseOnlineSaleMask. An empty array gives 0.
        mask = (mask shl 1) + (if (it) 1 else 0)
    }
    return mask
}
