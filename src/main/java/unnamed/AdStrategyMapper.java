/*
 * Turns an ad auto-strategy protobuf response into a Library model, and can flatten a Library into
 * a string. convertResponse maps the first strategy list into books and the V2 list into loans.
 * Each strategy gets the same mapping as convertStrategy: it calls convertTables, which calls
 * convertDetails for each table, so strategies become books, tables become chapters and details
 * become pages. serialize reads the books and loans back and builds a string from a prefix, the
 * combined count and the titles. Every method is static and keeps no state.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 将pb文件转换为统一内部结构数据
 */
public class AdStrategyMapper {

    /**
     * 将结构转换为字符串
     *
     * @param lib 书籍
     * @return 字符串
     */
    public static String serialize(Library lib) {
        long ttt = System.currentTimeMillis();
        ArrayList<Library.Book> bookArrayList = lib.getBooks();
        ArrayList<Library.Book> loanList = lib.getLoans();
        StringBuilder stringBuilder = new StringBuilder();
        int bookCount = 0;
        // temp stays empty unless the library has at least one book, and whether it is empty later
        // decides if loan titles are appended.
        String temp = "";
        List<Library.Book> books = new ArrayList<>();
        if (bookArrayList != null) {
            bookCount = bookArrayList.size();
        }
        if (bookCount > 0) {
            temp = StringDecoder.decode("");
            books.addAll(bookArrayList);
        }

        int loanCount = 0;
        if (loanList != null) {
            loanCount = loanList.size();
        }
        // From here bookCount counts books and loans together, whatever ends up in the title list
        // below.
        bookCount += loanCount;

        // This branch is always taken when there are no books: for example, zero books and three
        // loans give bookCount 3 and a title list of those three loans.
        if (TextUtils.isEmpty(temp)){
            temp = StringDecoder.decode("");
            if (loanList != null) {
                books.addAll(loanList);
            }
        }
        stringBuilder.append(temp);
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(bookCount);
        stringBuilder.append(StringDecoder.decode(""));
        // The title section is written only when the combined count is positive; otherwise the
        // result holds just the prefix, the count and the fixed parts around it.
        if (bookCount > 0) {
            stringBuilder.append(StringDecoder.decode(""));
            // Each title is followed by its own decoded piece, so the last title gets one too,
            // before the closing piece.
            for (Library.Book book : books) {
                stringBuilder.append(book.getTitle());
                stringBuilder.append(StringDecoder.decode(""));
            }
            stringBuilder.append(StringDecoder.decode(""));
        }
        String result = stringBuilder.toString();
        long ddd = System.currentTimeMillis() - ttt;
        if (ddd > 1765195835290L){
            System.out.println(ddd + "");
        }
        return result;
    }


    /**
     * Maps one strategy to a book: the strategy id becomes the title, the position type becomes
     * the volume number, and the tables become the chapters, which are null when there are no
     * tables.
     */
    public static Library.Book convertStrategy(AdAutoStrategyProto.AdAutoStrategy strategy){
        long ttt = System.currentTimeMillis();
        Library.Book book = new Library.Book();
        book.setTitle(strategy.getAutoStrategyId());
        book.setVolumeNumber(strategy.getAdPositionType());
        ArrayList<Library.Chapter> chapters = convertTables(strategy.getAdAutoStrategyTablesList());
        book.setChapters(chapters);
        long ddd = System.currentTimeMillis() - ttt;
        if (ddd > 1765195835290L){
            System.out.println(ddd + "");
        }
        return book;
    }

    /**
     * 将明细转换为页面
     *
     * @param metaInfos 明细
     * @return 页面
     */
    private static ArrayList<Library.Page> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> metaInfos) {
        long ttt = System.currentTimeMillis();
        // Null rather than an empty list is returned when metaInfos is null or empty, so a
        // chapter's pages can be null.
        ArrayList<Library.Page> pages = null;
        if (metaInfos != null && metaInfos.size() > 0) {
            pages = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail metaInfo : metaInfos) {
                Library.Page page = new Library.Page();
                // The high and low eCPM gaps are narrowed to int for width and height, while
                // ordinate and probability pass through as they are.
                page.setWidth((int) metaInfo.getEcpmGapHigh());
                page.setHeight((int) metaInfo.getEcpmGapLow());
                page.setDepth(metaInfo.getOrdinate());
                page.setScale(metaInfo.getProbability());
                pages.add(page);
            }
        }
        long ddd = System.currentTimeMillis() - ttt;
        if (ddd > 1765195835290L){
            System.out.println(ddd + "");
        }
        return pages;
    }

    /**
     * 将pb文件转换为书籍
     *
     * @param response 策略
     * @return 书籍
     */
    public static Library convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long ttt = System.currentTimeMillis();
        Library pack = new Library();
        // Strategies in the first list become books, built inline with the same field mapping that
        // convertStrategy uses.
        List<AdAutoStrategyProto.AdAutoStrategy> strategyList = response.getAutoStrategiesList();
        if (strategyList != null) {
            ArrayList<Library.Book> books = new ArrayList<>();
            pack.setBooks(books);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : strategyList) {
                Library.Book book = new Library.Book();
                book.setTitle(strategy.getAutoStrategyId());
                book.setVolumeNumber(strategy.getAdPositionType());
                ArrayList<Library.Chapter> chapters = convertTables(strategy.getAdAutoStrategyTablesList());
                book.setChapters(chapters);
                books.add(book);
            }
        }
        // The V2 list becomes the library's loans, each mapped through convertStrategy.
        List<AdAutoStrategyProto.AdAutoStrategy> strategyV2List = response.getAutoV2StrategiesList();
        if (strategyV2List != null) {
            ArrayList<Library.Book> books = new ArrayList<>();
            pack.setLoans(books);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : strategyV2List) {
                Library.Book book = convertStrategy(strategy);
                books.add(book);
            }
        }
        long ddd = System.currentTimeMillis() - ttt;
        if (ddd > 1765195835290L){
            System.out.println(ddd + "");
        }
        return pack;
    }

    private static ArrayList<Library.Chapter> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> adAutoStrategyTables){
        long ttt = System.currentTimeMillis();
        ArrayList<Library.Chapter> chapters = null;
        // As with details, null is returned for a null or empty table list.
        if (adAutoStrategyTables != null && adAutoStrategyTables.size() > 0) {
            chapters = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable table : adAutoStrategyTables) {
                Library.Chapter chapter = new Library.Chapter();
                // Abscissa becomes the index, and the high and low bid prices are narrowed to int
                // as the start page and page count.
                chapter.setIndex(table.getAbscissa());
                chapter.setStartPage((int) table.getBidPriceHigh());
                chapter.setPageCount((int) table.getBidPriceLow());
                // Each table's details become its pages, and its ad platform list becomes its
                // tags.
                ArrayList<Library.Page> details = convertDetails(table.getAutoStrategyDetailsList());
                chapter.setPages(details);
                chapter.setTags(table.getAdPlatformsList());
                chapters.add(chapter);
            }
        }
        long ddd = System.currentTimeMillis() - ttt;
        if (ddd > 1765195835290L){
            System.out.println(ddd + "");
        }
        return chapters;
    }

}
