/*
 * Registers its single delegate mapper in the constructor, so the merged lookup is ready before
 * DataBindingUtil asks for any layout.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it hands every layout on to the file manager's
 * mapper (that one collects the recovery module's and the maker's modules' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norbetro.file.DataBinderMapperImpl());
  }
}
