package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the app's layouts through
 * net.synevio.components.DataBinderMapperImpl, which adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new net.synevio.components.DataBinderMapperImpl());
    }
}
