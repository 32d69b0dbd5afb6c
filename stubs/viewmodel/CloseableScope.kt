// Stands for lifecycle-viewmodel-ktx's CloseableCoroutineScope (androidx.lifecycle): the scope a ViewModel closes when cleared.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package viewmodel

typealias CloseableScope = androidx.lifecycle.CloseableCoroutineScope
