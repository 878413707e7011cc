/*
 * Declares getters for parameters held as integer and object maps, several strings and a string
 * list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ParameterSource {
	Map<String, Integer> getIntegerMap();
	
	String getText();
	
	String getQueryString();
	
	String getSummary();
	
	Map<String, Object> getObjectMap();
	
	Map<String, Object> getExtras();
	
	List<String> getStringList();
}
