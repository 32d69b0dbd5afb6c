/*
 * Builds one of the puzzle screen's components on demand, chosen by the kind given at
 * construction: 0 gives a RatioAdapter, 2 an EditingToolAdapter, 3 a PuzzleControlAdapter, and any
 * other value except 1 a PuzzleOptionAdapter. Kind 1 inflates activity_puzzle detached from any
 * parent and assembles a PuzzleLayoutBinding by hand. It binds the background and change panels
 * field by field through their constructors, and the filter, sticker and text panels through
 * binding helpers. Every required view is looked up in the inflated tree, and the first one
 * missing aborts the build with a NullPointerException naming that resource. The result is typed
 * Any, so the caller casts it to the type its kind implies.
 */
package app.editor

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.cropratio.RatioAdapter
import app.binding2.BackPanelBinding
import app.binding2.EditorPanelBinding
import app.binding2.TextOverlayBinding
import app.common.GalleryUtils
import app.editor.adapter.EditingToolAdapter
import app.editor.adapter.PuzzleControlAdapter
import app.editor.adapter.PuzzleOptionAdapter
import app.layout.BrushMenuBinding
import app.layout.PuzzleLayoutBinding
import app.layout.StickerControlBinding
import com.melvalio.photoeditortest.activity.PuzzleActivity
import com.melvalio.photoeditortest.editing.feature.puzzle.PuzzleView
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

/**
 * kind selects the product. Any value outside 0 to 3, negative ones included, falls to
 * PuzzleOptionAdapter.
 */
class PuzzleComponentFactory(
    private val activity: PuzzleActivity,
    private val kind: Int
) : () -> Any {
    /**
     * A new object is made on every call, with no caching.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return RatioAdapter(activity)
            1 -> {
                // A null parent with attachToRoot false returns the root of activity_puzzle
                // unattached to any view.
                val activityView = activity.layoutInflater.inflate(R.layout.activity_puzzle, null, false)
                val rootView = activityView
                // All the rootViewN and other aliases below point at this one inflated view, and
                // the resources values at its Resources, so every top-level lookup searches the
                // same tree.
                val resources = rootView.resources
                val viewId = R.id.backgroundLayout
                // getResourceName yields the package:type/entry form of the id, so the message
                // names the missing view.
                val backgroundView = GalleryUtils.findDescendantView(rootView, viewId)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                        viewId
                    ))
                // From here on, the background panel's children are looked up starting from
                // backgroundView rather than the activity root, and the messages use that panel's
                // Resources.
                val backgroundResources = backgroundView.resources
                // Constructor arguments are evaluated left to right, so the first missing child in
                // this order is the one reported, with backgroundList checked first and
                // tv_gradient last. backgroundView fills both the first and the third slot and
                // must itself be a ConstraintLayout, or the cast throws a ClassCastException.
                val layoutBackground = BackPanelBinding(
                    backgroundView as ConstraintLayout,
                    (GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.backgroundList
                    ) as RecyclerView?) ?: throw NullPointerException("Missing required view with ID: " +
                        backgroundResources.getResourceName(
                            R.id.backgroundList
                        )
                    ),
                    backgroundView as ConstraintLayout,
                    (GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.clListContainer
                    ) as ConstraintLayout?)
                        ?: throw NullPointerException("Missing required view with ID: " + backgroundResources.getResourceName(
                            R.id.clListContainer
                        )),
                    (GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.colorList
                    ) as RecyclerView?) ?: throw NullPointerException("Missing required view with ID: " +
                        backgroundResources.getResourceName(
                            R.id.colorList
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.imgCloseBackground
                    ) as ImageView?) ?: throw NullPointerException("Missing required view with ID: " +
                        backgroundResources.getResourceName(
                            R.id.imgCloseBackground
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.imgSaveBackground
                    ) as ImageView?) ?: throw NullPointerException("Missing required view with ID: " +
                        backgroundResources.getResourceName(
                            R.id.imgSaveBackground
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.layoutBackground
                    ) as ConstraintLayout?)
                        ?: throw NullPointerException("Missing required view with ID: " + backgroundResources.getResourceName(
                            R.id.layoutBackground
                        )),
                    GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.radianList
                    ) as RecyclerView?
                        ?: throw NullPointerException("Missing required view with ID: " + backgroundResources.getResourceName(
                            R.id.radianList
                        )),
                    (GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.seekbar_blur
                    ) as SeekBar?) ?: throw NullPointerException("Missing required view with ID: " +
                        backgroundResources.getResourceName(
                            R.id.seekbar_blur
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.tv_blur
                    ) as TextView?) ?: throw NullPointerException("Missing required view with ID: " +
                        backgroundResources.getResourceName(
                            R.id.tv_blur
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.tv_color
                    ) as TextView?) ?: throw NullPointerException("Missing required view with ID: " +
                        backgroundResources.getResourceName(
                            R.id.tv_color
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        backgroundView,
                        R.id.tv_gradient
                    ) as TextView?)
                        ?: throw NullPointerException("Missing required view with ID: " + backgroundResources.getResourceName(
                            R.id.tv_gradient
                        )),
                    1
                )
                // Lookups return to the top-level activityView for the bottom container.
                val resources2 = activityView.resources
                val viewId2 = R.id.bottomContainer
                val fileChangeDeleteLayout = activityView
                // The elvis only guards against a missing view; a bottomContainer of another type
                // fails the FrameLayout cast with a ClassCastException.
                val frameLayout: FrameLayout = (GalleryUtils.findDescendantView(fileChangeDeleteLayout, viewId2)
                    ?: throw NullPointerException("Missing required view with ID: " + resources2.getResourceName(
                        viewId2
                    ))) as FrameLayout
                val rootView2 = activityView
                val resources3 = rootView2.resources
                val viewId3 = R.id.changeLayout
                // changeLayout is the subtree whose children fill the BrushMenuBinding below, and
                // it must be a ConstraintLayout for the first argument's cast.
                val changeLayout = GalleryUtils.findDescendantView(rootView2, viewId3)
                    ?: throw NullPointerException("Missing required view with ID: " + resources3.getResourceName(
                        viewId3
                    ))
                val changeResources = changeLayout.resources
                // Unlike the editor factory, which calls BrushMenuBinding.bind, this calls the
                // constructor directly with twelve children of changeLayout, looked up in argument
                // order from change_border to tv_change_ratio. The layoutControl check runs inside
                // the imgSaveLayout argument. If it is missing, it is therefore reported after
                // imgSaveLayout has been found and before puzzleList is looked up.
                val brushMenuBinding = BrushMenuBinding(
                    changeLayout as ConstraintLayout,
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.change_border
                    ) as LinearLayout?)
                        ?: throw NullPointerException("Missing required view with ID: " + changeResources.getResourceName(
                            R.id.change_border
                        )),
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.ic_border
                    ) as ImageView?) ?: throw NullPointerException("Missing required view with ID: " +
                        changeResources.getResourceName(
                            R.id.ic_border
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.ic_padding
                    ) as ImageView?) ?: throw NullPointerException("Missing required view with ID: " +
                        changeResources.getResourceName(
                            R.id.ic_padding
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.imgCloseLayout
                    ) as ImageView?) ?: throw NullPointerException("Missing required view with ID: " +
                        changeResources.getResourceName(
                            R.id.imgCloseLayout
                        )
                    ),
                    ((GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.imgSaveLayout
                    ) as ImageView?)
                        ?: throw NullPointerException("Missing required view with ID: " + changeResources.getResourceName(
                            R.id.imgSaveLayout
                        ))).also {
                        // layoutControl is only required to exist, it is not part of the binding
                        GalleryUtils.findDescendantView(changeLayout, R.id.layoutControl) as ConstraintLayout?
                            ?: throw NullPointerException("Missing required view with ID: " + changeResources.getResourceName(
                                R.id.layoutControl
                            ))
                    },
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.puzzleList
                    ) as RecyclerView?)
                        ?: throw NullPointerException("Missing required view with ID: " + changeResources.getResourceName(
                            R.id.puzzleList
                        )),
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.radioLayout
                    ) as RecyclerView?) ?: throw NullPointerException("Missing required view with ID: " +
                        changeResources.getResourceName(
                            R.id.radioLayout
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.sk_border
                    ) as SeekBar?) ?: throw NullPointerException("Missing required view with ID: " +
                        changeResources.getResourceName(
                            R.id.sk_border
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.sk_border_radius
                    ) as SeekBar?) ?: throw NullPointerException("Missing required view with ID: " +
                        changeResources.getResourceName(
                            R.id.sk_border_radius
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.tv_change_border
                    ) as TextView?)
                        ?: throw NullPointerException("Missing required view with ID: " + changeResources.getResourceName(
                            R.id.tv_change_border
                        )),
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.tv_change_layout
                    ) as TextView?) ?: throw NullPointerException("Missing required view with ID: " +
                        changeResources.getResourceName(
                            R.id.tv_change_layout
                        )
                    ),
                    (GalleryUtils.findDescendantView(
                        changeLayout,
                        R.id.tv_change_ratio
                    ) as TextView?) ?: throw NullPointerException("Missing required view with ID: " +
                        changeResources.getResourceName(
                            R.id.tv_change_ratio
                        )
                    ),
                )
                val rootView3 = activityView
                val resources4 = rootView3.resources
                val viewId4 = R.id.filterLayout
                // The filter panel goes through EditorPanelBinding.bindFilter, the same helper the
                // editor factory uses for its filterLayout.
                val fileFilterLayout = GalleryUtils.findDescendantView(rootView3, viewId4)
                    ?: throw NullPointerException("Missing required view with ID: " + resources4.getResourceName(
                        viewId4
                    ))
                val editorPanelBinding = EditorPanelBinding.bindFilter(fileFilterLayout)
                val rootView4 = activityView
                val resources5 = rootView4.resources
                val viewId5 = R.id.puzzleView
                val view = rootView4
                // This lookup and those for rvConstraintTools, rvPieceControl and wrapPuzzleView
                // follow one pattern: the elvis handles absence, then a cast throws a
                // ClassCastException if the view has the wrong type.
                val puzzleView: PuzzleView = (GalleryUtils.findDescendantView(view, viewId5)
                    ?: throw NullPointerException("Missing required view with ID: " + resources5.getResourceName(
                        viewId5
                    ))) as PuzzleView
                val rootView5 = activityView
                val resources6 = rootView5.resources
                val viewId6 = R.id.rvConstraintTools
                val page = rootView5
                val rvConstraintTools: RecyclerView = (GalleryUtils.findDescendantView(page, viewId6)
                    ?: throw NullPointerException("Missing required view with ID: " + resources6.getResourceName(
                        viewId6
                    ))) as RecyclerView
                val rootView6 = activityView
                val resources7 = rootView6.resources
                val viewId7 = R.id.rvPieceControl
                val page2 = rootView6
                val rvPieceControl: RecyclerView = (GalleryUtils.findDescendantView(page2, viewId7)
                    ?: throw NullPointerException("Missing required view with ID: " + resources7.getResourceName(
                        viewId7
                    ))) as RecyclerView
                val rootView7 = activityView
                val resources8 = rootView7.resources
                val viewId8 = R.id.stickerLayout
                val stickerLayout = rootView7
                val viewRoot = GalleryUtils.findDescendantView(stickerLayout, viewId8)
                    ?: throw NullPointerException("Missing required view with ID: " + resources8.getResourceName(
                        viewId8
                    ))
                // The sticker and text panels reuse the editor factory's helpers,
                // StickerControlBinding.bind and TextOverlayBinding.bindTextOverlay.
                val stickerControlBinding = StickerControlBinding.bind(viewRoot)
                val rootView8 = activityView
                val resources9 = rootView8.resources
                val viewId9 = R.id.textLayout
                val readText = GalleryUtils.findDescendantView(rootView8, viewId9)
                    ?: throw NullPointerException("Missing required view with ID: " + resources9.getResourceName(
                        viewId9
                    ))
                val textOverlayBinding = TextOverlayBinding.bindTextOverlay(readText)
                // wrapPuzzleView is the last lookup, so its absence is reported only when every
                // earlier view is present.
                val rootView9 = activityView
                val resources10 = rootView9.resources
                val viewId10 = R.id.wrapPuzzleView
                val rootResources = rootView9
                val wrapPuzzleView: ConstraintLayout = (GalleryUtils.findDescendantView(rootResources, viewId10)
                    ?: throw NullPointerException("Missing required view with ID: " + resources10.getResourceName(
                        viewId10
                    ))) as ConstraintLayout
                // The root must be a ConstraintLayout. The arguments follow the constructor's
                // order: root, background, bottom container, change panel, filter, puzzle view,
                // the two tool lists, sticker, text, wrapper.
                return PuzzleLayoutBinding(
                    activityView as ConstraintLayout,
                    layoutBackground,
                    frameLayout,
                    brushMenuBinding,
                    editorPanelBinding,
                    puzzleView,
                    rvConstraintTools,
                    rvPieceControl,
                    stickerControlBinding,
                    textOverlayBinding,
                    wrapPuzzleView
                )
            }

            // Kinds 2, 3 and the fallback build adapters directly from the activity, with no views
            // looked up.
            2 -> return EditingToolAdapter(activity)
            3 -> return PuzzleControlAdapter(activity)
            else -> return PuzzleOptionAdapter(activity)
        }
    }
}
