/*
 * Inflates the layout unattached and adds it to the parent only when asked. It then looks up the
 * two required child views and wraps root, list and toolbar in one binding. When either view is
 * missing, it throws with that view's resource name.
 */
package app.gallery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ToolbarRecyclerBinding
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Inflates fragment_copy_move for CopyMoveFragment: a toolbar over the folder list.
 */
object CopyMoveBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ToolbarRecyclerBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToolbarRecyclerBinding {
        val root = inflater.inflate(R.layout.fragment_copy_move, parent, false)
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) parent!!.addView(root)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recyclerView)}")
        val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")
        // The root cast holds only while the layout's top element is a ConstraintLayout.
        return ToolbarRecyclerBinding(root as ConstraintLayout, recyclerView, toolbar)
    }
}
