/*
 * Hands out one DelegatingLogger per name, and all of them feed one shared event queue.
 * getOrCreate is synchronized and caches loggers in a HashMap. close only sets a flag that
 * later-created loggers receive, and clear empties both the map and the queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class SessionRegistry implements LoggerFactory {
    public final Map<String, DelegatingLogger> entries;
    public final LinkedBlockingQueue<LoggingEvent> events;
    public boolean closed = false;

    public SessionRegistry() {
        this.entries = new HashMap<>();
        this.events = new LinkedBlockingQueue<>();
    }

    @Override
    public synchronized Logger getOrCreate(String name) {
        DelegatingLogger logger = entries.get(name);
        if (logger == null) {
            // closed is passed by value, so a later close() does not reach loggers that already
            // exist.
            logger = new DelegatingLogger(name, events, closed);
            entries.put(name, logger);
        }
        return logger;
    }

    public void close() {
        closed = true;
    }

    public LinkedBlockingQueue<LoggingEvent> getEvents() {
        return events;
    }

    public void clear() {
        entries.clear();
        events.clear();
    }

    /**
     * Returns a copy, so callers can iterate without touching the map.
     */
    public List<String> getNames() {
        return new ArrayList<>(entries.keySet());
    }

    public List<DelegatingLogger> getEntries() {
        return new ArrayList<>(entries.values());
    }
}
