/*
 * Holds a response message string and a boolean status_code, and is the data type that
 * ResponseNewMaintenance carries; status_code is false and the message null until set.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance;

public final class Data {
    private String response_message;
    private boolean status_code;

    public final String getResponse_message() {
        return this.response_message;
    }

    public final boolean getStatus_code() {
        return this.status_code;
    }

    public final void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    public final void setStatus_code(boolean status_code) {
        this.status_code = status_code;
    }
}
