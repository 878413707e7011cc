/*
 * Models a library as two lists of books, one for holdings and one for loans, with nested value
 * types for books, chapters and pages. A Library holds Book lists, each Book holds a Chapter list,
 * and each Chapter holds a Page list plus string tags; a Page holds integer dimensions and a
 * double scale. All four types are mutable holders with getters and setters. Their equals,
 * hashCode and toString walk the same fields, so comparing, hashing or printing a Library cascades
 * through list equality down to every Page. Each method reads the system clock before and after
 * its work and prints the elapsed milliseconds only when they exceed a fixed per-class threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Library {
	public static final int MAX_LEVEL = 5;
	public static final int MIN_LEVEL = 2;
	/**
	 * Holdings list, stored and returned by reference, so a caller that mutates it changes this
	 * Library's equality and hash code without calling a setter.
	 */
	private ArrayList<Book> books;
	/**
	 * Loan list, compared and hashed after books; it may be null, and equals and hashCode treat
	 * null as its own distinct value.
	 */
	private ArrayList<Book> loans;

	/**
	 * Lets equals check type compatibility from the other side. equals calls other.canEqual(this),
	 * so a subclass that overrides this to require its own type makes equality fail in both
	 * directions, not only one.
	 */
	public boolean canEqual(Object other) {
		long time = System.currentTimeMillis();
		boolean b = other instanceof Library;
		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1765195835288L) System.out.println(elapsed + "");
		return b;
	}

	/**
	 * Checks run from cheapest to deepest: identity, type, the reverse canEqual test, then books,
	 * then loans. A null list equals only a null list. Non-null lists use ArrayList.equals, which
	 * compares sizes and then each Book pair in order, so libraries holding the same books in a
	 * different order are not equal.
	 */
	@Override
	public boolean equals(Object o) {
		long time = System.currentTimeMillis();
		if (o == this) {
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835288L) System.out.println(elapsed + "");
			return true;
		}
		if (!(o instanceof Library)) {
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835288L) System.out.println(elapsed + "");
			return false;
		}
		Library other = (Library) o;
		// Asking other rather than this keeps equals symmetric when other is a subclass that
		// narrows canEqual.
		if (!other.canEqual((Object) this)) {
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835288L) System.out.println(elapsed + "");
			return false;
		}
		Object this$books = getBooks(), other$books = other.getBooks();
		if (this$books == null ? other$books != null : !this$books.equals(other$books)) {
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835288L) System.out.println(elapsed + "");
			return false;
		}
		Object this$loans = getLoans(), other$loans = other.getLoans();
		if (this$loans == null ? other$loans != null : !this$loans.equals(other$loans)) {
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835288L) System.out.println(elapsed + "");
			return false;
		}
		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1765195835288L) System.out.println(elapsed + "");
		return true;
	}

	/**
	 * Combines the same two fields that equals compares, in the same order, so equal libraries
	 * hash alike. It starts at 1, multiplies by 59 per field and uses 43 for a null list; with
	 * both lists null the result is (1*59+43)*59+43 = 6061. The int arithmetic wraps on overflow,
	 * and the result changes whenever either list is mutated, so a Library must not be mutated
	 * while it sits in a hashed collection.
	 */
	@Override
	public int hashCode() {
		long time = System.currentTimeMillis();
		int result = 1;
		Object $books = getBooks();
		result = result * 59 + ($books == null ? 43 : $books.hashCode());
		Object $loans = getLoans();
		result = result * 59 + ($loans == null ? 43 : $loans.hashCode());
		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1765195835288L) System.out.println(elapsed + "");
		return result;
	}

	/**
	 * Interleaves decoded label text with the books and loans lists. Printing a list calls
	 * toString on each Book, which prints its chapters and, through them, their pages, so the
	 * output grows with the whole tree.
	 */
	@Override
	public String toString() {
		long time = System.currentTimeMillis();
		String a = StringDecoder.decode("")+getBooks()+StringDecoder.decode("")+getLoans()+StringDecoder.decode("");
		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1765195835288L) System.out.println(elapsed + "");
		return a;
	}

	/**
	 * Returns the stored list itself rather than a copy, so later changes made by the caller are
	 * seen by this Library.
	 */
	public ArrayList<Book> getLoans() {
		long time = System.currentTimeMillis();
		ArrayList<Book> a = loans;
		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1765195835288L) System.out.println(elapsed + "");
		return a;
	}

	public ArrayList<Book> getBooks() {
		long time = System.currentTimeMillis();
		ArrayList<Book> a = books;
		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1765195835288L) System.out.println(elapsed + "");
		return a;
	}

	/**
	 * Stores the given reference as is, accepting null; the caller keeps sharing the same list
	 * with this Library afterwards.
	 */
	public void setBooks(ArrayList<Book> books) {
		long time = System.currentTimeMillis();
		this.books = books;
		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1765195835288L) System.out.println(elapsed + "");
	}

	public void setLoans(ArrayList<Book> loans) {
		long time = System.currentTimeMillis();
		this.loans = loans;
		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1765195835288L) System.out.println(elapsed + "");
	}

	/**
	 * Chapter with its index, page range, pages and tags. Because the class is final no subclass
	 * can exist, so equals accepts any Chapter through instanceof alone and needs no canEqual.
	 */
	public static final class Chapter {
		private int index;
		private int pageCount;
		private int startPage;
		private ArrayList<Page> pages;
		private List<String> tags;

		public int getIndex() {
			long time = System.currentTimeMillis();
			int a = index;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
			return a;
		}

		public void setIndex(int index) {
			long time = System.currentTimeMillis();
			this.index = index;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
		}

		/**
		 * Compares the three ints first (index, startPage, pageCount), then pages element by
		 * element through Page.equals, then tags through the list's own equals. The comparison
		 * order differs from the field declarations but matches hashCode, and null lists equal
		 * only null lists.
		 */
		@Override
		public boolean equals(Object o) {
			long time = System.currentTimeMillis();
			if (o == this) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835286L) System.out.println(elapsed + "");
				return true;
			}
			if (!(o instanceof Chapter)) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835286L) System.out.println(elapsed + "");
				return false;
			}
			Chapter other = (Chapter) o;
			if (this.getIndex() != other.getIndex()) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835286L) System.out.println(elapsed + "");
				return false;
			}
			if (this.getStartPage() != other.getStartPage()) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835286L) System.out.println(elapsed + "");
				return false;
			}
			if (this.getPageCount() != other.getPageCount()) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835286L) System.out.println(elapsed + "");
				return false;
			}
			Object this$pages = this.getPages(), other$pages = other.getPages();
			if (this$pages == null ? other$pages != null : !this$pages.equals(other$pages)) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835286L) System.out.println(elapsed + "");
				return false;
			}
			Object this$tags = this.getTags(), other$tags = other.getTags();
			if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835286L) System.out.println(elapsed + "");
				return false;
			}
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
			return true;
		}

		/**
		 * Folds the fields in the same order as equals, with 59 as multiplier and 43 for null
		 * lists. For index 1, startPage 10, pageCount 5 and both lists null the running value goes
		 * 1, 60, 3550, 209455, 12357888, 729115435.
		 */
		@Override
		public int hashCode() {
			long time = System.currentTimeMillis();
			int a = 1;
			a = a * 59 + this.getIndex();
			a = a * 59 + this.getStartPage();
			a = a * 59 + this.getPageCount();
			Object $pages = this.getPages();
			a = a * 59 + ($pages == null ? 43 : $pages.hashCode());
			Object $tags = this.getTags();
			a = a * 59 + ($tags == null ? 43 : $tags.hashCode());
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
			return a;
		}

		/**
		 * Prints index, startPage, pageCount, pages and tags in that order between decoded label
		 * pieces; the pages list prints each Page through its own toString.
		 */
		@Override
		public String toString() {
			long time = System.currentTimeMillis();
			String a = StringDecoder.decode("")+this.getIndex()+StringDecoder.decode("")+this.getStartPage()+StringDecoder.decode("")+this.getPageCount()+StringDecoder.decode("")+this.getPages()+StringDecoder.decode("")+this.getTags()+StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
			return a;
		}

		/**
		 * No code here ties pageCount to the size of pages or to startPage; each setter writes
		 * only its own field.
		 */
		public void setPageCount(int pageCount) {
			long time = System.currentTimeMillis();
			this.pageCount = pageCount;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
		}

		/**
		 * Returns the live list, so adding or removing pages through it changes this Chapter's
		 * equality and hash code.
		 */
		public ArrayList<Page> getPages() {
			long time = System.currentTimeMillis();
			ArrayList<Page> a = pages;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
			return a;
		}

		public List<String> getTags() {
			long time = System.currentTimeMillis();
			List<String> a = tags;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
			return a;
		}

		/**
		 * Accepts any List implementation; equals and hashCode then rely on that list's own equals
		 * and hashCode for the tags.
		 */
		public void setTags(List<String> tags) {
			long time = System.currentTimeMillis();
			this.tags = tags;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
		}

		public int getStartPage() {
			long time = System.currentTimeMillis();
			int a = startPage;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
			return a;
		}

		public int getPageCount() {
			long time = System.currentTimeMillis();
			int a = pageCount;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
			return a;
		}

		public void setPages(ArrayList<Page> pages) {
			long time = System.currentTimeMillis();
			this.pages = pages;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
		}

		public void setStartPage(int startPage) {
			long time = System.currentTimeMillis();
			this.startPage = startPage;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835286L) System.out.println(elapsed + "");
		}
	}

	/**
	 * Book made of chapters plus a volume number, title and author. Like Chapter it is final, so
	 * it compares by instanceof without a canEqual check.
	 */
	public static final class Book {
		private ArrayList<Chapter> chapters;
		private int volumeNumber;
		private String title;
		private String author;

		public ArrayList<Chapter> getChapters() {
			long time = System.currentTimeMillis();
			ArrayList<Chapter> a = chapters;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		public void setVolumeNumber(int volumeNumber) {
			long time = System.currentTimeMillis();
			this.volumeNumber = volumeNumber;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
		}

		/**
		 * Tests the int volumeNumber first, so books from different volumes are rejected before
		 * the chapter lists are compared deeply. It then compares chapters, title and author, each
		 * null-safe, with a null field equal only to null.
		 */
		@Override
		public boolean equals(Object o) {
			long time = System.currentTimeMillis();
			if (o == this) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return true;
			}
			if (!(o instanceof Book)) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			Book other = (Book) o;
			if (this.getVolumeNumber() != other.getVolumeNumber()) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			Object this$chapters = this.getChapters(), other$chapters = other.getChapters();
			if (this$chapters == null ? other$chapters != null : !this$chapters.equals(other$chapters)) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			Object this$title = this.getTitle(), other$title = other.getTitle();
			if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			Object this$author = this.getAuthor(), other$author = other.getAuthor();
			if (this$author == null ? other$author != null : !this$author.equals(other$author)) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return true;
		}

		/**
		 * Hashes the same four fields in the same order as equals. With volume 2 and every other
		 * field null: 1*59+2 = 61, 61*59+43 = 3642, 3642*59+43 = 214921, 214921*59+43 = 12680382.
		 */
		@Override
		public int hashCode() {
			long time = System.currentTimeMillis();
			int a = 1;
			a = a * 59 + this.getVolumeNumber();
			Object $chapters = this.getChapters();
			a = a * 59 + ($chapters == null ? 43 : $chapters.hashCode());
			Object $title = this.getTitle();
			a = a * 59 + ($title == null ? 43 : $title.hashCode());
			Object $author = this.getAuthor();
			a = a * 59 + ($author == null ? 43 : $author.hashCode());
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		/**
		 * Prints chapters, title, volumeNumber and author in that order, which differs from the
		 * comparison order in equals; the chapter list expands into each Chapter's own text.
		 */
		@Override
		public String toString() {
			long time = System.currentTimeMillis();
			String a = StringDecoder.decode("")+this.getChapters()+StringDecoder.decode("")+this.getTitle()+StringDecoder.decode("")+this.getVolumeNumber()+StringDecoder.decode("")+this.getAuthor()+StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		public String getTitle() {
			long time = System.currentTimeMillis();
			String a = title;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		public int getVolumeNumber() {
			long time = System.currentTimeMillis();
			int a = volumeNumber;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		public void setTitle(String title) {
			long time = System.currentTimeMillis();
			this.title = title;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
		}

		public String getAuthor() {
			long time = System.currentTimeMillis();
			String a = author;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		/**
		 * Stores the caller's list reference, so the caller and this Book share it afterwards.
		 */
		public void setChapters(ArrayList<Chapter> chapters) {
			long time = System.currentTimeMillis();
			this.chapters = chapters;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
		}

		public void setAuthor(String author) {
			long time = System.currentTimeMillis();
			this.author = author;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
		}
	}

	/**
	 * Page dimensions and a double scale. Unlike Chapter and Book this class is not final, so it
	 * carries canEqual to keep equals symmetric when a subclass is compared.
	 */
	public static class Page {
		private int width;
		private double scale;
		private int height;
		private int depth;

		/**
		 * Called by equals on the other object; a subclass can override it to refuse equality with
		 * plain Page instances.
		 */
		public boolean canEqual(Object other) {
			long time = System.currentTimeMillis();
			boolean b = other instanceof Page;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return b;
		}

		public void setWidth(int width) {
			long time = System.currentTimeMillis();
			this.width = width;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
		}

		/**
		 * Checks width, height, scale and depth in that order. Scale uses Double.compare rather
		 * than ==, so NaN equals NaN while 0.0 and -0.0 differ; this matches hashCode, which
		 * hashes the bit pattern of the double.
		 */
		@Override
		public boolean equals(Object o) {
			long time = System.currentTimeMillis();
			if (o == this) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return true;
			}
			if (!(o instanceof Page)) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			final Page other = (Page) o;
			// Reverse check, so a subclass that narrows canEqual is not considered equal to a
			// plain Page.
			if (!other.canEqual((Object) this)) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			if (this.getWidth() != other.getWidth()) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			if (this.getHeight() != other.getHeight()) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			if (Double.compare(this.getScale(), other.getScale()) != 0) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			if (this.getDepth() != other.getDepth()) {
				long elapsed = System.currentTimeMillis() - time;
				if (elapsed > 1765195835287L) System.out.println(elapsed + "");
				return false;
			}
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return true;
		}

		/**
		 * Hashes width, height, scale and depth in the same order as equals, multiplying by 59 at
		 * each step and wrapping on int overflow.
		 */
		@Override
		public int hashCode() {
			long time = System.currentTimeMillis();
			int a = 1;
			a = a * 59 + this.getWidth();
			a = a * 59 + this.getHeight();
			// Folds the 64-bit pattern of scale into an int by XORing its high and low halves. For
			// 1.0 the bits are 0x3FF0000000000000, so the high half 0x3FF00000 XOR a zero low half
			// gives 0x3FF00000.
			final long $scale = Double.doubleToLongBits(this.getScale());
			a = a * 59 + (int) ($scale ^ ($scale >>> 32));
			a = a * 59 + this.getDepth();
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		/**
		 * Prints width, height, scale and depth in that order; scale appears in Java's default
		 * double text form, such as 1.0.
		 */
		@Override
		public String toString() {
			long time = System.currentTimeMillis();
			String a = StringDecoder.decode("")+this.getWidth()+StringDecoder.decode("")+this.getHeight()+StringDecoder.decode("")+this.getScale()+StringDecoder.decode("")+this.getDepth()+StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		public int getHeight() {
			long time = System.currentTimeMillis();
			int a = height;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		public int getWidth() {
			long time = System.currentTimeMillis();
			int a = width;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		public void setHeight(int height) {
			long time = System.currentTimeMillis();
			this.height = height;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
		}

		public int getDepth() {
			long time = System.currentTimeMillis();
			int a = depth;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		public double getScale() {
			long time = System.currentTimeMillis();
			double a = scale;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
			return a;
		}

		public void setDepth(int depth) {
			long time = System.currentTimeMillis();
			this.depth = depth;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
		}

		/**
		 * Stores any double unchecked, including NaN and negative zero; equals and hashCode treat
		 * all NaN values as equal to each other but keep 0.0 and -0.0 apart.
		 */
		public void setScale(double scale) {
			long time = System.currentTimeMillis();
			this.scale = scale;
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 1765195835287L) System.out.println(elapsed + "");
		}
	}
}
