/*
 * Loads products.properties once, during class initialization, into a map from product id to
 * LicensableProduct, and serves every lookup from that map. Each property key is a product id, its
 * trimmed value is the bundle name (empty becomes null), and the icon is the image named id +
 * ".png" beside this class. getProducts returns all entries in the map's unspecified order, and
 * getProduct turns an id with no entry into a LicenseException.
 */
package com.bratavan.licensing;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.ImageIcon;

/** The licensable products, read once from products.properties beside this class. */
public final class LicenseManager {

    /**
     * An IOException while reading the file is rethrown as UncheckedIOException, which fails the
     * initialization of this class.
     */
    private static final Map<String, LicensableProduct> PRODUCTS = readProducts();

    private LicenseManager() {
    }

    private static Map<String, LicensableProduct> readProducts() {
        Properties properties = new Properties();
        try (InputStream in = LicenseManager.class.getResourceAsStream("products.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, LicensableProduct> products = new HashMap<>();
        for (String id : properties.stringPropertyNames()) {
            // An empty value means the product has no bundle name.
            String bundleName = properties.getProperty(id).trim();
            products.put(id, new LicensableProduct(id, bundleName.isEmpty() ? null : bundleName,
                new ImageIcon(LicenseManager.class.getResource(id + ".png"))));
        }
        return products;
    }

    public static Collection<LicensableProduct> getProducts() {
        // The collection is a live view of the map, not a copy.
        return PRODUCTS.values();
    }

    public static LicensableProduct getProduct(String id) throws LicenseException {
        LicensableProduct product = PRODUCTS.get(id);
        if (product == null) {
            throw new LicenseException("Unknown product: " + id);
        }
        return product;
    }
}
