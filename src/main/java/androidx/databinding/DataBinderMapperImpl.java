package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it hands every layout on to the file manager's
 * mapper (that one collects the recovery module's). The mapper is added by class name, which the
 * runtime resolves on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.norbetro.file.DataBinderMapperImpl");
  }
}
