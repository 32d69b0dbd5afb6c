// Stands for emoji2's flatbuffer MetadataList (androidx.emoji2.text.flatbuffer, not on the class path): the root table's buffer, position and vtable.
package metadata

import java.nio.ByteBuffer

class MetadataTable {
	lateinit var buffer: ByteBuffer
	var position = 0
	var vtableStart = 0
	var vtableSize: Short = 0
}
