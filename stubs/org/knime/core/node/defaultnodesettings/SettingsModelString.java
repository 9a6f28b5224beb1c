// Stand-in for KNIME Analytics Platform.
package org.knime.core.node.defaultnodesettings;

import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.NodeSettingsRO;
import org.knime.core.node.NodeSettingsWO;

public class SettingsModelString {

    private final String configName;

    private String value;

    public SettingsModelString(String configName, String defaultValue) {
        this.configName = configName;
        this.value = defaultValue;
    }

    public String getStringValue() {
        return value;
    }

    /**
     * This stub sets the value without notifying anyone, unlike KNIME, whose settings models tell
     * registered change listeners when the value changes.
     */
    public void setStringValue(String newValue) {
        value = newValue;
    }

    public void saveSettingsTo(NodeSettingsWO settings) {
        settings.addString(configName, value);
    }

    public void validateSettings(NodeSettingsRO settings) throws InvalidSettingsException {
        settings.getString(configName);
    }

    public void loadSettingsFrom(NodeSettingsRO settings) throws InvalidSettingsException {
        value = settings.getString(configName);
    }
}
