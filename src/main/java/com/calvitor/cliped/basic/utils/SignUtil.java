package com.calvitor.cliped.basic.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Decrypts the user data that the server encrypts with its RSA private key.
 */
public class SignUtil {

    /**
     * X.509 public key (base64) matching the server's private key.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDA9mXMHPoyUA12CQM36iq7nUjpxGXHrIsAqPDc4yZN+BARpmRlZqaRJZbVMFe8c8g8cIrwulwJfhV7VSfy722E/639c9RPBXnarBC8ujnj4hoqciyYOZZbxyO54B8oVKUD/L0K/V0xOZF/ipC/652IGgaMZaIbFCyNK3E//GS35wIDAQAB";

    /**
     * Base64 cipher text in, UTF-8 text out. The cipher text is a run of RSA blocks of the key's size.
     */
    public static String decryptByPublicKey(String data, String key) throws Exception {
        PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pub);
        byte[] in = Base64.decode(data.trim(), Base64.DEFAULT);
        int block = ((RSAPublicKey) pub).getModulus().bitLength() / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < in.length; off += block) {
            out.write(cipher.doFinal(in, off, Math.min(block, in.length - off)));
        }
        return new String(out.toByteArray(), "UTF-8");
    }
}
