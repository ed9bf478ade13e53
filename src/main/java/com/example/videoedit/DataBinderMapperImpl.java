package com.example.videoedit;

import androidx.databinding.MergedDataBinderMapper;

/**
 * The video edit module's data binding mapper: the module binds no layout, so it holds no mapper
 * and finds no binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
