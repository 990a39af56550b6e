/*
 * Integer ids naming bindable properties and layout variables; 0 stands for every property at
 * once.
 */
package com.elsatix.xinyanyuantrading;

public class BR {
  public static final int _all = 0;

  public static final int MachineInfo = 1;

  public static final int viewModel = 2;

  public static final int msgRule = 3;

  public static final int ViewModel = 4;
}
