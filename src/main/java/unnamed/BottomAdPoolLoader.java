package unnamed;

/** Loader of the bottom ad pools that {@link AdConfigManager2} keeps; the files call none of its members. */
public class BottomAdPoolLoader {
}
