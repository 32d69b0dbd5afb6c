package contracts

import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts the speech recognizer intent and hands back its result.
 */
typealias VoiceInputContract = ActivityResultContracts.StartActivityForResult
