/*
 * Declares a single constant, _all, with value zero, and nothing else.
 */
package com.zenmezo.kwallet;

public class BR {
    public static final int _all = 0;
}
