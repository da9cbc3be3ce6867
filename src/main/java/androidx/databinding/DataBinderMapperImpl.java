/*
 * Registers the app mapper in the constructor, so that mapper is the only direct one and every
 * layout lookup goes through it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands every layout to the app's mapper, which
 * brings in the infrastructure and base-adapter mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixnovik.iservices.DataBinderMapperImpl());
  }
}
