package com.bratavan.licensing;

/** A license key that cannot be used, or a product that is not known. */
public class LicenseException extends Exception {

    public LicenseException(String message) {
        super(message);
    }
}
