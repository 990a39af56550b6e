/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.elsatix.basedatamodule.bean;

public class AdapterItem {
}
