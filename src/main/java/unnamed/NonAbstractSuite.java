/*
 * A JUnit suite runner that runs the public member classes of the annotated class, skipping the
 * abstract ones.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.runners.Suite;
import org.junit.runners.model.RunnerBuilder;

public class NonAbstractSuite
		extends Suite
{

	public NonAbstractSuite(Class<?> klass, RunnerBuilder builder)
			throws Throwable
	{
		super(builder, klass, nonAbstractClasses(klass.getClasses()));
	}

	private static Class<?>[] nonAbstractClasses(Class<?>[] classes)
	{
		List<Class<?>> nonAbstractClasses = new ArrayList(classes.length);
		for (Class<?> klass : classes) {
			// Interfaces report the abstract modifier too, so they are skipped as well as abstract
			// classes.
			if (!Modifier.isAbstract(klass.getModifiers())) {
				nonAbstractClasses.add(klass);
			}
		}
		return (Class[]) nonAbstractClasses.toArray(new Class[nonAbstractClasses.size()]);
	}
}
