/*
 * Reads text stored in the app's assets in hashed-name, shifted form and restores it.
 * loadEncrypted drives the steps: the logical file name is hashed with md5 to get the asset name,
 * readAsset loads that asset as UTF-8 text, and shiftDecode reverses a per-character shift. A
 * missing or unreadable asset gives null rather than an exception.
 */
package app.ads;

import android.util.Log;

import com.free.wifimaster.MasterApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AssetDecoder {

    public static String readAsset(String fileName) {

        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = MasterApp.getAppContext().getAssets().open(fileName);
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, len);
            }
            Log.i("getEncryptProperty", "load file encode start...");
            byte[] result = baos.toByteArray();
            return new String(result, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if(is!=null) is.close();
                if(baos!=null) baos.close();
            } catch (IOException e) {
                Log.i("getEncryptProperty", "load file encode end..." + e.toString());
                e.printStackTrace();
            }
        }
        // Reached only when opening or reading the asset failed.
        return null;
    }

    public static String shiftDecode(String input) {
        StringBuilder sb = new StringBuilder();

        long len = input.length();
        for (int i = 0; i < len; i++) {
            char ch = input.charAt(i);
            // Offsets cycle 0 to 4 by position, so "ABCDEF" becomes "AAAAAF".
            int offset = i % 5;
            sb.append((char)(ch - offset));
        }

        return sb.toString();

    }

    public static String md5(String str) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            digest = md.digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        BigInteger bigInt = new BigInteger(1, digest);
        String md5 = bigInt.toString(16);

        // BigInteger drops leading zero digits, so a digest whose first byte is 0x0f prints as 31
        // hex digits and gets one "0" added back to reach 32.
        while (md5.length() < 32) {
            md5 = "0" + md5;
        }
        return md5;
    }

    public static String loadEncrypted(String filename){
        String encryptStr = readAsset(md5(filename));
        String realContent = null;
        if(encryptStr!=null) {
            realContent = shiftDecode(encryptStr);
            Log.i("getEncryptProperty", "load file encode end..." + realContent);
        }
        return realContent;
    }
}
