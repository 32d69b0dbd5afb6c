// Stands for androidx.work's ConstraintTrackingWorker log tag holder (obfuscated h5.a_2).
package h5

import androidx.work.Logger

object a_2 {
    @JvmField val a: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
