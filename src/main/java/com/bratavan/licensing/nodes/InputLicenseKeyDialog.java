/*
 * Builds the configuration dialog for the license key node. It has a product drop-down filled from
 * the products LicenseManager reports, a multi-line key field and a reminder label. Both inputs
 * are bound to this dialog's own InputLicenseKeySettings models, so the stored product value is
 * the product id while the list shows a readable name and icon. When settings are saved, the key
 * is checked against the selected product but not applied; applying happens when the node
 * executes.
 */
package com.bratavan.licensing.nodes;

import static java.util.Comparator.comparing;
import static java.util.Optional.ofNullable;

import com.bratavan.licensing.LicensableProduct;
import com.bratavan.licensing.LicenseManager;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JList;

import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.NodeSettingsWO;
import org.knime.core.node.defaultnodesettings.DefaultNodeSettingsPane;
import org.knime.core.node.defaultnodesettings.DialogComponentLabel;
import org.knime.core.node.defaultnodesettings.DialogComponentMultiLineString;
import org.knime.core.node.defaultnodesettings.DialogComponentStringSelection;
import org.knime.core.node.util.StringIconOption;

/**
 * <code>NodeDialog</code> for the license key input node.
 * 
 */
class InputLicenseKeyDialog extends DefaultNodeSettingsPane {

    /**
     * Holds the models that the components below edit; the values reach the node model through the
     * saved settings, not through this instance.
     */
    private final InputLicenseKeySettings nodeSettings = new InputLicenseKeySettings();

    /**
     * New pane for configuring the node. The dialog created here will show up
     * when double clicking on a node in KNIME Analytics Platform.
     */
    InputLicenseKeyDialog() {
        // Sorting by display name keeps the list in reading order; for example, a product with no
        // bundle name sorts by its id.
        ProductOption[] products = LicenseManager.getProducts().stream().map(ProductOption::new)
            .sorted(comparing(ProductOption::getHumanReadableText))
            .toArray(ProductOption[]::new);

        final DialogComponentStringSelection productComponent = new DialogComponentStringSelection(
            nodeSettings.productIdentifier, "Product", products);
        // Takes the second child of the component's panel as the combo box, so the renderer can be
        // swapped without changing what the selection stores.
        @SuppressWarnings("unchecked")
        JComboBox<ProductOption> comboBox = (JComboBox<ProductOption>) productComponent.getComponentPanel()
            .getComponent(1);
        comboBox.setRenderer(new ProductOptionRenderer());
        addDialogComponent(productComponent);
        addDialogComponent(
            new DialogComponentMultiLineString(nodeSettings.licenseKey, "License Key", true, 60, 20));
        addDialogComponent(new DialogComponentLabel(
            "Important: Don\u2019t forget to execute the node to set the license key."));
    }

    /**
     * Stores the product id as the selection text, which is what the productIdentifier model saves
     * and LicenseManager.getProduct later looks up.
     */
    private static final class ProductOption implements StringIconOption {

        private final LicensableProduct product;

        ProductOption(LicensableProduct product) {
            this.product = product;
        }

        @Override
        public String getText() {
            return product.getId();
        }

        @Override
        public Icon getIcon() {
            return product.getIcon();
        }

        /**
         * Falls back to the id when the product has no bundle name, so every entry gets a label.
         */
        public String getHumanReadableText() {
            return ofNullable(product.getBundleName()).orElse(product.getId());
        }

    }

    /**
     * Draws each entry with its readable name and icon instead of the id text the default renderer
     * would show.
     */
    private static final class ProductOptionRenderer extends DefaultListCellRenderer {

        @Override
        public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                                                      boolean isSelected, boolean cellHasFocus) {
            Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            ProductOption o = (ProductOption) value;
            // A null value, such as an empty selection, keeps the default rendering.
            if (o != null) {
                setText(o.getHumanReadableText());
                setIcon(o.getIcon());
            }
            return c;
        }

    }

    @Override
    public void saveAdditionalSettingsTo(NodeSettingsWO settings) throws InvalidSettingsException {
        // Runs the same checks as execution without setting the license, so a malformed key, or
        // one the product cannot parse, raises InvalidSettingsException when the dialog saves.
        nodeSettings.validateLicense();
    }

}
