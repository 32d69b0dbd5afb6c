/*
 * Adapts a two-argument progress callback to its owning task: the first argument becomes a Double
 * and is paired with a file length, so 0.5 on a 2048-byte file sends Pair(0.5, 2048). kind chooses
 * the owner type. Kind 2 expects a Trash and measures its trashPath, and every other kind expects
 * a File. A mismatched owner or value throws ClassCastException.
 */
package app.dispatch

import kotlin.jvm.internal.Lambda
import app.media.Trash
import java.io.File

class ProgressAction(private val owner: BaseImporter, private val value: Any, private val kind: Int
) : Lambda<Unit>(2), Function2<Any?,Any, Unit> {
    override fun invoke(p1: Any?, p2: Any) {
        val progress: Double = (p1 as Number).toDouble()
        p2 as Number
        reportProgress(progress)

    }
    fun reportProgress(progress: Double) {
        when(kind){
            0->{
                (owner as DeleteTask).reportProgress(Pair(progress, (value as File).length()))
            }
            1->{
                (owner as RecoverFilesTask).onUpdate(Pair(progress, (value as File).length()))
            }
            2->{
                (owner as RecoverFilesTask2).reportProgress(Pair(progress, File((value as Trash).trashPath).length()))

            }else->{
            (owner as MoveFilesTask).reportProgress(Pair(progress, (value as File).length()))
        }
        }
    }
}
