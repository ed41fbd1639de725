/*
 * Single-method callback that receives the clicked deal row's adapter position.
 */
package ru.zentevia.ui.deal.list.adapter

public fun interface DealListener {
    public fun onItemClick(position: Int)
}
