package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/** A content payload's parts (androidx.core ContentInfoCompat's inner interface). */
public interface ContentInfoImpl {
    ClipData getClip2();

    int getSource();

    int getFlags();

    ContentInfo getContentInfo();
}
