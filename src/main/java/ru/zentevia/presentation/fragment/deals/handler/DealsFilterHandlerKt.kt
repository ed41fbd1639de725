/*
 * Returns the master filter array resource when UserPersisted.isMaster() is true, else the buyer
 * one; the role is checked anew on every call.
 */
@file:JvmName("DealsFilterHandlerKt")

package ru.zentevia.presentation.fragment.deals.handler

import androidx.annotation.ArrayRes

import ru.zentevia.R
import ru.zentevia.core.persisted.UserPersisted

@ArrayRes
fun getDealsTypeArray() = if(UserPersisted.isMaster()) R.array.deals_filter_type_for_master else R.array.deals_filter_type_for_buyer
