// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding build step
// generates for the app (it is not in src/main/java): the app's mapper, ru.zentevia.DataBinderMapperImpl,
// with its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("ru.zentevia");
    }
}
