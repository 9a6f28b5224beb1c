// Stand-in for KNIME Analytics Platform.
package org.knime.core.node;

public class ExecutionMonitor {
}
