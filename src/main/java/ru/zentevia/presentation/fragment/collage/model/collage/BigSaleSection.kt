/*
 * Holds a section's id and name from JSON; outside code can read but not assign them, and absent
 * keys keep 0 and empty.
 */
package ru.zentevia.presentation.fragment.collage.model.collage

import com.google.gson.annotations.SerializedName

class BigSaleSection {

	@SerializedName("id")
	var id: Long = 0
		private set

	@SerializedName("name")
	var name: String = ""
		private set

}
