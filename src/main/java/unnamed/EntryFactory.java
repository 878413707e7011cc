package unnamed;

public class EntryFactory {


	/**
	 * Creates new {@link JsonHandler} instance
	 *
	 * @return new {@link JsonHandler} instance
	 */
	public JsonHandler create() {
		long now = System.currentTimeMillis();
		InterceptFilter result = new InterceptFilter(null);
		long totalTime = System.currentTimeMillis() - now;
		if (totalTime > 1765195853195L) {
			System.out.println(totalTime + "ms)");
		}
		return result;
	}
}
