package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up (the Android build generates it): it hands on to the app's
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.peltadex.tenancyapp.DataBinderMapperImpl());
    }
}
