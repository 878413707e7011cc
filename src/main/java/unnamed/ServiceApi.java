package unnamed;

/** Marker of the extension-point services that {@link ProviderHolder} creates. */
public interface ServiceApi {
}
