package com.google.gson;

/**
 * Gson under the optimiser's short name and short member names; each call hands on to Gson.
 */
public final class h {
    private final Gson gson = new Gson();

    /** fromJson */
    public <T> T c(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }

    /** toJson */
    public String i(Object src) {
        return gson.toJson(src);
    }
}
