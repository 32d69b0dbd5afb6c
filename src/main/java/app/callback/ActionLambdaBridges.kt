package app.callback

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

// ActionLambda kind 0 asks the NavGraph companion for a graph's start destination.
internal fun NavGraph.Companion.findStartDestination(graph: NavGraph): NavDestination =
    with(NavGraph) { graph.findStartDestination() }

// ActionLambda kind 14: once the preview's menu action has opened its dialog, the fragment's
// action mode, if any, ends (as after the selection menus' rename).
internal fun app.adapter.BaseFragment<*>.onMenuActionHandled() {
    actionMode?.finish()
}
