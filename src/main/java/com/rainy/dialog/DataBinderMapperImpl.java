package com.rainy.dialog;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the maker's module com.rainy.dialog, which holds no data-binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
