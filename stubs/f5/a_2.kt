// Stands for the cancellation marker that androidx.work's AbstractFuture keeps as its value once cancelled (obfuscated f5.a_2).
package f5

object a_2
