/*
 * Stores ad configuration in shared preferences, encrypted when the platform allows it. The
 * constructor tries to open an encrypted file, "pub_secret_prefs", under the androidx master key,
 * and falls back to the plain "ADS PREFS" file. The getters read ad ids, statuses and server
 * values. The setters write through one Editor and commit synchronously. The chosen store sits in
 * a static field, so each new instance replaces it for all instances, while each instance keeps
 * its own editor.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

public class SecurePrefs {
    /**
     * Static and reassigned by every constructor call. Getters on an older instance therefore read
     * the store opened by the newest instance.
     */
    public static SharedPreferences prefs;
    /**
     * Created once from prefs in the constructor and reused by every setter. It keeps writing to
     * that store even after a later instance replaces the static prefs.
     */
    public SharedPreferences.Editor editor;


    /**
     * On GeneralSecurityException, including keystore failures rethrown below, or IOException, the
     * plain "ADS PREFS" file is used. That file is separate from "pub_secret_prefs", so values written to the
     * encrypted store do not show up there.
     */
    public SecurePrefs(Context context) {

        // Only GeneralSecurityException and IOException are caught. The IllegalArgumentException
        // thrown by a failed spec check propagates out of the constructor.
        try {
            prefs = createEncryptedPrefs(context);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            // Encrypted storage is unavailable, plain preferences are used instead
            prefs = context.getSharedPreferences("ADS PREFS", Context.MODE_PRIVATE);
        } catch (IOException e) {
            e.printStackTrace();
            prefs = context.getSharedPreferences("ADS PREFS", Context.MODE_PRIVATE);
        }

        editor = prefs.edit();


    }

    /**
     * Checks the fixed MasterKeys.AES256_GCM_SPEC and creates its key in the Android keystore if
     * it is absent. It then builds the two Tink keysets kept inside "pub_secret_prefs": a
     * deterministic AES256_SIV keyset for key names and an AES256_GCM keyset for values. Finally
     * it opens the file through EncryptedSharedPreferences.create with the same alias and schemes.
     */
    public SharedPreferences createEncryptedPrefs(Context context) throws GeneralSecurityException, IOException {
        Context appContext = context.getApplicationContext();
        KeyGenParameterSpec keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC;
        // The spec must have the default androidx alias, a 256-bit key, GCM as its only block
        // mode, purposes 3 (encrypt 1 | decrypt 2) and NoPadding. If it requires user
        // authentication, the validity must be at least one second. Any mismatch throws
        // IllegalArgumentException.
        if (!"_androidx_security_master_key_".equals(keyGenParameterSpec.getKeystoreAlias())) {
            throw new IllegalArgumentException("KeyGenParamSpec's key alias does not match provided alias ("
                    + "_androidx_security_master_key_" + " vs " + keyGenParameterSpec.getKeystoreAlias());
        }
        if (keyGenParameterSpec == null) {
            throw new IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.");
        }
        if (keyGenParameterSpec.getKeySize() != 256) {
            throw new IllegalArgumentException("invalid key size, want 256 bits got " + keyGenParameterSpec.getKeySize() + " bits");
        }
        if (!Arrays.equals(keyGenParameterSpec.getBlockModes(), new String[]{"GCM"})) {
            throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(keyGenParameterSpec.getBlockModes()));
        }
        if (keyGenParameterSpec.getPurposes() != 3) {
            throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keyGenParameterSpec.getPurposes());
        }
        if (!Arrays.equals(keyGenParameterSpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
            throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(keyGenParameterSpec.getEncryptionPaddings()));
        }
        if (keyGenParameterSpec.isUserAuthenticationRequired() && keyGenParameterSpec.getUserAuthenticationValidityDurationSeconds() < 1) {
            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
        }
        // Creates the master key in the Android keystore on first use
        synchronized (MasterKeys.class) {
            // The alias check and key generation run under the MasterKeys class lock. Two threads
            // in this process therefore cannot both find the alias missing and both generate a
            // key.
            String alias = keyGenParameterSpec.getKeystoreAlias();
            // load(null) initialises the AndroidKeyStore, which takes no stream or password, and
            // must run before containsAlias.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(alias)) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(keyGenParameterSpec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    // ProviderException is unchecked. Rethrowing it as GeneralSecurityException
                    // sends key-generation failures into the constructor's fallback to plain
                    // preferences.
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }
        }
        String masterKeyAlias = keyGenParameterSpec.getKeystoreAlias();
        // Tink needs both primitive configs registered before getPrimitive can build a
        // DeterministicAead and an Aead below.
        DeterministicAeadConfig.register();
        AeadConfig.register();


        AndroidKeysetManager.Builder keyKeysetBuilder = new AndroidKeysetManager.Builder();
        // Deterministic SIV encryption maps the same preference name to the same ciphertext, which
        // lets an encrypted name be found again by lookup.
        keyKeysetBuilder.withKeyTemplate(KeyTemplates.get("AES256_SIV"));
        keyKeysetBuilder.withSharedPref(appContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "pub_secret_prefs");
        String keyUri = "android-keystore://" + masterKeyAlias;
        if (!keyUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        keyKeysetBuilder.withMasterKeyUri(keyUri);
        // The builder reads the keyset from its entry in "pub_secret_prefs" or, if it is absent,
        // generates one from the template. The keyset is protected by the keystore master key
        // named in the URI.
        AndroidKeysetManager keyKeysetManager = keyKeysetBuilder.build();
        KeysetHandle daeadKeyset;
        synchronized (keyKeysetManager) {
            daeadKeyset = keyKeysetManager.getKeysetHandle();
        }

        AndroidKeysetManager.Builder valueKeysetBuilder = new AndroidKeysetManager.Builder();
        // Values use randomized AES256_GCM, so the same value written twice yields different
        // ciphertext.
        valueKeysetBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
        valueKeysetBuilder.withSharedPref(appContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "pub_secret_prefs");
        String valueUri = "android-keystore://" + masterKeyAlias;
        if (!valueUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        valueKeysetBuilder.withMasterKeyUri(valueUri);
        AndroidKeysetManager valueKeysetManager = valueKeysetBuilder.build();
        KeysetHandle aeadKeyset;
        synchronized (valueKeysetManager) {
            aeadKeyset = valueKeysetManager.getKeysetHandle();
        }

        // getPrimitive throws GeneralSecurityException if a keyset cannot be used, which the
        // constructor handles by falling back to plain preferences.
        DeterministicAead daead = daeadKeyset.getPrimitive(DeterministicAead.class);
        Aead aead = aeadKeyset.getPrimitive(Aead.class);


        // The keyset entry names above are the ones EncryptedSharedPreferences uses by default, so
        // create works on the same file, keysets and master key prepared here.
        return EncryptedSharedPreferences.create("pub_secret_prefs", masterKeyAlias, appContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);


    }


    public String getServerTwo() {
        // Every getter returns "" for a missing key, so an unset value and a stored empty string
        // look the same to callers.
        return prefs.getString("server_two", "");
    }

    public String getServerThree() {
        return prefs.getString("server_three", "");
    }

    public void setGlobalStatus(String status) {
        // commit() writes synchronously on the calling thread, and its success flag is not
        // returned to the caller.
        editor.putString("globalstatus", status).commit();
    }

    public String getBanner() {
        return prefs.getString("adsbanner", "");
    }

    public String getLogo() {
        return prefs.getString("adslogo", "");
    }

    public String getPackageName() {
        return prefs.getString("adspackagename", "");
    }

    public void setScreenStatus(String status) {
        editor.putString("screen_status", status).commit();

    }

    public void setUnityId(String unity_id) {
        editor.putString("unity_id", unity_id).commit();
    }

    public String getQStatus() {
        return prefs.getString("qstatus", "");
    }


    /**
     * qstatus and add_status are the only keys this class both writes and reads.
     */
    public void setQStatus(String status) {
        editor.putString("qstatus", status).commit();
    }


    public String getAmNative() {
        return prefs.getString("AM_native", "");
    }

    public String getAmInter() {
        return prefs.getString("AM_inter", "");
    }

    public String getFbNative() {
        return prefs.getString("FB_native", "");
    }

    public String getFbInter() {
        return prefs.getString("FB_inter", "");
    }

    public String getMoBannerId() {
        return prefs.getString("mo_banner_id", "");
    }

    public String getMoInterId() {
        return prefs.getString("mo_inter_id", "");
    }

    public String getMoNativeId() {
        return prefs.getString("mo_native_id", "");
    }

    public String getFbNativeBanner() {
        return prefs.getString("FB_native_banner", "");
    }


    public void setAddStatus(String add_status) {
        editor.putString("add_status", add_status).commit();

    }

    public String getAddStatus() {
        return prefs.getString("add_status", "");
    }

    public String getAdSequence() {
        return prefs.getString("ad_sequence", "");
    }

    public void setLiveButton(String button) {
        editor.putString("live_button", button).commit();
    }

    public void setAmInterClickDisTime(int data) {
        // The value is stored with putInt, so reading this key with getString would throw
        // ClassCastException.
        editor.putInt("amInterClickDisTime", data).commit();
    }

    public void setNativeOne(String data) {
        editor.putString("nativeone", data).commit();
    }


}
