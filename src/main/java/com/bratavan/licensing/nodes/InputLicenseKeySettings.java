/*
 * Holds the product id and license key models and checks a key before optionally installing it.
 * Both package methods funnel into one routine. First come text checks on the trimmed key, then
 * LicenseManager looks up the product and the product parses the key. The license is set only
 * after a successful parse. Any LicenseException becomes InvalidSettingsException, so callers
 * handle one exception type.
 */
package com.bratavan.licensing.nodes;

import com.bratavan.licensing.LicensableProduct;
import com.bratavan.licensing.LicenseException;
import com.bratavan.licensing.LicenseManager;

import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.NodeSettingsRO;
import org.knime.core.node.NodeSettingsWO;
import org.knime.core.node.defaultnodesettings.SettingsModelString;

/** Node parameters. */
class InputLicenseKeySettings {

    private static final String LICENSE_KEY_START = "-----BEGIN LICENSE-----";

    private static final String LICENSE_KEY_END = "-----END LICENSE-----";

    final SettingsModelString productIdentifier = new SettingsModelString("productIdentifier", null);

    final SettingsModelString licenseKey = new SettingsModelString("licenseKey", null);

    void validateLicense() throws InvalidSettingsException {
        internalValidateAndOptionallySetLicense(false);
    }

    void validateAndSetLicense() throws InvalidSettingsException {
        internalValidateAndOptionallySetLicense(true);
    }

    private void internalValidateAndOptionallySetLicense(boolean setLicense) throws InvalidSettingsException {
        // Trimming lets blank lines or spaces pasted around the key pass the marker checks.
        String licenseKey = this.licenseKey.getStringValue().trim();
        if (!licenseKey.startsWith(LICENSE_KEY_START)) {
            throw new InvalidSettingsException("License key should start with " + LICENSE_KEY_START);
        }
        if (!licenseKey.endsWith(LICENSE_KEY_END)) {
            throw new InvalidSettingsException("License key should end with " + LICENSE_KEY_END);
        }

        // split drops trailing empty pieces, but a key ending with the end marker has none. Five
        // pieces means at least four newlines: for example, the begin marker, three body lines and
        // the end marker.
        if (licenseKey.split("\n").length < 5) {
            throw new InvalidSettingsException("License key should contain several new line characters!");
        }
        try {
            LicensableProduct product = LicenseManager.getProduct(this.productIdentifier.getStringValue());
            // Parsing first means setLicense is reached only for a key the product accepts.
            product.parseLicense(licenseKey);

            if (setLicense) {
                product.setLicense(licenseKey);
            }
        } catch (LicenseException e) {
            throw new InvalidSettingsException(e.getMessage());
        }
    }

    /**
     * Writes under the keys productIdentifier and licenseKey, which validateSettings and
     * loadSettings read back in the same order.
     */
    void saveSettings(NodeSettingsWO settings) {
        productIdentifier.saveSettingsTo(settings);
        licenseKey.saveSettingsTo(settings);
    }

    void validateSettings(NodeSettingsRO settings) throws InvalidSettingsException {
        productIdentifier.validateSettings(settings);
        licenseKey.validateSettings(settings);
    }

    void loadSettings(NodeSettingsRO settings) throws InvalidSettingsException {
        productIdentifier.loadSettingsFrom(settings);
        licenseKey.loadSettingsFrom(settings);
    }
}
