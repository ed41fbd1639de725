package ru.zentevia.presentation.fragment.shopsettings.bankcard.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration of the bank-card services list. Its callers only construct it, so it adds no
 * offsets and draws nothing of its own.
 */
class BankCardItemDecorator : RecyclerView.ItemDecoration()
