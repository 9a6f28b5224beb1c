// Stand-in for KNIME Analytics Platform.
package org.knime.core.data;

public class DataTableSpec {
}
