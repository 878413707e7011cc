/*
 * OwnedItem handler for Entry items; binding an entry makes that entry accept this handler.
 */
package unnamed;

public class EntryHandler extends OwnedItem<Entry> {
    @Override
    public Class<Entry> getItemClass() {
        return Entry.class;
    }

    @Override
    public void onBind(Entry entry) {
        entry.accept(this);
    }
}
