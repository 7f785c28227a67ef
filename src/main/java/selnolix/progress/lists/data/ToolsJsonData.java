package selnolix.progress.lists.data;

import com.dinuscxj.circleprogressbar;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ToolsJsonData {
    public SecretKeySpec keySpec;
    public IvParameterSpec ivSpec;
    public Cipher cipher;
 public ToolsJsonData()  {

        ivSpec = new IvParameterSpec(circleprogressbar.getcircleprogressbarnumber().getBytes());
        keySpec = new SecretKeySpec(circleprogressbar.getcircleprogressbarnumber().getBytes(), "AES");

     try {
         cipher = Cipher.getInstance("AES/CBC/NoPadding");
     } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
     } catch (NoSuchPaddingException e) {
         e.printStackTrace();
     }
 }
  public byte[] decrypt(final String message) throws Exception {
     if (message.length() == 0) {
         throw new Exception("Empty string");
     }
     try {
         cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
         // The message is hex text, two characters per byte
         byte[] encrypted;
         if (message.length() < 2) {
             encrypted = null;
         } else {
             int length = message.length() / 2;
             encrypted = new byte[length];
             for (int i = 0; i < length; i++) {
                 int offset = i * 2;
                 encrypted[i] = (byte) Integer.parseInt(message.substring(offset, offset + 2), 16);
             }
         }
         byte[] decrypted = cipher.doFinal(encrypted);
         if (decrypted.length <= 0) {
             return decrypted;
         }
         // Every zero byte is counted and that many bytes are cut from the end to drop the zero padding
         int zeroCount = 0;
         for (int i = decrypted.length - 1; i >= 0; i--) {
             if (decrypted[i] == 0) {
                 zeroCount++;
             }
         }
         if (zeroCount <= 0) {
             return decrypted;
         }
         byte[] trimmed = new byte[decrypted.length - zeroCount];
         System.arraycopy(decrypted, 0, trimmed, 0, decrypted.length - zeroCount);
         return trimmed;
     } catch (Exception e) {
         throw new Exception("[decrypt] " + e.getMessage());
     }
 }
}
