// Stand-in for KNIME Analytics Platform.
package org.knime.core.node;

public class InvalidSettingsException extends Exception {

    public InvalidSettingsException(String message) {
        super(message);
    }
}
