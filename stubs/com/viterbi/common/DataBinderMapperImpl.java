package com.viterbi.common;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the maker's base library (not served): its data binding mapper; this replacement
 * has no layouts of its own, so it holds no mapper and finds no binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
