package app.filter

/** The filter list shown in the filter dialog. */
object FilterData {
    @JvmField
    val items: ArrayList<FilterItem> = FilterConfigs.filters
}
