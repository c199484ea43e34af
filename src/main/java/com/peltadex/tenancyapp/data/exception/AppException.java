/*
 * Checked exception carrying an Integer status code and, for some constructors, an Integer message
 * resource id in place of a text message.
 */
package com.peltadex.tenancyapp.data.exception;

public final class AppException extends Exception {

    public Integer messageResId;
    public final Integer statusCode;

    /**
     * Boxes both ints and delegates, so the first is the status and the second the resource id;
     * AppException(404, 7) gives status 404, resId 7.
     */
    public AppException(int i, int num) {
        this(Integer.valueOf(i), Integer.valueOf(num));
    }

    public AppException(String str) {
        // A message alone, or a resource id alone below, defaults the status to 400.
        super(str);
        this.statusCode = 400;
    }

    public AppException(Integer num, Integer num2) {
        this.messageResId = num2;
        this.statusCode = num;
    }

    public AppException(Integer num) {
        this.statusCode = 400;
        this.messageResId = num;
    }

    public AppException(Integer num, String str) {
        // Leaves messageResId null.
        super(str);
        this.statusCode = num;
    }

    /** The status code, as the Kotlin callers read it. */
    public final Integer getCode() {
        return statusCode;
    }
}
