package com.rainy.base.ahzy;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the maker's module com.rainy.base.ahzy, which holds no data-binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
