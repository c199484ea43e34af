package upload;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Builds the multipart part that carries an uploaded file (form field "file"). */
public final class UploadParts {
    private UploadParts() {
    }

    public static MultipartBody.Part createFilePart(String fileName, RequestBody body) {
        return MultipartBody.Part.createFormData("file", fileName, body);
    }
}
