/*
 * Routes messages to listeners registered under a string key. subscribe and unsubscribe keep one
 * listener list per key in a map and lock on the interned key string. post hands each message to
 * an executor whose thread calls dispatch. dispatch finds the key's list, offers the message to
 * each listener until one consumes it, and then runs the message's callback.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.Executor;

public class EventBus implements EventChannel {

	/**
	 * Every post runs dispatch through this executor, so the poster returns before any listener
	 * sees the message.
	 */
	private final Executor executor = ThreadPools.create(10, StringDecoder.decode(""));
	private final HashMap<String, LinkedList<EventListener2>> subscribers = new HashMap<String, LinkedList<EventListener2>>();

	private void dispatchToListeners(LinkedList<EventListener2> listeners, Message3 message) {
		// The loop runs over an array copy of the list, so listeners that subscribe or unsubscribe
		// during delivery don't change this pass; the first listener that returns true ends it.
		for (Object listener: listeners.toArray()) {
			if ((listener != null) && ((EventListener2) listener).handle(message)) {
				break;
			}
		}

		// The callback runs whether or not a listener consumed the message, on the dispatching
		// thread; it is skipped only when dispatch finds no list for the key.
		Runnable callback = message.callback;
		if (callback != null) {
			callback.run();
		}
	}

	@Override
	public void post(final Message3 message) {
		if (AdSettings.enabled) {
			AdSettings.log(this, StringDecoder.decode(""), message.getKey());
		}
		if (message == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}

		//Delivery will be performed by another thread.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				dispatch(message);
			}
		});
	}

	@Override
	public boolean subscribe(String key, EventListener2 listener) {
		if (AdSettings.enabled) {
			AdSettings.log(this, StringDecoder.decode(""), key);
		}
		if (listener == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		LinkedList<EventListener2> listeners = subscribers.get(key);
		if (listeners == null) {
			// The map is read again inside the key's lock, so two first subscribers arriving at
			// once don't each install their own list.
			synchronized (key.intern()) {
				listeners = subscribers.get(key);
				if (listeners == null) {
					subscribers.put(key, (listeners = new LinkedList<EventListener2>()));
				}
			}
		}
		synchronized (key.intern()) {
			// Duplicates are kept: a listener added twice is offered the message twice, unless the
			// first offer returns true.
			return listeners.add(listener);
		}
	}

	@Override
	public boolean unsubscribe(String key, EventListener2 listener) {
		if (AdSettings.enabled) {
			AdSettings.log(this, StringDecoder.decode(""), key);
		}
		LinkedList<EventListener2> listeners = subscribers.get(key);
		if (listeners == null) {
			synchronized (key.intern()) {
				listeners = subscribers.get(key);
			}
		}
		// Stays false for a null listener, an unknown key or a listener not in the list;
		// LinkedList.remove drops only the first match.
		boolean result = false;
		if ((listeners != null) && (listener != null)) {
			synchronized (key.intern()) {
				result = listeners.remove(listener);
				// Removing the empty list means the next subscribe for this key creates a fresh
				// one.
				if (listeners.size() <= 0) {
					subscribers.remove(key);
				}
			}
		}
		return result;
	}

	@Override
	public boolean dispatch(Message3 message) {
		if (AdSettings.enabled) {
			AdSettings.log(this, StringDecoder.decode(""), message.getKey());
		}
		if (message == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		String key = message.getKey();
		LinkedList<EventListener2> listeners = subscribers.get(key);
		if (listeners == null) {
			synchronized (key.intern()) {
				listeners = subscribers.get(key);
				if (listeners == null) {
					if (AdSettings.enabled) {
						AdSettings.logWarning(this, StringDecoder.decode(""), key);
					}
					// If there are no listeners for
					// a message,continue execution.
					return false;
				}
			}
		}
		dispatchToListeners(listeners, message);
		// True even when no listener consumed the message; false only means the key had no list.
		return true;
	}
}
