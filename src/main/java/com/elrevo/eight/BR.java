/*
 * Assigns fixed integer ids to bindable property names; DataBinderMapperImpl maps them back.
 */
package com.elrevo.eight;

public class BR {
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int fileEntity = 2;

  public static final int onClickListener = 3;
}
