package unnamed;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.jgit.errors.TranslationBundleLoadingException;
import org.eclipse.jgit.errors.TranslationStringMissingException;

/**
 * Base class for translation bundles.
 *
 * The public string-typed fields of a subclass are bound by reflection
 * to the resources of the {@link ResourceBundle} named after the subclass.
 */
public abstract class TranslationBundle {

	private Locale locale;

	private ResourceBundle bundle;

	/**
	 * Get the underlying locale of this bundle.
	 *
	 * @return the locale of this bundle.
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * Get the backing resource bundle.
	 *
	 * @return the backing resource bundle.
	 */
	public ResourceBundle getBundle() {
		return bundle;
	}

	/**
	 * Initialize this translation bundle with specific translations.
	 *
	 * This method will locate a {@link ResourceBundle} and bind it to this
	 * object using reflection copying string valued fields of this object
	 * into the string resources specified.
	 *
	 * @param locale Specific locale from which to locate the translations.
	 *
	 * @throws TranslationBundleLoadingException Failed to find a resource bundle for translations.
	 */
	public void loadTranslations(Locale locale) throws TranslationBundleLoadingException {
		final Class<?> clazz = this.getClass();

		try {
			bundle = ResourceBundle.getBundle(clazz.getName(), locale,
					clazz.getClassLoader());
		} catch (MissingResourceException e) {
			throw new TranslationBundleLoadingException(clazz, locale, e);
		}
		this.locale = bundle.getLocale();

		for (final Field f : clazz.getFields()) {
			if (f.getType().equals(String.class)) {
				try {
					f.set(this, bundle.getString(f.getName()));
				} catch (MissingResourceException e) {
					throw new TranslationStringMissingException(clazz, locale,
							f.getName(), e);
				} catch (IllegalArgumentException | IllegalAccessException e) {
					throw new Error(e);
				}
			}
		}
	}
}
