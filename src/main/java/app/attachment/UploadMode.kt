package app.attachment

/** Where the picker uploads to and deletes from: the tenancy's attachments (CA) or Maintenance+ (MPLUS). */
enum class UploadMode {
    CA,
    MPLUS
}
