package unnamed;

import com.alibaba.fastjson.serializer.PropertyFilter;

/** fastjson filter of a report bean: writes the bean's fields that hold a value (null fields are left out). */
public class FieldFilter implements PropertyFilter {
    private final Class<?> beanClass;

    public FieldFilter(Class<?> beanClass) {
        this.beanClass = beanClass;
    }

    @Override
    public boolean apply(Object object, String name, Object value) {
        return value != null && beanClass.isInstance(object);
    }
}
