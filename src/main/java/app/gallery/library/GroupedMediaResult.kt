package app.gallery.library

import app.media.Media

/**
 * Media grouped by date label, posted on statusLive. Its observers read it as a
 * Map<String, List<Media>>, so it is that map: groups keep the order they were given in.
 */
class GroupedMediaResult(groups: Map<String, List<Media>>) : LinkedHashMap<String, List<Media>>(groups)
