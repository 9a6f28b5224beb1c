// Stand-in for KNIME Analytics Platform.
package org.knime.core.node.defaultnodesettings;

public class DialogComponentLabel extends DialogComponent {

    public DialogComponentLabel(String label) {
        super(null, label);
    }
}
