// Stands for androidx.lifecycle.ViewModelKt (viewModelScope), Hilt's FragmentGetContextFix and
// kotlinx.coroutines' newCoroutineContext.
package lg

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.flags.FragmentGetContextFix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext

object b_2 {
	@JvmStatic fun F(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
	@JvmStatic fun L(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
	@OptIn(ExperimentalCoroutinesApi::class)
	@JvmStatic fun R(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)
}
