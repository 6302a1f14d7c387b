package com.welsalia.qqlogin;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the maker's module com.welsalia.qqlogin, which holds no data-binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
