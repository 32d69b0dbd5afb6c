/*
 * Builds one PDF from a list of image paths inside the export directory, one page per decoded
 * image, and registers the result with the media scanner. onFinish sets the shared dialog title to
 * creating_pdf and shows the dialog. process runs createPdf. onResult and onError post
 * TaskRunnable kind 28, cancel the task and then notify the listener; onResult passes along the
 * file's path.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import androidx.fragment.app.FragmentActivity
import app.common.GalleryUtils
import app.dialog2.CopyMoveDialogFragment
import app.gallery.runnable.TaskRunnable
import app.support.ScanCompletedListener
import data.QuestionList
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import java.io.File
import java.io.FileOutputStream

class PdfExportTask(
    val activity: FragmentActivity,
    private val dismiss: ScanListener?
) : BaseImporter() {

    var progressDialog: CopyMoveDialogFragment? = null

    override suspend fun process(data: Any): Any? {
        return createPdf(data as List<String>)
    }

    override fun onFinish() {
        CopyMoveDialogFragment.onCancel = object : CallbackUnit {
            override fun invoke() {
                cancel()
                dismiss?.onCancel()
            }
        }
        CopyMoveDialogFragment.initialText = activity.getString(R.string.creating_pdf)
        progressDialog = CopyMoveDialogFragment()

        GalleryUtils.runIfMainActivity(activity) {
            progressDialog?.show(activity.supportFragmentManager, "")
        }
        dismiss?.onCancel()
    }

    override fun onError(error: Throwable) {
        activity.runOnUiThread(TaskRunnable(this, 28))
        cancel()
        dismiss?.onComplete()
    }

    override fun onResult(result: Any) {
        activity.runOnUiThread(TaskRunnable(this, 28))
        cancel()
        val path = result as String
        dismiss?.onItem(path)

    }

    /**
     * Returns the absolute path of the written file, or null when no page was produced. Glide's
     * get() blocks the calling thread for each image in turn.
     */
    suspend fun createPdf(imagePaths: List<String>): String? {
        val document = PdfDocument()

        val exportFolder = QuestionList.exportDirectory
        val folder = File(exportFolder)
        if (!folder.exists()) {
            // On a fresh install Gallery/ doesn't exist yet, so every missing level is made.
            folder.mkdirs()
        }

        // The name carries the current time in milliseconds. If a file with that name already
        // exists, it is removed before the new one is created.
        val file = File(exportFolder, "PDF_${System.currentTimeMillis()}.pdf")

        if (file.exists()) {
            file.delete()
        }

        var written = false
        try {
            file.createNewFile()

            // Both caches are skipped, so each bitmap is decoded fresh and none is kept. RGB_565
            // uses two bytes per pixel instead of four.
            imagePaths.forEachIndexed { index, image ->
                val requestBuilder =
                    com.bumptech.glide.Glide.with(activity).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).load(image)
                        .fitCenter().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)

                val glideTarget = requestBuilder.submit()

                val bitmap = glideTarget.get()

                // A null bitmap gets no page, but page numbers still follow the list index, so a
                // skipped second image leaves pages 1 and 3.
                if (bitmap != null) {
                    // A4 page size in PostScript points
                    val pageInfo = PdfDocument.PageInfo.Builder(595, 842, index + 1).create()
                    val page = document.startPage(pageInfo)
                    // The bitmap is centred using integer halves: a bitmap 395 points wide on the
                    // 595-point page starts at x = 100. A bitmap larger than the page gets a
                    // negative offset and extends past both edges.
                    page.canvas.drawBitmap(
                        bitmap,
                        ((page.canvas.width - bitmap.width) / 2).toFloat(),
                        ((page.canvas.height - bitmap.height) / 2).toFloat(),
                        null
                    )

                    document.finishPage(page)
                    // Recycling right after finishPage frees the pixels before the next image is
                    // decoded.
                    bitmap.recycle()
                }
            }

            // The document is written once every image has been handled. If no page was drawn,
            // the empty file is removed and null is returned.
            if (document.pages.isNotEmpty()) {
                val fileStream = FileOutputStream(file)
                document.writeTo(fileStream)
                fileStream.flush()
                fileStream.close()
                written = true
            }
        } finally {
            // This block runs on success and on exceptions alike, so the document is closed and an
            // unwritten file is deleted. Any exception still propagates to the caller.
            document.close()
            if (!written) {
                file.delete()
            }
        }


        // Only a file that still exists is scanned, which makes it visible to media queries.
        if (file.exists()) {
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(file.absolutePath),
                null,
                ScanCompletedListener()
            )
            return file.absolutePath
        }

        return null

    }

}
