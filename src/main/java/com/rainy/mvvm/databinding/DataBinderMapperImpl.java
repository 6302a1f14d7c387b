package com.rainy.mvvm.databinding;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the maker's module com.rainy.mvvm.databinding, which holds no data-binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
