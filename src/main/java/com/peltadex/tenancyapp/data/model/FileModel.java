/*
 * Mutable holder pairing an input stream with a reference string and a type string; all three
 * start null and change only through the setters.
 */
package com.peltadex.tenancyapp.data.model;

import java.io.InputStream;

public final class FileModel {

    /**
     * The stream is stored as given; this class never opens, reads or closes it, so closing it is
     * up to whoever sets it.
     */
    private InputStream fileInputStream;

    private String fileReference;

    private String fileType;

    public final InputStream getFileInputStream() {
        return this.fileInputStream;
    }

    public final String getFileReference() {
        return this.fileReference;
    }

    public final String getFileType() {
        return this.fileType;
    }

    public final void setFileInputStream(InputStream inputStream) {
        this.fileInputStream = inputStream;
    }

    public final void setFileReference(String str) {
        this.fileReference = str;
    }

    public final void setFileType(String str) {
        this.fileType = str;
    }
}
