/*
 * Builds a merged mapper that, once constructed, passes binding lookups to the app package's own
 * DataBinderMapperImpl.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the data binding compiler writes it for
 * an app: it merges the app's own mapper, which lists the base adapters' mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ns12.pickroll.DataBinderMapperImpl());
  }
}
