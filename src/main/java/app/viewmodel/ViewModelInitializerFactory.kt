/*
 * Finds the first entry whose class matches exactly, so duplicates after it are ignored, and calls
 * its initializer with the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import app.naming.ClassNames

/**
 * Creates view models from the registered initializers.
 */
class ViewModelInitializerFactory(vararg initializers: InitializerEntry) : ViewModelProvider.Factory {
    val initializers: Array<out InitializerEntry> = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val initializer = initializers.firstOrNull { it.viewModelClass == modelClass.kotlin }?.initializer
        // A missing entry, a null initializer or a null result all end in
        // IllegalArgumentException.
        return initializer?.invoke(extras) as T? ?: throw IllegalArgumentException(
                "No initializer set for given class ${ClassNames.nameOf(modelClass.kotlin)}"
            )
    }
}
