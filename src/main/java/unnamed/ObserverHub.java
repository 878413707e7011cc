package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

// Each method times its call and prints the elapsed milliseconds once they pass the threshold.
public class ObserverHub {
    private final List<ValueAcceptor<ScoredItem>> observers = new ArrayList<>();


    /**
     * Delegates to the holder, so every call returns the same single instance.
     */
    public static ObserverHub getInstance() {

   long startTime = System.currentTimeMillis() ;

     var result = InstanceHolder.getInstance() ; 

   long elapsed = System.currentTimeMillis() - startTime ;

     // Prints only when elapsed is strictly greater than this fixed threshold.
     if (elapsed > 1765195835846L) { System.out.println( elapsed + "ms)") ;} 

   return result ;
}



    /**
     * The JVM initializes this class on first use, so INSTANCE is created lazily and only once
     * without explicit locking.
     */
    public static final class InstanceHolder {


        public static ObserverHub getInstance() {

   long startTime = System.currentTimeMillis() ;

     var result = InstanceHolder.INSTANCE ; 

   long elapsed = System.currentTimeMillis() - startTime ;

     if (elapsed > 1765195835845L) { System.out.println( elapsed + "ms)") ;} 

   return result ;
}


        private static final ObserverHub INSTANCE = new ObserverHub();

        private InstanceHolder() {
        }
    }

    /**
     * The observer is handed to the pool manager; it is not added to this hub's own list.
     */
    public void register(ValueAcceptor<ScoredItem> observer) {

   long startTime = System.currentTimeMillis() ;

       PositionAdPoolManager.getInstance().addListener(observer) ;

   long elapsed = System.currentTimeMillis() - startTime ;

     if (elapsed > 1765195835846L) { System.out.println( elapsed + "ms)") ;} 

   return ;
}

    /**
     * Looks up the items for a position.
     *
     * @param position position key to search by.
     * @param amount   amount of items requested.
     * @return the items returned by {@link AdLoaderSelector#getSortedLoaders}.
     */
    public List<AdLoaderWrapper> query(@NonNull String position, int amount) {

   long startTime = System.currentTimeMillis() ;

     var result = AdLoaderSelector.getSortedLoaders(position, amount) ; 

   long elapsed = System.currentTimeMillis() - startTime ;

     if (elapsed > 1765195835846L) { System.out.println( elapsed + "ms)") ;} 

   return result ;
}

    /**
     * @param observer listener to remove.
     * @return the result of removing the listener from the pool manager.
     */
    public boolean unregister(ValueAcceptor<ScoredItem> observer) {

   long startTime = System.currentTimeMillis() ;

     // Returns whatever the pool manager reports for this removal.
     var result = PositionAdPoolManager.getInstance().removeListener(observer) ; 

   long elapsed = System.currentTimeMillis() - startTime ;

     if (elapsed > 1765195835846L) { System.out.println( elapsed + "ms)") ;} 

   return result ;
}

}
