package ru.zentevia.presentation.fragment.account.create.inputdata

import android.net.Uri

/** Value of InputDataForAccountViewModel.otpLiveData: the OTP step to open, as a navigation deep link. */
class ShowOtpAction(val otpUri: Uri)

/** Value of InputDataForAccountViewModel.navigationLiveData: the screen is to be left. */
class LoginNavigationAction
