package unnamed;

import org.json.JSONObject;

public class CachedJsonStore implements Transformer2 {
    private final ResultTransformer<JSONObject> cache = new ReflectiveSerializer(10);
    private final ClassResolver<JSONObject> loader = new JsonFieldScanner();

    // Times the call and prints the elapsed milliseconds once they pass the threshold.
    @Override
    public Object transform(Object o) {

   long startTime = System.currentTimeMillis() ;

     // Each call hands the same loader instance to the cache along with the input.
     Object result = cache.transform(o, loader) ; 

   long elapsed = System.currentTimeMillis() - startTime ;

     if (elapsed > 1765195835860L) { System.out.println( elapsed + "ms)") ;} 

   return result ;
}

}
