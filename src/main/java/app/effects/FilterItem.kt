package app.effects

/** One filter effect, under the name the filter click handler gives it. */
typealias FilterItem = app.filter.FilterItem
