/*
 * Drives the license key node through its factory: the names shown in the product combo box, the
 * exact message for each kind of bad key entered in the dialog, execute's rejection of an unsigned
 * key and of an unknown product, and saving and validating settings under the names
 * productIdentifier and licenseKey. The dialog tests find widgets by position. The first component
 * panel holds a label and then the combo box. The second holds a label and then a scroll pane
 * around the text area.
 */
package com.bratavan.licensing.nodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;
import org.knime.core.node.BufferedDataTable;
import org.knime.core.node.ExecutionContext;
import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.NodeDialogPane;
import org.knime.core.node.NodeSettings;

public class InputLicenseKeyNodeTest {

    // Well formed, but not signed by the vendor.
    private static final String UNSIGNED_KEY = "-----BEGIN LICENSE-----\nlicensee: test\nexpires: never\n"
        + "A".repeat(86) + "==\n-----END LICENSE-----";

    private final InputLicenseKeyFactory factory = new InputLicenseKeyFactory();

    /**
     * JUnit 4 creates a new test instance for each test method, so each test gets its own factory
     * and dialog.
     */
    private final NodeDialogPane dialog = factory.createNodeDialogPane();

    @Test
    public void dialogListsProductsByShownName() {
        // Index 0 of the component panel is its label, so index 1 is the combo box.
        @SuppressWarnings("unchecked")
        JComboBox<Object> comboBox = (JComboBox<Object>) componentPanel(0).getComponent(1);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            // Each item's text is read as the renderer draws it, so the check covers the shown
            // name rather than the stored value.
            shown.add(((JLabel) comboBox.getRenderer().getListCellRendererComponent(new JList<>(),
                comboBox.getItemAt(i), i, false, false)).getText());
        }
        // The comparison includes order, so the order in which the dialog adds products is checked
        // as well.
        assertEquals(List.of("Bratavan Connectors", "Bratavan Reports", "com.bratavan.tools"), shown);
    }

    @Test
    public void dialogRejectsInvalidKeys() {
        assertDialogRejects("", "Please enter a string value.");
        assertDialogRejects("key\n-----END LICENSE-----", "License key should start with -----BEGIN LICENSE-----");
        assertDialogRejects("-----BEGIN LICENSE-----\nkey", "License key should end with -----END LICENSE-----");
        // A key that has both markers but only three lines fails the line-count check before any
        // signature is checked.
        assertDialogRejects("-----BEGIN LICENSE-----\nkey\n-----END LICENSE-----",
            "License key should contain several new line characters!");
        String invalid = "License key is not valid for com.bratavan.connectors";
        // Both keys give the same message, so a signature line that is not Base64 is reported the
        // same way as a signature that does not verify.
        assertDialogRejects(UNSIGNED_KEY, invalid);
        assertDialogRejects("-----BEGIN LICENSE-----\na\nb\nnot base64!\n-----END LICENSE-----", invalid);
    }

    @Test
    public void executeRejectsUnsignedKeyAndUnknownProduct() throws Exception {
        // Both failures come from execute as InvalidSettingsException; loading the same settings
        // beforehand does not throw.
        assertExecuteRejects("com.bratavan.reports", "License key is not valid for com.bratavan.reports");
        assertExecuteRejects("com.example.none", "Unknown product: com.example.none");
    }

    @Test
    public void settingsAreSavedValidatedAndLoadedUnderTheirNames() throws Exception {
        InputLicenseKeyModel model = factory.createNodeModel();
        // Loading an unsigned key succeeds, so the round trip checks only that both values are
        // saved back under the same names.
        model.loadValidatedSettingsFrom(settings("com.bratavan.tools", UNSIGNED_KEY));
        NodeSettings saved = new NodeSettings();
        model.saveSettingsTo(saved);
        assertEquals("com.bratavan.tools", saved.getString("productIdentifier"));
        assertEquals(UNSIGNED_KEY, saved.getString("licenseKey"));
        NodeSettings withoutKey = new NodeSettings();
        withoutKey.addString("productIdentifier", "com.bratavan.tools");
        // Settings without licenseKey must fail validation.
        assertThrows(InvalidSettingsException.class, () -> model.validateSettings(withoutKey));
    }

    private JPanel componentPanel(int index) {
        // The dialog's panel holds one panel per dialog component, in the order the components
        // were added.
        return (JPanel) dialog.getPanel().getComponent(index);
    }

    /**
     * Puts the key into the text area, then saves the dialog, which must throw with exactly this
     * message.
     */
    private void assertDialogRejects(String key, String message) {
        ((JTextArea) ((JScrollPane) componentPanel(1).getComponent(1)).getViewport().getView()).setText(key);
        assertEquals(message,
            assertThrows(InvalidSettingsException.class, () -> dialog.saveSettingsTo(new NodeSettings())).getMessage());
    }

    private void assertExecuteRejects(String productId, String message) throws Exception {
        InputLicenseKeyModel model = factory.createNodeModel();
        // Every product id gets the unsigned key, so the expected message depends only on whether
        // the id is known.
        model.loadValidatedSettingsFrom(settings(productId, UNSIGNED_KEY));
        assertEquals(message, assertThrows(InvalidSettingsException.class,
            () -> model.execute(new BufferedDataTable[0], new ExecutionContext())).getMessage());
    }

    /**
     * Uses the same two keys that the settings test expects saveSettingsTo to write.
     */
    private static NodeSettings settings(String productId, String key) {
        NodeSettings settings = new NodeSettings();
        settings.addString("productIdentifier", productId);
        settings.addString("licenseKey", key);
        return settings;
    }
}
