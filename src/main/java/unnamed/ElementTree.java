package unnamed;

import java.io.IOException;
import java.util.Vector;

public class ElementTree {
    private Vector elements;
    private StringBuffer types;

    public void insertElement(int index, int type, Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
        if (this.elements == null) {
            this.elements = new Vector();
            this.types = new StringBuffer();
        }
        if (type == 2) {
            if (!(o instanceof OptionItem)) {
                throw new RuntimeException("Element obj expected)");
            }
            ((OptionItem) o).setDelegate(this);
        } else if (!(o instanceof String)) {
            throw new RuntimeException("String expected");
        }
        this.elements.insertElementAt(o, index);
        this.types.insert(index, (char) type);
    }

    public final void appendElement(int type, Object o) {
        insertElement(childCount(), type, o);
    }

    public OptionItem createElement(String name, String value) {
        OptionItem el = new OptionItem();
        el.name = name == null ? "" : name;
        el.value = value;
        return el;
    }

    public final Object elementAt(int index) {
        return this.elements.elementAt(index);
    }

    public final int childCount() {
        if (this.elements == null) {
            return 0;
        }
        return this.elements.size();
    }

    public final OptionItem getChild(int index) {
        Object o = elementAt(index);
        return o instanceof OptionItem ? (OptionItem) o : null;
    }

    public final String getValueAt(int index) {
        int type = getType(index);
        if (type == 4 || type == 7 || type == 5) {
            return (String) elementAt(index);
        }
        return null;
    }

    public final int getType(int index) {
        return this.types.charAt(index);
    }

    public void parse(XmlReader reader) throws IOException, XmlException {
        boolean done = false;
        while (!done) {
            int eventType = reader.getEventType();
            switch (eventType) {
                case 1:
                case 3:
                    done = true;
                    break;
                case 2:
                    OptionItem e = createElement(reader.getNamespace(), reader.getName());
                    appendElement(2, e);
                    e.parse(reader);
                    break;
                default:
                    if (reader.getText() != null) {
                        appendElement(eventType == 6 ? 4 : eventType, reader.getText());
                    } else if (eventType == 6 && reader.getName() != null) {
                        appendElement(6, reader.getName());
                    }
                    reader.nextToken();
                    break;
            }
        }
    }
}
