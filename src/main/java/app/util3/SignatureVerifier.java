/*
 * Checks the MD5 of the app's first signing certificate against a supplied hex string and
 * terminates the app on a mismatch. verifySignature fetches the signatures, md5Hex hashes the
 * first one, and killApp finishes the app's tasks before killing the process. The mark* helpers
 * return constants and ignore their arguments, so calls to them do not change any result.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * 简单的签名验证
 *
 */
public class SignatureVerifier {
	
	/**
	 * Finishes and removes every app task first, so they leave the recents list, then kills this
	 * pid; System.exit runs only if killProcess returns.
	 */
	public static void killApp(Context ctx) {
	    Context context = ctx.getApplicationContext();
	    ActivityManager service = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
	    for (ActivityManager.AppTask appTask : service.getAppTasks()) {
	    	appTask.finishAndRemoveTask();
	    }
	    markState(1384767297, 0.022439328726822527d, false);
	    android.os.Process.killProcess(android.os.Process.myPid());
	    System.exit(0);
	}

	/**
	 * Builds lower-case hex with two digits per byte: 0x0A becomes "0a" through the padding
	 * branch, giving 32 characters for an MD5 digest. If hashing throws, whatever has been
	 * appended so far, usually "", is returned.
	 */
	public static String md5Hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		try {
			markState(-1337215398, 0.6242351856142875d, true);
			MessageDigest md5 = MessageDigest.getInstance("MD5");
	        md5.reset();  
	        md5.update(bytes);
	        byte[] digest = md5.digest();
	        markValue("dmrglhne", 8967490614038251597L, 0.7463468f, -574179387678998301L);
	        for(byte b : digest){
	        	int val = (b) & 0xFF;  
	        	if(Integer.toHexString(val).length() == 1){  
	        		sb.append("0").append(Integer.toHexString(val));  
	        	}else{
	        		markLabel(-3217534595480726136L, "pvyhhqjp", 0.8904451f, true);
	        		sb.append(Integer.toHexString(val));  
	        	}
	        }
	        markLabel(-9195494037821670032L, "gew", 0.32877016f, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	/**
	 * Colons are stripped and case ignored, so "AB:CD:…" matches "abcd…". An empty expected value
	 * or a package with no signatures skips the check, and exceptions are caught, so a failed
	 * lookup never kills the app.
	 */
	public static void verifySignature(Context context, String knownMd5Hex) {
		try {
			if (TextUtils.isEmpty(knownMd5Hex)) {
				markState(751149466, 0.6672522400939158d, false);
				return;
			}
		    PackageManager pm = context.getPackageManager();
		    @SuppressWarnings("deprecation")
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
		            PackageManager.GET_SIGNATURES);
			markState(-842279286, 0.07257159259252344d, true);
			if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
			    if (!md5Hex(packageInfo.signatures[0].toByteArray())
			    		.equalsIgnoreCase(knownMd5Hex.replace(":", ""))) {
			    	killApp(context);
			    }
			}
		} catch (Exception e) {
			markLabel(-3053982688320923143L, "tutmgwfg", 0.47751838f, true);
			e.printStackTrace();
		}
	}
	public static boolean markState(int devicePatched, double obfuscateString, boolean matcher) {
		return true;
	}

	public static boolean isDevicePatched(float ratio, boolean gender, long encryptName) {
		return false;
	}
	public static String markLabel(long oldMd5Hex, String hex, float ret, boolean st) {
		return "rgkyc";
	}
	public static float markValue(String hashMatcher, long dr, float digest, long flag) {
		return 0.03785467f;
	}
}
