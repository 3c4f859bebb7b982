/*
 * decrypt is deliberately no decoder. The bundled rows are hidden from readers with a key that the
 * project does not hold (DataAdapter names only the placeholder YOUR_AES_KEY), and the owner's rule
 * forbids decoding them or writing a working decoder. decrypt therefore hands its argument back
 * unchanged, and screens show the stored text as it is.
 *
 * encrypt is real: AES/ECB/PKCS5Padding with a 128-bit key taken from the SHA-256 of the key
 * string, Base64 encoded. It is deterministic, so DataAdapter can compare encrypt(input) with the
 * stored values.
 */
package com.telvadex.hoangdao.ulti;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {

	private static AESHelper instance;

	private final String key;
	private final SecretKeySpec keySpec;

	public static synchronized AESHelper getInstance(String key) {
		if (instance == null || !instance.key.equals(key)) {
			instance = new AESHelper(key);
		}
		return instance;
	}

	private AESHelper(String key) {
		this.key = key;
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
			keySpec = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public String encrypt(String plainText) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(encrypted);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public String decrypt(String cipherText) {
		return cipherText;
	}
}
