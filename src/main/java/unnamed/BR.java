/*
 * Integer ids of data-binding variables: _all is 0, the others 1 to 4.
 */
package unnamed;

/** 数据绑定变量编号（education 的三个数据绑定页用到的变量） */
public class BR {
  public static final int _all = 0;

  public static final int EnglishViewModel = 1;

  public static final int View = 2;

  public static final int view = 3;

  public static final int viewModel = 4;
}
