/*
 * Captures List<? extends HomeModel> as a runtime Type for Gson's fromJson.
 */
package app.home;

import com.google.gson.reflect.TypeToken;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.HomeModel;

import java.util.List;

public final class HomeModelListToken extends TypeToken<List<? extends HomeModel>> {
}
