/*
 * Encrypts the input string with a public key through ConvertR.encryptByPublic and returns the
 * result, timing the call. The key text is produced at run time by StringCipher from an embedded
 * constant.
 */
package unnamed;

import com.talratra.guang.convert.ConvertR;

public class RsaEncryptor2 implements StringTransformer {

	@Override
	public String transform(String urlActual) {
		long t01=System.currentTimeMillis();

	// 使用公钥加密原始数据
		String destKey2= ConvertR.encryptByPublic(urlActual,StringCipher.decode("CicuAzgYOz06DTJAWhE6cX4ZVwMwIz81OSsWcnMra3cKJy4DMhUxMDk7HHBZOR5sBFYFNwAEERs2AR1nZRMCQT4bNyQDKEtFPwQsWGhJGHN3CggWNigSNElcKHAEOCZTAB4+MD8IABYTEBNbcxkSXgYEEhQcETg4ACIwd2Y4ZW90BC0JJTEAHhEICHlWVTYPKyAVFhYUN0Y/Cx5LfEkYVxYmPSgDATkKQRA0WwI7JAYWOiwPO0srSiIbbwJqCRlZASg2cRgRGEs2Gz8FXTwafyAvDQMSGU1KHyEOHmU+Cn8KFDM4KDYqBgwHFXBgHGdGFCYoAiQqDx03PAtYVzY9Dws8Uy0wJzw9Mis4YXQyKWYLKzMZFD48QStYEUhjLht9MhoRGAcgIkQ6PjNVfQ8+BAAnVScmIDUeVwQpfGQgPxk/Fg0qRhMoXBYzAHRkPHhVFSNVETAcAzEOCT55dCghYgBYFGoZHUoASA87UmE5EWYTAVATAB44AQI5aUlkGAddND8uBTAjOzE="));
		long t02=System.currentTimeMillis()-t01;
		// The duration is printed with an "ms)" suffix only when it exceeds the fixed threshold.
		if(t02>1765195846000L){System.out.println(t02+"ms)");}
		// Returns the encryptor's output unchanged.
		return destKey2;
	}
}
