/*
 * Looks up and caches the app's package name, version name and a hex digest of its first signing
 * certificate. getSignatureMd5 resolves the package name through getPackageName, then hashes the
 * certificate bytes with md5Hex. The static fields are filled on first success and reused
 * afterwards, and the public getters are synchronized on the class.
 */
package app.util5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

/**
 * 应用签名与包信息工具类
 */
public class SignatureUtils {
	private static String signature;
	private static String signatureMd5; // apk的signatureMd5值
	private static String packageName; // apk的packageName
	private static String versionName; // apk的版本号
	/**
	 * Lowercase hex characters, indexed by a 4-bit value.
	 */
	private static final char[] HEX_DIGITS = 
        { 
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',  
            'e', 'f' 
        }; 
    
    public synchronized static String getSignatureMd5(Context context) {
        try {
            if (signatureMd5 == null) {
                PackageInfo pi;
                pi = context.getPackageManager().getPackageInfo(
                        getPackageName(context),
                        PackageManager.GET_SIGNATURES);
                // Only the first signature is used. If hashing returns null, the field stays null,
                // null is returned and the lookup repeats on the next call. An exception returns
                // an empty string.
                signatureMd5 = md5Hex(pi.signatures[0].toByteArray());
            }
            return signatureMd5;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
	
	public static String md5Hex(byte[] data)
	{
	    try 
	    {
	        MessageDigest messageDigest =
	            MessageDigest.getInstance("");
	        messageDigest.update(data);
	        final byte[] byteArray = messageDigest.digest();  
  
	        // Expects a digest of at least 16 bytes and writes two characters per byte, high half
	        // first.
	        char[] charArray = new char[32];  

	        for (int i = 0, index = 0; i < 16; i++) 
	        {  
	            byte bytes = byteArray[i];  
	            // The byte widens with sign extension before the shift, so the mask keeps only
	            // bits 4 to 7. Byte 0xA5 becomes 0xFFFFFFA5, shifts to 0x0FFFFFFA and masks to
	            // 0xA, writing 'a' and then '5'.
	            charArray[index++] = HEX_DIGITS[bytes >>> 4 & 0xf];  
	            charArray[index++] = HEX_DIGITS[bytes & 0xf];  
	        }    
      
	        return new String(charArray);
	    } 
	    catch (Exception e) 
	    {
	        return null;
	    }
	}
	
	/**
     * 初始化packageName和versionName
     */
    private static void loadPackageInfo(Context context) {

        try {
            // Both fields load together whenever either is still null. A failed lookup leaves them
            // null, so the getters return null and retry next time.
            if (packageName == null || versionName == null) {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        0);
                versionName = pi.versionName;
                packageName = pi.packageName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	/**
     * 返回apk versionName
     */
    public synchronized static String getVersionName(Context context) {
        loadPackageInfo(context);
        return versionName;
    }
    
    /**
     * 返回apk packageName
     */
    public synchronized static String getPackageName(Context context) {
        loadPackageInfo(context);
        return packageName;
    } 
}
