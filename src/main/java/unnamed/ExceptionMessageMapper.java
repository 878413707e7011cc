/*
 * Maps exception classes to integer message IDs, finding an ID by exact class, nearest registered
 * superclass, or the first hit along the cause chain; re-registering a class replaces its ID.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ExceptionMessageMapper
{
	final public Map<Class<? extends Throwable>, Integer> handlers = new HashMap<>();

	public ExceptionMessageMapper register(Class<? extends Throwable> exceptionType, int resources) {
		this.handlers.put(exceptionType, Integer.valueOf(resources));
		return this;
	}

	public Integer lookupMessageId(Throwable failure) {
		Class<? extends Throwable> actualType = failure.getClass();
		Integer id = this.handlers.get(actualType);
		// No exact entry, so scan for the most specific registered superclass: a candidate
		// replaces the current one only if it is its subclass, so with IOException and Exception
		// registered, FileNotFoundException gets the IOException ID in either order.
		if (id == null) {
			Class<?> matchingType = null;

			for (Iterator<?> iterator = this.handlers.entrySet().iterator(); iterator.hasNext();) {
				Map.Entry<Class<? extends Throwable>, Integer> e = (Map.Entry<Class<? extends Throwable>, Integer>) iterator.next();
				Class<? extends Throwable> mappedType = (Class) e.getKey();
				if ((mappedType.isAssignableFrom(actualType))
						&& ((matchingType == null) || (matchingType.isAssignableFrom(mappedType)))) {
					id = (Integer) e.getValue();
					matchingType = mappedType;
				}
			}
		}
		return id;
	}

	public Integer lookupMessageIdInCauses(Throwable failure) {

		Throwable cause = failure;

		// Checks the failure and at most 19 causes, stopping early if the chain ends or points
		// back to the failure.
		for (int i = 20; ; ) {
			Integer id = lookupMessageId(cause);
			if (id != null) {
				return id;
			}
			cause = cause.getCause();
			i--;
			if ((i <= 0) || (cause == failure) || (cause == null)) {
				Log.d("EventBus", "No specific message resource ID found for " + failure);
				return null;
			}
		}
	}
}
