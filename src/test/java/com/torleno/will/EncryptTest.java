/*
 * Builds one RSA keystore with keytool before all tests, then checks an Encrypt round trip and
 * that bad input or a missing keystore gives null.
 */
package com.torleno.will;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class EncryptTest
{
	static Encrypt e;

	@BeforeClass
	public static void keystore() throws Exception
	{
		File f = new File("target/test.jks");
		f.delete();
		String p = "<KEYSTORE_PASSWORD>";
		assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "perlly", "-keyalg", "RSA", "-keysize", "2048", "-storetype", "JKS", "-keystore", f.getPath(), "-storepass", p, "-keypass", p, "-dname", "CN=test").inheritIO().start().waitFor());
		e = new Encrypt(f.getPath());
	}

	@Test
	public void roundTrip()
	{
		String c = e.enCrypt("hello");
		// 2048-bit RSA yields 256 cipher bytes, which Base64 writes as 86 four-character groups:
		// 344.
		assertTrue(c.matches("[A-Za-z0-9+/=]{344}"));
		assertEquals("hello", e.deCrypt(c));
	}

	@Test
	public void errors()
	{
		String c = e.enCrypt("x");
		assertNull(e.deCrypt(null));
		assertNull(e.deCrypt(c.substring(0, 300)));
		// Swapping every copy of the first character changes the ciphertext while keeping it valid
		// Base64.
		assertNull(e.deCrypt(c.replace(c.charAt(0), c.charAt(0) == 'A' ? 'B' : 'A')));
		assertNull(e.enCrypt(""));
		Encrypt n = new Encrypt("target/none.jks");
		assertNull(n.enCrypt("x"));
		assertNull(n.deCrypt(c));
	}
}
