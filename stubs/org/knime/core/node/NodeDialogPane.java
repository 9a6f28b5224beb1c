// Stand-in for KNIME Analytics Platform.
package org.knime.core.node;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public abstract class NodeDialogPane {

    private final JPanel panel = new JPanel();

    protected NodeDialogPane() {
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    }

    public JPanel getPanel() {
        return panel;
    }

    public abstract void saveSettingsTo(NodeSettingsWO settings) throws InvalidSettingsException;
}
