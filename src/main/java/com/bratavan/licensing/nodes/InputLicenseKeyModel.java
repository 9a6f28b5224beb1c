/*
 * Gives the node its behaviour by delegating everything to an InputLicenseKeySettings instance.
 * The framework calls validateSettings before loadValidatedSettingsFrom, and calls saveSettingsTo
 * when persisting. Execution is the only place the key is actually installed; configure and
 * execute otherwise produce nothing, and no internal state is kept between runs.
 */
package com.bratavan.licensing.nodes;

import java.io.File;
import java.io.IOException;

import org.knime.core.data.DataTableSpec;
import org.knime.core.node.BufferedDataTable;
import org.knime.core.node.CanceledExecutionException;
import org.knime.core.node.ExecutionContext;
import org.knime.core.node.ExecutionMonitor;
import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.NodeModel;
import org.knime.core.node.NodeSettingsRO;
import org.knime.core.node.NodeSettingsWO;

/**
 * Node model which validates the configured license key and sets it for the
 * selected product on execution. The node has no input or output ports.
 *
 */
class InputLicenseKeyModel extends NodeModel {

    private final InputLicenseKeySettings nodeSettings = new InputLicenseKeySettings();

    /**
     * Constructor for the node model.
     */
    InputLicenseKeyModel() {
      // Zero input and zero output ports, matching the empty arrays returned by configure and
      // execute.
      super(0, 0);
    }

    @Override
    protected BufferedDataTable[] execute(final BufferedDataTable[] inData, final ExecutionContext exec)
            throws Exception {
        // Throws InvalidSettingsException if the key fails the format checks or the product
        // rejects it, which fails the execution and leaves the license unset.
        nodeSettings.validateAndSetLicense();
        return new BufferedDataTable[0];
    }

    @Override
    protected DataTableSpec[] configure(final DataTableSpec[] inSpecs) throws InvalidSettingsException {
        return new DataTableSpec[0];
    }

    @Override
    protected void loadInternals(final File internDir, final ExecutionMonitor exec)
            throws IOException, CanceledExecutionException {
        // Nothing to do
    }

    @Override
    protected void saveInternals(final File internDir, final ExecutionMonitor exec)
            throws IOException, CanceledExecutionException {
        // Nothing to do
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void saveSettingsTo(NodeSettingsWO settings) {
        nodeSettings.saveSettings(settings);
    }

    @Override
    protected void validateSettings(NodeSettingsRO settings) throws InvalidSettingsException {
        // Only checks that both keys can be read; the key's content is checked when the dialog
        // saves and when the node executes.
        nodeSettings.validateSettings(settings);
    }

    @Override
    protected void loadValidatedSettingsFrom(NodeSettingsRO settings) throws InvalidSettingsException {
        nodeSettings.loadSettings(settings);
    }

    @Override
    protected void reset() {
        // Nothing to do
    }

}
