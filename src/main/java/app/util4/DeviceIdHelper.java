/*
 * Chooses and caches a device-identifier provider by testing the build manufacturer, brand,
 * display string and system properties, and also offers hex-encoded AES/CBC encryption and
 * decryption of strings. Both cipher methods build their key and IV through Rc4Cipher.transform
 * and return null instead of throwing when any step fails. getDeviceIdProvider tries a
 * vendor-specific provider first, then a second tier of property and package checks, then a chain
 * of generic providers. It stores the result in the public static provider field, so later calls
 * return that result at once.
 */
package app.util4;

import app.peldelor.MiscUtils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.core.GuidePageViewModelDefinition;

import app.vendor.ItemLongClickCallback;
import app.vendor.IntCallback;
import app.vendor.AdCallbackHolder;
import app.vendor.FileListViewModelDefinition;
import app.vendor.TestListViewModelDefinition;
import app.vendor.FileMigrateViewModelDefinition;
import app.vendor.EmuiIdProvider;
import app.vendor.RedmiIdProvider;
import app.vendor.UnzipWithoutRewardAction;
import app.vendor.UnzipWithRewardAction;
import app.vendor.UiVersionIdProvider;
import app.vendor.ClearTextClickListener;
import app.vendor.NubiaIdProvider;
import app.vendor.VivoIdProvider;
import app.vendor.FlymeIdProvider;
import app.vendor.LenovoIdProvider;
import app.vendor.CommonIdProvider;

import org.openxmlformats.schemas.drawingml.x2006.main.OooO00o_2;

public final class DeviceIdHelper {

    /**
     * Encrypts the input's bytes in the platform default charset and returns them as uppercase
     * hex, two characters per byte; any exception, including SecretKeySpec rejecting a null key
     * from transform, leaves encrypted null so the method returns null.
     */
    public static String encrypt(String toBeEncrypted) {
        byte[] encrypted = null;
        try {
            byte[] data = {};
            // transform rewrites its argument in place and returns it, or returns null when its
            // key scheduling fails.
            byte[] rawKey = Rc4Cipher.transform(data);
            byte[] toEncrypt = toBeEncrypted.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] iv;
            try {
                // decrypt derives the IV the same way; if the two ever differ, the first decrypted
                // block comes out garbled.
                iv = Rc4Cipher.transform(PrefsWriter.encode("".getBytes("UTF-8")));
            } catch (Exception e) {
                // If the derivation throws, a fresh 16-byte array still lets init accept an IV of
                // the length AES/CBC needs; decrypt uses the same fallback.
                iv = new byte[16];
            }
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            encrypted = cipher.doFinal(toEncrypt);
        } catch (Exception e) {
            // DO NOTHING
        }
        return encrypted != null ? toHexString(encrypted) : null;
    }

    /**
     * Reverses encrypt: it parses hex two digits per byte, decrypts with the same key and IV, and
     * rebuilds text with the default charset; a non-hex digit or a wrong ciphertext length makes
     * it return null.
     */
    public static String decrypt(String toBeDecrypted) {
        try {
            byte[] data = {};
            byte[] rawKey = Rc4Cipher.transform(data);

            // A trailing odd digit is dropped: "0A1" yields one byte from "0A", and doFinal then
            // rejects a ciphertext whose length is not a multiple of 16.
            byte[] encrypted = new byte[toBeDecrypted.length() / 2];
            for (int i = 0; i < encrypted.length; i++) {
                // Each pair parses to 0..255 and byteValue wraps values above 127, so "FF" becomes
                // -1.
                encrypted[i] = Integer.valueOf(toBeDecrypted.substring(i * 2, i * 2 + 2), 16).byteValue();
            }

            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] iv;
            try {
                iv = Rc4Cipher.transform(PrefsWriter.encode("".getBytes("UTF-8")));
            } catch (Exception e) {
                iv = new byte[16];
            }
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted);
        } catch (Exception e) {
            // DO NOTHING
        }
        return null;
    }

    private static final String hex = "0123456789ABCDEF";

    private static String toHexString(byte[] buf) {
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            // Emits the high nibble then the low nibble; masking with 0x0f removes sign extension,
            // so byte -1 gives index 15 twice, which is "FF", rather than a negative index.
            result.append(hex.charAt((buf[i] >> 4) & 0x0f)).append(hex.charAt(buf[i] & 0x0f));
        }
        return result.toString();
    }

    /**
     * Swaps any non-Application context for its application context; a null context is passed
     * through unchanged to whichever provider gets built.
     */
    public static GuidePageViewModelDefinition getDeviceIdProvider(Context context) {
        if (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }

        // Once a provider is set, every later call returns it and ignores the context argument.
        if (provider != null) {
            return provider;
        }

        // pick a vendor-specific provider first, generic ones below if it is missing or unsupported
        GuidePageViewModelDefinition helper = null;
        // The else-if chain is ordered, so a device matching several branches gets the provider of
        // the first one that matches.
        if (Build.MANUFACTURER.equalsIgnoreCase("LENOVO")
                || Build.BRAND.equalsIgnoreCase("LENOVO")
                || Build.BRAND.equalsIgnoreCase("")) {
            helper = new LenovoIdProvider(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("MOTOLORA") || Build.BRAND.equalsIgnoreCase("MOTOLORA")) {
            helper = new LenovoIdProvider(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("") || Build.DISPLAY.toUpperCase().contains("FLYME")) {
            helper = new FlymeIdProvider(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("NUBIA") || Build.BRAND.equalsIgnoreCase("NUBIA")) {
            helper = new NubiaIdProvider(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("REDMI") || !TextUtils.isEmpty(MiscUtils.getSystemProperty("", "")) || Build.MANUFACTURER.equalsIgnoreCase("BLACKSHARK") || Build.BRAND.equalsIgnoreCase("BLACKSHARK")) {
            helper = new RedmiIdProvider(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG") || Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
            helper = new UnzipWithoutRewardAction(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("VIVO") || !TextUtils.isEmpty(MiscUtils.getSystemProperty("ro.vivo.os.version", ""))) {
            helper = new VivoIdProvider(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("ASUS") || Build.BRAND.equalsIgnoreCase("ASUS")) {
            helper = new IntCallback(context);
        } else if (Build.BRAND.equalsIgnoreCase("HONOR")) {
            // This branch keeps its provider only if it reports support; otherwise helper stays
            // null and the second tier below gets a chance.
            FileMigrateViewModelDefinition helperTemp = new FileMigrateViewModelDefinition(context);
            if (helperTemp.isSupported()) {
                helper = helperTemp;
            }
        }
        // The second tier runs only when no vendor branch matched or the support check above
        // rejected its candidate.
        if (helper == null) {
            if (Build.MANUFACTURER.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("HONOR") || !TextUtils.isEmpty(MiscUtils.getSystemProperty("ro.build.version.emui", ""))) {
                helper = new EmuiIdProvider(context);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("REALME") || !TextUtils.isEmpty(MiscUtils.getSystemProperty("ro.build.version.opporom", "")) || Build.MANUFACTURER.equalsIgnoreCase("ONEPLUS") || Build.BRAND.equalsIgnoreCase("ONEPLUS")) {
                helper = new UnzipWithRewardAction(context);
                // Falls back to a sibling provider within the same branch when the first one is
                // unsupported; the sibling's support is checked later, at the generic chain.
                if (!helper.isSupported()) {
                    helper = new ClearTextClickListener(context);
                }
            } else {
                boolean hasCoolpadService = false;
                try {
                    // getPackageInfo throws when the package is not installed, so the flag is set
                    // only if the lookup succeeds.
                    context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                    hasCoolpadService = true;
                } catch (Exception e) {
                    // DO NOTHING
                }
                if (hasCoolpadService) {
                    helper = new ItemLongClickCallback(context);
                } else if (MiscUtils.getSystemProperty("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                    helper = new AdCallbackHolder(context);
                } else if (!TextUtils.isEmpty(MiscUtils.getSystemProperty("ro.build.freeme.label", ""))) {
                    helper = new TestListViewModelDefinition(context);
                } else if (!TextUtils.isEmpty(MiscUtils.getSystemProperty("ro.build.uiversion", ""))) {
                    helper = new UiVersionIdProvider(context);
                }
            }
        }
        // Stored even if unsupported or null; the block below replaces it in that case.
        provider = helper;

        // Generic chain: each candidate is tried in order and the first one that reports support
        // wins. DefaultIdProvider is taken without a check, so this method never returns null.
        if (provider == null || !provider.isSupported()) {
            helper = new CommonIdProvider(context);
            if (!helper.isSupported()) {
                helper = new FileListViewModelDefinition(context);
                if (!helper.isSupported()) {
                    helper = new app.http.DefaultIdProvider();
                }
            }
            provider = helper;
        } else {
            provider.getClass();
        }
        return provider;
    }

    public DeviceIdHelper() {
    }

    /**
     * Public and mutable: assigning it changes what getDeviceIdProvider returns, and setting it to
     * null makes the next call run the selection again.
     */
    public static GuidePageViewModelDefinition provider;
    public DeviceIdHelper(OooO00o_2 privat) {
        // Both results are discarded; this throws NullPointerException if getX or getY returns
        // null.
        privat.getX().toString();
        privat.getY().toString();
    }
}
