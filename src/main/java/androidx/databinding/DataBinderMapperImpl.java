package androidx.databinding;

/**
 * The data-binding compiler generates this root in the app; DataBindingUtil creates it. It adds the
 * app's mapper, which chains to the base library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyrevan.khaleejizone.DataBinderMapperImpl());
    }
}
