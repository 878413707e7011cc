/*
 * Pairs a text value with a flag that has three states: the Boolean stays null until setFlag is
 * called.
 */
package unnamed;

import android.text.TextUtils;

public class FlaggedText
{
  public String text;
  public Boolean flag;
  
  public void setFlag(boolean paramBoolean)
  {
    this.flag = Boolean.valueOf(paramBoolean);
  }
  
  /**
   * Null or empty input never matches, even when text is also empty; other input is compared with
   * null-safe equality.
   */
  public boolean matchesText(String paramString)
  {
    boolean bool = true;
    if (TextUtils.isEmpty(paramString)) {
      bool = false;
    } else {
      bool = TextUtils.equals(this.text, paramString);
    }
    return bool;
  }
  
  public boolean hasFlag()
  {
    boolean bool = false;
    if (this.flag != null) {
      bool = true;
    }
    return bool;
  }
  
  public void setText(String paramString)
  {
    this.text = paramString;
  }
  
  /**
   * Reads false when unset; hasFlag tells unset apart from an explicit false.
   */
  public boolean getFlag()
  {
    if (this.flag != null) {
      return this.flag.booleanValue();
    }
    return false;
  }
}
