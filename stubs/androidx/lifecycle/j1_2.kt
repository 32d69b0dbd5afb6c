// Stands for lifecycle-runtime's observer (obfuscated j1_2) that withStateAtLeast adds and later removes.
package androidx.lifecycle

typealias j1_2 = LifecycleObserver
