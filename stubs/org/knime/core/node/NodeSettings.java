// Stand-in for KNIME Analytics Platform.
package org.knime.core.node;

import java.util.HashMap;
import java.util.Map;

public class NodeSettings implements NodeSettingsRO, NodeSettingsWO {

    private final Map<String, String> values = new HashMap<>();

    @Override
    public void addString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public String getString(String key) throws InvalidSettingsException {
        if (!values.containsKey(key)) {
            throw new InvalidSettingsException("No setting for key " + key);
        }
        return values.get(key);
    }
}
