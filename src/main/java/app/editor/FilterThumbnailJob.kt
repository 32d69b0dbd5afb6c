/*
 * Builds one preview bitmap for each entry in FilterConfigs.filters, working from a 150x150
 * center-cropped thumbnail of the editor's current bitmap. It then fills a horizontal list with
 * them and shows the bottom bar and second cancel button. The rendering runs in whatever context
 * calls run; only the view updates switch to Dispatchers.Main.
 */
package app.editor

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.filter.FilterConfigs
import app.player.settings.MultiTypeAdapter
import app.render.Tracer
import com.melvalio.photoeditortest.activity.EditImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.wysaid.nativePort.CGEImageHandler

internal class FilterThumbnailJob(private val activity: EditImageActivity) {

    suspend fun run() {
        // The list is cleared first so a repeat run does not append a second set. It is refilled
        // only after every preview is rendered.
        activity.filterThumbnails.clear()
        val thumbnail = ThumbnailUtils.extractThumbnail(activity.binding.photoEditorView.currentBitmap, 150, 150)
        val results = ArrayList<Bitmap?>()
        val tracer = Tracer.create()
        tracer.start()
        val handler = CGEImageHandler()
        // A single handler is set up once with the thumbnail and reused for every filter config.
        handler.initWithBitmap(thumbnail)
        // Render one preview per filter configuration
        for (cfg in FilterConfigs.filters) {
            handler.setFilterWithConfig(cfg.config)
            handler.processFilters()
            results.add(handler.resultBitmap)
        }
        handler.release()
        tracer.stop()
        activity.filterThumbnails.addAll(results)
        val adapter = MultiTypeAdapter(activity.filterThumbnails, activity, FilterConfigs.filters)
        withContext(Dispatchers.Main) {
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the previews scroll sideways.
            activity.filterOptionsRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    activity,
                    0,
                    false
                )
            )
            activity.filterOptionsRecyclerView.setAdapter(adapter)
            activity.bottom.visibility = View.VISIBLE
            activity.btnCancel2.visibility = View.VISIBLE
        }
    }
}
