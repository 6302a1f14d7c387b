package com.rainy.ui_view;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of the maker's module com.rainy.ui_view, which holds no data-binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
