// Stand-in for the maker's middle library com.library.middle (no registry serves it): its data-binding mapper, which
// the app's mapper adds; like the base library's, it binds no layouts of its own.
package com.library.middle;

public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
