/*
 * Integer ids for the layouts' bindable variables, which the binding classes compare and notify by
 * number: setVariable and notifyPropertyChanged use 18 for viewmodel, 2 for availableAnswer and 3
 * for checked.
 */
package com.alsavo.imperium.head;

public class BR {
  /**
   * Zero is the data binding id that stands for every property at once.
   */
  public static final int _all = 0;

  public static final int answer = 1;

  public static final int availableAnswer = 2;

  public static final int checked = 3;

  public static final int export = 4;

  public static final int grouped_statistic = 5;

  public static final int invite = 6;

  public static final int label = 7;

  public static final int name = 8;

  public static final int phone = 9;

  public static final int place = 10;

  public static final int position = 11;

  public static final int question = 12;

  public static final int statistic2 = 13;

  public static final int survey = 14;

  public static final int team = 15;

  public static final int tracking = 16;

  public static final int user = 17;

  public static final int viewmodel = 18;

  public static final int visit = 19;
}
