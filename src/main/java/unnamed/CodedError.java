package unnamed;

/**
 * A primitive error object.
 * <p>
 * Implementation Notes: It has no constructor argument check.
 */
public class CodedError extends ValueHolder2
{
	/**
	 * 0
	 */
	public static final int DEFAULT_CODE = 0;

	/**
	 * Initialize an empty error object
	 */
	public CodedError()
	{
		// Code and message start as ValueHolder2 sets them.
		super();
	}

	/**
	 * Init an error object with a code
	 * 
	 * @param code
	 *            error code
	 */
	public CodedError(final int code)
	{
		// The code is passed on unchecked.
		super(code);
	}

	/**
	 * Init an error object
	 * 
	 * @param code
	 *            error code
	 * @param message
	 *            short summary of the failure
	 */
	public CodedError(final int code, final String message)
	{
		// Neither argument is checked, so a null message is stored as given.
		super(code, message);
	}
}
