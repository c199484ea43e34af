/*
 * Pairs a progress status with a string tag.
 */
package com.peltadex.tenancyapp.data.model

data class ProgressStatusModel(
    var progressStatus: ProgressStatus,
    var tag: String? = "GLOBAL"
)
{
    /**
     * A one-argument call resolves here instead of the primary constructor, so the tag becomes the
     * status's name.
     */
    constructor(progressStatus: ProgressStatus) : this(progressStatus, progressStatus.name)
}
