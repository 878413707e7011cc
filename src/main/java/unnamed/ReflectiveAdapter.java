package unnamed;

public class ReflectiveAdapter extends ReflectiveTarget {

    public ReflectiveAdapter(Class<?> targetClass) throws Throwable {
        super(targetClass);
    }
}
