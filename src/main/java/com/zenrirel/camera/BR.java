/*
 * Integer ids for bindable variable names, numbered from 0; DataBinderMapperImpl's InnerBrLookup
 * maps the same numbers back to these names.
 */
package com.zenrirel.camera;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int bgCatItem = 2;

  public static final int cameraCategoryItem = 3;

  public static final int catItem = 4;

  public static final int fragment = 5;

  public static final int item = 6;
}
