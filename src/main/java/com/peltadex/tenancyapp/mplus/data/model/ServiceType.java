/*
 * Describes a service type with a numeric pid and string fields for id, parent id, name,
 * description, group, tooltip and country. toString returns only the name, or an empty string when
 * the name is null, so the object can be shown directly wherever its string form is used.
 */
package com.peltadex.tenancyapp.mplus.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceType {
    private String CountryId;
    private String Description;
    private String Id;
    private String JobGroupId;
    private String Name;
    private String ParentJobTypeId;
    /**
     * A primitive int, so it defaults to 0 rather than null, and the masked constructor never
     * replaces it.
     */
    private int pid;
    private String ToolTip;

    public ServiceType(int pid, String id, String parentJobTypeId, String name, String description, String jobGroupId, String toolTip, String countryId) {
        this.pid = pid;
        this.Id = id;
        this.ParentJobTypeId = parentJobTypeId;
        this.Name = name;
        this.Description = description;
        this.JobGroupId = jobGroupId;
        this.ToolTip = toolTip;
        this.CountryId = countryId;
    }

    public final String getCountryId() {
        return this.CountryId;
    }

    public final String getDescription() {
        return this.Description;
    }

    public final String getId() {
        return this.Id;
    }

    public final String getJobGroupId() {
        return this.JobGroupId;
    }

    public final String getName() {
        return this.Name;
    }

    public final String getParentJobTypeId() {
        return this.ParentJobTypeId;
    }

    public final int getPid() {
        return this.pid;
    }

    public final String getToolTip() {
        return this.ToolTip;
    }

    public final void setCountryId(String countryId) {
        this.CountryId = countryId;
    }

    public final void setDescription(String description) {
        this.Description = description;
    }

    public final void setId(String id) {
        this.Id = id;
    }

    public final void setJobGroupId(String jobGroupId) {
        this.JobGroupId = jobGroupId;
    }

    public final void setName(String name) {
        this.Name = name;
    }

    public final void setParentJobTypeId(String parentJobTypeId) {
        this.ParentJobTypeId = parentJobTypeId;
    }

    public final void setPid(int pid) {
        this.pid = pid;
    }

    public final void setToolTip(String toolTip) {
        this.ToolTip = toolTip;
    }

    /**
     * Never returns null. For example, a null Name gives "", and Name "Plumbing" gives "Plumbing".
     */
    public String toString() {
        String result;
        String name = this.Name;
        if (name != null) {
            result = name;
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Mask bits start at 2 because bit 1 would belong to pid, which is always passed through. For
     * example, mask 8 nulls only name, and mask 1 changes nothing.
     */
    public ServiceType(int pid, String id, String parentJobTypeId, String name, String description, String jobGroupId, String toolTip, String countryId, int mask, DefaultConstructorMarker marker) {
        this(pid, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : parentJobTypeId, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? null : description, (mask & 32) != 0 ? null : jobGroupId, (mask & 64) != 0 ? null : toolTip, (mask & 128) != 0 ? null : countryId);
    }
}
