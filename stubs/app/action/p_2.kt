// Stands for the fragment library's special-effects operation (obfuscated p_2) that ActionRunner kind 1 starts animating: q its animation info, f the effect that runs it, view the fragment view.
package app.action

class p_2(@JvmField val f: Effect, @JvmField var q: Any?, @JvmField val view: android.view.View?) {
    fun interface Effect {
        fun d(animationInfo: Any, onEnd: Runnable)
    }
}
