// Stand-in for KNIME Analytics Platform.
package org.knime.core.node.defaultnodesettings;

import javax.swing.JComboBox;

import org.knime.core.node.util.StringIconOption;

public class DialogComponentStringSelection extends DialogComponent {

    private final JComboBox<StringIconOption> comboBox;

    public DialogComponentStringSelection(SettingsModelString model, String label, StringIconOption... options) {
        super(model, label);
        // Shows the first option rather than the model's stored value, which KNIME would select.
        comboBox = new JComboBox<>(options);
        getComponentPanel().add(comboBox);
    }

    @Override
    String getShownValue() {
        StringIconOption selected = (StringIconOption) comboBox.getSelectedItem();
        return selected == null ? null : selected.getText();
    }
}
