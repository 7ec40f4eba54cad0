/*
 * BaseBackgroundFragment passes this id to setVariable to bind each layout's configuration
 * variable.
 */
package com.zensator.visentevents;

/** Ids of the binding variables, as the binding classes use them. */
public class BR {
    public static final int configuration = 3;
}
