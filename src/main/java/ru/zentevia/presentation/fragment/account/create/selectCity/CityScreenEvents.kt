package ru.zentevia.presentation.fragment.account.create.selectCity

/*
 * Values of EnterCityViewModel.pendingEventLive, which EnterCityFragment acts on.
 */

/** The city list for the entered text has arrived. */
class OnCityEntitiesLoaded

/** Regions were loaded for the picked city. */
class OnRegionsLoadingSuccess

/** The picked city has no regions. */
class OnNoRegionsFound

/** Registration needs VK or an e-mail before it can go on. */
class OnEnterVkOrEmailRequired

/** An error to show under the city field. */
class OnShowError(val message: String)

/** A message to show as a toast. */
class OnShowToast(val message: String)
