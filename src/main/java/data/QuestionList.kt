package data

import android.os.Environment
import java.io.File

/**
 * The recovery questions for the safe-folder lock, and the folder of the app's PDF files.
 */
object QuestionList {

    @JvmField
    val questions: List<String> = listOf(
        "What is your favourite colour?",
        "What was the name of your first pet?",
        "In which city were you born?",
        "What is your favourite food?",
        "What was the name of your first school?"
    )

    /** Gallery/PDF in external storage: PDFs are written and listed here. */
    @JvmField
    val path: String = Environment.getExternalStorageDirectory().absolutePath + File.separator + "Gallery" + File.separator + "PDF"

    @JvmField
    val exportDirectory: String = path

    /** The MediaStore columns the media loaders read. */
    @JvmField
    val PROJECTION: Array<String> = arrayOf("_id", "_data", "_display_name", "title", "_size", "date_added", "mime_type", "duration")
}
