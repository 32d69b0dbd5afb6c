package languageui

import app.gallery.items.LanguageItem
import com.melvalio.gallery.ui.fragment.languages.LanguagesFragment

/**
 * Kind 0 receives the language list and hands it to the fragment's adapter; kind 1 receives the
 * tapped language and selects its code.
 */
class LanguageCallback(
    private val fragment: LanguagesFragment,
    private val kind: Int
) : (Any?) -> Unit, app.ui.adapter.ApplyFilterLambda {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.languageAdapter?.submitList(value as List<*>?)
            else -> fragment.selectLanguage((value as LanguageItem).languageCode)
        }
    }
}
