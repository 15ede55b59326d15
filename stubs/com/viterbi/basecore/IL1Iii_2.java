// Stand-in for the maker's ad SDK com.viterbi.basecore (ad services are not rebuilt): the pages an ad may belong to.
package com.viterbi.basecore;

public class IL1Iii_2 {
    public static final String IL1Iii = "main_one";
    public static final String ILil = "main_two";
    public static final String I1I = "main_three";
}
