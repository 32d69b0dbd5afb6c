// Stands for media3-extractor's WavHeaderReader.ChunkHeader (androidx.media3.extractor.wav): a RIFF chunk's id and size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package wav

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.wav.WavHeaderReader

class WavChunk(@JvmField val id: Int, @JvmField val size: Long) {
	companion object {
		// Peeks the next chunk header through media3's reader, leaving the input position as it was
		@JvmStatic
		fun peek(input: ExtractorInput, scratch: ParsableByteArray): WavChunk {
			val header = WavHeaderReader.ChunkHeader.peek(input, scratch)
			return WavChunk(header.id, header.size)
		}
	}
}
