/*
 * Declares an empty public class with no members and no behavior.
 */
package com.elsatix.xinyanyuantrading;

public class DataBindingInfo {

}
