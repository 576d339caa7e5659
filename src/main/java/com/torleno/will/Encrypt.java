/*
 * Encrypts and decrypts strings with RSA keys from a JKS keystore, passing ciphertext as one-line
 * Base64. The constructor loads the keystore and sets up both ciphers, so enCrypt and deCrypt need
 * it to have succeeded; on failure it prints the error and leaves later fields null. Both methods
 * return null for rejected input or on any exception.
 */
package com.torleno.will;

import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class Encrypt
{
	public KeyStore kestore = null;
	public KeyStore enkestore=null;
	public Cipher chiher = null;
	public Cipher enchiher=null;
	public PublicKey key=null;
	
	public Encrypt(String path){
		try {
			kestore = KeyStore.getInstance("JKS");
			try (FileInputStream in = new FileInputStream(path)) {
				kestore.load(in,"<KEYSTORE_PASSWORD>".toCharArray());
			}
			chiher = Cipher.getInstance("RSA");
			chiher.init(Cipher.DECRYPT_MODE,kestore.getKey("perlly","<KEYSTORE_PASSWORD>".toCharArray()));
			key = kestore.getCertificate("perlly").getPublicKey();
			// The certificate's public key is rebuilt from its X.509 encoding through an RSA
			// KeyFactory before the encryption cipher is initialised with it.
			X509EncodedKeySpec spec=new X509EncodedKeySpec(key.getEncoded());
			KeyFactory kf=KeyFactory.getInstance("RSA");
			key=kf.generatePublic(spec);
			enchiher = Cipher.getInstance("RSA");
			enchiher.init(Cipher.ENCRYPT_MODE,key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	public String deCrypt(String en) {
		byte[] bs = null;
		BASE64Decoder decoder = new BASE64Decoder();
		try {
			// only ciphertexts longer than 300 characters are accepted
			if(en==null||en.length() <= 300){
				 return null;
			}
			bs = decoder.decodeBuffer(en);
			// The cipher is set up again with the keystore's private key on every call before
			// doFinal.
			chiher.init(Cipher.DECRYPT_MODE,kestore.getKey("perlly","<KEYSTORE_PASSWORD>".toCharArray()));
			return new String(chiher.doFinal(bs));   
		} catch (Exception e) {
		   e.printStackTrace();
		   return null;
	}
	}


	public String enCrypt(String en) {
		try {
			if(en==null||en.length()<=0)
				return null;
			return encodeBASE64(enchiher.doFinal(en.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;	
	}
	private String encodeBASE64(byte[] bs) throws Exception {  
        // The line breaks that BASE64Encoder inserts are removed so the ciphertext is a single
        // line.
        return (new BASE64Encoder()).encodeBuffer(bs).replace("\r", "").replace("\n", "");  
    }

}
