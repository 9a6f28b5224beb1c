// Stand-in for KNIME Analytics Platform.
package org.knime.core.node.util;

import javax.swing.Icon;

public interface StringIconOption {

    String getText();

    Icon getIcon();
}
