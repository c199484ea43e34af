/*
 * Holds a single public, mutable CloudBlobContainer field that starts as null.
 */
package com.peltadex.tenancyapp.common;

import com.microsoft.azure.storage.blob.CloudBlobContainer;

public final class AzureManager {
    public CloudBlobContainer container;
}
