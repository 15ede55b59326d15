// Stand-in for the maker's ad SDK com.viterbi.basecore (ad services are not rebuilt): the pages an ad may belong to.
package com.viterbi.basecore;

public class AdPage {
    public static final String MAIN_ONE = "main_one";
    public static final String MAIN_TWO = "main_two";
    public static final String MAIN_THREE = "main_three";
}
