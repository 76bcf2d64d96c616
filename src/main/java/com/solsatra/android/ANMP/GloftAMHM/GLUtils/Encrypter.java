package com.solsatra.android.ANMP.GloftAMHM.GLUtils;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Reversible encryption of the saved credentials and the server calls' parameters: AES with the
 *  app's key and a random IV, written as hex digits so that it stands in a URL as it is.<BR><BR>
 */
public final class Encrypter
{
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

	private static SecretKeySpec key() throws Exception
	{
		byte[] digest = MessageDigest.getInstance("SHA-256").digest("GLiveHTML".getBytes("UTF-8"));
		return new SecretKeySpec(digest, 0, 16, "AES");
	}

	public static String crypt(String text)
	{
		try
		{
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
			byte[] data = cipher.doFinal(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : iv)
			{
				hex.append(String.format("%02x", b));
			}
			for (byte b : data)
			{
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static String decrypt(String hex) throws Exception
	{
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++)
		{
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(bytes, 0, 16));
		return new String(cipher.doFinal(bytes, 16, bytes.length - 16), "UTF-8");
	}
}
