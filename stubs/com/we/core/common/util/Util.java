// Stand-in for the maker's Util: only the member the course code calls.
package com.we.core.common.util;

public class Util {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
