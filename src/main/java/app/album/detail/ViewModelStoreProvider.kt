/*
 * Returns the ViewModelStore of a lazily resolved owner, creating that owner on first invoke.
 */
package app.album.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val mode: Int
) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
