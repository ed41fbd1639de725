package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.zentevia.MainActivity

/**
 * Stands in for the activity's listener of the "register_event" fragment result, written from its
 * caller (MainActivity.onCreate). A finished registration flushes the buffered analytics events, so
 * the registration events just reported go out at once.
 */
class FragmentResultHandler(private val activity: MainActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.viewModel.sendBufferEvents()
    }
}
