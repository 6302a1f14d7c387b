package com.welsalia.huifuwepay;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the maker's module com.welsalia.huifuwepay, which holds no data-binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
