/*
 * Supplies the CreationExtras for a lazily resolved owner: the owner's default extras if it has a
 * default factory, otherwise CreationExtras.Empty.
 */
package app.album.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val mode: Int
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val lifecycleOwner = owner.value as? HasDefaultViewModelProviderFactory
        return lifecycleOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
