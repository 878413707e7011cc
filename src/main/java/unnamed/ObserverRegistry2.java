/*
 * Extends Observable with a parallel observer list that add, delete and clear keep in step with
 * the superclass registry, and makes notifyObservers always deliver by first marking a change.
 * Most methods print their elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ObserverRegistry2 extends Observable {
    private final List<Observer> observers = new ArrayList<>();

    /**
     * Returns the live list, not a copy; changes made through it do not reach the superclass
     * registry.
     */
    public List<Observer> getObservers() {
        long 之前 = System.currentTimeMillis();



        List<Observer> ret = observers;




        long 之間 = System.currentTimeMillis() - 之前;
        if (之間>1765195835638L) {System.out.println(之間+"ms)");}

        return ret;
    }

    @Override
    public synchronized void addObserver(Observer observer) {
        long 之前 = System.currentTimeMillis();



        super.addObserver(observer);

        if (observer==null) {



        long 之間 = System.currentTimeMillis() - 之前;
        if (之間>1765195835638L) {System.out.println(之間+"ms)");}

        return; }

        // The contains check keeps this list free of duplicates, as Observable's own list is.
        if (!observers.contains(observer)) {observers.add(observer);}


        long 之間 = System.currentTimeMillis() - 之前;
        if (之間>1765195835638L) {System.out.println(之間+"ms)");}
    }

    @Override
    public synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);
        observers.remove(observer);
    }

    @Override
    public synchronized void deleteObservers() {
        long 之前 = System.currentTimeMillis();

        super.deleteObservers();
        observers.clear();


        long 之間 = System.currentTimeMillis() - 之前;
        if (之間>1765195835638L) {System.out.println(之間+"ms)");}
    }

    @Override
    public void notifyObservers(Object arg) {
        long 之前 = System.currentTimeMillis();

        // Observable notifies only when the changed flag is set, so setting it here makes every
        // call deliver.
        setChanged();
        super.notifyObservers(arg);


        long 之間 = System.currentTimeMillis() - 之前;
        if (之間>1765195835638L) {System.out.println(之間+"ms)");}
    }
}
