package response;

import com.peltadex.tenancyapp.data.model.ResponseMetaModel;

/**
 * Envelope of every API answer: the meta block carries the status code and, on failure, the error
 * message. A response is ok when its meta code is a 2xx status; without a meta block it is unknown
 * (null).
 */
public class BaseResponse {
    private ResponseMetaModel meta;

    public final ResponseMetaModel getMeta() {
        return meta;
    }

    public final void setMeta(ResponseMetaModel meta) {
        this.meta = meta;
    }

    public final Boolean isResponseOk() {
        if (meta == null) {
            return null;
        }
        Integer code = meta.getCode();
        return code != null && code >= 200 && code < 300;
    }
}
