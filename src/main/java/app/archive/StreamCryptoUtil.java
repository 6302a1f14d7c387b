/*
 * Static helpers that share no state and can be called in any order: UTF-16 surrogate arithmetic,
 * mapping modifier letters to bit flags, quiet stream closing and chunked copying, 3DES CBC
 * encryption and decryption, reading a dom4j fixed attribute, and clearing a system property along
 * with a matching file on external storage.
 */
package app.archive;

import app.peldelor.MiscUtils;

import app.http.DeviceIdHelper;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.dom4j.Attribute;
import org.dom4j.Element;

public final class StreamCryptoUtil {

	/**
	 * Splits a supplementary code point (at least 65536) into high and low surrogates; for example
	 * 0x1F600 gives i = 0xF600, high 0xD83D and low 0xDE00.
	 */
	public static final String codePointToString(int codePoint) {
		char[] arrayOfChar = new char[2];
		int i = codePoint - 65536;
		arrayOfChar[0] = (char) ((i >> 10) + 55296);
		arrayOfChar[1] = (char) ((i & 0x3FF) + 56320);
		return new String(arrayOfChar);
	}
	
	public static final int toCodePoint(int high, int low) {
		// Subtraction binds before the shift, so this is (high - 55296) << 10; it turns 0xD83D,
		// 0xDE00 back into 0x1F600.
		int codePoint = high - 55296 << 10;
		codePoint += 65536;
		codePoint += low - 56320;
		return codePoint;
	}
	public static final boolean isHighSurrogate(int ch) {
		return (ch & 0xFC00) == 55296;
	}

	public static final boolean isLowSurrogate(int ch) {
		return (ch & 0xFC00) == 56320;
	}
	/**
	 * Unknown characters map to 0, which modifiersToString writes as nothing.
	 */
	public static final int modifierFlag(int codePoint) {
		int i=0;
		switch(codePoint)
         {
		 case 'i':
		 	i=2;
			break;
		 case 'x':
		 	i=16;
			break;
		 case 'm':
		 	i=8;
			break;
		 case 's':
		 	i=4;
			break;
		 case 'u':
		 	i=32;
			break;
		 case 'w':
		 	i=64;
			break;
		 case 'F':
		 	i=256;
			break;
		 case 'H':
		 	i=128;
			break;
		 case 'X':
		 	i=512;
			break;
		 case ',':
		 	i=1024;
			break;
		 default:
			i = 0;
	  }
	  return i;
	}
	/**
	 * Letters come out in the fixed order F, H, X, i, m, s, u, w, x, comma, whatever order the
	 * flags were set in; for example 2 | 8 = 10 gives "im". The result is interned.
	 */
	public static final String modifiersToString(int modifiers) {
		StringBuffer buffer = new StringBuffer(9);
		if ((modifiers & 0x100) != 0) {
			buffer.append('F');
		}
		if ((modifiers & 0x80) != 0) {
			buffer.append('H');
		}
		if ((modifiers & 0x200) != 0) {
			buffer.append('X');
		}
		if ((modifiers & 2) != 0) {
			buffer.append('i');
		}
		if ((modifiers & 8) != 0) {
			buffer.append('m');
		}
		if ((modifiers & 4) != 0) {
			buffer.append('s');
		}
		if ((modifiers & 0x20) != 0) {
			buffer.append('u');
		}
		if ((modifiers & 0x40) != 0) {
			buffer.append('w');
		}
		if ((modifiers & 0x10) != 0) {
			buffer.append('x');
		}
		if ((modifiers & 0x400) != 0) {
			buffer.append(',');
		}
		return buffer.toString().intern();
	}
	
	public static void closeQuietly(OutputStream output) {
		try {
			if (output != null) {
				
				output.close();
			}
		} catch (IOException ioe) {
			// ignore
		}
	}

	public static void closeQuietly(InputStream input) {
		try {
			if (input != null) {
				input.close();
			}
		} catch (IOException ioe) {
			// ignore
		}
	}
	
	/**
	 * Copies in 4096-byte chunks until read returns -1; neither stream is flushed or closed here.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[4096];
		for (;;) {
			int n = input.read(buffer);
			if (-1 == n) {
				break;
			}
			output.write(buffer, 0, n);
		}
	}
	
	/**
	 * Key bytes use the platform default charset and the IV comes from DeviceIdHelper.deriveIv;
	 * any failure, such as an unusable key length, yields null.
	 */
	public static byte[] encrypt3DES(String key, String iv, byte[] data) {
		byte[] encryptedData = null;
		try {
			SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");

			Cipher localCipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
			localCipher.init(Cipher.ENCRYPT_MODE, keySpec,new IvParameterSpec(DeviceIdHelper.deriveIv(localCipher, iv)));
			encryptedData = localCipher.doFinal(data);
		} catch (Exception e) {
			encryptedData = null;
		}
		return encryptedData;
	}

	/**
	 * Uses the same key and IV derivation as encrypt3DES; a wrong key, IV or padding returns null.
	 */
	public static byte[] decrypt3DES(String key, String iv, byte[] data) {
		byte[] decryptedData = null;
		try {
			SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
			Cipher localCipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
			localCipher.init(Cipher.DECRYPT_MODE, keySpec,
					new IvParameterSpec(DeviceIdHelper.deriveIv(localCipher, iv)));
			decryptedData = localCipher.doFinal(data);
		} catch (Exception e) {
			decryptedData = null;
		}
		return decryptedData;
	}

	/**
	 * A Boolean true, or the text true in any case, gives true; a missing attribute or null data
	 * gives false.
	 */
	public static boolean isFixedAttribute(Element node) {
		Attribute attr = node.attribute("fixed");
		if (attr != null) {
			Object value = attr.getData();
			if (value == null) {
				return false;
			}
			if (value instanceof Boolean) {
				return ((Boolean) value).booleanValue();
			}
			return "true".equalsIgnoreCase(value.toString());
		}
		return false;
	}
	
	/**
	 * Clears the property, then deletes .SystemConfig/key under the external storage root if
	 * present; null when storage is not ready, the file is absent or an exception occurs.
	 */
	public static String deleteSystemConfig(String key) {
		try {
			System.clearProperty(key);
		} catch (Throwable ignore) {
			
		}
		// Delete the matching config file from external storage
		StringBuilder pathName = new StringBuilder();
		pathName.append(".SystemConfig"); pathName.append(File.separator);
		pathName.append(key);
		String value = "";
		if (!MiscUtils.isBlank(value)) {
			return value;
		}
		try {
			if (SevenZipUtils.isExternalStorageReady()) {
				File configFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), pathName.toString());
				if (configFile.exists()) {					
				   configFile.delete();
				   return value;
				}
			}
		} catch (java.lang.Exception er) {
			value = null;
		}
		return null;
	}
}
