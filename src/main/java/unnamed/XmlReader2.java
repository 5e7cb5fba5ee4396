package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XmlReader over kXML2's pull parser.
 */
public final class XmlReader2 implements XmlReader {

    private final KXmlParser parser = new KXmlParser();

    public final void setInput(InputStream inputStream, String encoding) throws XmlException {
        try {
            parser.setInput(inputStream, encoding);
        } catch (XmlPullParserException e) {
            throw new XmlException(e.getMessage(), null, e);
        }
    }

    public final Object getProperty(String s) {
        return parser.getProperty(s);
    }

    public final int getNamespaceCount(int depth) {
        return parser.getNamespaceCount(depth);
    }

    public final String getNamespacePrefix(int i) {
        return parser.getNamespacePrefix(i);
    }

    public final String getNamespaceUri(int i) {
        return parser.getNamespaceUri(i);
    }

    public final int getDepth() {
        return parser.getDepth();
    }

    public final String getPositionDescription() {
        return parser.getPositionDescription();
    }

    public final String getText() {
        return parser.getText();
    }

    public final String getNamespace() {
        return parser.getNamespace();
    }

    public final String getName() {
        return parser.getName();
    }

    public final boolean isEmptyElement() throws XmlException {
        try {
            return parser.isEmptyElementTag();
        } catch (XmlPullParserException e) {
            throw new XmlException(e.getMessage(), null, e);
        }
    }

    public final int getAttributeCount() {
        return parser.getAttributeCount();
    }

    public final String getAttributeNamespace(int i) {
        return parser.getAttributeNamespace(i);
    }

    public final String getAttributeName(int i) {
        return parser.getAttributeName(i);
    }

    public final String getAttributeValue(int i) {
        return parser.getAttributeValue(i);
    }

    public final int getEventType() {
        try {
            return parser.getEventType();
        } catch (XmlPullParserException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public final int nextToken() throws IOException, XmlException {
        try {
            return parser.nextToken();
        } catch (XmlPullParserException e) {
            throw new XmlException(e.getMessage(), null, e);
        }
    }

    public final void require(int type, String namespace, String name) throws XmlException {
        try {
            parser.require(type, namespace, name);
        } catch (XmlPullParserException e) {
            throw new XmlException(e.getMessage(), null, e);
        } catch (IOException e) {
            throw new XmlException(e.getMessage(), null, e);
        }
    }
}
