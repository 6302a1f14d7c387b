package com.welsalia.huifualipay;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the maker's module com.welsalia.huifualipay, which holds no data-binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
