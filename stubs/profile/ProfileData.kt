// Stands for a library's id-and-time record that MediaUtils.toBounds copies (library not identified; only id and time are read).
package profile

class ProfileData(@JvmField val id: Int, @JvmField val time: Long)

class ProfileSummary(@JvmField val id: Int, @JvmField val time: Long)
