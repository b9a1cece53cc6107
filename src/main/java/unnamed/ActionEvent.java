/*
 * Lists the requests a home screen entry can make as distinct constants, one promotion kind and
 * the rest tool screens, so the code that opens them can switch on the constant and pick the
 * matching screen or link.
 */
package unnamed;

/**
 * What a home screen entry (a tool tile, a menu command or a promotion page) asks for.
 * {@link ConfigLoader#openEventActivity} opens the screen of each tool event; an app promotion
 * opens its link instead.
 */
public enum ActionEvent {
    ACTION_APP_PROMOTION,
    ACTION_EVENT_PHOTO_BLENDER,
    ACTION_EVENT_PHOTO_IN_PHOTO,
    ACTION_EVENT_PHOTO_CUT,
    ACTION_EVENT_PHOTO_EDITOR,
    ACTION_EVENT_PHOTO_BEAUTY,
    ACTION_EVENT_PHOTO_EDITOR_PHOTO,
    ACTION_EVENT_PHOTO_COLOR_SPLASH,
    ACTION_EVENT_PHOTO_CUT_EDITOR,
    ACTION_EVENT_PHOTO_SCRAPBOOK,
    ACTION_EVENT_PHOTO_FRAME_ONLINE,
    ACTION_EVENT_PHOTO_FRAME_OFFLINE,
    ACTION_EVENT_PHOTO_GRID,
    ACTION_EVENT_PHOTO_SQUARE,
    ACTION_EVENT_PHOTO_MODIFIER
}
