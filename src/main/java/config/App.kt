@file:JvmName("App")

package config

/*
 * The environment the app talks to: API base URL, blob storage connection string, country and
 * flavour. SplashActivity sets them from the saved environment (or the production defaults) before
 * the component is built; SelectEnvironmentActivity sets them when one is chosen.
 */

@JvmField
var baseUrl: String = ""

@JvmField
var azureBlobConnectionString: String = ""

@JvmField
var countryCode: String = ""

@JvmField
var flavor: String = ""
