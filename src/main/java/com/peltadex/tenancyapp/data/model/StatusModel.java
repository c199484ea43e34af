/*
 * Mutable pair of an int id and a status string; the constructor and the status setter both pass
 * the string to e_2.f with a label before storing it.
 */
package com.peltadex.tenancyapp.data.model;

import V4.e_2;

public final class StatusModel {
    private int id;

    private String status;

    public StatusModel(String str, int i) {
        e_2.f(str, "status");
        this.status = str;
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setStatus(String str) {
        e_2.f(str, "<set-?>");
        this.status = str;
    }
}
