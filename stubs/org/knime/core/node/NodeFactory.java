// Stand-in for KNIME Analytics Platform.
package org.knime.core.node;

public abstract class NodeFactory<T extends NodeModel> {

    public abstract T createNodeModel();

    protected abstract int getNrNodeViews();

    public abstract NodeView<T> createNodeView(int viewIndex, T nodeModel);

    protected abstract boolean hasDialog();

    protected abstract NodeDialogPane createNodeDialogPane();
}
