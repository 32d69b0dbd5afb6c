package extensions

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** Runs [action] instead of the default back navigation while this fragment's view is alive. */
fun Fragment.onBackPressed(action: () -> Any?) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    })
}
