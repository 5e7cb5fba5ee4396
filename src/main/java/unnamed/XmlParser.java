package unnamed;

import java.io.IOException;

/**
 * The parsed XML document: its nodes, of which one is the root element.
 */
public final class XmlParser extends ElementTree {

    private int rootIndex = -1;

    public final void insertElement(int index, int type, Object o) {
        if (type == 2) {
            rootIndex = index;
        } else if (rootIndex >= index) {
            rootIndex++;
        }
        super.insertElement(index, type, o);
    }

    public final void parse(XmlReader reader) throws IOException, XmlException {
        reader.require(0, null, null);
        reader.nextToken();
        super.parse(reader);
        if (reader.getEventType() != 1) {
            throw new RuntimeException("Document end expected!");
        }
    }

    public final OptionItem getRoot() {
        if (rootIndex == -1) {
            throw new RuntimeException("Document has no root element!");
        }
        return getChild(rootIndex);
    }
}
