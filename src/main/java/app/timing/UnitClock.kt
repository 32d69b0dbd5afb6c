package app.timing

import java.util.concurrent.TimeUnit

// A clock that counts in the given unit.
class UnitClock(@JvmField val unit: TimeUnit)
