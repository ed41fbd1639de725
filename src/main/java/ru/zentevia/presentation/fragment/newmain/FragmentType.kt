package ru.zentevia.presentation.fragment.newmain

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment
import ru.zentevia.presentation.fragment.profile.ProfileFragment

// Written from CollageFragment, its only caller (defined nowhere else): the screens a search
// result opens from the home screen.
enum class FragmentType(val create: (Bundle?) -> Fragment) {
    MASTER_SEARCH({ MastersAfterSearchFragment.newInstance(it) }),
    PROFILE_SEARCH({ ProfileFragment.newInstance(it) })
}

/** Opens the screen of this type with the search event's bundle as its arguments. */
fun NavigationEvent.doActionForResult(type: FragmentType, data: Any?) {
    openFragmentForce(type.create(data as Bundle?))
}
