/*
 * Inflates the language screen's layout and binds its two image buttons and its list into a
 * LanguagesBinding, so the object can be passed wherever an (inflater, parent, attach) function is
 * expected. Each required child is looked up in turn, and the id being sought is kept so a failure
 * can name it.
 */
package languageui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LanguagesBinding
import app.common.ViewBinders
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

/**
 * Builds a LanguagesBinding from R.layout.fragment_languages; a missing view throws a
 * NullPointerException naming it.
 */
object LanguagesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LanguagesBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LanguagesBinding {
        // With attach false, inflate returns the layout's own root rather than the parent, which
        // the ConstraintLayout cast below relies on.
        val root = inflater.inflate(R.layout.fragment_languages, parent, false)
        if (attachToParent) {
            // If attachToParent is true but parent is null, the !! throws here.
            parent!!.addView(root)
        }
        // id always holds the view currently sought. After an early return from run it names the
        // first missing view: a missing secondButton leaves id at R.id.secondButton.
        var id = R.id.firstButton
        run {
            val firstButton = ViewBinders.findChildViewById<AppCompatImageView>(root, id) ?: return@run
            id = R.id.secondButton
            val secondButton = ViewBinders.findChildViewById<AppCompatImageView>(root, id) ?: return@run
            id = R.id.languageList
            val languageList = ViewBinders.findChildViewById<RecyclerView>(root, id) ?: return@run
            return LanguagesBinding(root as ConstraintLayout, firstButton, secondButton, languageList)
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
