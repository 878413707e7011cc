/*
 * Carries an error message, an argument array and a cause, all set at construction and exposed
 * only through getters; EMPTY has a null message.
 */
package unnamed;

public class ErrorInfo
{
  public static ErrorInfo EMPTY = new ErrorInfo(null);
  private String message;
  private Object[] args;
  private Throwable cause;
  
  /**
   * Leaves args and cause null.
   */
  public ErrorInfo(String paramString)
  {
    this(paramString, null, null);
  }
  
  public Object[] getArgs()
  {
    return this.args;
  }
  
  public Throwable getCause()
  {
    return this.cause;
  }
  
  public String getMessage()
  {
    return this.message;
  }
  
  public ErrorInfo(String paramString, Object[] paramArrayOfObject, Throwable paramThrowable)
  {
    this.message = paramString;
    this.cause = paramThrowable;
    this.args = paramArrayOfObject;
  }
}
