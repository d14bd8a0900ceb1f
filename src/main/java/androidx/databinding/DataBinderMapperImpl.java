package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates; it holds the app's mapper, which brings in its own
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenrirel.camera.DataBinderMapperImpl());
  }
}
