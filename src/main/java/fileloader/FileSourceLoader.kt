/*
 * Serves several roles through its interfaces, partly chosen by the integer mode stored in
 * resources. Its a, c and d methods open raw resources as AssetFileDescriptor objects and close
 * them again, and m picks a factory by mode. The two suspend methods copy a file or a folder to a
 * computed destination and report a Trash record to callbackIo, or null if anything throws. The
 * companion creates a GlideModule from a class name by reflection, and b runs a task on a pool of
 * at most one thread.
 */
package fileloader

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import app.obvetro.ConsentCallback
import com.bumptech.glide.module.GlideModule
import app.fileops.FileCopier
import app.media.Trash
import app.scan.MediaScanHelper
import app.dispatch.AudioItemCollector
import app.dispatch.ProgressAction
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.util3.c0_2
import app.util3.u_2
import app.util3.x_2
import app.util3.y_2

class FileSourceLoader : e1.k_2, y_2, m6.k_2 {

    /**
     * A mode number, not a Resources object: it decides which context is kept and which factory m
     * builds.
     */
    val resources: Int
    val context: Context

    // Mode 5 keeps the given context; every other mode keeps the application context.
    constructor(context: Context, resources: Int) {
        this.resources = resources
        this.context = if (resources != 5) context.applicationContext else context
    }

    /**
     * Keeps the given context as is, whatever the mode.
     */
    constructor(context: Context, resources: Int, tag: Int) {
        this.resources = resources
        this.context = context
    }

    /**
     * Mode 2 builds m6.l_2 with this loader, and any other mode builds u_2 with the context and 1.
     */
    override fun m(multiFactory: c0_2?): x_2 {
        return when (resources) {
            2 -> m6.l_2(context, this)
            else -> u_2(context, 1)
        }
    }

    override fun a(): Class<*> {
        return AssetFileDescriptor::class.java
    }

    /**
     * The resources parameter shadows the mode field, so the descriptor is opened from the
     * Resources passed in.
     */
    override fun c(resources: Resources, resId: Int, theme: Resources.Theme?): Any? {
        return resources.openRawResourceFd(resId)
    }

    @Throws(IOException::class)
    override fun d(data: Any) {
        (data as AssetFileDescriptor).close()
    }

    suspend fun copyFileAndRegister(
        sourcePath: String,
        thumbnail: String,
        callback: ProgressAction,
        callbackIo: AudioItemCollector
    ) {
        try {
            val srcFile = File(sourcePath)
            // Missing or empty sources are only rescanned, and callbackIo is not called for them.
            if (srcFile.exists() && srcFile.length() > 0) {
                var destinationFile = com.bumptech.glide.d_2.J0(srcFile)
                // If the first candidate destination exists, the one from I0 is used without a
                // further check.
                if (destinationFile.exists()) {
                    destinationFile = com.bumptech.glide.d_2.I0(srcFile)
                }
                val ok = FileCopier.copy(
                    srcFile,
                    destinationFile,
                    ConsentCallback(callback, 7)
                )
                // A failed copy ends the method without calling callbackIo.
                if (ok) {
                    val trackId = ef.a_2.i1(srcFile)
                    val newPath = destinationFile.absolutePath
                    val timestamp = srcFile.lastModified()
                    val duration = srcFile.length()
                    val type = ef.a_2.h1(srcFile)

                    val obj = Trash(trackId, sourcePath, newPath, duration, timestamp, type, thumbnail)

                    // The record reaches callbackIo only through the scan's completion action.
                    MediaScanHelper.scanPaths(
                        arrayListOf(sourcePath),
                        context,
                        { callbackIo.invoke(obj, null) }
                    )

                }
            } else {

                MediaScanHelper.scanPaths(arrayListOf(sourcePath), context, null)
            }
        } catch (igno: Throwable) {
            // Any throwable is printed and reported as a null record.
            igno.printStackTrace()
            callbackIo.invoke(null, null)
        }
    }

    suspend fun copyDirectoryAndRegister(
        sourcePath: String,
        thumbnail: String,
        callback: ProgressAction,
        callbackIo: AudioItemCollector
    ) {
        try {
            val sourceFolder = File(sourcePath)
            if (sourceFolder.exists()) {
                val desinationFolder = com.bumptech.glide.d_2.K0(sourceFolder)
                // mkdir creates only the last level of the destination path.
                if (!desinationFolder.exists()) {
                    desinationFolder.mkdir()
                }

                if (!FileCopier.copy(
                    sourceFolder,
                    desinationFolder,
                    ConsentCallback(callback, 6)
                )) return

                // The record is built before the source is deleted, because length and
                // lastModified of a deleted File read 0.
                val obj = Trash(
                    ef.a_2.i1(sourceFolder),
                    sourcePath,
                    desinationFolder.absolutePath,
                    sourceFolder.length(),
                    sourceFolder.lastModified(),
                    ef.a_2.h1(sourceFolder),
                    thumbnail
                )

                // Deleting the source after a successful copy turns this into a move.
                FileCopier.deleteSource(
                    sourceFolder
                )

                callbackIo.invoke(obj, null)
            }
        } catch (igno: Throwable) {
            igno.printStackTrace()
            callbackIo.invoke(null, null)
        }
    }

    companion object {
        @JvmStatic
        fun loadGlideModule(className: String): GlideModule {
            val clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            // module can stay a val because every catch branch calls a function returning Nothing,
            // so none of them falls through to the return.
            val module: Any?
            try {
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwIncorrectGlideModule(clazz, e)
            } catch (e: IllegalAccessException) {
                throwIncorrectGlideModule(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwIncorrectGlideModule(clazz, e)
            } catch (e: InvocationTargetException) {
                throwIncorrectGlideModule(clazz, e)
            }
            // A loaded class that is not a GlideModule fails here, and the created instance
            // appears in the message.
            return module as? GlideModule
                ?: throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        @JvmStatic
        fun throwIncorrectGlideModule(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }

    }

    override fun b(callback: hb.p_2?) {
        // Core size 0, a maximum of 1 and an unbounded queue mean at most one worker: further
        // tasks wait in the deque, and the worker ends after 15 idle seconds.
        val threadPool = ThreadPoolExecutor(
            0,
            1,
            15,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            e1.a_2("EmojiCompatInitializer", 0)
        )
        threadPool.allowCoreThreadTimeOut(true)
        // The task receives this loader, the callback and the pool itself.
        threadPool.execute(
            e1.o_2(this, callback, threadPool, 0)
        )
    }
}
