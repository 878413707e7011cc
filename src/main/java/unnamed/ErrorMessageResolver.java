package unnamed;

import android.content.res.Resources;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

/**
 * Resolves the error message to be shown to the user for a certain exception
 * 
 */
public class ErrorMessageResolver {
	public final Resources resources;
	
	public EventBus eventManager;
	public final int fallbackResId;
	public final ExceptionMessageMapper mappings;
	/**
	 * Starts true. disable() only clears it, and nothing in this class sets it back.
	 */
	public boolean enabled = true;
	public int titleResId;
	public Class<?> exceptionClass;
	public String messagePrefix;
	public final int messageResId;
	
	/**
	 * Create a new error message resolver
	 * @param resources The app's resources
	 * @param templateResId The template resource to be used 
	 * @param fallbackResId The fallback resource in case no default message was found
	 */
	public ErrorMessageResolver(Resources resources, int templateResId, int fallbackResId) {
		this.resources = resources;
		// The constructor's templateResId is stored in messageResId.
		this.messageResId = templateResId;
		this.fallbackResId = fallbackResId;
		this.mappings = new ExceptionMessageMapper();
	}
	
	/**
	 * Adds a new resource id to map the exception type
	 * @param exceptionClass new exception class to be added to the mapping
	 * @param resId resource id to be mapped to exception class
	 * @return returns on self to create chain commands
	 */
	public ErrorMessageResolver mapException(Class<? extends Throwable> exceptionClass, int resId) {
		this.mappings.register(exceptionClass, resId);
		return this;
	}

	public void setExceptionClass(Class<?> exceptionClass) {
		this.exceptionClass = exceptionClass;
	}
	
	public EventBus getReporter() {
		// With no reporter set, the shared default is fetched on every call, and setReporter(null)
		// returns to that default.
		return this.eventManager != null
				? this.eventManager
				: EventBus.getDefault();
	}
	
	public void disable() {
		this.enabled = false;
	}

	public void setReporter(EventBus reporter) {
		this.eventManager = reporter;
	}
	
	/**
	 * Resolves an exception to a resource id
	 * @param ex exception to be resolved to a resource id
	 * @return returns the resource id for the given ex
	 */
	public int getMessageResId(Throwable ex) {
		// Null means no mapping matched, so the fallback id passed to the constructor is returned
		// instead.
		Integer resId = this.mappings.lookupMessageIdInCauses(ex);
		if (resId != null)
			return resId;
		// This is only logged at debug level, so a missing mapping is not treated as an error.
		Log.d(EventBus.TAG, "No specific message ressource ID found for " + ex);
		return this.fallbackResId;
	}

	public void setTitleResId(int titleResId) {
		this.titleResId = titleResId;
	}

	public void setMessagePrefix(String messagePrefix) {
		this.messagePrefix = messagePrefix;
	}
}
