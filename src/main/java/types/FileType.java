package types;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

/**
 * Kind of a tool entry on the Tools tab. The tab's click handler switches on the ordinal, so the
 * order here is the order of its cases.
 */
public enum FileType {
    FAVORITE(R.drawable.ic_favorite),
    TRASH(R.drawable.ic_tool_trash),
    SAFE_FOLDER(R.drawable.ic_tool_safe_folder),
    PHOTO_EDITOR(R.drawable.icon_edit),
    COLLAGE(R.drawable.ic_tool_collage),
    ANIMATION(R.drawable.ic_play),
    PDF(R.drawable.ic_tool_pdf);

    // The icon its tile shows.
    public final int iconRes;

    FileType(int iconRes) {
        this.iconRes = iconRes;
    }
}
