package media.util

/**
 * What parseAudioSpecificConfig reads from an AAC AudioSpecificConfig: the sample rate, the channel
 * count and the codec string.
 */
class AudioConfig(
    @JvmField val sampleRateHz: Int,
    @JvmField val channelCount: Int,
    @JvmField val codecs: String
)
