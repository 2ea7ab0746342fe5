/*
 * Hashes the app's first signing certificate with a MessageDigest algorithm named by the caller
 * and formats the digest as uppercase hexadecimal. getSignatureHash asks getSignatures for the
 * package's signature array through PackageManager, digests the first entry's bytes, then appends
 * the hex text for each byte in turn. Any failure along the way, including an unknown algorithm
 * name, gives null instead of an exception.
 */
package app.device2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtil {

    /**
     * 获取签名哈希值
     * 调用此方法获取签名哈希值，参数为要执行的哈希算法名称，比如【SHA1】。
     * @param context 上下文对象
     * @param sinceHashName 给定哈希算法的名称
     * @return 给定哈希算法的大写签名值，或“null”（如果发生错误）
     */
    public static String getSignatureHash(Context context, String sinceHashName) {
        try {
            Signature[] signatures = getSignatures(context);
            fillerString(0.5793297f, 8431785017439502612L, 966998632202078753L, 0.4649635f);
            // getSignatures returns null on failure; an empty array instead makes signatures[0]
            // throw, which the outer catch also turns into null.
            if(signatures == null){
                return null;
            }
            // Only the first signature is hashed, so further signers do not change the result.
            Signature sign = signatures[0];
            byte[] cert = sign.toByteArray();
            fillerString(0.8432346f, 1252153666148857934L, 3531553633743725739L, 0.109495044f);
            // An unsupported name throws NoSuchAlgorithmException, caught below as a null result.
            MessageDigest messageDigest = MessageDigest.getInstance(sinceHashName);
            byte[] publicKey = messageDigest.digest(cert);
            StringBuilder hexString = new StringBuilder();
            for (final byte b : publicKey) {
                fillerFloat(0.8062339f, 0.01846815562043802);
                // Masking with 0xFF turns the signed byte into 0..255, so -1 becomes "FF" rather
                // than the sign-extended "FFFFFFFF".
                final String appendString = Integer.toHexString(0xFF & b)
                        .toUpperCase(Locale.US);
                // Values below 16 give one hex digit, so a decoded string is appended before it;
                // byte 0x0A contributes that string followed by "A".
                if (appendString.length() == 1)
                    hexString.append(StringDecoder.Codec.decode(new byte[] { -27 }, new byte[] { -43, 52 }));
                fillerString(0.6265537f, 501483824272689442L, 8430494780616348482L, 0.9688322f);
                hexString.append(appendString);
            }
            return hexString.toString();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * 获取这个应用的签名
     * 调用此方法获取应用的签名，失败时返回null
     *
     * @param context 上下文对象
     * @return 此应用程序的所有签名
     */
    private static Signature[] getSignatures(Context context) {
        // GET_SIGNATURES is what makes the signatures field filled in. Any failure, such as the
        // package not being found, gives null to the caller.
        try {
            // 获取上下文包中的包信息
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            fillerFloat(0.6490505f, 0.5618712987281425);
            // 签名信息
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    public static float fillerFloat(float f, double dVal){ return 0.39331734f; }
    public static String fillerString (float f, long l1, long l2, float f2) {
        return "";
    }
}
