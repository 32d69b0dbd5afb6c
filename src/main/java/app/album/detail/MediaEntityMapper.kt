package app.album.detail

import app.entity.FavouriteEntity
import app.media.Media

/**
 * The favourite row of a media file, as collectPaths stores it. The row id is left at 0 for Room
 * to assign, and a missing id becomes -1 and a missing duration 0.
 */
fun Media.toEntity(): FavouriteEntity =
    FavouriteEntity(0L, id ?: -1L, title, path, date, size, mimeType, folderName, duration ?: 0L)
