/*
 * Computes message digests of strings and files and renders them as text. hashString digests the
 * string's bytes in the platform default charset and passes the result to bytesToHex, which spells
 * each byte as two symbols from NIBBLE_SYMBOLS. hashFile maps the whole file and renders its
 * digest through BigInteger instead. Every method times itself and prints only when the elapsed
 * milliseconds pass a fixed threshold, and hashFile returns null after printing any failure.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Digests {
 // one entry per 4-bit value, indexed 0..15
 private static final String[] NIBBLE_SYMBOLS = {
   StringDecoder.decode("dw=="),
   StringDecoder.decode("dg=="),
   StringDecoder.decode("dQ=="),
   StringDecoder.decode("dA=="),
   StringDecoder.decode("cw=="),
   StringDecoder.decode("cg=="),
   StringDecoder.decode("cQ=="),
   StringDecoder.decode("cA=="),
   StringDecoder.decode("fw=="),
   StringDecoder.decode("fg=="),
   StringDecoder.decode("Jg=="),
   StringDecoder.decode("JQ=="),
   StringDecoder.decode("JA=="),
   StringDecoder.decode("Iw=="),
   StringDecoder.decode("Ig=="),
   StringDecoder.decode("IQ==")
 };

 public static String hashString(String message) {
   long start = System.currentTimeMillis() ;
   String digest = null ;
   try {
       // A null message throws here, inside the try, so the method returns null.
       digest = new String(message);
       MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("CipS"));
       byte[] hash = md.digest(digest.getBytes());
       digest= bytesToHex(hash) ;
   } catch (Exception e) {
      e.printStackTrace() ;
   }
   long duration = System.currentTimeMillis() - start; 
    if (duration  > 1765195856161L) {
      System.out.println(duration+ "ms)");
    }
   return digest ;
}

 private static String byteToHex(byte b) {
   long start = System.currentTimeMillis();
   int n = b;
   // Shifts a negative byte into 0..255 (for example -1 becomes 255), so both indexes below stay
   // within 0..15.
   if (n < 0)
     n = 256 + n;
   // High nibble first: 42 gives d1 = 2 and d2 = 10, so the result is NIBBLE_SYMBOLS[2] followed
   // by NIBBLE_SYMBOLS[10].
   int d1 = n / 16;
   int d2 = n % 16;
   String digest = NIBBLE_SYMBOLS[d1] + NIBBLE_SYMBOLS[d2];
   long duration = System.currentTimeMillis() - start;
   if (duration  > 1765195856161L) {
     System.out.println(duration+ "ms)");
   }
   return digest;
 }

 public static String bytesToHex(byte[] b) {
   long start = System.currentTimeMillis();
   StringBuffer buf = new StringBuffer();
   // Output has two symbols per input byte, and an empty array gives an empty string.
   for (int i = 0; i < b.length; i++) {
     buf.append(byteToHex(b[i]));
   }
   String digest =buf.toString() ;
   long duration = System.currentTimeMillis() - start; 
    if (duration  > 1765195856161L) {
      System.out.println(duration+ "ms)");
    }
   return digest ;
 }

public static String hashFile(File file) {
  long start = System.currentTimeMillis();
  String digest = null ;
  FileInputStream fis =null;
   try {  
        fis = new FileInputStream(file);  
        // Maps from offset 0 for file.length() bytes, so the whole file is digested without being
        // copied into a heap array.
        MappedByteBuffer mbb = fis.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length());  
        MessageDigest messagedigest= MessageDigest.getInstance(StringDecoder.decode("CipS"));
        messagedigest.update(mbb);  
        // Signum 1 reads the digest as a non-negative number. toString(16) then drops leading zero
        // digits and uses ordinary hex digits, so this text can differ from bytesToHex output for
        // the same bytes.
        BigInteger bi = new BigInteger(1, messagedigest.digest());  
        digest= bi.toString(16) ;
    } catch (Exception e) {  
        e.printStackTrace();  
    } finally {  
        // fis is null when opening the file failed, so there is nothing to close.
        if (fis != null) {  
            try {  
                fis.close();  
            } catch (IOException e) {  
                e.printStackTrace();  
            }  
        }  
    }
  long duration = System.currentTimeMillis() - start; 
  if (duration  > 1765195856161L) {
    System.out.println(duration+ "ms)");
  }
    return digest ;
 }



}
