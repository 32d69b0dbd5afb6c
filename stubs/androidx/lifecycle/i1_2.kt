// Stands for lifecycle-runtime's runnable (obfuscated i1_2, kind 0) that takes an observer off its lifecycle on the lifecycle's dispatcher.
package androidx.lifecycle

class i1_2(private val lifecycle: Lifecycle, private val observer: LifecycleObserver, private val kind: Int) : Runnable {
    override fun run() {
        lifecycle.removeObserver(observer)
    }
}
