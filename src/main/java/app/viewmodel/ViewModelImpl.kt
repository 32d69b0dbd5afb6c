@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.viewmodel

/** The lifecycle library's view model that keeps the SavedStateHandles of one store. */
internal typealias ViewModelImpl = androidx.lifecycle.SavedStateHandlesVM
