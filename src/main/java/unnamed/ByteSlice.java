/*
 * Wraps the bytes from start up to but not including end of an array as a CharSequence, mapping
 * each byte to one char; subSequence shares the same array, and toString builds a String from
 * those chars.
 */
package unnamed;

public final class ByteSlice implements CharSequence {

    /**
     * Null array with start and end both 0, so its length is 0.
     */
    public static final ByteSlice EMPTY = new ByteSlice(null, 0, 0);

    public final byte[] data;
    public final int start;
    public final int end;

    public ByteSlice(byte[] data, int start, int end) {

        this.data = data;
        this.start = start;
        this.end = end;
    }

    // Each byte is read as an unsigned Latin-1 character.
    @Override
    public char charAt(int index) {

        return (char) (data[start + index] & 0xFF);
    }

    @Override
    public int length() {

        return end - start;
    }

    @Override
    public CharSequence subSequence(int i, int i1) {

        return new ByteSlice(data, start + i, start + i1);
    }

    @Override
    public String toString(){

     int length = length();
        var sb = new StringBuilder(length);

        for (int i = 0; i < length; i++) {

            sb.append( charAt(i)) ;
        }

        return sb.toString();
}

}
