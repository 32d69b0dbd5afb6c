// Stands for the newer androidx.work constraint API (WorkConstraintsTracker(trackers), listen, areAllConstraintsMet(spec)) that the decompiled code calls; hands on to 2.8.1's WorkConstraintsTrackerImpl.
package androidx.work.impl.constraints

import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.Job

fun WorkConstraintsTracker(trackers: Trackers): ConstraintsTrackerBridge = ConstraintsTrackerBridge(WorkConstraintsTrackerImpl(trackers, null))

class ConstraintsTrackerBridge(val tracker: WorkConstraintsTrackerImpl) {
    fun areAllConstraintsMet(spec: WorkSpec): Boolean = tracker.areAllConstraintsMet(spec.id)
}

fun ConstraintsTrackerBridge.listen(spec: WorkSpec, dispatcher: Any?, listener: Any?): Job {
    tracker.replace(listOf(spec))
    val job = Job()
    job.invokeOnCompletion { tracker.reset() }
    return job
}
