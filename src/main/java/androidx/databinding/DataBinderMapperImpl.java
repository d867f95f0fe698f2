package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: what an app build generates. It hands every lookup on to
 * the app's own mapper, which in turn brings in the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.meltatix.DataBinderMapperImpl());
    }
}
