// Stands for emoji2's EmojiCompat.MetadataRepoLoader (androidx.emoji2.text): starts loading the emoji metadata.
package e1

interface k_2 {
	fun b(callback: hb.p_2?)
}
