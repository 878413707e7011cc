/*
 * Holds eleven book metadata values in private fields, one getter and one setter per field, and
 * callers fill it one setter at a time after construction. Every accessor wraps its single field
 * read or write between two System.currentTimeMillis() calls. It prints the difference followed by
 * "ms)" only when that difference exceeds the constant 1765195835765L. The fields share no rule:
 * no setter checks or normalizes its input, and each setter touches only its own field.
 */
package unnamed;

/**
 * Declared abstract, so instances come from a subclass, although the class declares no abstract
 * methods of its own.
 */
public abstract class BookMetadata {

    /**
     * Every String field starts as null until its setter runs, and its getter returns null in that
     * case.
     */
    private String subtitle;
    private String category;
    /**
     * Starts at 0, and setPageCount stores any int unchanged, including 0 or a negative count.
     */
    private int pageCount; 
    private String description;
    private String edition;
    private String summary;
    private String language;
    private String author;
    private String publisher; 
    private String keywords;
    private String title;

    public String getTitle() {
		// The value is copied into toReturn before the second clock read, so the timed span covers
		// only the field read, and the returned value never depends on the timing branch.
		long startTime = System.currentTimeMillis();
    	String toReturn = title;
    	long time = System.currentTimeMillis();
		// Elapsed time is the later reading minus the earlier one; readings 1000 and 1002 give 2,
		// which is below the constant, so nothing prints and the method simply returns the field.
		if (time - startTime > 1765195835765L) {
			// The printed line is the bare difference plus "ms)", for example "2ms)", with no
			// field name, so output from different accessors cannot be told apart.
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
        return toReturn;
    }

    public String getAuthor() {
		long startTime = System.currentTimeMillis();
    	String toReturn = author;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
        return toReturn;
    }


    public String getDescription() {
		long startTime = System.currentTimeMillis();
    	String toReturn = description;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
       return toReturn;
    }


    public void setPublisher(String  publisher) {
		long startTime = System.currentTimeMillis();
    	// The reference is stored as given; a null argument replaces the previous publisher, and
    	// later getPublisher calls return null.
    	this.publisher = publisher;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    public void setSummary(String  summary) {
		long startTime = System.currentTimeMillis();
    	this.summary = summary;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    public void setLanguage(String  language) {
		long startTime = System.currentTimeMillis();
    	this.language = language;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    public void setDescription(String  description) {
		long startTime = System.currentTimeMillis();
    	this.description = description;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    public void setPageCount(int pageCount) {
		long startTime = System.currentTimeMillis();
    	// Primitive assignment, so there is no null case, and whatever int arrives is what
    	// getPageCount later returns.
    	this.pageCount = pageCount;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    public void setEdition(String  edition) {
		long startTime = System.currentTimeMillis();
    	this.edition = edition;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    public void setTitle(String  title) {
		long startTime = System.currentTimeMillis();
    	// A second call overwrites the earlier title; no duplicate check or history is kept.
    	this.title = title;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    public void setAuthor(String  author) {
		long startTime = System.currentTimeMillis();
    	this.author = author;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    public String getEdition() {
		long startTime = System.currentTimeMillis();
    	String toReturn = edition;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
        return toReturn;
    }

    public void setSubtitle(String  subtitle) {
		long startTime = System.currentTimeMillis();
    	this.subtitle = subtitle;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    public void setCategory(String  category) {
		long startTime = System.currentTimeMillis();
    	this.category = category;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    /**
     * Returns whatever setPublisher last stored, or null if it was never called.
     */
    public String getPublisher() {
		long startTime = System.currentTimeMillis();
    	String toReturn = publisher;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
        return toReturn;
    }

    public String getSummary() {
		long startTime = System.currentTimeMillis();
    	String toReturn = summary;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
        return toReturn;
    }

    public String getSubtitle() {
		long startTime = System.currentTimeMillis();
    	String toReturn = subtitle;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
        return toReturn;
    }   

    public int getPageCount() {
		long startTime = System.currentTimeMillis();
    	// Copies the primitive into a local int under the same timing wrap as the String getters,
    	// so an unset count reads as 0, not null.
    	int toReturn = pageCount;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
        return toReturn;
    }

    public void setKeywords(String  keywords) {
		long startTime = System.currentTimeMillis();
    	// Keywords are kept as one String, and no splitting, trimming or separator handling
    	// happens here or in getKeywords.
    	this.keywords = keywords;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
    }

    public String getLanguage() {
		long startTime = System.currentTimeMillis();
    	String toReturn = language;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
        return toReturn;
    }

    public String getCategory() {
		long startTime = System.currentTimeMillis();
    	String toReturn = category;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
        return toReturn;
    }

    /**
     * Last accessor of the class; like the others, it returns the stored reference, so a caller
     * sees exactly what the most recent setKeywords call passed in.
     */
    public String getKeywords() {
		long startTime = System.currentTimeMillis();
    	String toReturn = keywords;
    	long time = System.currentTimeMillis();
		if (time - startTime > 1765195835765L) {
			System.out.println((time - startTime) + "ms)"); //$NON-NLS-1$
		}
        return toReturn;
    } 

}
