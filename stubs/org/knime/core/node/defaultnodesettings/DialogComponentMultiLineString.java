// Stand-in for KNIME Analytics Platform.
package org.knime.core.node.defaultnodesettings;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.knime.core.node.InvalidSettingsException;

public class DialogComponentMultiLineString extends DialogComponent {

    private final JTextArea textArea;

    private final boolean disallowEmpty;

    public DialogComponentMultiLineString(SettingsModelString model, String label, boolean disallowEmpty,
                                          int cols, int rows) {
        super(model, label);
        this.disallowEmpty = disallowEmpty;
        // Starts empty and never shows the model's value, unlike KNIME, which fills the component
        // from its model.
        textArea = new JTextArea(rows, cols);
        getComponentPanel().add(new JScrollPane(textArea));
    }

    @Override
    String getShownValue() throws InvalidSettingsException {
        if (disallowEmpty && textArea.getText().isEmpty()) {
            throw new InvalidSettingsException("Please enter a string value.");
        }
        return textArea.getText();
    }
}
