package ru.zentevia.fragment.shopcreation.view

/**
 * These are file-private string keys, each equal to its constant name in lowercase.
 */
private const val NEED_SHOW_AFTER_SHOP_CREATING_GUIDE = "need_show_after_shop_creating_guide"

private const val IS_SHOP_CREATE = "is_shop_create"

private const val ESCAPE_IS_IMPOSSIBLE = "escape_is_impossible"

private const val LOGO_RES_ID = "logo_res_id"

private const val MESSAGE_TEXT = "message_text"

private const val EMAIL_IS_CONFIRMED = "email_is_confirmed"

private const val IS_NEW_USER = "is_new_user"
