// The editor's sticker lists under the short name the code gives them.
package pb

object b_2 {
	// The editor's sticker tabs (same order of icons as TopTabAdapter): asset paths of the PNG
	// stickers under sticker/<tab>/, numbered from 1.
	private fun stickers(tab: String): List<String> = (1..STICKERS_PER_TAB).map { "sticker/$tab/$it.png" }
	private const val STICKERS_PER_TAB = 24
	@JvmStatic fun B0(): List<String> = stickers("cat")
	@JvmStatic fun C0(): List<String> = stickers("cheek")
	@JvmStatic fun D0(): List<String> = stickers("diadem")
	@JvmStatic fun E0(): List<String> = stickers("emoji")
	@JvmStatic fun F0(): List<String> = stickers("eye")
	@JvmStatic fun G0(): List<String> = stickers("giddy")
	@JvmStatic fun H0(): List<String> = stickers("glasses")
	@JvmStatic fun I0(): List<String> = stickers("heart")
	@JvmStatic fun J0(): List<String> = stickers("muscle")
	@JvmStatic fun K0(): List<String> = stickers("other")
	@JvmStatic fun L0(): List<String> = stickers("tattoo")
	@JvmStatic fun M0(): List<String> = stickers("text")
	@JvmStatic fun N0(): List<String> = stickers("tie")
}
