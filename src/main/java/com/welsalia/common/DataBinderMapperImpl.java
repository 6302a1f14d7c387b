package com.welsalia.common;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the maker's module com.welsalia.common, which holds no data-binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
