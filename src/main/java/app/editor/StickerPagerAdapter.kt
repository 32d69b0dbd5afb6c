/*
 * Supplies thirteen sticker pages to a ViewPager for an EditImageActivity or a PuzzleActivity
 * host. Each page inflates item_sticker_tab, sets its RecyclerView to a four-column grid and gives
 * it a PuzzleOptionAdapter over that page's sticker list, passing on the constructor's num and the
 * activity. num2 picks which activity type the host is cast to when inflating, and which code goes
 * to RemoveViewFromPagerRunnable on destroy. instantiateItem returns the page view itself, which
 * isViewFromObject then matches and destroyItem removes.
 */
package app.editor

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.editor.adapter.PuzzleOptionAdapter
import app.editor2.RemoveViewFromPagerRunnable
import com.melvalio.photoeditortest.activity.EditImageActivity
import com.melvalio.photoeditortest.activity.PuzzleActivity
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import androidx.appcompat.app.AppCompatActivity

// num2 selects the host: 0 for EditImageActivity, anything else for PuzzleActivity
class StickerPagerAdapter(private val activity : AppCompatActivity, private val num : Int, private val num2 : Int) : PagerAdapter() {

    /**
     * Must stay in step with the cases 0 to 12 in instantiateItem; a larger count would create
     * pages whose grid has no adapter.
     */
    override fun getCount(): Int {
        return 13
    }

    /**
     * The key object is the view that instantiateItem returned, so equality with the view is
     * enough for both hosts.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return when (num2) {
            0 -> view == obj
            else -> view == obj
        }
    }

    /**
     * The num parameter is the page position and hides the constructor's num inside this method,
     * so the adapters below read the constructor value as this.num.
     */
    override fun instantiateItem(viewGroup : ViewGroup, num : Int): Any {
        when(num2) {
            0 -> {
                // Casting fails with ClassCastException if num2 is 0 but the host is not an
                // EditImageActivity; this branch inflates with the activity's base context.
                val v = LayoutInflater.from((activity as EditImageActivity).baseContext).inflate(R.layout.item_sticker_tab, null, false)
                // The layout must contain a RecyclerView with id rv; a null result from
                // findViewById throws here.
                val recyclerView: RecyclerView = v.findViewById(R.id.rv)!!
                // Fixed size tells RecyclerView that adapter changes do not alter its own size.
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = GridLayoutManager(activity.applicationContext, 4)

                // Position selects the sticker list, from 0 for the first tab through 12 for the
                // thirteenth; any other position leaves the grid without an adapter.
                when(num) {
                    0 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(firstTabStickers(), this.num, activity)
                    }
                    1 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(secondTabStickers(), this.num, activity)
                    }
                    2 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(thirdTabStickers(), this.num, activity)
                    }
                    3 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(fourthTabStickers(), this.num, activity)
                    }
                    4 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(fifthTabStickers(), this.num, activity)
                    }
                    5 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(sixthTabStickers(), this.num, activity)
                    }
                    6 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(seventhTabStickers(), this.num, activity)
                    }
                    7 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(eighthTabStickers(), this.num, activity)
                    }
                    8 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(ninthTabStickers(), this.num, activity)
                    }
                    9 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(tenthTabStickers(), this.num, activity)
                    }
                    10 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(eleventhTabStickers(), this.num, activity)
                    }
                    11 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(twelfthTabStickers(), this.num, activity)
                    }
                    12 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(thirteenthTabStickers(), this.num, activity)
                    }
                }
                // The view is inflated without a parent, so it is attached to the pager container
                // here before it is returned as the page key.
                viewGroup.addView(v)
                return v
            }
            else -> {
                // Any num2 other than 0 lands here and requires a PuzzleActivity host; unlike the
                // branch above, the activity itself is the inflation context.
                val v = LayoutInflater.from(activity as PuzzleActivity).inflate(R.layout.item_sticker_tab, null, false)
                val recyclerView: RecyclerView = v.findViewById(R.id.rv)!!
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = GridLayoutManager(activity.applicationContext, 4)
                // Same position-to-list mapping as the EditImageActivity branch; change both
                // together.
                when(num) {
                    0 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(firstTabStickers(), this.num, activity)
                    }
                    1 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(secondTabStickers(), this.num, activity)
                    }
                    2 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(thirdTabStickers(), this.num, activity)
                    }
                    3 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(fourthTabStickers(), this.num, activity)
                    }
                    4 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(fifthTabStickers(), this.num, activity)
                    }
                    5 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(sixthTabStickers(), this.num, activity)
                    }
                    6 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(seventhTabStickers(), this.num, activity)
                    }
                    7 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(eighthTabStickers(), this.num, activity)
                    }
                    8 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(ninthTabStickers(), this.num, activity)
                    }
                    9 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(tenthTabStickers(), this.num, activity)
                    }
                    10 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(eleventhTabStickers(), this.num, activity)
                    }
                    11 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(twelfthTabStickers(), this.num, activity)
                    }
                    12 -> {
                        recyclerView.adapter = PuzzleOptionAdapter(thirteenthTabStickers(), this.num, activity)
                    }
                }
                viewGroup.addView(v)
                return v
            }
        }
    }

    /**
     * Removal is posted to the container instead of done at once, so it runs on a later pass of
     * the view's message queue after the pager's own call returns.
     */
    override fun destroyItem(viewGroup: View, v: Int, obj: Any) {
        when(num2) {
            0 -> {
              try {
                  // Branch 0 passes 1 to RemoveViewFromPagerRunnable and the other branch passes
                  // 2; only a NullPointerException thrown while posting is caught and logged.
                  viewGroup.post(RemoveViewFromPagerRunnable(viewGroup,1,obj))
              } catch (arrayIndexOutOfBoundsException: NullPointerException) {
                  arrayIndexOutOfBoundsException.printStackTrace()
                  Log.e("EditImage",  "destroyItem: " + Unit)
              }
            }
            else -> {
               try {
                   viewGroup.post(RemoveViewFromPagerRunnable(viewGroup, 2, obj))
               } catch (arrayIndexOutOfBoundsException: NullPointerException) {
                   arrayIndexOutOfBoundsException.printStackTrace()
                   Log.e("PuzzleActivity : ",  "destroyItem: " + Unit)
               }
            }
        }
    }
}
