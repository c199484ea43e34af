package viewcompat;

/** A content payload behind its implementation (androidx.core ContentInfoCompat). */
public final class ContentInfoWrapper {
    public final ContentInfoImpl impl;

    public ContentInfoWrapper(ContentInfoImpl impl) {
        this.impl = impl;
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
