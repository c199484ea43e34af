package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content that an input method commits, handing on to the platform's InputContentInfo. */
public final class UriContentInfo {
    public final InputContentInfo info;

    public UriContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
