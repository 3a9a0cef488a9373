// Stands in for the host platform.
package com.e1c.g5rt.utils.common;

/**
 * The languages a term is given in.
 */
public enum LangAlias {
    English,
    Russian
}
