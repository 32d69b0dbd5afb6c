// Stands for emoji2's MetadataListReader.ByteBufferReader (androidx.emoji2.text): reads the font's table directory from a ByteBuffer.
package emoji

import java.nio.ByteBuffer

class FontReader(kind: Int, @JvmField val buffer: ByteBuffer) {
	fun skip(numOfBytes: Int) {
		buffer.position(buffer.position() + numOfBytes)
	}

	fun readUnsignedInt(): Long = buffer.int.toLong() and 0xFFFFFFFFL
}
