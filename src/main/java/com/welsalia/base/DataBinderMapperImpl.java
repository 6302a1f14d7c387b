package com.welsalia.base;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the maker's module com.welsalia.base, which holds no data-binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
