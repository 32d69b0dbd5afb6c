package app.views

import androidx.viewbinding.ViewBinding

/**
 * The view binding interface as the shared binding classes name it.
 */
interface ViewContext : ViewBinding
