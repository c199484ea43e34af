/*
 * Mutable record of one inspection: status, id, date, time and duration. The five-argument
 * constructor assigns fields directly; the seven-argument one reads bit flags in its sixth
 * argument to replace flagged arguments with defaults before delegating. The no-argument
 * constructor uses that path with every flag set.
 */
package com.peltadex.tenancyapp.data.model;

import V4.c_2;

public final class InspectionModel {
    private int duration;

    private String inspection_date;
    private int inspection_id;

    private String inspection_time;

    private Integer status;

    public InspectionModel() {
        // 31 sets all five bits, giving status null, id 0, date null, time null and duration 0.
        this(null, 0, null, null, 0, 31, null);
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getInspection_date() {
        return this.inspection_date;
    }

    public final int getInspection_id() {
        return this.inspection_id;
    }

    public final String getInspection_time() {
        return this.inspection_time;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setDuration(int i) {
        this.duration = i;
    }

    public final void setInspection_date(String str) {
        this.inspection_date = str;
    }

    public final void setInspection_id(int i) {
        this.inspection_id = i;
    }

    public final void setInspection_time(String str) {
        this.inspection_time = str;
    }

    public final void setStatus(Integer num) {
        this.status = num;
    }

    public InspectionModel(Integer num, int i, String str, String str2, int i2) {
        this.status = num;
        this.inspection_id = i;
        this.inspection_date = str;
        this.inspection_time = str2;
        this.duration = i2;
    }

    public InspectionModel(Integer num, int i, String str, String str2, int i2, int i3, c_2 defaultConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 map to status, id, date, time and duration; a mask of 6 keeps
        // status, time and duration as passed but sets id to 0 and date to null.
        this((i3 & 1) != 0 ? null : num, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? null : str, (i3 & 8) != 0 ? null : str2, (i3 & 16) != 0 ? 0 : i2);
    }
}
