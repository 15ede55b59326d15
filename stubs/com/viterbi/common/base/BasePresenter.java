// Stand-in for the maker's base library com.viterbi.common (no registry serves it): the type every presenter has.
package com.viterbi.common.base;

public interface BasePresenter {
}
