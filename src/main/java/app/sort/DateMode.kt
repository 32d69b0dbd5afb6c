package app.sort

/**
 * How grouped media rows are keyed into headers.
 */
enum class DateMode {
    DATE
}
