/*
 * Finds a value reachable from a root object by walking its fields and superclasses through
 * reflection until a ClassResolver returns non-null, and remembers the route per root class.
 * transform first tries findCached, which replays a stored list of LabelRecords from the root. On
 * a miss it runs searchFresh, whose depth-first searchPath records the route and caches it on
 * success. The cache is a HashMap keyed by the root's runtime class and shared by all calls on one
 * instance. Messages go through log to ProviderRegistry.logElapsed.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectPathFinder implements ResultTransformer<Object> {
    /**
     * Depth counts from 1 at the root, so with maxDepth 3 the root and one level of fields or
     * superclasses are searched and the next level returns null.
     */
    private final int maxDepth;
    private final Map<Class<?>, List<LabelRecord>> cache;
    /**
     * These values match the literals that searchPath records and replayPath tests as a record's
     * level.
     */
    public static final int KIND_ROOT = 0;
    public static final int KIND_FIELD = 2;
    public static final int KIND_SUPERCLASS = 1;

    public ObjectPathFinder(int maxDepth) {
        this.maxDepth = maxDepth;
        this.cache = new HashMap<>();
    }

    private Object findCached(Object owner, ClassResolver<Object> locator) {
        long stime = System.currentTimeMillis();
        Class<?> ownerClass = owner.getClass();
        List<LabelRecord> path = this.cache.get(ownerClass);
        if (path != null) {
            this.log(StringDecoder.decode("") + owner.getClass().getCanonicalName() + StringDecoder.decode(""));
            try {
                // A replay that returns null is returned as is, leaving the entry cached;
                // transform then runs a fresh search, which overwrites it.
                Object result = this.replayPath(owner, locator, path);
                long etime = System.currentTimeMillis() - stime;
                if (etime > 1765195835864L) {
                    System.out.println(etime + "");
                }

                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached when there is no entry or when a replay threw, so a path that fails for this
        // object is dropped before the fresh search.
        this.cache.remove(ownerClass);
        this.log(StringDecoder.decode("") + owner.getClass().getCanonicalName() + StringDecoder.decode(""));
        long etime = System.currentTimeMillis() - stime;
        if (etime > 1765195835864L) {
            System.out.println(etime + "");
        }

        return null;
    }

    private Object searchPath(Object owner, Class<?> src, String field, int type, int depth, ClassResolver<Object> locator, List<LabelRecord> path) throws Exception {
        long stime = System.currentTimeMillis();
        if (depth >= this.maxDepth) {
            this.log(StringDecoder.decode("") + depth);
            long etime = System.currentTimeMillis() - stime;
            if (etime > 1765195835864L) {
                System.out.println(etime + "");
            }

            return null;
        } else if (src == null) {
            long etime = System.currentTimeMillis() - stime;
            if (etime > 1765195835864L) {
                System.out.println(etime + "");
            }

            return null;
        } else if (locator.supports(src)) {
            this.log(StringDecoder.decode("") + src.getCanonicalName() + StringDecoder.decode("") + field);
            long etime = System.currentTimeMillis() - stime;
            if (etime > 1765195835864L) {
                System.out.println(etime + "");
            }

            return null;
        } else {
            this.log(StringDecoder.decode("") + depth + StringDecoder.decode("") + src.getCanonicalName());
            // The record is pushed before resolving, so on success the path ends with the class
            // that resolved; every branch that fails below pops the record it pushed.
            path.add(new LabelRecord(src.getCanonicalName(), field, type));
            Object result = locator.resolve(owner, src);
            if (result != null) {
                this.log(StringDecoder.decode("") + src.getCanonicalName() + StringDecoder.decode(""));
                long etime = System.currentTimeMillis() - stime;
                if (etime > 1765195835864L) {
                    System.out.println(etime + "");
                }

                return result;
            } else {
                depth = depth + 1;
                Field[] fields = src.getDeclaredFields();
                if (fields != null && fields.length > 0) {
                    for (Field f : fields) {
                        f.setAccessible(true);
                        // Static fields are read too, since getDeclaredFields includes them; a
                        // null value cannot be descended into and is skipped.
                        Object fval = f.get(owner);
                        if (fval != null) {
                            Class<?> ftype = fval.getClass();
                            // Skipping values of exactly the class being examined stops a direct
                            // self-reference, such as a node holding another node; longer cycles
                            // are bounded only by maxDepth.
                            if (ftype != src) {
                                Object fieldResult = this.searchPath(fval, ftype, f.getName(), 2, depth, locator, path);
                                if (fieldResult != null) {
                                    long etime = System.currentTimeMillis() - stime;
                                    if (etime > 1765195835864L) {
                                        System.out.println(etime + "");
                                    }

                                    return fieldResult;
                                }
                            }
                        }
                    }
                }

                Class<?> superClass = src.getSuperclass();
                if (superClass != src) {
                    this.log(StringDecoder.decode("") + superClass);
                    // The superclass step keeps the same object, so fields declared in the
                    // superclass are read from it; its record has kind 1 and reuses the current
                    // field name.
                    Object superResult = this.searchPath(owner, superClass, field, 1, depth, locator, path);
                    if (superResult == null) {
                        // On failure the current record is removed, leaving path as it was when
                        // this call began.
                        path.remove(path.size() - 1);
                    }

                    long etime = System.currentTimeMillis() - stime;
                    if (etime > 1765195835864L) {
                        System.out.println(etime + "");
                    }

                    return superResult;
                } else {
                    path.remove(path.size() - 1);
                    long etime = System.currentTimeMillis() - stime;
                    if (etime > 1765195835864L) {
                        System.out.println(etime + "");
                    }

                    return null;
                }
            }
        }
    }

    private void log(String data) {
        long stime = System.currentTimeMillis();
        ProviderRegistry.logElapsed(data);
        long etime = System.currentTimeMillis() - stime;
        if (etime > 1765195835864L) {
            System.out.println(etime + "");
        }

    }

    private Object searchFresh(Object owner, ClassResolver<Object> locator) {
        long stime = System.currentTimeMillis();
        ArrayList<LabelRecord> path = new ArrayList<>();
        Object result = null;

        try {
            Class<?> ownerClass;
            // Any exception, including a refused setAccessible, abandons the whole search and
            // leaves result null; the path is cached only on success.
            result = this.searchPath(owner, ownerClass = owner.getClass(), "", 0, 1, locator, path);
            if (result != null) {
                this.cache.put(ownerClass, path);
                this.logPath(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long etime = System.currentTimeMillis() - stime;
        if (etime > 1765195835864L) {
            System.out.println(etime + "");
        }

        return result;
    }

    private Object replayPath(Object owner, ClassResolver<Object> locator, List<LabelRecord> path) throws Exception {
        long stime = System.currentTimeMillis();
        Class<?> datatype = owner.getClass();

        // level 0 is the root, 1 steps to the superclass, anything else follows a field
        for (LabelRecord r : path) {
            if (r.level == 0) {
                continue;
            } else if (r.level == 1) {
                // datatype is null only after stepping above Object; the check keeps a further
                // superclass record from throwing here.
                if (datatype != null) {
                    datatype = datatype.getSuperclass();
                }
            } else {
                if (owner == null) {
                    break;
                }

                // Field records name a field declared directly on the current class, matching how
                // searchPath read it with getDeclaredFields. Example: a path of root A, field b,
                // then superclass C reads A's field b, moves to the superclass of b's class and
                // resolves b's value against C.
                Field f = datatype.getDeclaredField(r.author);
                f.setAccessible(true);
                owner = f.get(owner);
                // If the field value is null, getClass throws and findCached treats the replay as
                // a miss.
                datatype = owner.getClass();
            }
        }

        if (owner != null) {
            Object result = locator.resolve(owner, datatype);
            if (result != null) {
                this.log(StringDecoder.decode("") + datatype.getCanonicalName() + StringDecoder.decode(""));
                long etime = System.currentTimeMillis() - stime;
                if (etime > 1765195835864L) {
                    System.out.println(etime + "");
                }

                return result;
            }
        }

        long etime = System.currentTimeMillis() - stime;
        if (etime > 1765195835864L) {
            System.out.println(etime + "");
        }

        return null;
    }

    private void logPath(List<LabelRecord> path) {
        long stime = System.currentTimeMillis();
        // The path text is built only in debug mode; otherwise the method just records its elapsed
        // time.
        if (!SdkCore.isDebug()) {
            long etime = System.currentTimeMillis() - stime;
            if (etime > 1765195835864L) {
                System.out.println(etime + "");
            }

        } else {
            StringBuilder builder = new StringBuilder();

            for (LabelRecord r : path) {
                builder.append(r);
                builder.append("\r\n");
            }

            this.log(StringDecoder.decode("") + builder.toString());
            long etime = System.currentTimeMillis() - stime;
            if (etime > 1765195835864L) {
                System.out.println(etime + "");
            }

        }
    }

    @Override
    public Object transform(Object owner, ClassResolver<Object> locator) {
        long stime = System.currentTimeMillis();
        // A cached replay is tried first; a null from it, whether a miss or a failed replay, falls
        // through to a full search.
        Object result = this.findCached(owner, locator);
        if (result == null) {
            result = this.searchFresh(owner, locator);
        }

        long etime = System.currentTimeMillis() - stime;
        if (etime > 1765195835864L) {
            System.out.println(etime + "");
        }

        return result;
    }
}
