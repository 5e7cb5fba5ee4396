package unnamed;

import java.io.IOException;
import java.util.Vector;

public final class OptionItem extends ElementTree {
    protected String name;
    protected String value;
    private Vector entries;
    private ElementTree delegate;
    private Vector pairs;
    
    public final OptionItem createElement(String namespace, String defaultValue) {
        if(delegate == null)
            return super.createElement(namespace, defaultValue);
        return delegate.createElement(namespace, defaultValue);
    }
    
    public final String getValue() {
        return value;
    }
    
    public final void parse(XmlReader parser) throws IOException, XmlException {
        for(int i = parser.getNamespaceCount(parser.getDepth() - 1); i < parser.getNamespaceCount(parser.getDepth()); i++) {
            String dependencyPath = parser.getNamespacePrefix(i);
            String identifier = parser.getNamespaceUri(i);
            OptionItem sourceStructure = this;
            if(pairs == null)
                sourceStructure.pairs = new Vector();
            sourceStructure.pairs.addElement(new String[] {dependencyPath, identifier});
        }
        for(int i = 0; i < parser.getAttributeCount(); i++)
            this.putEntry(parser.getAttributeNamespace(i), parser.getAttributeName(i), parser.getAttributeValue(i));
        if(parser.isEmptyElement())
            parser.nextToken();
        else {
            parser.nextToken();
            super.parse(parser);
            if(this.childCount() == 0)
                this.appendElement(7, "");
        }
        OptionItem optionItem = this;
        String optionName = this.name;
        OptionItem itemCanvas = this;
        parser.require(3, optionName, itemCanvas.value);
        parser.nextToken();
    }
    
    private void putEntry(String namespace, String name, String value) {
        if(entries == null)
            entries = new Vector();
        if(namespace == null)
            namespace = "";
        for(int i = entries.size() - 1; i >= 0; i--) {
            String[] entry;
            if((entry = (String[])entries.elementAt(i))[0].equals(namespace) && entry[1].equals(name)) {
                if(value == null) {
                    entries.removeElementAt(i);
                    return;
                }
                entry[2] = value;
                return;
            }
        }
        entries.addElement(new String[] {namespace, name, value});
    }
    
    protected final void setDelegate(ElementTree structure) {
        this.delegate = structure;
    }
}
