package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;

/**
 * Turns the strategy server's file answer into a {@link Library}: the strategies it sends whole become the books
 * (tables to keep), the records of strategies kept as files become the loans (id as title, type as author), which
 * {@link StrategyFileStore#processTables} completes from the stored files or fetches.
 */
public final class ConfigSerializer {
    private ConfigSerializer() {
    }

    public static Library fromFileResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        Library library = new Library();
        ArrayList<Library.Book> books = new ArrayList<>();
        for (AdAutoStrategyProto.AdAutoStrategy strategy : response.getAutoStrategiesList()) {
            books.add(AdStrategyMapper.convertStrategy(strategy));
        }
        library.setBooks(books);
        ArrayList<Library.Book> loans = new ArrayList<>();
        for (AdAutoStrategyFileProto.AdAutoStrategyFileRecord record : response.getAutoStrategyRecordsList()) {
            Library.Book book = new Library.Book();
            book.setTitle(record.getAutoStrategyId());
            book.setAuthor(record.getStrategyType());
            loans.add(book);
        }
        library.setLoans(loans);
        return library;
    }
}
