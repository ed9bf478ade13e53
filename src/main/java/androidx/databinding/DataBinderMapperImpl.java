package androidx.databinding;

/**
 * What the data binding compiler writes for the app: the mapper that DataBindingUtil loads, holding
 * the app's own mapper and, through it, the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elrevo.eight.DataBinderMapperImpl());
    }
}
