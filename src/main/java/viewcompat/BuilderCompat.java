package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/** Builds a content payload (androidx.core ContentInfoCompat.Builder's inner interface). */
public interface BuilderCompat {
    ContentInfoWrapper buildContentInfoCompat();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
