// Stands for the class Android's data-binding build generates: DataBindingUtil's entry to the app's binder mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elsatix.xinyanyuantrading.DataBinderMapperImpl());
  }
}
