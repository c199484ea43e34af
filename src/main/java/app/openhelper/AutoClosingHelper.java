package app.openhelper;

/**
 * androidx.room.AutoClosingRoomOpenHelper's role: an open helper that wraps another. The app never
 * enables auto-closing, so PeltadexApplication's unwrap of this type finds none.
 */
public abstract class AutoClosingHelper implements y1.a_2, u1.b_2 {
}
