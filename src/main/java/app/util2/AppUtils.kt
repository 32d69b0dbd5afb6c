package app.util2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.flags.FragmentGetContextFix
import kotlinx.coroutines.CoroutineScope

/**
 * Helpers the editor and preview fragments reach under this name; each hands on to a library
 * (AndroidX lifecycle, Hilt).
 */
object AppUtils {
    /** The view model's own scope, cancelled when the view model is cleared. */
    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Hilt's flag for keeping the fragment's raw context after the fragment is removed. */
    @JvmStatic
    fun isDisableFragmentGetContextFix(context: Context?): Boolean =
        FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    // The six-cell collage frames the frame lookup (app.profile.AppUtils.frameForName) reaches
    // under this name; they are built in utils/AppUtils.kt.

    @JvmStatic
    fun buildCollageFrame6_0(): model.AlbumItem = utils.buildCollageFrame6_0()

    @JvmStatic
    fun buildCollageFrame6_1(): model.AlbumItem = utils.buildCollageFrame6_1()

    @JvmStatic
    fun buildCollageFrame6_2(): model.AlbumItem = utils.buildCollageFrame6_2()

    @JvmStatic
    fun buildCollageFrame6_3(): model.AlbumItem = utils.buildCollageFrame6_3()

    @JvmStatic
    fun buildCollageFrame6_4(): model.AlbumItem = utils.buildCollageFrame6_4()

    @JvmStatic
    fun buildCollageFrame6_5(): model.AlbumItem = utils.buildCollageFrame6_5()

    @JvmStatic
    fun buildCollageFrame6_6(): model.AlbumItem = utils.buildCollageFrame6_6()

    @JvmStatic
    fun buildCollageFrame6_7(): model.AlbumItem = utils.buildCollageFrame6_7()

    @JvmStatic
    fun buildCollageFrame6_8(): model.AlbumItem = utils.buildCollageFrame6_8()

    @JvmStatic
    fun buildCollageFrame6_9(): model.AlbumItem = utils.buildCollageFrame6_9()

    @JvmStatic
    fun buildCollageFrame6_10(): model.AlbumItem = utils.buildCollageFrame6_10()

    @JvmStatic
    fun buildCollageFrame6_11(): model.AlbumItem = utils.buildCollageFrame6_11()

    @JvmStatic
    fun buildCollageFrame6_12(): model.AlbumItem = utils.buildCollageFrame6_12()

    @JvmStatic
    fun buildCollageFrame6_13(): model.AlbumItem = utils.buildCollageFrame6_13()

    @JvmStatic
    fun buildCollageFrame6_14(): model.AlbumItem = utils.buildCollageFrame6_14()
}
