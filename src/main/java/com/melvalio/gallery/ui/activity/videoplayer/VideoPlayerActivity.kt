/*
 * Full-screen video player. onCreate inflates the layout, builds the brightness and volume
 * controllers and the gesture controller, then wires each on-screen control to one shared listener
 * class, telling them apart by a number. Playback starts only once storage permission is held:
 * otherwise a dialog asks for it, and either result callback with code 1000 rechecks it. The
 * ExoPlayer, the playlist and the overlay hide jobs live in fields that the listener and coroutine
 * classes read and change. onPause and onDestroy must cope with a player that was never built.
 */
package com.melvalio.gallery.ui.activity.videoplayer

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar
import app.action.ActionRunner
import app.binding2.VideoPlayerBinding
import app.common.GalleryUtils
import app.media.Media
import app.obvetro.FileInfoCoroutine
import app.player.HideInfoCoroutine
import app.player.HideVolumeCoroutine
import app.player.PlayMediaCoroutine
import app.player.PlayerActionLambda
import app.player.PlayerControlsClickListener
import app.player.PlayerEventListener
import app.player.ScrubBarListener
import app.player.SetupPlayerLambda
import app.player.ShowInfoCoroutine
import app.player.controls.BrightnessController
import app.player.controls.VideoGestureController
import app.player.controls.VolumeController
import app.playlist.PlaylistManager
import app.resize.ResizeMode
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Plays the video whose file path comes in the "path" extra, with gesture brightness, volume,
 * seek and zoom, a lock and the resize/rotate buttons.
 */
class VideoPlayerActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        // Seeks the player while the time bar is dragged
        @JvmStatic
        fun applySeek(activity: VideoPlayerActivity, position: Long) {
            GalleryUtils.applyPlaybackMode(activity.player, position, false)
        }

        // Hides the volume overlay a second after the finger lifts
        @JvmStatic
        fun scheduleControlsHide(activity: VideoPlayerActivity) {
            // Cancelling first means repeated calls restart the one-second wait instead of
            // stacking several hide jobs.
            activity.volumeHideJob?.cancel()
            activity.volumeHideJob = activity.lifecycleScope.launch { HideVolumeCoroutine(activity, 1000L) }
        }
    }

    /**
     * These lateinit fields throw if read before they are assigned; player exists only after
     * initPlayer runs, which is why onPause and onDestroy check isInitialized.
     */
    lateinit var binding: VideoPlayerBinding
    lateinit var player: ExoPlayer
    lateinit var playlistManager: PlaylistManager
    lateinit var brightnessManager: BrightnessController
    lateinit var volumeManager: VolumeController

    @JvmField
    var media: Media? = null
    @JvmField
    var dialog: Dialog? = null
    @JvmField
    var playWhenReady = true
    @JvmField
    var isSeeking = false
    @JvmField
    var isPlaybackStarted = false
    @JvmField
    var isSeekPending = false
    @JvmField
    var isFullscreen = false
    @JvmField
    var isControlsVisible = false
    @JvmField
    var seekBasePosition = -1L
    @JvmField
    var lastSeekPosition = 0L
    @JvmField
    var videoSize: VideoSize? = null
    @JvmField
    var resizeMode = ResizeMode.FIT
    @JvmField
    var seekHideJob: Job? = null
    @JvmField
    var volumeHideJob: Job? = null
    @JvmField
    var infoHideJob: Job? = null
    @JvmField
    var playPauseButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding comes from PlayerActionLambda kind 0 and is cast; it must exist before
        // setContentView and before any control lookup below.
        binding = PlayerActionLambda(0, this).invoke() as VideoPlayerBinding
        setContentView(binding.root)
        brightnessManager = BrightnessController(this)
        volumeManager = VolumeController(getSystemService(AUDIO_SERVICE) as AudioManager)
        // The gesture controller is handed both controllers, so they have to be built on the lines
        // above first.
        VideoGestureController(this, volumeManager, brightnessManager)

        val root = binding.rootView
        // Every control shares PlayerControlsClickListener, and the number picks the action: 0
        // back, 1 resize, 2 rotate, 3 lock, 4 play/pause, 5 forward, 6 rewind, 7 unlock. The safe
        // call skips any id missing from the layout.
        root.findViewById<View>(R.id.imgBack)?.setOnClickListener(PlayerControlsClickListener(this, 0))
        root.findViewById<View>(R.id.imgResize)?.setOnClickListener(PlayerControlsClickListener(this, 1))
        root.findViewById<View>(R.id.imgRotate)?.setOnClickListener(PlayerControlsClickListener(this, 2))
        root.findViewById<View>(R.id.imgLock)?.setOnClickListener(PlayerControlsClickListener(this, 3))
        // Kept in a field so pausePlayback and resumePlayback can swap its icon.
        playPauseButton = root.findViewById(R.id.imgPlayPause)
        playPauseButton?.setOnClickListener(PlayerControlsClickListener(this, 4))
        root.findViewById<View>(R.id.imgForward)?.setOnClickListener(PlayerControlsClickListener(this, 5))
        root.findViewById<View>(R.id.imgRewind)?.setOnClickListener(PlayerControlsClickListener(this, 6))
        root.findViewById<View>(R.id.imgUnlock)?.setOnClickListener(PlayerControlsClickListener(this, 7))
        root.findViewById<DefaultTimeBar>(androidx.media3.ui.R.id.exo_progress)?.addListener(ScrubBarListener(this))

        if (GalleryUtils.hasStoragePermission(this)) {
            startPlayback()
        } else {
            // The dialog asks for file access; the answer comes back in onActivityResult or
            // onRequestPermissionsResult with request code 1000.
            dialog = MaterialAlertDialogBuilder(this)
                .setTitle(R.string.permission_title)
                .setMessage(R.string.to_access_device_storage_allow_permission_to_access_files_on_your_device)
                .setCancelable(false)
                .setPositiveButton(R.string.allow) { _, _ -> ActionRunner(5, this, PlayerActionLambda(1, this)).invoke() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> PlayerActionLambda(2, this).invoke() }
                .show()
        }
    }

    // Reads the file's name, size and date, then SetupPlayerLambda builds the player for it.
    private fun startPlayback() {
        // With no "path" extra the activity finishes; returning finish() works because it returns
        // Unit.
        val path = intent.getStringExtra("path") ?: return finish()
        // The path is wrapped in a mutable Ref holder because FileInfoCoroutine takes one.
        val fileRef = Ref.ObjectRef<Any?>()
        fileRef.element = path
        FileInfoCoroutine(fileRef, SetupPlayerLambda(this, path)).run()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both result callbacks funnel here. The answer is taken from the current permission state
        // rather than from the result data.
        if (requestCode == 1000) onPermissionAnswer()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) onPermissionAnswer()
    }

    private fun onPermissionAnswer() {
        // Refusal ends the activity, so the player may never be built; this is why the lifecycle
        // methods guard it.
        if (GalleryUtils.hasStoragePermission(this)) startPlayback() else finish()
    }

    fun initPlayer() {
        // A fresh player is built on each call, and the event listener is attached before anything
        // plays.
        player = ExoPlayer.Builder(this).build()
        player.addListener(PlayerEventListener(this))
        // listOfNotNull turns a null media into an empty playlist instead of a list holding null.
        playlistManager = PlaylistManager(listOfNotNull(media))
    }

    fun applyRequestedOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    fun loadSubtitles(item: Media) {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch { PlayMediaCoroutine(this@VideoPlayerActivity, item) }
    }

    fun applyResizeMode(mode: ResizeMode, showInfo: Boolean) {
        // The chosen mode is stored for later reads, and its player value is pushed to the view at
        // once.
        resizeMode = mode
        binding.playerView.resizeMode = mode.playerMode
        if (showInfo) {
            // The older info job is cancelled so it can't hide the overlay for this newer mode
            // early.
            infoHideJob?.cancel()
            infoHideJob = lifecycleScope.launch { ShowInfoCoroutine(this@VideoPlayerActivity, mode) }
        }
    }

    // The top controls stay clear of the status bar in portrait
    fun updateMargins(landscape: Boolean) {
        val controls = binding.rootView.findViewById<View>(R.id.playerControls) ?: return
        val params = controls.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // For example, portrait with a 24 px status bar gives a 24 px top margin; landscape gives
        // 0. Setting layoutParams again makes the view lay out anew.
        params.topMargin = if (landscape) 0 else GalleryUtils.getStatusBarHeight(this)
        controls.layoutParams = params
    }

    fun showInfoOverlay(text: String, subtext: String?) {
        // Only cancels any pending hide and launches none; showProgressTemporarily schedules the
        // hide.
        infoHideJob?.cancel()
        binding.infoLayout.visibility = View.VISIBLE
        binding.infoText.text = text
        // A null subtext removes the second line entirely (GONE), so it takes up no space.
        binding.infoSubtext.visibility = if (subtext == null) View.GONE else View.VISIBLE
        binding.infoSubtext.text = subtext
    }

    fun showProgressTemporarily(delayMs: Long) {
        infoHideJob?.cancel()
        infoHideJob = lifecycleScope.launch { HideInfoCoroutine(this@VideoPlayerActivity, delayMs) }
    }

    fun showVolumeOverlay() {
        volumeHideJob?.cancel()
        binding.volumeGestureLayout.visibility = View.VISIBLE
        // The bar reaches twice the stream maximum when the loudness boost is on.
        binding.volumeProgress.max = volumeManager.maxVolume * 2
        binding.volumeProgress.progress = volumeManager.volume.toInt()
        // Percent of the stream maximum: with maxVolume 15, volume 15 shows "100" and fills half
        // the bar of 30; a boosted 30 shows "200".
        binding.volumeText.text = (volumeManager.volume * 100 / volumeManager.maxVolume).toInt().toString()
    }

    fun pausePlayback() {
        player.pause()
        playPauseButton?.setImageResource(R.drawable.ic_play)
    }

    fun resumePlayback() {
        player.play()
        playPauseButton?.setImageResource(R.drawable.ic_pause)
    }

    override fun onPause() {
        super.onPause()
        if (::player.isInitialized) {
            // The player's play intent is saved before pause() clears it.
            playWhenReady = player.playWhenReady
            player.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The permission dialog is dismissed so it doesn't outlive the window; the player is
        // released only if it was built.
        dialog?.dismiss()
        if (::player.isInitialized) player.release()
    }
}
