package app.date

/** The shared date helper that also keeps the exit sheet, under the name SwitchLambda gives it. */
typealias DateFormatter = format.DateFormatter
