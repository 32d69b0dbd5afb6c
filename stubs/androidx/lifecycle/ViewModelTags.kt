// Stands for ViewModel's tag accessors under their short names (androidx.lifecycle): c is getTag, a is setTagIfAbsent.
package androidx.lifecycle

fun ViewModel.c(key: String): Any? = getTag<Any?>(key)

fun ViewModel.a(key: String, value: Any?): Any? = setTagIfAbsent(key, value)
