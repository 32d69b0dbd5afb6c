package app.tracker

import androidx.work.Logger

/** Log tag of the state trackers. */
@JvmField
val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
