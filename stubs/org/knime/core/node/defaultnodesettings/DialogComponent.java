// Stand-in for KNIME Analytics Platform.
package org.knime.core.node.defaultnodesettings;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.NodeSettingsWO;

public abstract class DialogComponent {

    private final JPanel panel = new JPanel();

    private final SettingsModelString model;

    DialogComponent(SettingsModelString model, String label) {
        this.model = model;
        panel.add(new JLabel(label));
    }

    public JPanel getComponentPanel() {
        return panel;
    }

    String getShownValue() throws InvalidSettingsException {
        return null;
    }

    void saveSettingsTo(NodeSettingsWO settings) throws InvalidSettingsException {
        if (model != null) {
            model.setStringValue(getShownValue());
            model.saveSettingsTo(settings);
        }
    }
}
