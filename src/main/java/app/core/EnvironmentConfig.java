/*
 * Immutable value holding one environment's flavor, base URL, blob storage connection string and
 * country code. equals compares the four stored strings. toString and hashCode also fold in a
 * fixed container name that is not stored as a field, so two configs are equal exactly when the
 * four strings match.
 */
package app.core;

public final class EnvironmentConfig
{
    public final String flavor;
    public final String baseUrl;
    public final String azureBlobConnectionString;
    public final String countryCode;

    public EnvironmentConfig(String flavor, String base_url, String azure_blob_connection_string, String country_code)
    {
        this.flavor = flavor;
        this.baseUrl = base_url;
        this.azureBlobConnectionString = azure_blob_connection_string;
        this.countryCode = country_code;
    }

    public String toString()
    {
        return "Environment(flavor=" + this.flavor +
                ", base_url=" + this.baseUrl +
                ", azure_blob_connection_string=" + this.azureBlobConnectionString +
                ", azure_container_name=job-types" +
                ", country_code=" + this.countryCode + ")";
    }

    public int hashCode()
    {
        // Every field is dereferenced here and in equals, so a null field throws
        // NullPointerException in both methods.
        int results = this.flavor.hashCode();
        results = (results * 31) + this.baseUrl.hashCode();
        results = (results * 31) + this.azureBlobConnectionString.hashCode();
        results = (results * 31) + 41977449; // hash code of the fixed container name "job-types"
        return (results * 31) + this.countryCode.hashCode();
    }

    public boolean equals(Object other)
    {
        boolean are_same = true;
        if (this == other)
            return are_same;
        if (!(other instanceof EnvironmentConfig))
            return are_same = false;
        EnvironmentConfig compared = (EnvironmentConfig) other;
        String flavor = compared.flavor;
        String base_url = compared.baseUrl;
        String azure_blob_connection_string = compared.azureBlobConnectionString;
        String country_code = compared.countryCode;
        // Fields are compared in declaration order, and false is returned at the first mismatch.
        if (!this.flavor.equals(flavor))
            return are_same = false;
        if (!this.baseUrl.equals(base_url))
            return are_same = false;
        if (!this.azureBlobConnectionString.equals(azure_blob_connection_string))
            return are_same = false;
        return this.countryCode.equals(country_code);
    }
}
