/*
 * Tells KNIME how to build the license key node. Each call creates a fresh InputLicenseKeyModel,
 * the InputLicenseKeyDialog is used for configuration, and the node has no views.
 */
package com.bratavan.licensing.nodes;

import org.knime.core.node.NodeDialogPane;
import org.knime.core.node.NodeFactory;
import org.knime.core.node.NodeView;

/**
 * <code>NodeFactory</code> for the license key input node.
 * 
 */
public class InputLicenseKeyFactory extends NodeFactory<InputLicenseKeyModel> {

    /**
     * {@inheritDoc}
     */
    @Override
    public InputLicenseKeyModel createNodeModel() {
        return new InputLicenseKeyModel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getNrNodeViews() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NodeView<InputLicenseKeyModel> createNodeView(final int viewIndex, final InputLicenseKeyModel nodeModel) {
        // Because getNrNodeViews returns zero, no view index is valid, so any call here is
        // rejected.
        throw new IllegalStateException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean hasDialog() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected NodeDialogPane createNodeDialogPane() {
        return new InputLicenseKeyDialog();
    }

}
