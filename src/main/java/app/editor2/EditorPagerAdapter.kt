/*
 * Serves as a ViewPager adapter in two modes, set by whichever constructor runs. Kind 0 shows
 * thirteen fixed sticker pages, each a four-column grid over a list from pb.b_2. Kind 1 shows one
 * carousel page per entry of a supplied list, drawing each entry as an icon or a color swatch. The
 * constructors fix kind, context, data and layoutRes, and every override branches on kind. In both
 * modes a page is removed by posting a runnable to the container rather than at once.
 */
package app.editor2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.colorpicker.EditorContent
import app.editor.adapter.PuzzleOptionAdapter
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

class EditorPagerAdapter : PagerAdapter {
    /**
     * In kind 0 this is the cell layout handed to PuzzleOptionAdapter for every grid; in kind 1 it
     * is the page layout inflated for each item.
     */
    private var layoutRes: Int = 0
    private val context: Context
    /**
     * Holds the EditorFragment in kind 0 and the item list in kind 1, and each use casts it
     * according to kind.
     */
    private val data: Any
    private val kind: Int

    constructor(activity: androidx.appcompat.app.AppCompatActivity, i: Int, fragment: EditorFragment) : super() {
        kind = 0
        context = activity
        layoutRes = i
        data = fragment
    }

    constructor(context: Context, data: ArrayList<*>) : super() {
        kind = 1
        this.context = context
        this.data = data
        layoutRes = R.layout.carousel_picker
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        when (kind) {
            1 -> {
                try {
                    container.post(RemoveViewFromPagerRunnable(container, 12, obj))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("CarouselPicker : ", "destroyItem: " + Unit)
                }
            }
            else -> {
                // Kind 0 goes on to the View overload below, which does the posted removal.
                val view: View = container
                destroyItem(view, position, obj)
            }
        }
    }

    /**
     * Only kind 0 reaches this overload through the ViewGroup version; a direct call in kind 1
     * defers to PagerAdapter's own implementation.
     */
    override fun destroyItem(container: View, position: Int, obj: Any) {
        when (kind) {
            0 -> {
                try {
                    container.post(RemoveViewFromPagerRunnable(container, 0, obj))
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    Log.e("EditorFrag : ", "destroyItem: " + Unit)
                }
            }
            else -> super.destroyItem(container, position, obj)
        }
    }

    override fun getCount(): Int {
        return when (kind) {
            // This count must match the index branches 0 to 12 in instantiateSticker, since any
            // higher position would get an empty list.
            0 -> 13
            else -> (data as List<*>).size
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return when (kind) {
            0 -> view == obj
            else -> view === obj
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (kind) {
            0 -> instantiateSticker(container, position)
            else -> instantiateColor(container, position)
        }
    }

    private fun instantiateSticker(group: ViewGroup, i: Int): Any {
        val activity = context as Activity
        val view = LayoutInflater.from(activity.baseContext)
            .inflate(R.layout.item_sticker_tab, null as ViewGroup?, false)
        val view2 = view.findViewById<View>(R.id.rv) as RecyclerView
        view2.setHasFixedSize(true)
        view2.layoutManager = GridLayoutManager(activity.applicationContext, 4)
        val list: List<*> = when (i) {
            0 -> pb.b_2.B0()
            1 -> pb.b_2.C0()
            2 -> pb.b_2.D0()
            3 -> pb.b_2.F0()
            4 -> pb.b_2.G0()
            5 -> pb.b_2.H0()
            6 -> pb.b_2.N0()
            7 -> pb.b_2.I0()
            8 -> pb.b_2.E0()
            9 -> pb.b_2.M0()
            10 -> pb.b_2.K0()
            11 -> pb.b_2.J0()
            12 -> pb.b_2.L0()
            else -> emptyList<Any>()
        }
        val fragment = data as EditorFragment
        view2.adapter = PuzzleOptionAdapter(list, layoutRes, fragment)
        group.addView(view)
        return view
    }

    private fun instantiateColor(group: ViewGroup, i: Int): Any {
        val move2 = LayoutInflater.from(context).inflate(layoutRes, null as ViewGroup?)
        val view = move2.findViewById<ImageView>(R.id.icon)!!
        val view2 = move2.findViewById<View>(R.id.color)!!
        // Each entry must be an EditorContent, and position indexes the list directly, so it must
        // stay below getCount.
        val f = (data as List<*>)[i] as EditorContent
        view.setVisibility(View.VISIBLE)
        if (f.hasDrawable()) {
            view.setVisibility(View.VISIBLE)
            view2.setVisibility(View.GONE)
            view.setImageDrawable(f.getDrawable())
        } else if (f.getColor() != null) {
            view.setVisibility(View.GONE)
            view2.setVisibility(View.VISIBLE)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one that is neither #RRGGBB, #AARRGGBB nor a known color name.
            view2.setBackgroundColor(Color.parseColor(f.getColor()))
        }
        // The page view carries its list index as a boxed Integer tag.
        move2.tag = Integer.valueOf(i)
        group.addView(move2)
        return move2
    }
}
