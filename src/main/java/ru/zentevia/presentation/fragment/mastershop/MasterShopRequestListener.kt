/*
 * Holds the master shop fragment and the filter bundle it was built with, as the request
 * controller's listener.
 */
package ru.zentevia.presentation.fragment.mastershop

import android.os.Bundle

import unnamed.RequestControllerListener

class MasterShopRequestListener(val fragment: MasterShopFragment, val bundle: Bundle) : RequestControllerListener
