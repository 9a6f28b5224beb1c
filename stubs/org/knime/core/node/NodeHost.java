// Stand-in for KNIME Analytics Platform: the host's part that finds the node through plugin.xml, opens its dialog and executes it.
package org.knime.core.node;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.knime.core.data.DataTableSpec;
import org.w3c.dom.Element;

public final class NodeHost {

    public static void main(String[] args) throws Exception {
        // Only the first node element in plugin.xml is loaded, while KNIME registers each node
        // that plugin.xml declares.
        Element node = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(NodeHost.class.getResourceAsStream("/plugin.xml")).getElementsByTagName("node").item(0);
        NodeFactory<?> factory = (NodeFactory<?>) Class.forName(node.getAttribute("factory-class"))
            .getDeclaredConstructor().newInstance();
        NodeModel model = factory.createNodeModel();
        NodeDialogPane dialog = factory.createNodeDialogPane();
        while (JOptionPane.showConfirmDialog(null, dialog.getPanel(), "Input License Key",
            JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            NodeSettings settings = new NodeSettings();
            try {
                dialog.saveSettingsTo(settings);
            } catch (InvalidSettingsException e) {
                System.out.println("Settings rejected: " + e.getMessage());
                JOptionPane.showMessageDialog(null, e.getMessage(), "Settings rejected", JOptionPane.ERROR_MESSAGE);
                continue;
            }
            try {
                model.validateSettings(settings);
                model.loadValidatedSettingsFrom(settings);
                model.configure(new DataTableSpec[0]);
                model.execute(new BufferedDataTable[0], new ExecutionContext());
                System.out.println("Executed");
            } catch (Exception e) {
                System.out.println("Execute failed: " + e.getMessage());
            }
            break;
        }
        System.exit(0);
    }
}
