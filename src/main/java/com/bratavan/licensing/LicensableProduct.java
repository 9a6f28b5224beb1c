package com.bratavan.licensing;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.prefs.Preferences;

import javax.swing.Icon;

/** A product whose license key can be entered. */
public class LicensableProduct {

    /** The vendor's Ed25519 public key; its private half is not part of this project. */
    private static final String VENDOR_PUBLIC_KEY = "MCowBQYDK2VwAyEAvfWNGnlzXjjXRHSndypmbzGmQcCQ2rCWfdc1Elfej8g=";

    private final String id;

    private final String bundleName;

    private final Icon icon;

    LicensableProduct(String id, String bundleName, Icon icon) {
        this.id = id;
        this.bundleName = bundleName;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getBundleName() {
        return bundleName;
    }

    public Icon getIcon() {
        return icon;
    }

    /** The key's lines: BEGIN, the license text, the signature over id and text, END. */
    public void parseLicense(String licenseKey) throws LicenseException {
        String[] lines = licenseKey.split("\n");
        String text = String.join("\n", Arrays.copyOfRange(lines, 1, lines.length - 2));
        try {
            Signature signature = Signature.getInstance("Ed25519");
            signature.initVerify(KeyFactory.getInstance("Ed25519")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(VENDOR_PUBLIC_KEY))));
            signature.update((id + "\n" + text).getBytes(UTF_8));
            if (signature.verify(Base64.getDecoder().decode(lines[lines.length - 2]))) {
                return;
            }
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Bad Base64 or a malformed signature: rejected below like one that does not verify.
        }
        throw new LicenseException("License key is not valid for " + id);
    }

    public void setLicense(String licenseKey) {
        Preferences.userNodeForPackage(LicensableProduct.class).put(id, licenseKey);
    }
}
