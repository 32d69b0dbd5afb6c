package flags

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/** Hilt's switch for the fragment getContext fix. */
object FragmentFlags {
    @JvmStatic
    fun isDisableFragmentGetContextFix(context: Context?): Boolean =
        FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
